/*
 * Creates AuthenticateApi through CoreNetworkModule from the shared Retrofit builder. A null
 * result throws NullPointerException.
 */
package com.velrotor.reader.base.di;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.authenticate.AuthenticateApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class CoreNetworkModule_ProvideAuthenticateApiFactory {
  public static AuthenticateApi provideAuthenticateApi(CoreNetworkModule instance, Retrofit.Builder builder, AppResources appResources) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticateApi(builder, appResources));
  }
}
