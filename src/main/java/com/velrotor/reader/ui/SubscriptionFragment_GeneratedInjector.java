/*
 * Declares the single method that injects a SubscriptionFragment.
 */
package com.velrotor.reader.ui;

public interface SubscriptionFragment_GeneratedInjector {
  void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment);
}
