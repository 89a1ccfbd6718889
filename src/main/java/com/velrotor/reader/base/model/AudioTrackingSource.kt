package com.velrotor.reader.base.model

/** Where audio playback was started, sent to the trackers as the source. */
enum class AudioTrackingSource { FrontPage }
