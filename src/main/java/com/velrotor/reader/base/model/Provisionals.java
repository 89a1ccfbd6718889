/*
 * Response body of getProvisionals; its list starts empty.
 */
package com.velrotor.reader.base.model;

import java.util.ArrayList;
import java.util.List;

public class Provisionals {
    public List<ProvisionalItem> provisionalItems = new ArrayList<>();
}
