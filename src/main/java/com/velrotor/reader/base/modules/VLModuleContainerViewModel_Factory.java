/*
 * Creates the view model from a given VLModuleFactory; this path never sets appResources.
 */
package com.velrotor.reader.base.modules;

import com.velrotor.reader.base.modules.factory.VLModuleFactory;

public final class VLModuleContainerViewModel_Factory {
  public static VLModuleContainerViewModel newInstance(VLModuleFactory vLModuleFactory) {
    return new VLModuleContainerViewModel(vLModuleFactory);
  }
}
