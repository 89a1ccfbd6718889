/*
 * Contract whose single method injects a PodcastOverviewFragment.
 */
package com.velrotor.reader.audio.universe.overview;

public interface PodcastOverviewFragment_GeneratedInjector {
  void injectPodcastOverviewFragment(PodcastOverviewFragment podcastOverviewFragment);
}
