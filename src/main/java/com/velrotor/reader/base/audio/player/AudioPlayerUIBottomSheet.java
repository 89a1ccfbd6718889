/*
 * A bottom sheet dialog fragment that only declares four package-private fields marked for
 * injection. AudioPlayerUIBottomSheet_MembersInjector assigns them, and each field stays null
 * until that has run.
 */
package com.velrotor.reader.base.audio.player;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.database.dao.PodcastDaoHelper;
import com.velrotor.reader.base.preferences.AudioPreferences;

import javax.inject.Inject;

public class AudioPlayerUIBottomSheet extends BottomSheetDialogFragment {
    @Inject AudioPlayerHelper audioPlayerHelper;
    @Inject PodcastDaoHelper podcastDaoHelper;
    @Inject AppResources resources;
    @Inject AudioPreferences audioPreferences;
}
