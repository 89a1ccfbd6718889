/*
 * Podcast episode whose text fields are set once in the constructor, plus a mutable downloaded
 * flag. The flag starts false and is changed from outside. It is declared transient, so
 * serializers that skip transient fields leave it out, and it reads false again after restoring.
 */
package com.velrotor.reader.base.model.room;

public class PodcastEpisode {
    private String title;
    private String author;
    private String url;
    private String channel;
    private String published;
    private transient boolean downloaded;

    public PodcastEpisode(String title, String author, String url, String channel, String published) {
        this.title = title;
        this.author = author;
        this.url = url;
        this.channel = channel;
        this.published = published;
    }

    public String getTitle() { return title; }
    public String getAuthor() { return author; }
    public String getUrl() { return url; }
    public String getChannel() { return channel; }
    public String getPublished() { return published; }
    public boolean getDownloaded() { return downloaded; }
    public void setDownloaded(boolean downloaded) { this.downloaded = downloaded; }
}
