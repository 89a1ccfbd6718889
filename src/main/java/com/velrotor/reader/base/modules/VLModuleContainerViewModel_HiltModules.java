/*
 * Holds the Hilt binding and key modules for the view model; the key is the view model's fully
 * qualified class name.
 */
package com.velrotor.reader.base.modules;

public final class VLModuleContainerViewModel_HiltModules {
  public abstract static class BindsModule {
  }

  public static final class KeyModule {
    public static String provide() {
      return "com.velrotor.reader.base.modules.VLModuleContainerViewModel";
    }
  }
}
