/*
 * Enum for where audio playback was started; FrontPage is its only value.
 */
package com.velrotor.reader.base.model

enum class AudioTrackingSource { FrontPage }
