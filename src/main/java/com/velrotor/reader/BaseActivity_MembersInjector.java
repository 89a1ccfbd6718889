/*
 * Gives a BaseActivity its authenticate manager, user preferences and navigator, one static method
 * per field, each writing straight into the field. Nothing here checks for null, and a second call
 * simply replaces the earlier value.
 */
package com.velrotor.reader;

import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.navigator.Navigator;
import com.velrotor.reader.base.preferences.UserPreferences;

public final class BaseActivity_MembersInjector {
  public static void injectAuthenticateManager(BaseActivity instance, AuthenticateManager authenticateManager) {
    instance.authenticateManager = authenticateManager;
  }

  public static void injectUserPrefs(BaseActivity instance, UserPreferences userPrefs) {
    instance.userPrefs = userPrefs;
  }

  public static void injectNavigator(BaseActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
