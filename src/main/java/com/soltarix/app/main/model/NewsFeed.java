/*
 * Holds one news item as strings: title, image link, publication date, description, see-more link,
 * content, id, author, a beauty id, row number, combination, a single-generic value, and previous
 * and next URLs. The twelve-argument constructor sets every field except Prevurl and Nexturl,
 * which are set only through setPrevurl and setNexturl.
 */
package com.soltarix.app.main.model;

public class NewsFeed {
    /**
     * The underscore-prefixed fields have setters without the underscore; for example, _image_link
     * is set by setImageLink.
     */
    String _title;
    String _image_link;
    String pub_date;
    String _description;
    String _seemore_link;
    String _content;
    String _newsId;
    String rowNum;
    String _author_name;
    String Id_Beauty;
    String Combination;
    String Prevurl;
    String Nexturl;
    String single_generic;

    public NewsFeed() {

    }

    /**
     * RowNumber is stored in rowNum and Singlegeneric in single_generic. The row number is kept as
     * text and never parsed here, so a caller needing a number must convert it, for example with
     * Integer.parseInt.
     */
    public NewsFeed(String title, String image_link, String pub_date, String description, String seemore_link, String content, String newsId, String _author_name, String Id_Beauty, String RowNumber, String Combination, String Singlegeneric) {
        this._title = title;
        this._image_link = image_link;
        this.pub_date = pub_date;
        this._description = description;
        this._seemore_link = seemore_link;
        this._content = content;
        this._newsId = newsId;
        this._author_name = _author_name;
        this.Id_Beauty = Id_Beauty;
        this.rowNum=RowNumber;
        this.Combination=Combination;
        this.single_generic=Singlegeneric;
    }
    public String getId_Beauty() {
        return Id_Beauty;
    }
    public String getCombination(){
        return Combination;
    }
    public String getsingle_generic() {
        return single_generic;
    }

    public void setsingle_generic(String single_generic) {
        this.single_generic = single_generic;
    }
    public void setId_Beauty(String Id_Beauty) {
        this.Id_Beauty = Id_Beauty;
    }

    public String get_author_name() {
        return _author_name;
    }

    public void set_author_name(String _author_name) {
        this._author_name = _author_name;
    }
    public void setCombination(String set_Combination){
        this.Combination = set_Combination;
    }

    public String getPrevurl() {
        return Prevurl;
    }

    public void setPrevurl(String prevurl) {
        this.Prevurl = prevurl;
    }

    public String getNexturl() {
        return Nexturl;
    }

    public void setNexturl(String Nexturl) {
        this.Nexturl = Nexturl;
    }
    public void setTitle(String title) {
        this._title = title;
    }

    public void setImageLink(String image_link) {
        this._image_link = image_link;
    }

    public void setPubDate(String pub_date) {
        this.pub_date = pub_date;
    }

    public void setDescription(String description) {
        this._description = description;
    }

    public void setSeeMoreLink(String seemore_link) {
        this._seemore_link = seemore_link;
    }

    public void setContent(String content) {
        this._content = content;
    }

    public void setNewsId(String newsId) {
        this._newsId = newsId;
    }
    public void setrowNumber(String rNumber){
        this.rowNum=rNumber;
    }
    public String getTitle() {
        return _title;
    }
    public String getrowNumber(){
        return  rowNum;
    }
    public String getImageLink() {
        return _image_link;
    }

    public String getPubDate() {
        return pub_date;
    }

    public String getDescription() {
        return _description;
    }

    public String getSeeMoreLink() {
        return _seemore_link;
    }

    /**
     * Despite the Link suffix, getContentLink returns _content exactly as stored by the
     * constructor or setContent. getNewsidLink likewise returns _newsId.
     */
    public String getContentLink() {
        return _content;
    }

    public String getNewsidLink() {
        return _newsId;
    }

}
