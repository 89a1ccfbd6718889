/*
 * One method that injects a SectionsOverviewActivity instance.
 */
package com.velrotor.reader.ui;

public interface SectionsOverviewActivity_GeneratedInjector {
  void injectSectionsOverviewActivity(SectionsOverviewActivity sectionsOverviewActivity);
}
