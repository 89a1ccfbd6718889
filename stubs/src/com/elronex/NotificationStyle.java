// Stand-in for the push SDK's (com.elronex) NotificationStyle.
package com.elronex;

public enum NotificationStyle {
    AUTO
}
