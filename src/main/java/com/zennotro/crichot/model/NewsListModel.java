/*
 * Holds one news article as the list gets it. Text fields are set one by one as the feed is parsed
 * and read back for display.
 */
package com.zennotro.crichot.model;

/**
 * One news article as the news list gives it. publishedAt is in epoch seconds.
 */
public class NewsListModel {
    /**
     * Text fields start as null and stay null unless their setter is called.
     */
    private String author, title, description, url, urlToImage, content, source_name;
    /**
     * Unlike the other fields this is a long, counting epoch seconds. Multiply by 1000 for
     * millisecond APIs: 60 becomes 60000.
     */
    private long publishedAt;

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrlToImage() {
        return urlToImage;
    }

    public void setUrlToImage(String urlToImage) {
        this.urlToImage = urlToImage;
    }

    public long getPublishedAt() {
        return publishedAt;
    }

    public void setPublishedAt(long publishedAt) {
        this.publishedAt = publishedAt;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSource_name() {
        return source_name;
    }
}
