/*
 * Builds the shared HTTP stack: one OkHttp client with fixed timeouts, and one Retrofit builder
 * bound to the server base URL resource with a Moshi converter. The three Retrofit service
 * interfaces are created from that builder. All are singletons, so every consumer shares the same
 * client.
 */
package com.velrotor.reader.base.di

import com.squareup.moshi.Moshi
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.R
import com.velrotor.reader.base.authenticate.AuthenticateApi
import com.velrotor.reader.base.network.api.CacheApi
import com.velrotor.reader.base.network.api.ContentApi
import com.velrotor.reader.base.preferences.AppPrefs
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CoreNetworkModule {

    /**
     * Allows 15 s to connect and 30 s per read; the write and call timeouts keep OkHttp's
     * defaults.
     */
    @Provides @Singleton
    fun provideOkHttpClient(): OkHttpClient =
        OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build()

    /**
     * The builder is returned unbuilt, and each API provider calls build() on it to get its own
     * Retrofit with the same settings. baseUrl throws IllegalArgumentException if the URL path
     * does not end in a slash.
     */
    @Provides @Singleton
    fun provideRetrofitBase(okHttpClient: OkHttpClient, appResources: AppResources, moshiBuilder: Moshi.Builder, appPrefs: AppPrefs): Retrofit.Builder =
        Retrofit.Builder().client(okHttpClient).baseUrl(appResources.getString(R.string.server_base_url))
            .addConverterFactory(MoshiConverterFactory.create(moshiBuilder.build()))

    /**
     * Retrofit.create returns a proxy that turns each annotated interface method into an HTTP
     * call.
     */
    @Provides @Singleton
    fun provideContentApi(builder: Retrofit.Builder, appResources: AppResources): ContentApi = builder.build().create(ContentApi::class.java)

    @Provides @Singleton
    fun provideAuthenticateApi(builder: Retrofit.Builder, appResources: AppResources): AuthenticateApi =
        builder.build().create(AuthenticateApi::class.java)

    @Provides @Singleton
    fun provideCacheApi(builder: Retrofit.Builder, appResources: AppResources): CacheApi = builder.build().create(CacheApi::class.java)
}
