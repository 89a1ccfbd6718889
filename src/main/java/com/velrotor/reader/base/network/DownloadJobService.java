/*
 * A JobService with three injected fields. onStartJob returns false, which tells the system the
 * job's work is already done. onStopJob returns false, so a stopped job is not rescheduled.
 */
package com.velrotor.reader.base.network;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.network.repository.KioskRepository;

import javax.inject.Inject;

public class DownloadJobService extends JobService {
    @Inject KioskRepository kioskRepository;
    @Inject AuthenticateManager authenticateManager;
    @Inject AppResources resources;

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
