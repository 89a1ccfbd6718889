/*
 * Builds the key-value payload for an article-end event as a map filled once in the constructor.
 * The event name and device family are always set; the publication, article, timing and app/user
 * keys are added only when both catalog and article are non-null.
 */
package com.velrotor.reader.snowplow

import androidx.core.text.HtmlCompat
import com.velrotor.reader.base.model.Article
import com.velrotor.reader.base.model.Catalog
import com.velrotor.reader.base.tracking.AbstractTracker
import com.velrotor.reader.base.utils.User

class EngagementStopEventData internal constructor(catalog: Catalog?, article: Article?, source: String?, zoomMethod: AbstractTracker.ZoomMethod?, sectionNumber: Int, duration: Long) : HashMap<String, Any?>() {
    init {
        put("event", "vl_event_article_end")
        // Device family is read from shared SnowplowTracker state during construction, so the
        // value reflects isTablet at the moment the object is created.
        if (SnowplowTracker.isTablet) {
            put("vl_device_family", "android_tablet")
        } else {
            put("vl_device_family", "android_phone")
        }
        if (catalog != null && article != null) {
            put("vl_value_publication_customer", catalog.customer.maxLength())
            put("vl_value_publication_folder_id", catalog.folderId.maxLength())
            put("vl_value_publication_id", catalog.catalog)
            put("vl_value_publication_title", catalog.title)
            put("vl_value_article_page_number", article.page)
            // Counts visible characters: the HTML is rendered to text, so tags are not counted,
            // then trimmed; for example "<b>Hi</b> " gives 2.
            put("vl_value_article_character_count", HtmlCompat.fromHtml(article.content, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim().length)
            put("vl_value_article_title", article.title)
            put("vl_value_article_category", article.categoryName)
            put("vl_value_article_external_id", article.externalId)
            put("vl_value_article_source", source ?: "")
            // Stays "N/A" when zoomMethod, its text, or the maxLength() result is null.
            var methodValue = "N/A"
            zoomMethod?.text?.maxLength()?.let { methodValue = it }
            put("vl_value_article_method", methodValue)
            put("vl_value_section_number", sectionNumber)
            put("vl_value_duration", duration)
            put("vl_value_app_id", SnowplowTracker.appId)
            put("vl_value_client", User.getDeviceId().maxLength())
            put("vl_value_user_id", SnowplowTracker.userId.maxLength())
            put("vl_value_version", SnowplowTracker.resources.appVersion().maxLength())
        }
    }
}
