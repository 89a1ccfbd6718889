/*
 * Base class for analytics trackers in which every track method is an empty hook. A subclass
 * overrides only the events it reports, and callers can notify all trackers the same way. It also
 * holds an on/off flag that TrackingUtilities reads to filter trackers. The user id comes from the
 * stored SSO id.
 */
package com.velrotor.reader.base.tracking;

import androidx.annotation.Nullable;

import com.velrotor.reader.base.ContextHolder;
import com.velrotor.reader.base.model.Ad;
import com.velrotor.reader.base.model.Article;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.model.Enrichment;
import com.velrotor.reader.base.model.FullRSS;
import com.velrotor.reader.base.model.ProvisionalItem;
import com.velrotor.reader.base.model.Section;
import com.velrotor.reader.base.model.room.PodcastEpisode;
import com.velrotor.reader.utilities.OpenIdAppAuthPrefs;

// Parameters stay unannotated (platform types) except in trackEndOfPodcastEpisode: the trackers override with different nullability
public abstract class AbstractTracker {

    /**
     * Zoom gesture reported with engagement events; text is the constant's string form.
     */
    public enum ZoomMethod {
        PINCH("pinch");
        public final String text;
        ZoomMethod(String text) { this.text = text; }
    }

    public enum Action {
        ;
        public final String text;
        Action(String text) { this.text = text; }
    }

    public enum AudioArticleType {
        NARRATED("narrated");
        public final String text;
        AudioArticleType(String text) { this.text = text; }
    }

    /**
     * Starts true; TrackingUtilities.trackers drops any tracker whose flag is false.
     */
    private boolean trackingEnabled = true;

    public void enableTracking(boolean enabled) { trackingEnabled = enabled; }

    public boolean isTrackingEnabled() { return trackingEnabled; }

    /**
     * Reads the SSO id anew on each call through the shared context holder, with no caching here,
     * so the latest stored value is used.
     */
    public String getUserId() { return new OpenIdAppAuthPrefs(ContextHolder.Companion.getInstance().context).getSsoId(); }

    /**
     * Calls getUserId again and reports type sso only when an id exists, else null.
     */
    public String getUserIdType() { return getUserId() == null ? null : "sso"; }

    /**
     * Null by default; a subclass overrides it to send extra user data.
     */
    public String getUserIdData() { return null; }

    /**
     * The hooks from here on do nothing in this class; a tracker reports an event only by
     * overriding its hook.
     */
    public void trackScreenOpening(String screenName) {}
    public void trackRegistration(ProvisionalItem provisional, boolean registrationWasSuccessful) {}
    public void trackDownload(Catalog catalog, String reason, boolean wasTriggeredByAutoDownload) {}
    public void trackPublicationOpening(Catalog catalog, String trackingSource, Section section) {}
    public void trackPage(Catalog catalog, Section section, int page) {}
    public void trackPageClosed(Catalog catalog, Section section, int page, long duration) {}
    public void trackSearch(Catalog catalog, String query, Action scope, int count) {}
    public void trackingModule(String moduleTitle) {}
    public void trackAdClosed(Catalog catalog, Ad ad, Article article, long duration) {}
    public void trackAdClicked(Catalog catalog, Ad ad, Article article, long duration) {}
    public void trackHotspot(Catalog catalog, Enrichment enrichment) {}
    public void trackHotspotClicked(Catalog catalog, Enrichment enrichment) {}
    public void trackEngagementStop(String source, Catalog catalog, Article article, ZoomMethod zoomMethod, long durationOfReadingSession) {}
    /**
     * totalLengthInSeconds is a boxed Long and may be null, while duration is a primitive long.
     */
    public void trackEndOfNarratedArticle(Long totalLengthInSeconds, String startedFrom, long duration, Article article, Catalog catalog,
                                          AudioArticleType audioType) {}
    /**
     * The only hook with nullable annotations, so Kotlin overrides must take these three
     * parameters as nullable types.
     */
    public void trackEndOfPodcastEpisode(@Nullable Long totalLengthInSeconds, @Nullable String startedFrom, long duration,
                                         PodcastEpisode episode, @Nullable String podcastChannelName) {}
    public void trackRSS(FullRSS rssItem) {}
}
