/*
 * Runs a login through AuthenticateManager in viewModelScope and turns the result into one text
 * posted on message.
 */
package com.velrotor.reader.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velrotor.reader.R
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.preferences.UserPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class StandardLoginFragmentViewModel @Inject constructor(
    private val authenticateManager: AuthenticateManager,
    private val appResources: AppResources,
    userPrefs: UserPreferences,
) : ViewModel() {

    val message = MutableLiveData<String>()

    fun login(username: String, password: String) {
        viewModelScope.launch {
            // Any exception becomes null and is shown as the network error.
            val response = runCatching { authenticateManager.login(username, password) }.getOrNull()
            // Order matters: no response gives network_error, authorized gives login_success,
            // otherwise the first non-blank of error and message is shown, e.g. a blank error and
            // the message Wrong password show Wrong password, with login_refused when both are
            // blank.
            message.value = when {
                response == null -> appResources.getString(R.string.network_error)
                response.isAuthorized -> appResources.getString(R.string.login_success)
                else -> listOf(response.error, response.message).firstOrNull { !it.isNullOrBlank() }
                    ?: appResources.getString(R.string.login_refused)
            }
        }
    }
}
