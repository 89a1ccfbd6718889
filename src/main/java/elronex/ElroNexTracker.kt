package elronex

import android.content.Context
import android.util.Log

import com.elronex.ElroNex
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.model.Ad
import com.velrotor.reader.base.model.Article
import com.velrotor.reader.base.model.Catalog
import com.velrotor.reader.base.model.Enrichment
import com.velrotor.reader.base.model.FullRSS
import com.velrotor.reader.base.model.Section
import com.velrotor.reader.base.model.room.PodcastEpisode
import com.velrotor.reader.base.preferences.ConsentPreferences
import com.velrotor.reader.base.preferences.UserPreferences
import com.velrotor.reader.base.tracking.AbstractTracker
import com.velrotor.reader.base.tracking.maxLength
import com.velrotor.reader.base.utils.Screen

import dk.velrotor.dfp.R

import kotlin.jvm.JvmStatic

object ElroNexTracker : AbstractTracker() {

    @JvmStatic
    val instance: ElroNexTracker by lazy {
        this
    }

    private const val PROJECT_TYPE = "ANM"

    private val context: Context by lazy {
        ContextHolder.getInstance().context
    }

    private val appResources: AppResources by lazy {
        ContextHolder.getInstance().appResources
    }

    private val TAG = ElroNexTracker::class.java.simpleName

    /**
     * Runs on first access of the object and resolves the lazy context. ContextHolder must already
     * hold a context by then.
     */
    init {
        ElroNex.getInstance(context).setTrackingConsent(true)
    }

    override fun trackEndOfPodcastEpisode(
        totalLengthInSeconds: Long?,
        startedFrom: String?,
        durationOfSession: Long,
        episode: PodcastEpisode?,
        podcastChannelName: String?
    ) {
        // Routes the nullable override to the non-null overload: a null length becomes -1 and null
        // strings become "". The episode must not be null, because !! throws a
        // NullPointerException before anything is sent.
        trackEndOfPodcastEpisode(
            totalLengthInSeconds ?: -1,
            startedFrom ?: "",
            durationOfSession,
            episode!!,
            podcastChannelName ?: ""
        )
    }

    private fun trackEvent(eventName: String, eventValue: HashMap<String, Any>) {
        // The suffix is appended before maxLength is applied below, so a long version name can cut
        // into it.
        val appVersion =
            ContextHolder.getInstance().appResources.versionName() + " cs_3.24.01_acme_livenews_no_category_scroll"

        eventValue["vl_value_client"] = "Android"
        eventValue["vl_value_version"] = appVersion.maxLength()

        // Consent is checked on every event, so a change in consent takes effect from the next
        // call onward.
        if (ConsentPreferences.instance().isConsentGroupChecked("targeting") || (appResources.getBoolean(R.bool.show_gdpr_consent_dialog) && !appResources.getBoolean(R.bool.show_gdpr3_consent_dialog))) {
            // If we're opted in, or only the old consent dialog is in use,
            // just add the user ID to events.
            eventValue["vl_value_client_id"] =
                UserPreferences.instance().getDeviceId().maxLength()
            eventValue["vl_value_user_id"] = getUserId().maxLength()
        } else {
            // If we're opted out, use a default ID instead of the actual ID.
            if (appResources.getBoolean(R.bool.use_old_tracking_warning) &&
                !appResources.getBoolean(R.bool.show_gdpr_consent_dialog) &&
                !appResources.getBoolean(R.bool.show_gdpr3_consent_dialog)
            ) {
                // But, if we don't support opting in/out and we're using the old tracker, just send the ID.
                eventValue["vl_value_client_id"] =
                    UserPreferences.instance()
                        .getDeviceId().maxLength()
                eventValue["vl_value_user_id"] =
                    getUserId().maxLength()
            } else {
                // Otherwise, don't send IDs.
                eventValue["vl_value_client_id"] = "000000-0000-000000-0000-000000"
                eventValue["vl_value_user_id"] = "000000-0000-000000-0000-000000"
            }
        }

        // These fields are added after the consent branches, so they are sent in every case.
        eventValue["vl_value_user_id_source"] = getUserIdType().maxLength()
        eventValue["vl_value_customer_data"] = getUserIdData().maxLength()
        eventValue["vl_analytics_code"] = appResources.getString(R.string.firebase_analytics_id)
        eventValue["vl_value_app_id"] = appResources.packageName().maxLength()
        // PROJECT_TYPE is used as both the key and the value.
        eventValue[PROJECT_TYPE] = PROJECT_TYPE

        Log.d(TAG, "$eventName $eventValue")

        // trackEvent fills the caller's map in place, after the caller's own fields are set. Any
        // shared key set by a caller is overwritten by the values above.
        ElroNex.getInstance(context).trackEvent(eventName, eventValue)
    }

