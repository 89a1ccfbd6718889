/*
 * Serializable catalog section with a name, a number and the page range from firstPage to
 * lastPage. All fields are fixed at construction, and the trackers receive a section along with
 * page and opening events.
 */
package com.velrotor.reader.base.model;

import java.io.Serializable;

public class Section implements Serializable {
    private String name;
    private int sectionNumber;
    private int firstPage;
    private int lastPage;

    public Section(String name, int sectionNumber, int firstPage, int lastPage) {
        this.name = name;
        this.sectionNumber = sectionNumber;
        this.firstPage = firstPage;
        this.lastPage = lastPage;
    }

    public String getName() { return name; }
    public int getSectionNumber() { return sectionNumber; }
    public int getFirstPage() { return firstPage; }
    public int getLastPage() { return lastPage; }
}
