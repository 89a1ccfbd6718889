package com.velrotor.reader.base.model;

import java.io.Serializable;

/** An announced issue: publicationDate is yyyy-MM-dd, coverUrl its cover image. */
public class ProvisionalItem implements Serializable {
    public int catalog;
    public String customer;
    public String folderId;
    public String publicationDate;
    public String coverUrl;
}
