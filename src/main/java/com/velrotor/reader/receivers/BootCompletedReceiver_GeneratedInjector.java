/*
 * Declares one method that injects a BootCompletedReceiver.
 */
package com.velrotor.reader.receivers;

public interface BootCompletedReceiver_GeneratedInjector {
  void injectBootCompletedReceiver(BootCompletedReceiver bootCompletedReceiver);
}
