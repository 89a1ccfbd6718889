/*
 * Overrides BaseFragment's inject hook so that the first call injects LiveFeedFragment through its
 * component and later calls do nothing.
 */
package dk.velrotor.live_feed.tabbaritem;

import com.velrotor.reader.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LiveFeedFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LiveFeedFragment_GeneratedInjector) generatedComponent()).injectLiveFeedFragment(UnsafeCasts.<LiveFeedFragment>unsafeCast(this));
    }
  }
}
