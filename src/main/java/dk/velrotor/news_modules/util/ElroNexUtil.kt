/*
 * Wraps the ElroNex push SDK: one call starts it with a channel id and listeners, and two calls
 * add or remove subscription tags that belong to a region. Every call gets the SDK through
 * ElroNex.getInstance(context), and the class itself holds no state. The tag methods work
 * asynchronously: they ask for the available tags and then act inside the callback. Both match
 * tags the same way, so removal drops the same tags that subscription would add, as the tag list
 * stands at that time.
 */
package dk.velrotor.news_modules.util

import android.content.Context

import com.elronex.ElroNex
import com.elronex.NotificationStyle
import com.elronex.listener.NotificationOpenedListenerBase
import com.elronex.listener.NotificationReceivedListenerBase
import com.velrotor.reader.base.model.json.configuration.RegionItemConfiguration

class ElroNexUtil {

    fun initElroNex(context: Context, elroNexChannelId: String) {
        // An empty channel id skips all setup, including the notification style.
        if (elroNexChannelId.length > 0) {
            ElroNex.getInstance(context).setNotificationStyle(NotificationStyle.AUTO)
            ElroNex.getInstance(context).init(
                elroNexChannelId,
                NotificationReceivedListenerBase { notificationReceivedResult ->
                    println("ReceivedElroNexNotification: " + notificationReceivedResult.notification.title)
                    // Each received notification shows its own app banner, keyed by the
                    // notification's id.
                    ElroNex.getInstance(context).showAppBanner(
                        notificationReceivedResult.notification.appBanner,
                        notificationReceivedResult.notification.id,
                        true
                    )
                },
                NotificationOpenedListenerBase { notificationOpenedResult ->
                    println("Opened ElroNex Notification: " + notificationOpenedResult.notification.title)
                },
                { subscriptionId ->
                    println("ElroNex Subscription ID: $subscriptionId")
                }
            )
        }
    }

    // Subscribes to every available tag whose name contains the region's first title
    fun subscribeToRegionTag(context: Context, currentSelectedRegion: RegionItemConfiguration?) {
        if (currentSelectedRegion != null) {
            // A region whose title list is null or empty returns here, before any tag request is
            // made.
            val currentSelectedTitle = currentSelectedRegion.listOfTitles?.firstOrNull() ?: return
            ElroNex.getInstance(context).getAvailableTags { tags ->
                for (tag in tags ?: emptySet()) {
                    // A null tag or name becomes "", and a null id becomes "", so missing fields
                    // do not throw.
                    val tagName = tag?.name ?: ""
                    val tagId = tag?.id ?: ""

                    // The match is a case-sensitive substring test: the title "North" matches both
                    // "North Region" and "Northeast". An empty title matches every tag.
                    if (tagName.contains(currentSelectedTitle)) {
                        ElroNex.getInstance(context).addSubscriptionTag(tagId)
                    }
                }
            }
        }
    }

    // Removes every available tag whose name contains the region's first title
    fun removeSubscribedRegionTag(context: Context, currentSelectedRegion: RegionItemConfiguration?) {
        if (currentSelectedRegion != null) {
            val currentSelectedTitle = currentSelectedRegion.listOfTitles?.firstOrNull() ?: return
            // Uses the same first-title substring rule as subscribeToRegionTag, so the two calls
            // act on the same tags.
            ElroNex.getInstance(context).getAvailableTags { tags ->
                for (tag in tags ?: emptySet()) {
                    val tagName = tag?.name ?: ""
                    val tagId = tag?.id ?: ""

                    if (tagName.contains(currentSelectedTitle)) {
                        ElroNex.getInstance(context).removeSubscriptionTag(tagId)
                    }
                }
            }
        }
    }
}
