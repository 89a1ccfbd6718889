/*
 * Builds one Snowplow tracker when the object is first used and turns reader actions into Snowplow
 * events. Each tracking method creates a SelfDescribing event whose data holds the schema string
 * from resources. It then attaches one SelfDescribingJson context under that same schema, carrying
 * the event fields, and passes the event to tracker.track. Some methods build the field map inline
 * in an anonymous HashMap, and others hand the values to PublicationOpeningEventData,
 * PageEventData or EngagementStopEventData. The init block sets appId, isTablet and tracker before
 * any method runs. Page and engagement events look up the containing section through getSection.
 */
package com.velrotor.reader.snowplow

import android.content.Context
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.SessionConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.event.SelfDescribing
import com.snowplowanalytics.snowplow.network.HttpMethod
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.tracker.LogLevel
import com.snowplowanalytics.snowplow.util.TimeMeasure
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.model.Article
import com.velrotor.reader.base.model.Catalog
import com.velrotor.reader.base.model.ProvisionalItem
import com.velrotor.reader.base.model.Section
import com.velrotor.reader.base.model.room.PodcastEpisode
import com.velrotor.reader.base.tracking.AbstractTracker
import com.velrotor.reader.base.utils.Screen
import com.velrotor.reader.base.utils.User
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates

/**
 * A Kotlin object, so init runs once, on first access, and reads ContextHolder right away;
 * ContextHolder must already hold a context and app resources by then.
 */
object SnowplowTracker : AbstractTracker() {

    // Replaced by the package name during initialization
    internal var appId : String = "epaper"

    /**
     * Assigned only at the end of init, so a failure in the configuration steps leaves it unset.
     */
    private lateinit var tracker: TrackerController

    /**
     * The first read happens inside init, when the network configuration reads the collector URL.
     */
    internal val resources: AppResources by lazy {
        ContextHolder.getInstance().appResources
    }

    private val context: Context by lazy {
        ContextHolder.getInstance().context
    }

    /**
     * Returns the object itself, so Java callers get the same single instance through a static
     * getter.
     */
    @JvmStatic
    val instance: SnowplowTracker by lazy { SnowplowTracker }

    /**
     * Delegates.notNull throws IllegalStateException if this is read before init assigns it; it
     * decides vl_device_family in every inline event map.
     */
    internal var isTablet by Delegates.notNull<Boolean>()
        private set

    init {
        appId = ContextHolder.getInstance().context.packageName
        isTablet = Screen.isBigScreen()

        // A boolean resource switches tracker logging between VERBOSE and OFF; both branches pass
        // the package name as the tracker's app id.
        val trackerConfiguration = if (ContextHolder.getInstance().appResources.getBoolean(R.bool.snowplow_debug_verbose)) {
            TrackerConfiguration(ContextHolder.getInstance().context.packageName)
                .logLevel(LogLevel.VERBOSE)
        } else {
            TrackerConfiguration(ContextHolder.getInstance().context.packageName)
                .logLevel(LogLevel.OFF)
        }

        // Snowplow ends a session after 360 seconds of inactivity in the foreground or 15 seconds
        // in the background.
        val sessionConfiguration = SessionConfiguration(
            foregroundTimeout = TimeMeasure(360L, TimeUnit.SECONDS),
            backgroundTimeout = TimeMeasure(15L, TimeUnit.SECONDS)
        )

        // Events go to the collector URL from resources, sent with HTTP POST.
        val networkConfiguration = NetworkConfiguration(
            endpoint = resources.getString(R.string.snowplow_collector_url),
            method = HttpMethod.POST
        )

        // The namespace comes from resources, and the returned controller is the only path through
        // which events are sent.
        tracker = Snowplow.createTracker(
            context,
            resources.getString(R.string.snowplow_namespace),
            networkConfiguration,
            trackerConfiguration,
            sessionConfiguration
        )
    }

    override fun trackRegistration(
        provisional: ProvisionalItem?,
        registrationWasSuccessful: Boolean,
    ) {
    }

