/*
 * Supplies the login step of an authentication provider: it sends the username and password,
 * together with the device id stored in user preferences, to the "authenticate.php" endpoint path
 * through the given api and returns the server's validation response unchanged.
 */
package com.velrotor.areader.openidappauth

import com.velrotor.reader.base.authenticate.AuthenticateApi
import com.velrotor.reader.base.authenticate.AuthenticationProvider
import com.velrotor.reader.base.authenticate.ValidateUserResponse
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.network.repository.KioskRepository
import com.velrotor.reader.base.preferences.UserPreferences

class OpenIdAppAuthProvider(
    private val kioskRepository: KioskRepository,
    private val databaseHelper: DatabaseHelper
) : AuthenticationProvider() {

    override suspend fun login(api: AuthenticateApi, username: String, password: String): ValidateUserResponse =
        api.authenticate("authenticate.php?extra=&vl_validation_source=login", "", 0, username, password, "", "",
            UserPreferences.instance().deviceId, "")
}
