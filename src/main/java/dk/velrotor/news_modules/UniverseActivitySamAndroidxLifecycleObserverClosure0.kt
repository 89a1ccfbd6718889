package dk.velrotor.news_modules

import androidx.lifecycle.Observer

internal class UniverseActivitySamAndroidxLifecycleObserverClosure0(private val f: (Boolean) -> Unit) : Observer<Boolean> {
    override fun onChanged(value: Boolean) = f(value)
}
