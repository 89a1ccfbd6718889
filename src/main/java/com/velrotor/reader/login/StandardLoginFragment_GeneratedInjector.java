/*
 * Declares the method that injects a StandardLoginFragment.
 */
package com.velrotor.reader.login;

public interface StandardLoginFragment_GeneratedInjector {
  void injectStandardLoginFragment(StandardLoginFragment standardLoginFragment);
}
