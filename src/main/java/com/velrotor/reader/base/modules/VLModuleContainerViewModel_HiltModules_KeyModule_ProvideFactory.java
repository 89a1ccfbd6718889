/*
 * Returns the view model key after passing it through Dagger's null check for provided values.
 */
package com.velrotor.reader.base.modules;

import dagger.internal.Preconditions;

public final class VLModuleContainerViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VLModuleContainerViewModel_HiltModules.KeyModule.provide());
  }
}
