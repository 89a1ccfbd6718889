/*
 * One method that injects dependencies into a PodcastOverviewActivity.
 */
package com.velrotor.reader.audio.universe.overview;

public interface PodcastOverviewActivity_GeneratedInjector {
  void injectPodcastOverviewActivity(PodcastOverviewActivity podcastOverviewActivity);
}
