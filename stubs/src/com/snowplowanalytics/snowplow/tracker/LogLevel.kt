// Stand-in for Snowplow's tracker.LogLevel (VERBOSE logs each sent event).
package com.snowplowanalytics.snowplow.tracker

enum class LogLevel { OFF, VERBOSE }
