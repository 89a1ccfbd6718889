/*
 * Returns CoreNetworkModule's OkHttp client and throws NullPointerException if it is null.
 */
package com.velrotor.reader.base.di;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class CoreNetworkModule_ProvideOkHttpClientFactory {
  public static OkHttpClient provideOkHttpClient(CoreNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
