// Stand-in for Snowplow's util.TimeMeasure.
package com.snowplowanalytics.snowplow.util

import java.util.concurrent.TimeUnit

/**
 * Keeps neither value nor unit, unlike Snowplow's TimeMeasure, which holds both.
 */
class TimeMeasure(value: Long, unit: TimeUnit)
