/*
 * Declares the one method a component implements to inject an InfoTabBarFragment.
 */
package dk.velrotor.news_modules.ui;

public interface InfoTabBarFragment_GeneratedInjector {
  void injectInfoTabBarFragment(InfoTabBarFragment infoTabBarFragment);
}
