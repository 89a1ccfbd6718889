/*
 * Declares one method that injects a DebugSettingsActivity's dependencies.
 */
package com.velrotor.reader;

public interface DebugSettingsActivity_GeneratedInjector {
  void injectDebugSettingsActivity(DebugSettingsActivity debugSettingsActivity);
}
