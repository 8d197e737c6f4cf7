package com.soltarix.app.main.model;

/**
 * One article of a health centre or medical specialty, as listed by SplitJson.splitNewsJson (ids 5
 * and 7). The article lists carry no date, so nothing sets pubDate and getPubDate gives null.
 */
public class HealthCenterDetailsModel {
    String newsId;
    String title;
    String imageURL;
    /**
     * No setter exists, so this keeps Java's default null on every instance.
     */
    String pubDate;

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    /**
     * Callers must allow for null here.
     */
    public String getPubDate() {
        return pubDate;
    }

}
