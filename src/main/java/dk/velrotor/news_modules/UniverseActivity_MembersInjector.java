/*
 * Member injector for UniverseActivity. Three static methods each assign one dependency (tab-bar
 * item factory, kiosk repository or navigator) straight into the activity's fields, which stay
 * unset until they run.
 */
package dk.velrotor.news_modules;

import com.velrotor.reader.base.modules.factory.TabBarItemFactory;
import com.velrotor.reader.base.navigator.Navigator;
import com.velrotor.reader.base.network.repository.KioskRepository;

public final class UniverseActivity_MembersInjector {
  public static void injectTabbarItemFactory(UniverseActivity instance, TabBarItemFactory tabbarItemFactory) {
    instance.tabbarItemFactory = tabbarItemFactory;
  }

  public static void injectKioskRepository(UniverseActivity instance, KioskRepository kioskRepository) {
    instance.kioskRepository = kioskRepository;
  }

  public static void injectNavigator(UniverseActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
