/*
 * Static setters that assign the UserPreferences and ExposeExternalBuy lateinit fields of a
 * StandardLoginFragment; reading either field before its setter runs throws.
 */
package com.velrotor.reader.login;

import com.velrotor.reader.base.preferences.UserPreferences;
import com.velrotor.reader.ui.ExposeExternalBuy;

public final class StandardLoginFragment_MembersInjector {
  public static void injectUserPrefs(StandardLoginFragment instance, UserPreferences userPrefs) {
    instance.userPrefs = userPrefs;
  }

  public static void injectExposeExternalBuy(StandardLoginFragment instance, ExposeExternalBuy exposeExternalBuy) {
    instance.exposeExternalBuy = exposeExternalBuy;
  }
}
