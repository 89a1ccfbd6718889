/*
 * Screen extending BaseActivity with one more injected field, the audio repository.
 */
package com.velrotor.reader;

import com.velrotor.reader.base.audio.AudioRepository;

import javax.inject.Inject;

public class DynamicActivity extends BaseActivity {
    @Inject AudioRepository audioRepository;
}
