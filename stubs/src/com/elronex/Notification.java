// Stand-in for the push SDK's (com.elronex) Notification.
package com.elronex;

public class Notification {
    private final String id;
    private final String title;
    private final String appBanner;

    public Notification(String id, String title, String appBanner) {
        this.id = id;
        this.title = title;
        this.appBanner = appBanner;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAppBanner() {
        return appBanner;
    }
}
