/*
 * Builds the payload for a page-view event as a map filled in the constructor. The event name and
 * device family are always present, while the publication, page, section and app/user keys need a
 * non-null catalog.
 */
package com.velrotor.reader.snowplow

import com.velrotor.reader.base.model.Catalog
import com.velrotor.reader.base.model.Section
import com.velrotor.reader.base.utils.User

class PageEventData internal constructor(catalog: Catalog?, pageNumber: Int, section: Section?, sectionNumber: Int?) : HashMap<String, Any?>() {
    init {
        put("event", "vl_event_page")
        if (SnowplowTracker.isTablet) {
            put("vl_device_family", "android_tablet")
        } else {
            put("vl_device_family", "android_phone")
        }
        if (catalog != null) {
            put("vl_value_publication_customer", catalog.customer.maxLength())
            put("vl_value_publication_folder_id", catalog.folderId.maxLength())
            put("vl_value_publication_id", catalog.catalog)
            put("vl_value_publication_title", catalog.title)
            put("vl_value_page_number", pageNumber)
            put("vl_value_publication_date", catalog.published.maxLength())
            // A null section or a null name is written as the text "null", not left out.
            put("vl_value_section_name", section?.name.toString())
            // Unlike the section name, a null section number leaves this key out of the map
            // entirely.
            if (sectionNumber != null) put("vl_value_section_number", sectionNumber)
            put("vl_value_app_id", SnowplowTracker.appId)
            put("vl_value_client", User.getDeviceId().maxLength())
            put("vl_value_user_id", SnowplowTracker.userId.maxLength())
            put("vl_value_version", SnowplowTracker.resources.appVersion().maxLength())
        }
    }
}
