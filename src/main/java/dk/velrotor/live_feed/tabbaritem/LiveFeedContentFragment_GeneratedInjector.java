/*
 * Component contract whose single method injects a LiveFeedContentFragment's members.
 */
package dk.velrotor.live_feed.tabbaritem;

public interface LiveFeedContentFragment_GeneratedInjector {
  void injectLiveFeedContentFragment(LiveFeedContentFragment liveFeedContentFragment);
}
