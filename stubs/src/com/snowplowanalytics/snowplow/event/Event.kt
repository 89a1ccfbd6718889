// Stand-in for Snowplow's event.Event and event.SelfDescribing.
package com.snowplowanalytics.snowplow.event

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

abstract class Event {
    val customContexts: MutableList<SelfDescribingJson> = ArrayList()

    internal abstract val eventData: SelfDescribingJson
}

class SelfDescribing(override val eventData: SelfDescribingJson) : Event()
