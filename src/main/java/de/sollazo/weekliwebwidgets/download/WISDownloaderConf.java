/*
 * Mutable holder for a download's source URL and target directory; both stay null until their
 * setters run.
 */
package de.sollazo.weekliwebwidgets.download;

public class WISDownloaderConf {

    private String url;
    // directory ending with "/"
    private String storageLocation;

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }

    public String getStorageLocation() { return storageLocation; }

    public void setStorageLocation(String storageLocation) { this.storageLocation = storageLocation; }
}
