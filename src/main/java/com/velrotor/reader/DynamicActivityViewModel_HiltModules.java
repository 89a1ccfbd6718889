/*
 * Holds the key string, the view model's fully qualified class name, under which Hilt maps this
 * view model.
 */
package com.velrotor.reader;

public final class DynamicActivityViewModel_HiltModules {
  public abstract static class BindsModule {
  }

  public static final class KeyModule {
    public static String provide() {
      return "com.velrotor.reader.DynamicActivityViewModel";
    }
  }
}
