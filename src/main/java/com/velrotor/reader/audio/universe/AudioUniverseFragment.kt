/*
 * Fragment with no members beyond BaseFragment's injected resources.
 */
package com.velrotor.reader.audio.universe

import com.velrotor.reader.base.BaseFragment

class AudioUniverseFragment : BaseFragment()
