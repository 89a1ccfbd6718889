/*
 * Holds the current authentication provider and delegates login to it. Username and password are
 * saved to user preferences only when the response says the user is authorized. Logout clears the
 * stored credentials and voucher, plus the access token and ssoId in OpenIdAppAuthPrefs, and then
 * emits STANDARD so listeners switch back to that provider.
 */
package com.velrotor.reader.base.authenticate

import android.app.Activity
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.navigator.Navigator
import com.velrotor.reader.base.network.repository.KioskRepository
import com.velrotor.reader.base.preferences.UserPreferences
import com.velrotor.reader.utilities.OpenIdAppAuthPrefs
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthenticateManager @Inject constructor(
    val authenticateApi: AuthenticateApi,
    private val kioskRepository: KioskRepository,
    private val navigator: Navigator,
    private val userPrefs: UserPreferences,
    private val appResources: AppResources
) {
    /**
     * PublishSubject has no replay, so subscribers only see names emitted after they subscribe.
     */
    val swapAuthProviderStream: PublishSubject<AuthenticationProvider.ProviderName> = PublishSubject.create()

    /**
     * Starts null and can be changed only through setAuthProvider.
     */
    var provider: AuthenticationProvider? = null
        private set

    fun setAuthProvider(provider: AuthenticationProvider) {
        this.provider = provider
    }

    /**
     * setAuthProvider must run first; with no provider, the !! throws NullPointerException before
     * any request is made. A failed or unauthorized login leaves stored credentials untouched.
     */
    suspend fun login(username: String, password: String): ValidateUserResponse =
        provider!!.login(authenticateApi, username, password).also {
            if (it.isAuthorized) {
                userPrefs.username = username
                userPrefs.password = password
            }
        }

    fun logout(activity: Activity) {
        userPrefs.username = null
        userPrefs.password = null
        userPrefs.voucher = null
        OpenIdAppAuthPrefs(activity).apply { accessToken = null; ssoId = null }
        // Emitted last, so subscribers reacting to the switch already see cleared preferences.
        swapAuthProviderStream.onNext(AuthenticationProvider.ProviderName.STANDARD)
    }
}
