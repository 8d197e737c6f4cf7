/*
 * Holds one slideshow entry as strings: id, name, description, disorder, page URL and image path,
 * each with a getter and a setter and no checks. With only the default constructor, every field
 * starts null until its setter runs. The fields are package-private, so code in the same package
 * can also set them directly.
 */
package com.soltarix.app.main.model;

public class SlideShowDetails {

    String ID;
    String Slideshowname;
    String Description;
    String Disorder;
    String Page_url;
    String Imagepath;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getSlideshowname() {
        return Slideshowname;
    }

    public void setSlideshowname(String slideshowname) {
        this.Slideshowname = slideshowname;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getDisorder() {
        return Disorder;
    }

    public void setDisorder(String Disorder) {
        this.Disorder = Disorder;
    }

    public String getPage_url() {
        return Page_url;
    }

    public void setPage_url(String page_url) {
        this.Page_url = page_url;
    }

    public String getImagepath() {
        return Imagepath;
    }

    public void setImagepath(String imagepath) {

        this.Imagepath = imagepath;
    }
}
