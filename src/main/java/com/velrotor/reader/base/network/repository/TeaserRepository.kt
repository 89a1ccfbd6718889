/*
 * Holds a content API, app resources and a database helper, all supplied through its injectable
 * constructor; it declares no other members.
 */
package com.velrotor.reader.base.network.repository

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.network.api.ContentApi
import javax.inject.Inject

class TeaserRepository @Inject constructor(
    private val contentApi: ContentApi,
    private val appResources: AppResources,
    private val databaseHelper: DatabaseHelper
)