    override fun trackDownload(
        catalog: Catalog?,
        reason: String?,
        wasTriggeredByAutoDownload: Boolean,
    ) {
        // The event data and the attached context use the same schema string from resources.
        val schemaEvent = SelfDescribing(SelfDescribingJson(resources.getString(R.string.snowplow_json_schema)))
        schemaEvent.customContexts.add(
            SelfDescribingJson(
                resources.getString(R.string.snowplow_json_schema),
                object : HashMap<String, Any?>() {
                    // The anonymous HashMap subclass fills its entries in this init block when the
                    // map is constructed, before SelfDescribingJson receives it.
                    init {
                        put("event", "vl_event_download")
                        if (isTablet) {
                            put("vl_device_family", "android_tablet")
                        } else {
                            put("vl_device_family", "android_phone")

                        }
                        // With a null catalog, the context carries only the event name and the
                        // device family.
                        if (catalog!=null) {
                            put("vl_value_publication_customer", catalog.customer.maxLength())
                            put("vl_value_publication_folder_id", catalog.folderId)
                            put("vl_value_publication_id", catalog.catalog)
                            // Here maxLength is called with 50, while the other fields call it
                            // with no argument.
                            put("vl_value_download_authentication_type", reason.maxLength(50))
                            put("vl_value_publication_title", catalog.title)
                            put("vl_value_publication_date", catalog.published.maxLength())
                            put("vl_value_app_id", appId)
                            put("vl_value_client", User.getDeviceId().maxLength())
                            put("vl_value_user_id", getUserId().maxLength())
                            put("vl_value_version", resources.appVersion().maxLength())
                        }
                    }
                }
            )
        )
        tracker.track(schemaEvent)
    }

    override fun trackPublicationOpening(
        catalog: Catalog?,
        trackingSource: String?,
        section: Section?
    ) {
        // The section parameter is not passed on; only the catalog and the tracking source reach
        // PublicationOpeningEventData.
        val schemaEvent = SelfDescribing(SelfDescribingJson(resources.getString(R.string.snowplow_json_schema)))
        schemaEvent.customContexts.add(
            SelfDescribingJson(resources.getString(R.string.snowplow_json_schema), PublicationOpeningEventData(catalog, trackingSource))
        )
        tracker.track(schemaEvent)

    }

    override fun trackPage(catalog: Catalog?, section: Section?, page: Int) {
        val schemaEvent = SelfDescribing(SelfDescribingJson(resources.getString(R.string.snowplow_json_schema)))
        // getSection returns null for a null catalog, for page -1 or when no range matches, so
        // sectionNumber may be null when it reaches PageEventData.
        val pageSection = getSection(catalog, page)
        val sectionNumber = pageSection?.sectionNumber
        schemaEvent.customContexts.add(
            SelfDescribingJson(resources.getString(R.string.snowplow_json_schema), PageEventData(catalog, page, section, sectionNumber))
        )
        tracker.track(schemaEvent)
    }

    override fun trackEngagementStop(
        source: String?,
        catalog: Catalog?,
        article: Article?,
        zoomMethod: ZoomMethod?,
        durationOfReadingSession: Long,
    ) {
        val schemaEvent = SelfDescribing(SelfDescribingJson(resources.getString(R.string.snowplow_json_schema)))
        // A null article falls back to page 0, and a missing section falls back to 0. For example,
        // article page 5 with sections covering pages 1–4 and 5–8 gives the second section's
        // number.
        val sectionNumber = getSection(catalog, article?.page ?: 0)?.sectionNumber ?: 0
        schemaEvent.customContexts.add(
            SelfDescribingJson(resources.getString(R.string.snowplow_json_schema), EngagementStopEventData(catalog, article, source, zoomMethod, sectionNumber, durationOfReadingSession))
        )
        tracker.track(schemaEvent)
    }

