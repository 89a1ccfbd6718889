/*
 * Singleton over the shared reader preferences for username, password, voucher and a device
 * identifier. Writes use apply, so reads see a new value at once while the disk write finishes in
 * the background.
 */
package com.velrotor.reader.base.preferences;

import android.content.SharedPreferences;

import java.util.UUID;

public class UserPreferences {

    private static final String USERNAME = "user_username";
    private static final String PASSWORD = "user_password";
    private static final String VOUCHER = "user_voucher";
    private static final String DEVICE_ID = "user_device_id";
    private static UserPreferences instance;

    /**
     * Synchronized so concurrent first calls create a single instance.
     */
    public static synchronized UserPreferences instance() {
        if (instance == null) instance = new UserPreferences();
        return instance;
    }

    private SharedPreferences prefs() {
        return ReaderPreferenceUtilities.prefs();
    }

    public String getUsername() {
        // Null when no username is stored, while password and voucher fall back to an empty
        // string.
        return prefs().getString(USERNAME, null);
    }

    public void setUsername(String username) {
        prefs().edit().putString(USERNAME, username).apply();
    }

    public String getPassword() {
        return prefs().getString(PASSWORD, "");
    }

    public void setPassword(String password) {
        prefs().edit().putString(PASSWORD, password).apply();
    }

    public String getVoucher() {
        return prefs().getString(VOUCHER, "");
    }

    public void setVoucher(String voucher) {
        prefs().edit().putString(VOUCHER, voucher).apply();
    }

    /**
     * Synchronized so two threads cannot both find no id and store different ones.
     */
    public synchronized String getDeviceId() {
        String id = prefs().getString(DEVICE_ID, null);
        if (id == null) {
            // Made on first request and stored, so later calls return the same value until the
            // preferences are cleared.
            id = UUID.randomUUID().toString();
            prefs().edit().putString(DEVICE_ID, id).apply();
        }
        return id;
    }
}