    // A download has started - either manually or automatically
    // @param reason The authentication type the download was made with
    // @param WasTriggeredByAutoDownload If the download was automatic - or manually triggered by the user
    // @return Event vl_event_download
    override fun trackDownload(
        catalog: Catalog,
        reason: String,
        wasTriggeredByAutoDownload: Boolean
    ) {
        val eventValue = hashMapOf<String, Any>()
        eventValue["vl_value_download_authentication_type"] = reason.maxLength()
        eventValue["vl_value_download_was_automatic"] = wasTriggeredByAutoDownload

        trackEvent("vl_event_download", eventValue)
    }


    override fun trackPublicationOpening(
        catalog: Catalog,
        trackingSource: String,
        section: Section?
    ) {
        val eventValue = hashMapOf<String, Any>()
        // Only the tracking source is sent; catalog and section are not added to this event.
        eventValue["vl_value_publication_source"] = trackingSource
        trackEvent("vl_event_publication", eventValue)
    }

    // Triggers when a page is closed - how long the page was on the screen
    // @param Duration How long the page was shown
    // @return Event vl_event_page
    override fun trackPageClosed(
        catalog: Catalog,
        section: Section,
        page: Int,
        duration: Long
    ) {
        val eventValue = hashMapOf<String, Any>()
        // The page number is sent as a string, while duration stays a Long.
        eventValue["vl_value_page_number"] = page.toString().maxLength()
        eventValue["vl_value_duration"] = duration
        trackEvent("vl_event_page", eventValue)
    }

    // Tracks a search.
    // @param Scope The scope of the search
    // @return Event vl_event_search
    override fun trackSearch(
        catalogData: Catalog?,
        query: String,
        scope: Action,
        count: Int
    ) {
        val eventValue = hashMapOf<String, Any>()
        eventValue["vl_value_search_query"] = query.maxLength()
        eventValue["vl_value_search_scope"] = scope.text.maxLength()
        trackEvent("vl_event_search", eventValue)
    }

    //Triggers when you interact with a module.
    override fun trackingModule(moduleTitle: String) {
        val eventValue = hashMapOf<String, Any>()
        eventValue["vl_value_module_name"] = moduleTitle

        trackEvent("vl_event_module_interaction", eventValue)
    }


    // Tracks when the user closed a JIT ad - Just in Time Ad.
    // @param Ad The ad we tracked on
    // @param Article The article we tracked on
    // @param DurationFromShownUntilSwipeAway The duration we used before we swept it away.
    // @return Event vl_event_interstitial_impression
    override fun trackAdClosed(
        catalog: Catalog?,
        ad: Ad,
        article: Article?,
        durationFromShownUntilSwipeAway: Long
    ) {
        val eventValue = hashMapOf<String, Any>()

        // The interstitial ID is cut to an explicit 99 characters rather than the default limit.
        eventValue["vl_value_interstitial_id"] = ad.tracking.maxLength(99)

        trackEvent("vl_event_interstitial_impression", eventValue)
    }

    // Tracks if the user clicked on a JIT Ad - Just in Time Ad.
    // @param Article The Article the JIT Ad was on
    // @param Ad The JIT Ad we tracked
    // @param DurationFromShownUntilClick The duration we used before clicked on the JIT Ad
    // @return Event vl_event_interstitial_click
    override fun trackAdClicked(
        catalog: Catalog?,
        ad: Ad,
        article: Article?,
        durationFromShownUntilClick: Long
    ) {
        val eventValue = hashMapOf<String, Any>()

        eventValue["vl_value_interstitial_id"] = ad.tracking.maxLength(99)

        trackEvent("vl_event_interstitial_click", eventValue)
    }


