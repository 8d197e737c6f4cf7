package com.soltarix.app.main.model;

import java.util.ArrayList;

/**
 * One expandable group: a plain-text title and the children shown under it.
 */
public class Group {

    /**
     * Null until setTitle is called.
     */
    String Title;
    ArrayList<Child> Items;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this group.
     */
    public ArrayList<Child> getItems() {
        return Items;
    }

    public void setItems(ArrayList<Child> Items) {
        this.Items = Items;
    }

}
