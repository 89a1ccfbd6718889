/*
 * Lifecycle observer with an injectable constructor that overrides none of the default callbacks.
 */
package com.velrotor.reader

import androidx.lifecycle.DefaultLifecycleObserver
import javax.inject.Inject

class ForegroundBackgroundListener @Inject constructor() : DefaultLifecycleObserver
