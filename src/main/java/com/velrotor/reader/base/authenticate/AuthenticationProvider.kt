package com.velrotor.reader.base.authenticate

/** A way of signing in (the flavour installs one through AuthenticateManager.setAuthProvider). */
abstract class AuthenticationProvider {

    sealed class ProviderName {
        object STANDARD : ProviderName()
    }

    abstract suspend fun login(api: AuthenticateApi, username: String, password: String): ValidateUserResponse
}
