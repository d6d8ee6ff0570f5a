/*
 * Launches the app under Robolectric the way a launcher would: it starts the backend replacement,
 * resolves the package's launch intent, checks that it names LoginActivity, and builds that
 * activity with setup and visible. It then walks the decor view to print visible texts, draws the
 * view into a bitmap and writes it as a PNG. The backend is stopped in the finally block, so it is
 * stopped even when a step fails.
 */
package com.rr.rrsolutions.papinapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rr.rrsolutions.papinapp.userinterface.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import backend.BackendServer;

/**
 * Starts the program as its host does, here Robolectric: the backend replacement on loopback, the
 * app pointed at it, the manifest's launcher activity; prints the screen's texts and saves a picture
 * of it to target/start-screen.png. Run: mvn -B test -Dtest=StartApp (its name keeps it out of the plain test run)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer server = AppTestSupport.startBackend();
        try {
            Intent launch = App.get().getPackageManager().getLaunchIntentForPackage(App.get().getPackageName());
            assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
            // The class is taken from the launch intent rather than from LoginActivity.class, so
            // the screen started is whatever the manifest declares, and the activity receives that
            // intent.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                    .setup().visible().get();

            View root = activity.getWindow().getDecorView();
            System.out.println("[start] backend " + server.baseUrl() + ", launcher " + activity.getLocalClassName());
            printTexts(root);
            // The bitmap takes the decor view's laid-out size, which follows the 360x640 dp xhdpi
            // qualifiers, about 720 by 1280 pixels at twice the base density.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start-screen.png");
            // The path is relative to the JVM's working directory; mkdirs creates target when it
            // does not exist yet.
            png.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(png)) {
                // compress returns false when encoding fails, so the assertion turns a bad or
                // empty picture into a test failure.
                assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
            }
            System.out.println("[start] picture " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // Returning before the children are visited skips a hidden or gone view together with its
        // whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView text) {
            // A TextView with no text prints its hint instead, so the labels of empty input fields
            // still appear in the output.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) System.out.println("[start]   " + shown);
        }
        if (view instanceof ViewGroup group)
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
    }
}
