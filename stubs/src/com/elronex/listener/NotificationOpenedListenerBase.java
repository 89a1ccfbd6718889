// Stand-in for the push SDK's (com.elronex) opened-notification listener.
package com.elronex.listener;

import com.elronex.NotificationOpenedResult;

public interface NotificationOpenedListenerBase {
    void notificationOpened(NotificationOpenedResult result);
}
