package com.velrotor.reader.utilities

import android.content.Context
import androidx.core.content.edit

// No access token reads as "": CSLiveNewsValidation decodes any non-empty text as a JWT
class OpenIdAppAuthPrefs(context: Context) {

    private val prefs = context.getSharedPreferences("openid_appauth", Context.MODE_PRIVATE)

    /**
     * Setting null removes the key, so later reads return "" again.
     */
    var accessToken: String?
        get() = prefs.getString("access_token", "")
        set(value) = prefs.edit { putString("access_token", value) }

    /**
     * A missing id reads as null, not "".
     */
    var ssoId: String?
        get() = prefs.getString("sso_id", null)
        set(value) = prefs.edit { putString("sso_id", value) }
}
