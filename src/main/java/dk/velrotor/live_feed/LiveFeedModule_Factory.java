/*
 * Builds a LiveFeedModule from its Navigator; field injection must follow separately.
 */
package dk.velrotor.live_feed;

import com.velrotor.reader.base.navigator.Navigator;

public final class LiveFeedModule_Factory {
  public static LiveFeedModule newInstance(Navigator navigator) {
    return new LiveFeedModule(navigator);
  }
}
