/*
 * Calls LoginViewModel.login directly and turns the callback into a string: the failure message,
 * or "succeeded" on success. It checks that a wrong password yields the server's own message and
 * that a stopped server yields a non-empty failure instead of waiting forever. In both cases no
 * account may be stored.
 */
package com.rr.rrsolutions.papinapp.userinterface.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.AppTestSupport;
import com.rr.rrsolutions.papinapp.userinterface.login.interfaces.ILoginResponseCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

/** The login's error paths through LoginViewModel and WebManager. */
@RunWith(RobolectricTestRunner.class)
public class LoginViewModelTest {

    private String login(String username, String password) {
        // The reference stays null until either callback runs, which is what the wait below polls.
        AtomicReference<String> failure = new AtomicReference<>();
        new LoginViewModel(App.get()).login(username, password, false, new ILoginResponseCallBack() {
            @Override public void onLoginSucceed() { failure.set("succeeded"); }
            @Override public void onLoginFailed(String message) { failure.set(message); }
        });
        AppTestSupport.waitUntil(() -> failure.get() != null);
        return failure.get();
    }

    @Test
    public void aWrongPasswordGetsTheServersMessage() {
        BackendServer server = AppTestSupport.startBackend();
        try {
            assertEquals("Wrong username or password.", login("center", "wrong"));
            assertNull(App.get().getDB().accountDao().get());
        } finally {
            server.stop();
        }
    }

    @Test
    public void anUnreachableServerGivesAFailureNotAHang() {
        BackendServer server = AppTestSupport.startBackend();
        // Stopping the server before the call makes the connection fail; no finally is needed
        // because it is already stopped.
        server.stop();
        String message = login("center", "center123");
        // The message is passed as the assertion text, so a failure shows what came back.
        assertFalse(message, message.isEmpty() || message.equals("succeeded"));
        assertNull(App.get().getDB().accountDao().get());
    }
}
