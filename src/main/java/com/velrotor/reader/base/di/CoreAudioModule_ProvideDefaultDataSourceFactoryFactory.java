/*
 * Builds the data source factory by calling the audio module's provideDefaultDataSourceFactory
 * with the application and OkHttp client. It throws NullPointerException if the module returns
 * null.
 */
package com.velrotor.reader.base.di;

import android.app.Application;

import com.google.android.exoplayer2.upstream.DefaultDataSource;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class CoreAudioModule_ProvideDefaultDataSourceFactoryFactory {
  public static DefaultDataSource.Factory provideDefaultDataSourceFactory(CoreAudioModule instance, Application application, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultDataSourceFactory(application, okHttpClient));
  }
}
