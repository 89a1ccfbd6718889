// Stand-in for the push SDK com.elronex.ElroNex: no push service; keeps what the app sets so it can be read back.
package com.elronex;

import android.content.Context;
import android.content.SharedPreferences;

import com.elronex.listener.ChannelTagsListener;
import com.elronex.listener.NotificationOpenedListenerBase;
import com.elronex.listener.NotificationReceivedListenerBase;
import com.elronex.listener.SubscribedListener;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ElroNex {
    private static final String TAGS = "subscription_tags";
    private static ElroNex instance;

    private final Context context;
    private final SharedPreferences prefs;
    // Kept for the whole process: ElroNexTracker holds the context of the first application it saw.
    private static final List<Map.Entry<String, Map<String, Object>>> TRACKED_EVENTS = new ArrayList<>();
    private final List<String> shownAppBanners = new ArrayList<>();
    private String channelId;
    private NotificationReceivedListenerBase receivedListener;

    private ElroNex(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("elronex", Context.MODE_PRIVATE);
    }

    // One instance per application context.
    public static synchronized ElroNex getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new ElroNex(app);
        }
        return instance;
    }

    public void setNotificationStyle(NotificationStyle style) {
    }

    public void init(String channelId, NotificationReceivedListenerBase received, NotificationOpenedListenerBase opened,
                     SubscribedListener subscribed) {
        this.channelId = channelId;
        receivedListener = received;
    }

    // Recorded only: no banner is shown.
    public void showAppBanner(String bannerId, String notificationId, boolean force) {
        shownAppBanners.add(bannerId);
    }

    // The channel's tags come from the string-array resource elronex_channel_tags, items "id|name".
    public void getAvailableTags(ChannelTagsListener listener) {
        Set<ChannelTag> tags = new LinkedHashSet<>();
        int res = context.getResources().getIdentifier("elronex_channel_tags", "array", context.getPackageName());
        if (res != 0) {
            for (String item : context.getResources().getStringArray(res)) {
                int bar = item.indexOf('|');
                tags.add(bar < 0 ? new ChannelTag(item, item) : new ChannelTag(item.substring(0, bar), item.substring(bar + 1)));
            }
        }
        listener.ready(tags);
    }

    public synchronized void addSubscriptionTag(String tagId) {
        Set<String> tags = getSubscriptionTags();
        tags.add(tagId);
        prefs.edit().putStringSet(TAGS, tags).apply();
    }

    public synchronized void removeSubscriptionTag(String tagId) {
        Set<String> tags = getSubscriptionTags();
        tags.remove(tagId);
        prefs.edit().putStringSet(TAGS, tags).apply();
    }

    public void trackEvent(String eventName, Map<String, Object> properties) {
        synchronized (TRACKED_EVENTS) {
            TRACKED_EVENTS.add(new AbstractMap.SimpleEntry<>(eventName, new HashMap<>(properties)));
        }
    }

    public void setTrackingConsent(Boolean consent) {
    }

    // Delivers a notification as the push service would.
    public void notificationReceived(Notification notification) {
        if (receivedListener != null) receivedListener.notificationReceived(new NotificationOpenedResult(notification));
    }

    // Read-back accessors of the stand-in.
    public String getChannelId() {
        return channelId;
    }

    public Set<String> getSubscriptionTags() {
        return new HashSet<>(prefs.getStringSet(TAGS, new HashSet<>()));
    }

    public List<Map.Entry<String, Map<String, Object>>> getTrackedEvents() {
        synchronized (TRACKED_EVENTS) {
            return new ArrayList<>(TRACKED_EVENTS);
        }
    }

    public List<String> getShownAppBanners() {
        return shownAppBanners;
    }
}
