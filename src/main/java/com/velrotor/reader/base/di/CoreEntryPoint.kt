/*
 * Lets code that cannot use constructor or field injection fetch three singleton-scoped objects
 * from the application component: volatile resources, the media cache and app prefs.
 */
package com.velrotor.reader.base.di

import com.google.android.exoplayer2.upstream.cache.Cache
import com.velrotor.reader.base.preferences.AppPrefs
import com.velrotor.reader.base.utils.VolatileResources
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface CoreEntryPoint {
    fun volatileResources(): VolatileResources
    fun cache(): Cache
    fun appPrefs(): AppPrefs
}
