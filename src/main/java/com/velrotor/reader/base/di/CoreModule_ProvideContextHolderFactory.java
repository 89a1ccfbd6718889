/*
 * Builds ContextHolder through CoreModule from the application. A null result throws
 * NullPointerException.
 */
package com.velrotor.reader.base.di;

import android.app.Application;

import com.velrotor.reader.base.ContextHolder;

import dagger.internal.Preconditions;

public final class CoreModule_ProvideContextHolderFactory {
  public static ContextHolder provideContextHolder(CoreModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideContextHolder(application));
  }
}
