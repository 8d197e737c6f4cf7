/*
 * Holds one beauty tip's id, title and image as strings, each with a getter and a setter. There is
 * no constructor with arguments, so all three start null until set.
 */
package com.soltarix.app.main.model;

public class BeautyTipsModel {
    String Id_Beauty;
    String Title_Beauty;
    String Image_Beauty;

    public String getId_Beauty() {
        return Id_Beauty;
    }

    public void setId_Beauty(String Id_Beauty) {
        this.Id_Beauty = Id_Beauty;
    }

    public String getTitle_Beauty() {
        return Title_Beauty;
    }

    public void setTitle_Beauty(String Title_Beauty) {
        this.Title_Beauty = Title_Beauty;
    }

    public String getImage_Beauty() {
        return Image_Beauty;
    }

    public void setImage_Beauty(String Image_Beauty) {
        this.Image_Beauty = Image_Beauty;
    }
}
