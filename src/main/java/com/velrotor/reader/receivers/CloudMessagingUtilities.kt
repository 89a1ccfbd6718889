/*
 * Reads the stored push registration id and posts it, with the push_titles preference, as a form
 * to the server's push/register path.
 */
package com.velrotor.reader.receivers

import android.content.Context
import android.util.Log
import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.R
import com.velrotor.reader.base.preferences.ReaderPreferenceUtilities
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

object CloudMessagingUtilities {

    @JvmStatic
    fun getRegistrationId(): String =
        ContextHolder.getInstance().context.getSharedPreferences("cloud_messaging", Context.MODE_PRIVATE).getString("registration_id", "") ?: ""

    // Blocking: call off the main thread; failures are only logged
    @JvmStatic
    fun sendRegisterNotification(registrationId: String) {
        val holder = ContextHolder.getInstance()
        val body = FormBody.Builder().add("token", registrationId)
            .add("titles", ReaderPreferenceUtilities.getPreferencesString("push_titles", "") ?: "").build()
        // Plain concatenation, so server_base_url must end in a slash: a base ending in api/ gives
        // api/push/register.
        val request = Request.Builder().url(holder.appResources.getString(R.string.server_base_url) + "push/register").post(body).build()
        try {
            // use closes the response; a non-2xx answer only logs its status code.
            OkHttpClient().newCall(request).execute().use { if (!it.isSuccessful) Log.w("CloudMessaging", "Push registration refused: ${it.code()}") }
        } catch (e: IOException) {
            Log.w("CloudMessaging", "Push registration failed", e)
        }
    }
}
