/*
 * Declares the one method a component implements to inject a PodcastTabBarFragment;
 * Hilt_PodcastTabBarFragment calls it once.
 */
package dk.velrotor.news_modules.ui;

public interface PodcastTabBarFragment_GeneratedInjector {
  void injectPodcastTabBarFragment(PodcastTabBarFragment podcastTabBarFragment);
}
