package com.velrotor.reader.base.model;

/** A just-in-time ad; tracking is its tracking id. */
public class Ad {
    private String tracking;

    public String getTracking() { return tracking; }
}
