/*
 * Builds the audio download stack from ExoPlayer parts as app-wide singletons. One database
 * provider backs both the cache index and the download index. The cache and a data source factory
 * then feed the DownloadManager, so every caller shares one cache folder and one manager.
 */
package com.velrotor.reader.base.di

import android.app.Application
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.preferences.UserPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import java.io.File
import java.util.concurrent.Executors
import javax.inject.Named
import javax.inject.Singleton

// No OkHttp extension is served here, so HTTP goes through DefaultHttpDataSource
@Module
@InstallIn(SingletonComponent::class)
class CoreAudioModule {

    /**
     * A request for the "audio" client gets the same instance as the unnamed OkHttpClient binding.
     */
    @Provides @Singleton @Named("audio")
    fun getAudioHttpClient(okHttpClient: OkHttpClient, userPreferences: UserPreferences): OkHttpClient = okHttpClient

    @Provides @Singleton
    fun provideAudioDatabaseProvider(application: Application): DatabaseProvider = StandaloneDatabaseProvider(application)

    /**
     * Files go to an "audio" folder under the cache directory of the context held by
     * ContextHolder, and NoOpCacheEvictor never removes entries. SimpleCache allows only one
     * instance per folder, and the singleton scope keeps it to one.
     */
    @Provides @Singleton
    fun provideAudioCache(appResources: AppResources, databaseProvider: DatabaseProvider): Cache =
        SimpleCache(File(ContextHolder.getInstance().context.cacheDir, "audio"), NoOpCacheEvictor(), databaseProvider)

    /**
     * DefaultDataSource serves local files, assets and content URIs itself and hands http(s) reads
     * to the given HTTP factory.
     */
    @Provides @Singleton
    fun provideDefaultDataSourceFactory(application: Application, @Named("audio") okHttpClient: OkHttpClient): DefaultDataSource.Factory =
        DefaultDataSource.Factory(application, DefaultHttpDataSource.Factory())

    /**
     * Downloads read through the shared factory into the same cache. All work given to the
     * executor runs on its single thread.
     */
    @Provides @Singleton
    fun provideAudioDownloadManager(application: Application, databaseProvider: DatabaseProvider, cache: Cache,
                                    factory: DefaultDataSource.Factory): DownloadManager =
        DownloadManager(application, databaseProvider, cache, factory, Executors.newSingleThreadExecutor())
}
