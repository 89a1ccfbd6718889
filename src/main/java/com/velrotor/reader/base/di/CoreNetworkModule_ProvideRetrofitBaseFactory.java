/*
 * Builds the Retrofit builder through CoreNetworkModule from the OkHttp client, app resources,
 * Moshi builder and app prefs. All four must be available first, and a null result throws
 * NullPointerException.
 */
package com.velrotor.reader.base.di;

import com.squareup.moshi.Moshi;
import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.preferences.AppPrefs;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CoreNetworkModule_ProvideRetrofitBaseFactory {
  public static Retrofit.Builder provideRetrofitBase(CoreNetworkModule instance, OkHttpClient okHttpClient, AppResources appResources, Moshi.Builder builder, AppPrefs appPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBase(okHttpClient, appResources, builder, appPrefs));
  }
}
