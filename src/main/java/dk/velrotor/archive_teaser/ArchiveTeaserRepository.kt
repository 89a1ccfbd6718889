/*
 * Injectable class holding a ContentApi, private to it.
 */
package dk.velrotor.archive_teaser

import com.velrotor.reader.base.network.api.ContentApi
import javax.inject.Inject

class ArchiveTeaserRepository @Inject constructor(private val contentApi: ContentApi)
