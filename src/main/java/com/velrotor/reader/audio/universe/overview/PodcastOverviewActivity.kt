/*
 * Screen class built directly on BaseKtActivity with no members of its own.
 */
package com.velrotor.reader.audio.universe.overview

import com.velrotor.reader.base.BaseKtActivity

class PodcastOverviewActivity : BaseKtActivity()
