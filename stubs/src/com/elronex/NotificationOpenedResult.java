// Stand-in for the push SDK's (com.elronex) NotificationOpenedResult (passed to the received and opened listeners).
package com.elronex;

public class NotificationOpenedResult {
    private final Notification notification;

    public NotificationOpenedResult(Notification notification) {
        this.notification = notification;
    }

    public Notification getNotification() {
        return notification;
    }
}
