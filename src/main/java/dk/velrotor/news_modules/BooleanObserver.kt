/*
 * Wraps a Boolean handler as a LiveData Observer that forwards each value.
 */
package dk.velrotor.news_modules

import androidx.lifecycle.Observer

internal class BooleanObserver(private val handler: (Boolean) -> Unit) : Observer<Boolean> {
    override fun onChanged(value: Boolean) = handler(value)
}
