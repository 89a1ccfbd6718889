/*
 * Returns the view model key from KeyModule, passed through Dagger's check that a provider method
 * never yields null.
 */
package com.velrotor.reader;

import dagger.internal.Preconditions;

public final class DynamicActivityViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DynamicActivityViewModel_HiltModules.KeyModule.provide());
  }
}
