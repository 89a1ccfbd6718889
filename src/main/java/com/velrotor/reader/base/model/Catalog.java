/*
 * Serializable model of one publication issue: identity fields, title and publish text, page image
 * locations and sections. KioskRepository.downloadCatalog builds a second instance through the
 * full constructor, with local file paths in pages and "Full" as partialContent, and saves that
 * copy.
 */
package com.velrotor.reader.base.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Catalog implements Serializable {
    private String customer;
    private String folderId;
    private int catalog;
    private String title;
    private String published;
    private String partialContent;
    private List<String> pages = new ArrayList<>();
    private List<Section> sections = new ArrayList<>();

    /**
     * Leaves pages and sections as empty lists and every string null.
     */
    public Catalog() {}

    /**
     * Keeps the given lists as they are, without copying, so later changes to those lists show
     * through this catalog.
     */
    public Catalog(String customer, String folderId, int catalog, String title, String published, String partialContent,
                   List<String> pages, List<Section> sections) {
        this.customer = customer;
        this.folderId = folderId;
        this.catalog = catalog;
        this.title = title;
        this.published = published;
        this.partialContent = partialContent;
        this.pages = pages;
        this.sections = sections;
    }

    public String getCustomer() { return customer; }
    public String getFolderId() { return folderId; }
    public int getCatalog() { return catalog; }
    public String getTitle() { return title; }
    public String getPublished() { return published; }
    public String getPartialContent() { return partialContent; }
    /**
     * Holds remote page URLs, or local file paths after download, where index 0 is page 1.
     */
    public List<String> getPages() { return pages; }
    public List<Section> getSections() { return sections; }
}
