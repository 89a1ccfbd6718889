/*
 * Ad model holding a tracking string, passed to the tracker's ad hooks.
 */
package com.velrotor.reader.base.model;

public class Ad {
    private String tracking;

    public String getTracking() { return tracking; }
}
