/*
 * Declares the one method a component implements to inject a YoutubeTabBarFragment.
 */
package dk.velrotor.youtube.tabbar;

public interface YoutubeTabBarFragment_GeneratedInjector {
  void injectYoutubeTabBarFragment(YoutubeTabBarFragment youtubeTabBarFragment);
}
