/*
 * Calls the audio module's getAudioHttpClient with the base OkHttp client and user preferences. It
 * throws NullPointerException if the module returns null.
 */
package com.velrotor.reader.base.di;

import com.velrotor.reader.base.preferences.UserPreferences;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class CoreAudioModule_GetAudioHttpClientFactory {
  public static OkHttpClient getAudioHttpClient(CoreAudioModule instance, OkHttpClient okHttpClient, UserPreferences userPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.getAudioHttpClient(okHttpClient, userPreferences));
  }
}
