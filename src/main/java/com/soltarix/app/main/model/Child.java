/*
 * Wraps a single detail-title string, read and written through its getter and setter.
 */
package com.soltarix.app.main.model;

public class Child {

    String TitleDetails;

    public String getTitleDetails() {
        return TitleDetails;
    }

    public void setTitleDetails(String TitleDetails) {
        this.TitleDetails = TitleDetails;
    }


}
