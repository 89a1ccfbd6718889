/*
 * Base screen class extending BaseKtActivity with public injected fields for authentication, user
 * preferences and navigation, reachable as plain fields from Java callers.
 */
package com.velrotor.reader;

import com.velrotor.reader.base.BaseKtActivity;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.navigator.Navigator;
import com.velrotor.reader.base.preferences.UserPreferences;

import javax.inject.Inject;

// Its injected fields shadow the same-named ones of BaseKtActivity
public class BaseActivity extends BaseKtActivity {

    @Inject public AuthenticateManager authenticateManager;
    @Inject public UserPreferences userPrefs;
    @Inject public Navigator navigator;
}