    override fun trackEndOfNarratedArticle(totalLengthInSeconds: Long?, startedFrom: String?, duration: Long, article: Article?, catalog: Catalog?, audioType: AudioArticleType?) {
        val schemaEvent = SelfDescribing(SelfDescribingJson(resources.getString(R.string.snowplow_json_schema)))
        schemaEvent.customContexts.add(
            SelfDescribingJson(
                resources.getString(R.string.snowplow_json_schema),
                object : HashMap<String, Any?>() {
                    init {
                        put("event", "vl_event_audio_end")
                        if (isTablet) {
                            put("vl_device_family", "android_tablet")
                        } else {
                            put("vl_device_family", "android_phone")
                        }
                        // Fields are added only when both catalog and article are non-null;
                        // otherwise only the event name and device family are sent.
                        if (catalog != null && article!=null) {
                            put("vl_value_publication_customer", catalog.customer.maxLength())
                            put("vl_value_publication_folder_id", catalog.folderId.maxLength())
                            put("vl_value_publication_id", catalog.catalog)
                            put("vl_value_publication_title", catalog.title)
                            put("vl_value_article_page_number", article.page)
                            put("vl_value_article_title", article.title)
                            put("vl_value_article_category", article.categoryName)
                            put("vl_value_article_external_id", article.externalId)
                            // A null start source becomes an empty string.
                            put("vl_value_audio_source",if (startedFrom==null) "" else startedFrom)
                            // A null length becomes "N/A", so this value is a String in that case
                            // and a Long otherwise.
                            put("vl_value_audio_length", if (totalLengthInSeconds==null) "N/A" else totalLengthInSeconds)
                            put("vl_value_duration", duration)
                            put("vl_value_app_id", appId)
                            put("vl_value_client", User.getDeviceId().maxLength())
                            put("vl_value_user_id", getUserId().maxLength())
                            put("vl_value_version", resources.appVersion().maxLength())
                        }
                    }
                }
            )
        )
        tracker.track(schemaEvent)
    }

    override fun trackEndOfPodcastEpisode(totalLengthInSeconds: Long?, startedFrom: String?, duration: Long, episode: PodcastEpisode, podcastChannelName: String?) {
        // Nulls become -1 for the length and empty strings for the source and channel, then the
        // non-null overload builds the event.
        trackEndOfPodcastEpisode(totalLengthInSeconds ?: -1, startedFrom ?: "", duration, episode, podcastChannelName ?: "")
    }

    /**
     * Unlike the narrated-article event, every field here is sent regardless of input, because the
     * episode is non-null.
     */
    fun trackEndOfPodcastEpisode(totalLengthInSeconds: Long, startedFrom: String, duration: Long, episode: PodcastEpisode, podcastChannelName: String) {
        val schemaEvent = SelfDescribing(SelfDescribingJson(resources.getString(R.string.snowplow_json_schema)))
        schemaEvent.customContexts.add(
            SelfDescribingJson(
                resources.getString(R.string.snowplow_json_schema),
                object : HashMap<String, Any?>() {
                    init {
                        put("event", "vl_event_podcast_end")
                        if (isTablet) {
                            put("vl_device_family", "android_tablet")
                        } else {
                            put("vl_device_family", "android_phone")
                        }
                        put("vl_value_podcast_title", episode.title)
                        put("vl_value_podcast_channel", podcastChannelName)
                        put("vl_value_podcast_length", totalLengthInSeconds)
                        // A null author is sent as "N/A".
                        put("vl_value_podcast_author", episode.author ?: "N/A")
                        put("vl_value_podcast_source", startedFrom)
                        put("vl_value_duration", duration)
                        put("vl_value_app_id", appId)
                        put("vl_value_client", User.getDeviceId().maxLength())
                        put("vl_value_user_id", getUserId().maxLength())
                        put("vl_value_version", resources.appVersion().maxLength())
                    }
                }
            )
        )
        tracker.track(schemaEvent)
    }

    // Finds the section of the catalog whose page range contains the given page
    private fun getSection(catalog: Catalog?, page: Int): Section? {
        // Page -1 returns null without querying the database. Otherwise, every call loads the
        // catalog's sections again and takes the first one whose inclusive range holds the page.
        // For example, firstPage 3 and lastPage 6 match page 6, and where ranges overlap, the
        // earlier section in the list wins.
        return if (catalog == null || page == -1) {
            null
        } else DatabaseHelper.getDatabaseHelper().getSections(catalog).firstOrNull {
            val firstPage = it.firstPage
            val lastPage = it.lastPage
            firstPage <= page && page <= lastPage
        }
    }
}
