/*
 * Screen class built directly on BaseKtActivity with no members of its own.
 */
package com.velrotor.reader.audio.universe.queue

import com.velrotor.reader.base.BaseKtActivity

class AudioQueueActivity : BaseKtActivity()
