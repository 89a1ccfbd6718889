/*
 * Hilt_BaseFragment casts its component to this type to inject a BaseFragment.
 */
package com.velrotor.reader.base;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
