/*
 * Holds one health-center detail entry: a description, image, id, title, navigation title,
 * previous and next URLs, and a list of LinkHealthcenterModel links. RootHealthCenterModel carries
 * a list of these entries. All fields are public, so the getters and setters are only one way to
 * read and write them.
 */
package com.soltarix.app.main.model;

import java.util.ArrayList;
import java.util.List;

public class HealthcenterDetailsTwoModel {
    /**
     * Starts as an empty list, so getLinks returns a non-null list until setLinks replaces it.
     * setLinks stores the given list reference itself, null included.
     */
    public List<LinkHealthcenterModel> Links = new ArrayList<>();
    public String Description;
    public String image;
    public String Disid;
    public String title;
    public String navigate_title;
    public String Prevurl;
    public String Nexturl;

    public String getDisid() {
        return Disid;
    }

    public void setDisid(String disid) {
        Disid = disid;
    }

    public List<LinkHealthcenterModel> getLinks() {
        return Links;
    }

    public void setLinks(List<LinkHealthcenterModel> links) {
        this.Links = links;
    }

    public String getPrevurl() {
        return Prevurl;
    }

    public void setPrevurl(String Prevurl) {
        this.Prevurl = Prevurl;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String Image) {
        this.image = Image;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String f_description) {
        this.Description = f_description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String f_title) {
        this.title = f_title;
    }

    public String getNavigate_title() {
        return navigate_title;
    }

    public void setNavigate_title(String navigate_title) {
        this.navigate_title = navigate_title;
    }
    public String getNexturl() {
        return Nexturl;
    }

    public void setNexturl(String Nexturl) {
        this.Nexturl = Nexturl;
    }

}
