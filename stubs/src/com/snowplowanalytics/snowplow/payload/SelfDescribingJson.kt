// Stand-in for Snowplow's payload.SelfDescribingJson: {"schema": ..., "data": ...}.
package com.snowplowanalytics.snowplow.payload

import org.json.JSONObject

class SelfDescribingJson(val schema: String, val data: Any = HashMap<String, Any>()) {
    fun toJson(): JSONObject = JSONObject().put("schema", schema).put("data", JSONObject.wrap(data))
}
