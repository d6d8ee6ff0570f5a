/*
 * Prints every daily report returned by the database, one after another, and marks each printed
 * one. dailyReportContract starts a MyPrinter thread per report and waits on this object for up to
 * 20 seconds. The callbacks clear id and notify to end the wait. id doubles as a timeout marker,
 * and workManagerResult records whether any failure happened, which the job maps to success or
 * retry.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.DailyReport;
import com.rr.rrsolutions.papinapp.enumeration.PrintType;
import com.rr.rrsolutions.papinapp.printer.MyPrinter;
import com.rr.rrsolutions.papinapp.userinterface.notification.NotificationActivity;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.IPrintStatusCallBack;
import com.rr.rrsolutions.papinapp.utils.InternetManager;

import java.util.List;

public class PrintDailyReport implements IPrintStatusCallBack {
    private Context mContext;
    /**
     * Id of the report awaiting an answer; 0 means no answer is pending. A report whose own id is
     * 0 could not be told apart from an answered one.
     */
    private int id = 0;
    private boolean isJobStop = false;
    private int workManagerResult = 1;

    public PrintDailyReport(Context context) {
        mContext = context;
    }

    public int print() {
        dailyReportContract();
        return workManagerResult;
    }

    @Override
    public void onPrintSuccess() {
        // Marks the report whose id is still in the field.
        App.get().getDB().DailyReportDao().printed(id);
        id = 0;
        // Keeps 2 if any earlier report failed.
        workManagerResult = isJobStop ? 2 : 1;
        synchronized (this) {
            this.notify();
        }
    }

    @Override
    public void onPrintFailure(String msg) {
        isJobStop = true;
        // Clearing id lets the loop go on to the next report after a failure.
        id = 0;
        workManagerResult = 2;
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(() -> {
            Intent intent = new Intent(mContext, NotificationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle extras = new Bundle();
            extras.putBoolean("dialogBox", true);
            extras.putString("title", mContext.getString(R.string.label_printer));
            extras.putString("content", msg);
            intent.putExtras(extras);
            mContext.startActivity(intent);
        });
        synchronized (this) {
            this.notify();
        }
    }

    private void dailyReportContract() {
        try {
            // An empty list leaves the result at 1.
            List<DailyReport> reports = App.get().getDB().DailyReportDao().get();
            // Every report is attempted, even after a failure, until one gets no answer in time. A
            // later success does not clear an earlier failure's result.
            for (DailyReport report : reports) {
                id = report.getId();
                // Without Wi-Fi the report is skipped, and the loop moves on to the next one.
                if (InternetManager.isWifiConnected()) {
                    MyPrinter myPrinter = new MyPrinter(mContext, this);
                    myPrinter.setPrintType(PrintType.DAILY_REPORT.ordinal());
                    myPrinter.setDailyReport(report);
                    synchronized (this) {
                        new Thread(myPrinter).start();
                        wait(20000);
                    }
                    // No answer in time: a late success must not mark the next report.
                    if (id != 0) {
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // An exception ends the loop and leaves workManagerResult as it was, so the job can
            // still report success.
            e.printStackTrace();
        }
    }
}
