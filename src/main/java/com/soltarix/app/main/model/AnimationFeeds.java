/*
 * Holds one feed item as plain strings: id, contents, page and video links, title, description,
 * manufacturer, image URL, trade name, unit, type, quantity and price. Each field has a getter and
 * a setter. Nothing is parsed or checked. Callers fill an item through the many-argument
 * constructor or the setters, and any field left unset stays null.
 */
package com.soltarix.app.main.model;

public class AnimationFeeds {

    /**
     * Every field is package-private, so classes in this package can read and write them directly
     * without going through the accessors.
     */
    String Id;
    String Contents;
    String Pageurl;
    String videourl;
    String Title;
    String Description;
    String Manufacture_name;
    String ImageURL;
    String Trade_name;
    String Unit;
    String Type;
    String Quantity;
    String ViewPrice;

    public AnimationFeeds() {

    }

    /**
     * Most arguments go to the field of the same name, but gettype is stored as Type and imageURL
     * as ImageURL. ViewPrice comes before Quantity here, and both are String, so swapping them
     * compiles without error. Manufacture_name is not among the arguments and can be set only
     * through setManufacture_name.
     */
    public AnimationFeeds(String Id, String Description, String imageURL, String Contents, String page_url, String Pageurl, String videourl, String Title, String Trade_name, String Unit, String gettype, String ViewPrice, String Quantity) {


        this.Id = Id;
        this.Description = Description;
        this.ImageURL = imageURL;

        this.Contents = Contents;
        this.Pageurl = Pageurl;
        this.videourl = videourl;
        this.Title = Title;
        this.Trade_name = Trade_name;
        this.Unit = Unit;
        this.Type = gettype;
        this.Quantity = Quantity;
        this.ViewPrice = ViewPrice;

    }

    public String getTrade_name() {
        return Trade_name;
    }

    public void setTrade_name(String Trade_name) {
        this.Trade_name = Trade_name;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    /**
     * Type is read and written only through gettype and settype, which are spelled in lower case
     * unlike the other accessors.
     */
    public String gettype() {
        return Type;
    }

    public void settype(String Type) {
        this.Type = Type;
    }

    public String getViewPrice() {
        return ViewPrice;
    }

    public void setViewPrice(String ViewPrice) {
        this.ViewPrice = ViewPrice;
    }

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String Quantity) {
        this.Quantity = Quantity;
    }

    public String getManufacture_name() {
        return Manufacture_name;
    }

    public void setManufacture_name(String Manufacture_name) {
        this.Manufacture_name = Manufacture_name;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getImageURL() {
        return ImageURL;
    }

    public void setImageURL(String ImageURL) {
        this.ImageURL = ImageURL;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }


    public String getContents() {
        return Contents;
    }

    public void setContents(String Contents) {
        this.Contents = Contents;
    }


    public String getPageurl() {
        return Pageurl;
    }

    public void setPageurl(String Pageurl) {
        this.Pageurl = Pageurl;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }
    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }
}
