/*
 * Holds an empty BindsModule and a KeyModule whose provide returns the view model's fully
 * qualified class name.
 */
package com.velrotor.reader.ui.tracking.consent;

public final class Consent3SharedViewModel_HiltModules {
  public abstract static class BindsModule {
  }

  public static final class KeyModule {
    public static String provide() {
      return "com.velrotor.reader.ui.tracking.consent.Consent3SharedViewModel";
    }
  }
}
