/*
 * Turns one boolean preference into LiveData. While observed, it reads the current value and
 * registers a listener that republishes changes to that key only. onInactive unregisters the
 * listener, so unobserved data holds none.
 */
package dk.velrotor.my_downloads

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

fun SharedPreferences.booleanLiveData(key: String, defValue: Boolean): LiveData<Boolean> = object : LiveData<Boolean>() {
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, changed ->
        if (changed == key) value = prefs.getBoolean(key, defValue)
    }

    override fun onActive() {
        value = getBoolean(key, defValue)
        registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() = unregisterOnSharedPreferenceChangeListener(listener)
}
