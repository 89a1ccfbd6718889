/*
 * Mutable holder for one downloadable file's name, URL, directory location and integer position.
 * Each value is read and written only through plain getters and setters with no checks; unset
 * strings stay null and the position stays 0.
 */
package de.sollazo.weekliwebwidgets.download;

public class WISFile {

    private String name;
    private String url;
    private String dirLocation;
    private int position;

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }

    public String getDirLocation() { return dirLocation; }

    public void setDirLocation(String dirLocation) { this.dirLocation = dirLocation; }

    public int getPosition() { return position; }

    public void setPosition(int position) { this.position = position; }
}
