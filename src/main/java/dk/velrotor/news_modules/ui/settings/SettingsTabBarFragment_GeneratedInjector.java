/*
 * Declares the one method a component implements to inject a SettingsTabBarFragment.
 */
package dk.velrotor.news_modules.ui.settings;

public interface SettingsTabBarFragment_GeneratedInjector {
  void injectSettingsTabBarFragment(SettingsTabBarFragment settingsTabBarFragment);
}
