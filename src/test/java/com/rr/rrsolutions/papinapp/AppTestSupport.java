package com.rr.rrsolutions.papinapp;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.rr.rrsolutions.papinapp.userinterface.login.LoginViewModel;
import com.rr.rrsolutions.papinapp.userinterface.login.interfaces.ILoginResponseCallBack;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Shared steps of the job tests: the backend replacement, waiting on the main looper, login. */
public final class AppTestSupport {

    private AppTestSupport() {}

    /** Starts the backend replacement on a free loopback port and points WebManager at it. */
    public static BackendServer startBackend() {
        BackendServer server = BackendServer.start(0);
        System.setProperty("papin.backend.url", server.baseUrl());
        return server;
    }

    /** WorkManager with a background executor, so Workers may wait for WebManager's answers. */
    public static void initWorkManager() {
        WorkManagerTestInitHelper.initializeTestWorkManager(App.get(),
                new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build());
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive on it), at most 20 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("condition not reached in 20 s");
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the app's own LoginViewModel, which stores the account and master data. */
    public static void login(String username, String password) {
        AtomicReference<String> result = new AtomicReference<>();
        new LoginViewModel(App.get()).login(username, password, false, new ILoginResponseCallBack() {
            @Override public void onLoginSucceed() { result.set("ok"); }
            @Override public void onLoginFailed(String message) { result.set("failed: " + message); }
        });
        waitUntil(() -> result.get() != null);
        assertTrue(result.get(), "ok".equals(result.get()));
    }
}
