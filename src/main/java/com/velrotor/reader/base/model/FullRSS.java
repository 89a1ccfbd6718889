/*
 * RSS item model whose title defaults to an empty string.
 */
package com.velrotor.reader.base.model;

public class FullRSS {
    private String title = "";

    public String getTitle() { return title; }
}
