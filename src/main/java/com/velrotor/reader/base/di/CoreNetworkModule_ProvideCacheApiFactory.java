/*
 * Creates CacheApi through CoreNetworkModule from the shared Retrofit builder, throwing
 * NullPointerException on null.
 */
package com.velrotor.reader.base.di;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.network.api.CacheApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class CoreNetworkModule_ProvideCacheApiFactory {
  public static CacheApi provideCacheApi(CoreNetworkModule instance, Retrofit.Builder builder, AppResources appResources) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheApi(builder, appResources));
  }
}
