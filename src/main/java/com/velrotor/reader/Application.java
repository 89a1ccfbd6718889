/*
 * Application subclass that keeps a static reference to itself, so static helpers can reach the
 * context, the package info and entry-point resources without holding an injected instance. On
 * start it sets up the trackers and then calls a hook for registering an authentication provider.
 * It also hands WorkManager a configuration built on the injected Hilt worker factory.
 */
package com.velrotor.reader;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.ContextHolder;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.di.CoreEntryPoint;
import com.velrotor.reader.base.network.repository.KioskRepository;
import com.velrotor.reader.base.tracking.TrackingUtilities;
import com.velrotor.reader.base.utils.VolatileResources;

import dagger.hilt.android.EntryPointAccessors;

import javax.inject.Inject;

public class Application extends android.app.Application implements Configuration.Provider {

    private static Context appContext;

    @Inject ContextHolder nonStaticContextHolder;
    @Inject ForegroundBackgroundListener daggerForegroundBackground;
    @Inject protected AppResources appResources;
    @Inject HiltWorkerFactory workerFactory;
    @Inject protected AuthenticateManager authenticateManager;
    @Inject protected KioskRepository kioskRepository;
    @Inject protected DatabaseHelper databaseHelper;

    /**
     * Set in the constructor, before onCreate, so the static getters work as soon as the instance
     * exists; before that getAppContext returns null.
     */
    public Application() {
        appContext = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TrackingUtilities.setupTrackers(this);
        registerAuthProvider();
    }

    /**
     * Does nothing here; a subclass can override it, and onCreate calls it after tracker setup.
     */
    protected void registerAuthProvider() {
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // Workers are built by the injected Hilt factory, so they can receive injected constructor
        // arguments.
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static VolatileResources getVR() {
        // Looks the entry point up again on each call rather than caching the result.
        return EntryPointAccessors.fromApplication(appContext, CoreEntryPoint.class).volatileResources();
    }

    public static String getVersionName() {
        return packageInfo().versionName;
    }

    public static int getVersionCode() {
        return (int) PackageInfoCompat.getLongVersionCode(packageInfo());
    }

    private static PackageInfo packageInfo() {
        try {
            return appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is installed while it runs, so a name-not-found error is
            // rethrown unchecked instead of being declared.
            throw new IllegalStateException(e);
        }
    }
}
