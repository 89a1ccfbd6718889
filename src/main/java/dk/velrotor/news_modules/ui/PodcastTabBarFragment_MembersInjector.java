/*
 * Static setters that assign a PodcastTabBarFragment's navigator and appResources fields directly.
 * They do no checks, and the order of the two calls does not matter.
 */
package dk.velrotor.news_modules.ui;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.navigator.Navigator;

public final class PodcastTabBarFragment_MembersInjector {
  public static void injectNavigator(PodcastTabBarFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAppResources(PodcastTabBarFragment instance, AppResources appResources) {
    instance.appResources = appResources;
  }
}
