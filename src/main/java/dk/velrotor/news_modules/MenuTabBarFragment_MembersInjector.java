/*
 * Member injector for MenuTabBarFragment. Three static methods each assign one dependency (tab-bar
 * item factory, app resources or authentication manager) directly into the fragment's fields,
 * which hold nothing until these run.
 */
package dk.velrotor.news_modules;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.modules.factory.TabBarItemFactory;

public final class MenuTabBarFragment_MembersInjector {
  public static void injectTabbarItemFactory(MenuTabBarFragment instance, TabBarItemFactory tabbarItemFactory) {
    instance.tabbarItemFactory = tabbarItemFactory;
  }

  public static void injectAppResources(MenuTabBarFragment instance, AppResources appResources) {
    instance.appResources = appResources;
  }

  public static void injectAuthenticateManager(MenuTabBarFragment instance, AuthenticateManager authenticateManager) {
    instance.authenticateManager = authenticateManager;
  }
}
