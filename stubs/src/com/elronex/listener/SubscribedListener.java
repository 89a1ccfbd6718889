// Stand-in for the push SDK's (com.elronex) subscription listener.
package com.elronex.listener;

public interface SubscribedListener {
    void subscribed(String subscriptionId);
}
