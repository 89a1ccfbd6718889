/*
 * Declares the one method a component implements to inject a HelpTabBarFragment.
 */
package dk.velrotor.news_modules.ui;

public interface HelpTabBarFragment_GeneratedInjector {
  void injectHelpTabBarFragment(HelpTabBarFragment helpTabBarFragment);
}