    // Tracks when a hotspot is shown.
    // @param Catalog The catalog we tracked
    // @param Enrichment The enrichment we tracked
    // @return Event vl_event_hotspot_impression
    override fun trackHotspot(catalog: Catalog?, enrichment: Enrichment) {
        val eventValue = hashMapOf<String, Any>()
        eventValue["vl_value_hotspot_id"] = enrichment.url.maxLength()
        eventValue["vl_value_hotspot_type"] = "External"
        // The page number comes from the enrichment, not from a section lookup.
        eventValue["vl_value_page_number"] = enrichment.page.toString().maxLength()
        trackEvent("vl_event_hotspot_impression", eventValue)
    }


    // Tracks hotspot clicks
    // @param Catalog The Catalog we tracked
    // @param Enrichment The Enrichment we tracked
    // @return Event vl_event_hotspot_click
    override fun trackHotspotClicked(catalog: Catalog?, enrichment: Enrichment) {
        val eventValue = hashMapOf<String, Any>()
        eventValue["vl_value_hotspot_id"] = enrichment.url.maxLength()
        eventValue["vl_value_hotspot_type"] = "External"
        eventValue["vl_value_page_number"] = enrichment.page.toString().maxLength()
        trackEvent("vl_event_hotspot_click", eventValue)
    }


    // Tracks when the user is done reading the article.
    // @param Source Where the user came from
    // @param Catalog The Catalog that we tracked
    // @param Article The Article that we tracked
    // @param ZoomMethod The zoom method used while reading
    // @param DurationOfReadingSession How long the article was read
    // @return Event vl_event_article_end
    override fun trackEngagementStop(
        source: String?,
        catalog: Catalog?,
        article: Article,
        zoomMethod: ZoomMethod?,
        durationOfReadingSession: Long
    ) {
        val eventValue = hashMapOf<String, Any>()
        val section = getSection(catalog, article.page)
        // Each space, newline, carriage return or HTML tag becomes one space, and the character
        // count is the length of the result. For example, "<p>Hi there</p>" becomes " Hi there ",
        // which counts 10. Dot does not match a newline, so a tag split across lines is not
        // stripped.
        val regex = Regex(" |\\n|\\r|<.+?>")
        val charCount = regex.replace(article.content, " ").length
        // The count is turned into a string and capped at 99 characters like the other string
        // fields.
        eventValue["vl_value_article_character_count"] =
            charCount.toString().maxLength(
                99
            )
        // A null source is sent as "Other" and a null zoom method as "N/A", so both keys are
        // always present.
        eventValue["vl_value_article_source"] = source?.maxLength() ?: "Other"
        eventValue["vl_value_article_method"] = zoomMethod?.text?.maxLength() ?: "N/A"
        eventValue["vl_value_duration"] = durationOfReadingSession
        trackEvent(
            "vl_event_article_end",
            attachArticleDataToEvent(
                article,
                attachGeneralEventBundle(catalog, section, eventValue)
            )
        )
    }

    // Tracking event for when the user has finished listening to a narrated article
    // @param TotalLengthInSeconds Total length of the track, -1 if unknown
    // @param StartedFrom Where the track was started
    // @param DurationOfSession How long we have listened
    // @param Article The Article that we narrated from
    // @param Catalog The Catalog that the Article was in
    // @param AudioArticleType The type of the audio article
    // @return Event vl_event_audio_end
    override fun trackEndOfNarratedArticle(
        totalLengthInSeconds: Long?,
        startedFrom: String,
        durationOfSession: Long,
        article: Article?,
        catalog: Catalog?,
        audioArticleType: AudioArticleType
    ) {
        val eventValue = hashMapOf<String, Any>()
        // Without an article there is no page to look up, so section data is left out. The article
        // fields then fall back to "NA".
        val section = if (article != null) {
            getSection(catalog, article.page)
        } else {
            null
        }
        eventValue["vl_value_audio_source"] = startedFrom.maxLength()
        // -1 marks an unknown length, matching the podcast overload's default.
        eventValue["vl_value_audio_length"] = (totalLengthInSeconds ?: -1).toString().maxLength()
        eventValue["vl_value_duration"] = durationOfSession
        eventValue["vl_value_audio_article_type"] = audioArticleType.text
        trackEvent(
            "vl_event_audio_end",
            attachArticleDataToEvent(
                article,
                attachGeneralEventBundle(catalog, section, eventValue)
            )
        )
    }

