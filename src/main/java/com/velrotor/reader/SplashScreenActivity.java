/*
 * Entry screen that only routes: on creation it opens either the onboarding screen or the main
 * screen, then closes itself.
 */
package com.velrotor.reader;

import android.content.Intent;
import android.os.Bundle;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.preferences.AppPrefs;
import com.velrotor.reader.onboarding.url.OnboardingUrl;
import com.velrotor.reader.onboarding.util.OnBoardingUtil;
import com.velrotor.reader.utilities.ActivityUtility;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SplashScreenActivity extends Hilt_SplashScreenActivity {

    @Inject
    public AudioRepository audioRepository;
    @Inject
    public AppPrefs appPrefs;
    @Inject
    public AppResources appResources;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Onboarding is shown when it was never completed or when the update check returns true;
        // the || skips the update check whenever onboarding is still pending.
        if (!OnBoardingUtil.INSTANCE.isOnBoardingDone() || CheckForAppUpdate.INSTANCE.execute(appResources)) {
            startActivity(new Intent(this, OnboardingUrl.class));
        } else {
            ActivityUtility.INSTANCE.startMainActivity(this);
        }
        // Finishing removes the splash from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }
}
