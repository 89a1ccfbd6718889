// Stand-in for the push SDK's (com.elronex) received-notification listener.
package com.elronex.listener;

import com.elronex.NotificationOpenedResult;

public interface NotificationReceivedListenerBase {
    void notificationReceived(NotificationOpenedResult result);
}
