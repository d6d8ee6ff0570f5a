/*
 * Checks the local database for records still waiting to upload, schedules a background job for
 * each kind of record found, and reschedules itself while any remain. hasUploaded starts
 * CheckUploading; its doInBackground counts rows per UploadViewType and queues jobs by tag, and
 * its onPostExecute either schedules an UploadPendingJob after a delay or resets the retry
 * counter. That job calls hasUploaded again, which forms a loop bounded by the counter stored
 * under "upload_count".
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;
import android.os.AsyncTask;

import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.enumeration.UploadViewType;
import com.rr.rrsolutions.papinapp.utils.Constants;

public class UploadPending {

    private Context context;

    public UploadPending(Context context) {
        this.context = context;
    }

    /**
     * Returns at once; the database check and job scheduling run on a background thread, and the
     * follow-up step runs on the main thread.
     */
    public void hasUploaded() {
        new CheckUploading().execute();
    }

    private class CheckUploading extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Retry cap: the counter grows by one per rescheduled round, so runs that read 0 to 5
            // check the database. The run that reads 6 returns false without checking, which
            // resets the counter to 0 and ends the chain, so there are at most six rescheduled
            // rounds in a row.
            if (Storage.get("upload_count", 0) > 5)
                return false;
            // Stays true only if every type reports zero rows; any pending row clears it and makes
            // the result true.
            boolean stop = true;
            for (UploadViewType type : UploadViewType.values()) {
                // getAll is passed the type's ordinal, and its int result is treated as a row
                // count; every branch below also matches on ordinals.
                int rows = App.get().getDB().UploadTypeDao().getAll(type.ordinal());
                if (rows > 0) {
                    stop = false;
                    if (type.ordinal() == UploadViewType.Direct_Rental.ordinal()) {
                        // Cancelling each tag before scheduling leaves one pending request per
                        // tag, so repeated rounds do not stack duplicate uploads.
                        JobManager.instance().cancelAllForTag("upload_contract");
                        JobManager.instance().cancelAllForTag("upload_signature_contract");
                        new JobRequest.Builder("upload_contract")
                                .startNow()
                                .build()
                                .schedule();
                        // setExact(10000) runs this job 10000 ms after scheduling, while the
                        // contract upload starts now, so the two are spaced about 10 seconds
                        // apart.
                        new JobRequest.Builder("upload_signature_contract")
                                .setExact(10000)
                                .build()
                                .schedule();
                    }
                    // Same two tags as Direct_Rental; if both types have rows, this block cancels
                    // and replaces the requests the block above just scheduled, leaving one of
                    // each.
                    if (type.ordinal() == UploadViewType.Booked_Rental.ordinal()) {
                        JobManager.instance().cancelAllForTag("upload_contract");
                        JobManager.instance().cancelAllForTag("upload_signature_contract");
                        new JobRequest.Builder("upload_contract")
                                .startNow()
                                .build()
                                .schedule();
                        new JobRequest.Builder("upload_signature_contract")
                                .setExact(10000)
                                .build()
                                .schedule();
                    }
                    if (type.ordinal() == UploadViewType.Reservation.ordinal()) {
                        JobManager.instance().cancelAllForTag("reservation_upload");
                        new JobRequest.Builder("reservation_upload")
                                .startNow()
                                .build()
                                .schedule();
                    }
                    // Partial_Cancellation and Partial_Return share one tag, so pending rows of
                    // either kind, or both, yield a single pending request.
                    if (type.ordinal() == UploadViewType.Partial_Cancellation.ordinal()) {
                        JobManager.instance().cancelAllForTag("upload_partial_cancellation_contract");
                        new JobRequest.Builder("upload_partial_cancellation_contract")
                                .startNow()
                                .build()
                                .schedule();
                    }
                    if (type.ordinal() == UploadViewType.Partial_Return.ordinal()) {
                        JobManager.instance().cancelAllForTag("upload_partial_cancellation_contract");
                        new JobRequest.Builder("upload_partial_cancellation_contract")
                                .startNow()
                                .build()
                                .schedule();
                    }
                    if (type.ordinal() == UploadViewType.Return.ordinal()) {
                        JobManager.instance().cancelAllForTag("upload_return_contract");
                        new JobRequest.Builder("upload_return_contract")
                                .startNow()
                                .build()
                                .schedule();
                    }
                    if (type.ordinal() == UploadViewType.Exchange_Bike.ordinal()) {
                        JobManager.instance().cancelAllForTag("upload_exchanged_bike");
                        new JobRequest.Builder("upload_exchanged_bike")
                                .startNow()
                                .build()
                                .schedule();
                    }
                    if (type.ordinal() == UploadViewType.Full_Cancellation.ordinal()) {
                        JobManager.instance().cancelAllForTag("upload_cancellation_contract");
                        new JobRequest.Builder("upload_cancellation_contract")
                                .startNow()
                                .build()
                                .schedule();
                    }
                    if (type.ordinal() == UploadViewType.Client_CheckIn.ordinal()) {
                        JobManager.instance().cancelAllForTag("upload_client_check_in");
                        new JobRequest.Builder("upload_client_check_in")
                                .startNow()
                                .build()
                                .schedule();
                    }
                    if (type.ordinal() == UploadViewType.Bike_CheckIn.ordinal()) {
                        JobManager.instance().cancelAllForTag("upload_client_bike_in");
                        new JobRequest.Builder("upload_client_bike_in")
                                .startNow()
                                .build()
                                .schedule();
                    }
                    if (type.ordinal() == UploadViewType.Coupon.ordinal()) {
                        JobManager.instance().cancelAllForTag("upload_coupon");
                        new JobRequest.Builder("upload_coupon")
                                .startNow()
                                .build()
                                .schedule();
                    }
                    // Ticket rows trigger the maintenance upload now and its images job 10000 ms
                    // later, the same pairing as the rental contracts.
                    if (type.ordinal() == UploadViewType.Ticket.ordinal()) {
                        JobManager.instance().cancelAllForTag("upload_maintenance");
                        JobManager.instance().cancelAllForTag("upload_maintenance_images");
                        new JobRequest.Builder("upload_maintenance")
                                .startNow()
                                .build()
                                .schedule();
                        new JobRequest.Builder("upload_maintenance_images")
                                .setExact(10000)
                                .build()
                                .schedule();
                    }
                }
            }
            // True when at least one type had pending rows and jobs were queued for it.
            return !stop;
        }

        @Override
        protected void onPostExecute(Boolean status) {
            // Runs on the main thread after doInBackground. On true it schedules UploadPendingJob
            // after Constants.UPLOAD_PENDING_DELAY ms and bumps the retry counter, for example
            // from 2 to 3. On false, whether from an empty queue or from the cap, it stores 0, so
            // the next check started from elsewhere begins a fresh round.
            if (status) {
                new JobRequest.Builder(UploadPendingJob.TAG)
                        .setExact(Constants.UPLOAD_PENDING_DELAY)
                        .build()
                        .schedule();
                int count = Storage.get("upload_count", 0);
                count++;
                Storage.save("upload_count", count);
            } else
                Storage.save("upload_count", 0);
        }
    }
}
