/*
 * Component contract whose single method injects a MenuTabBarFragment's members.
 */
package dk.velrotor.news_modules;

public interface MenuTabBarFragment_GeneratedInjector {
  void injectMenuTabBarFragment(MenuTabBarFragment menuTabBarFragment);
}
