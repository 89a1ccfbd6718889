/*
 * Declares how application-wide objects are built. Every provider is singleton-scoped, so each
 * object is built at most once per component and then shared. Most providers wrap the Application
 * supplied by Hilt, and AppResources is built from the VolatileResources provided just above it.
 */
package com.velrotor.reader.base.di

import android.app.Application
import com.squareup.moshi.Moshi
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.database.VelrotorDatabase
import com.velrotor.reader.base.navigator.Navigator
import com.velrotor.reader.base.preferences.AppPrefs
import com.velrotor.reader.base.preferences.AudioPreferences
import com.velrotor.reader.base.preferences.UserPreferences
import com.velrotor.reader.base.utils.VolatileResources
import com.velrotor.reader.base.utils.storage.Storage
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CoreModule {

    @Provides @Singleton
    fun provideVolatileResources(application: Application): VolatileResources = VolatileResources(application)

    @Provides @Singleton
    fun provideAppResources(application: Application, volatileResources: VolatileResources): AppResources =
        AppResources(application, volatileResources)

    /**
     * Returns the object from AppPrefs.instance() instead of constructing a new one;
     * UserPreferences below works the same way.
     */
    @Provides @Singleton
    fun provideAppPref(): AppPrefs = AppPrefs.instance()

    @Provides @Singleton
    fun provideMoshiBuilder(): Moshi.Builder = Moshi.Builder()

    /**
     * Takes no ContextHolder parameter, so Dagger does not order this after provideContextHolder.
     * getDatabaseHelper reads ContextHolder.getInstance() directly.
     */
    @Provides @Singleton
    fun provideDatabaseHelper(): DatabaseHelper = DatabaseHelper.getDatabaseHelper()

    @Provides @Singleton
    fun provideNavigator(application: Application): Navigator = Navigator(application)

    @Provides @Singleton
    fun provideUserPreferences(): UserPreferences = UserPreferences.instance()

    @Provides @Singleton
    fun provideContextHolder(application: Application): ContextHolder = ContextHolder(application)

    /**
     * Constructing a SQLiteOpenHelper does not open the file; that happens on first readable or
     * writable access.
     */
    @Provides @Singleton
    fun provideRoomDatabase(application: Application): VelrotorDatabase = VelrotorDatabase(application)

    @Provides @Singleton
    fun provideAudioPreferences(application: Application): AudioPreferences = AudioPreferences(application)

    @Provides @Singleton
    fun provideStorage(): Storage = Storage()
}
