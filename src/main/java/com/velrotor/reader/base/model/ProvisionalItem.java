/*
 * Serializable entry of the provisionals response, with public fields for issue identity, date and
 * cover.
 */
package com.velrotor.reader.base.model;

import java.io.Serializable;

public class ProvisionalItem implements Serializable {
    public int catalog;
    public String customer;
    public String folderId;
    public String publicationDate;
    public String coverUrl;
}
