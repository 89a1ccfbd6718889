/*
 * Page enrichment with a URL and page number, passed to the hotspot tracking hooks.
 */
package com.velrotor.reader.base.model;

public class Enrichment {
    private String url;
    private int page;

    public String getUrl() { return url; }
    public int getPage() { return page; }
}