    fun trackEndOfPodcastEpisode(
        totalLengthInSeconds: Long,
        startedFrom: String,
        durationOfSession: Long,
        episode: PodcastEpisode,
        podcastChannelName: String
    ) {
        val eventValue = hashMapOf<String, Any>()
        // A null author is sent as "N/A". The title and channel name are sent without maxLength.
        eventValue["vl_value_podcast_author"] = episode.author ?: "N/A"
        eventValue["vl_value_podcast_length"] = totalLengthInSeconds.toString().maxLength()
        eventValue["vl_value_podcast_title"] = episode.title
        eventValue["vl_value_podcast_source"] = startedFrom.maxLength()
        eventValue["vl_value_duration"] = durationOfSession
        eventValue["vl_value_podcast_channel"] = podcastChannelName
        trackEvent("vl_event_podcast_end", eventValue)
    }

    // Tracks the RSS we have
    // @return Event vl_event_feed
    override fun trackRSS(rssItem: FullRSS) {
        val eventValue = hashMapOf<String, Any>()
        eventValue["vl_value_feed_title"] = rssItem.title
        trackEvent("vl_event_feed", eventValue)
    }

    private fun attachGeneralEventBundle(
        catalog: Catalog?,
        section: Section?,
        eventValue: HashMap<String, Any>
    ): HashMap<String, Any> {
        val orientation = Screen.getPositionScreen()
        catalog?.let {
            eventValue["vl_value_publication_customer"] = it.customer.maxLength()
            eventValue["vl_value_publication_folder_id"] = it.folderId.maxLength()
            eventValue["vl_value_publication_id"] = it.catalog.toString().maxLength()
            eventValue["vl_value_publication_title"] = it.title.maxLength()
            eventValue["vl_value_publication_date"] = it.published.maxLength()
            // This runs only when a catalog is given. Orientation must then be non-null, or !!
            // throws.
            eventValue["vl_value_orientation"] = orientation!!.maxLength()
        }

        section?.let {
            eventValue["vl_value_section_name"] = it.name.toString().maxLength()
            eventValue["vl_value_section_number"] = it.sectionNumber.toString().maxLength()
        }

        return eventValue
    }

    private fun attachArticleDataToEvent(
        article: Article?,
        eventValue: HashMap<String, Any>
    ): HashMap<String, Any> {
        // Every article key is still written as "NA", so events keep the same set of keys with or
        // without an article.
        if (article == null) {
            eventValue["vl_value_article_page_number"] = "NA"
            eventValue["vl_value_article_title"] = "NA"
            eventValue["vl_value_article_category"] = "NA"
            eventValue["vl_value_article_external_id"] = "NA"
            eventValue["vl_value_article_author"] = "NA"
        } else {
            // Only the first byline counts. A missing byline or a blank author gives "NA".
            val author = article.bylines.firstOrNull()?.author?.takeIf {
                it.isNotBlank()
            } ?: "NA"

            eventValue["vl_value_article_page_number"] = article.page.toString().maxLength()
            // A blank title is sent as "NA". The title is not passed through maxLength, unlike the
            // category and external ID.
            eventValue["vl_value_article_title"] = article.title.takeIf {
                it.isNotBlank()
            } ?: "NA"
            eventValue["vl_value_article_category"] = article.categoryName.takeIf {
                it.isNotBlank()
            }?.maxLength() ?: "NA"
            eventValue["vl_value_article_external_id"] = article.externalId.takeIf {
                it.isNotBlank()
            }?.maxLength() ?: "NA"
            eventValue["vl_value_article_author"] = author.maxLength()
        }

        return eventValue
    }


    /**
     * A page of -1 or a null catalog skips the database. Bounds are inclusive, the first section
     * in list order that contains the page wins, and an empty list or no match gives null.
     */
    private fun getSection(catalog: Catalog?, page: Int): Section? {
        if (catalog != null && page != -1) {
            val dbHelper = DatabaseHelper.getDatabaseHelper()
            val sections = dbHelper.getSections(catalog)
            for (section in sections) {
                val firstPage = section.firstPage
                val lastPage = section.lastPage
                if (firstPage <= page && page <= lastPage) {
                    return section
                }
            }
        }
        return null
    }
}
