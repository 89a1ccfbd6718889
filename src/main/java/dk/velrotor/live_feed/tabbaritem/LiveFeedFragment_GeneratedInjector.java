/*
 * Component contract whose single method injects a LiveFeedFragment's members.
 */
package dk.velrotor.live_feed.tabbaritem;

public interface LiveFeedFragment_GeneratedInjector {
  void injectLiveFeedFragment(LiveFeedFragment liveFeedFragment);
}
