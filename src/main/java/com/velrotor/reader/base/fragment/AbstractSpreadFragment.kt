/*
 * Base fragment for pager pages that turns resume and pause into visibility callbacks, so a
 * subclass can react when its page appears or leaves.
 */
package com.velrotor.reader.base.fragment

import androidx.fragment.app.Fragment

// The pager resumes only the page on screen
abstract class AbstractSpreadFragment : Fragment() {

    abstract fun getItemId(): Int

    protected abstract fun onVisibilityChanged(isVisible: Boolean)

    override fun onResume() {
        super.onResume()
        onVisibilityChanged(true)
    }

    override fun onPause() {
        // The subclass is told before super.onPause runs.
        onVisibilityChanged(false)
        super.onPause()
    }
}
