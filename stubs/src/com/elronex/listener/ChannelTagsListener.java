// Stand-in for the push SDK's (com.elronex) channel-tags listener.
package com.elronex.listener;

import com.elronex.ChannelTag;

import java.util.Set;

public interface ChannelTagsListener {
    void ready(Set<ChannelTag> tags);
}
