/*
 * Serializable author credit; Article keeps a list of these.
 */
package com.velrotor.reader.base.model;

import java.io.Serializable;

public class Byline implements Serializable {
    private String author;

    public String getAuthor() { return author; }
}
