// Stand-in for Snowplow's network.HttpMethod.
package com.snowplowanalytics.snowplow.network

enum class HttpMethod { POST }
