/*
 * Serializable article model handed to the tracking hooks. Its string fields start as empty
 * strings and its bylines start as an empty list, so a freshly built instance never returns null
 * from those getters.
 */
package com.velrotor.reader.base.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Article implements Serializable {
    private int page;
    private String title = "";
    private String categoryName = "";
    private String externalId = "";
    private String content = "";
    private List<Byline> bylines = new ArrayList<>();

    public int getPage() { return page; }
    public String getTitle() { return title; }
    public String getCategoryName() { return categoryName; }
    public String getExternalId() { return externalId; }
    public String getContent() { return content; }
    public List<Byline> getBylines() { return bylines; }
}
