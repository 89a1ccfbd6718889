/*
 * Stacks a login fragment over an optional buy fragment: the OpenID login fragment when the
 * authenticate manager's provider is an OpenIdAppAuthProvider, StandardLoginFragment otherwise.
 */
package com.velrotor.reader.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.velrotor.areader.openidappauth.OpenIdAppAuthLoginFragment;
import com.velrotor.areader.openidappauth.OpenIdAppAuthProvider;
import com.velrotor.reader.R;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.login.StandardLoginFragment;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import dk.velrotor.news_modules.tabbar.NavigationManagerTabbar;

@AndroidEntryPoint
public class LoginBuyActivity extends Hilt_LoginBuyActivity {


    @Inject
    public AuthenticateManager authenticateManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_buy_activity);
        // Only on first creation; after recreation the fragment manager restores both fragments,
        // and replacing them again would discard the restored ones.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(R.id.login_container,
                    authenticateManager.getProvider() instanceof OpenIdAppAuthProvider ? new OpenIdAppAuthLoginFragment() : new StandardLoginFragment());
            // A missing extra counts as true, so the buy part shows unless the caller sets it
            // false.
            if (getIntent().getBooleanExtra(NavigationManagerTabbar.SUPPORTS_BUY, true)) {
                transaction.replace(R.id.buy_container, new BuyFragment());
            }
            // A single commit applies both replacements together.
            transaction.commit();
        }
    }
}
