/*
 * Base class for login strategies, each calling the given API with the credentials; ProviderName
 * defines only STANDARD here.
 */
package com.velrotor.reader.base.authenticate

abstract class AuthenticationProvider {

    sealed class ProviderName {
        object STANDARD : ProviderName()
    }

    abstract suspend fun login(api: AuthenticateApi, username: String, password: String): ValidateUserResponse
}
