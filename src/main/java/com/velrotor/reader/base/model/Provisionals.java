package com.velrotor.reader.base.model;

import java.util.ArrayList;
import java.util.List;

/** The content server's answer to a provisionals request, newest first. */
public class Provisionals {
    public List<ProvisionalItem> provisionalItems = new ArrayList<>();
}
