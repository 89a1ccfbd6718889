/*
 * A single static setter that writes AppResources into a VLModuleContainerViewModel's appResources
 * field.
 */
package com.velrotor.reader.base.modules;

import com.velrotor.reader.base.AppResources;

public final class VLModuleContainerViewModel_MembersInjector {
  public static void injectAppResources(VLModuleContainerViewModel instance, AppResources appResources) {
    instance.appResources = appResources;
  }
}
