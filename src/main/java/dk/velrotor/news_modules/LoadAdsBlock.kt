package dk.velrotor.news_modules

import kotlinx.coroutines.CoroutineScope

// This flavour has no kiosk-wide ads to preload for a region: the DFP ads load with their own module and spreads
internal class LoadAdsBlock : suspend (CoroutineScope) -> Unit {
    /**
     * Returns at once, so awaiting it costs nothing.
     */
    override suspend fun invoke(scope: CoroutineScope) {}
}
