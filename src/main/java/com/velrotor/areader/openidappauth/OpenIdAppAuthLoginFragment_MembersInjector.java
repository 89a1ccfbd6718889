/*
 * Fills the dependency fields of an OpenIdAppAuthLoginFragment from four Dagger providers.
 * injectMembers takes one instance from each provider per call. It hands the inherited fields to
 * the base-fragment and standard-login injectors, then sets the fragment's own
 * authenticateManager, so one call covers the whole class hierarchy.
 */
package com.velrotor.areader.openidappauth;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.BaseFragment_MembersInjector;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.preferences.UserPreferences;
import com.velrotor.reader.login.StandardLoginFragment_MembersInjector;
import com.velrotor.reader.ui.ExposeExternalBuy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenIdAppAuthLoginFragment_MembersInjector implements MembersInjector<OpenIdAppAuthLoginFragment> {
    private final Provider<AppResources> appResourcesProvider;
    private final Provider<AuthenticateManager> authenticateManagerProvider;
    private final Provider<ExposeExternalBuy> exposeExternalBuyProvider;
    private final Provider<UserPreferences> userPrefsProvider;

    /**
     * The providers are stored by role, and their parameter order (resources, user preferences,
     * external buy, authentication) is the same order that create takes and forwards.
     */
    public OpenIdAppAuthLoginFragment_MembersInjector(Provider<AppResources> provider, Provider<UserPreferences> provider2, Provider<ExposeExternalBuy> provider3, Provider<AuthenticateManager> provider4) {
        this.appResourcesProvider = provider;
        this.userPrefsProvider = provider2;
        this.exposeExternalBuyProvider = provider3;
        this.authenticateManagerProvider = provider4;
    }

    public static MembersInjector<OpenIdAppAuthLoginFragment> create(Provider<AppResources> provider, Provider<UserPreferences> provider2, Provider<ExposeExternalBuy> provider3, Provider<AuthenticateManager> provider4) {
        return new OpenIdAppAuthLoginFragment_MembersInjector(provider, provider2, provider3, provider4);
    }

    @Override
    public void injectMembers(OpenIdAppAuthLoginFragment openIdAppAuthLoginFragment) {
        // Inherited fields come first. appResources belongs to the base fragment and the next two
        // belong to the standard login fragment, so those classes' injectors set them rather than
        // this class.
        BaseFragment_MembersInjector.injectAppResources(openIdAppAuthLoginFragment, this.appResourcesProvider.get());
        StandardLoginFragment_MembersInjector.injectUserPrefs(openIdAppAuthLoginFragment, this.userPrefsProvider.get());
        StandardLoginFragment_MembersInjector.injectExposeExternalBuy(openIdAppAuthLoginFragment, this.exposeExternalBuyProvider.get());
        injectAuthenticateManager(openIdAppAuthLoginFragment, this.authenticateManagerProvider.get());
    }

    /**
     * Static, so a caller can set just this one field without building an injector. It only
     * assigns and does no null check.
     */
    public static void injectAuthenticateManager(OpenIdAppAuthLoginFragment openIdAppAuthLoginFragment, AuthenticateManager authenticateManager) {
        openIdAppAuthLoginFragment.authenticateManager = authenticateManager;
    }
}
