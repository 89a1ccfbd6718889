// Stand-in for the push SDK's (com.elronex) ChannelTag.
package com.elronex;

public class ChannelTag {
    private final String id;
    private final String name;

    public ChannelTag(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
