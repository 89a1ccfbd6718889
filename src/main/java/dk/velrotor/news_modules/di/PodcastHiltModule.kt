package dk.velrotor.news_modules.di

import android.content.Context
import com.velrotor.reader.audio.universe.module.PodcastModule
import com.velrotor.reader.base.ContextHolder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class PodcastHiltModule {

    // The podcast module's "more" link raises the flag the main screen watches to switch to the podcast tab
    @Provides
    @Singleton
    fun providePodcastModuleClicksInterface(): PodcastModule.PodcastModuleClicks = PodcastModule.PodcastModuleClicks {
        ContextHolder.getInstance().context.getSharedPreferences("dk.velrotor.podcastModule", Context.MODE_PRIVATE)
            .edit().putBoolean("podcastLinkClicked", true).apply()
    }
}
