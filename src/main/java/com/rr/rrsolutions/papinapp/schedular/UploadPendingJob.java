/*
 * Job that re-runs the pending-upload check under the tag "upload_pending".
 */
package com.rr.rrsolutions.papinapp.schedular;

import com.evernote.android.job.Job;

public class UploadPendingJob extends com.evernote.android.job.Job {

    public static final String TAG = "upload_pending";

    @Override
    protected void onReschedule(int newJobId) {
        super.onReschedule(newJobId);
    }

    @Override
    protected Result onRunJob(Params params) {
        UploadPending uploadPending = new UploadPending(getContext());
        uploadPending.hasUploaded();
        // Reports success as soon as the check is started; its outcome and any rescheduling are
        // handled in UploadPending.
        return Result.SUCCESS;
    }
}
