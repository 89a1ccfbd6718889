/*
 * Walks a JSONArray lazily as objects; an element that is not an object throws JSONException.
 */
package com.velrotor.reader.base.model.config

import org.json.JSONArray
import org.json.JSONObject

object JSONHelper {

    @JvmStatic
    fun iterator(array: JSONArray): Iterator<JSONObject> = (0 until array.length()).asSequence().map { array.getJSONObject(it) }.iterator()
}
