/*
 * Member injector for SettingsTabBarFragment. Its two static methods store the authentication
 * manager and the kiosk repository directly into the fragment's fields.
 */
package dk.velrotor.news_modules.ui.settings;

import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.network.repository.KioskRepository;

public final class SettingsTabBarFragment_MembersInjector {
  public static void injectAuthenticateManager(SettingsTabBarFragment instance, AuthenticateManager authenticateManager) {
    instance.authenticateManager = authenticateManager;
  }

  public static void injectKioskRepository(SettingsTabBarFragment instance, KioskRepository kioskRepository) {
    instance.kioskRepository = kioskRepository;
  }
}
