/*
 * Drives the bike photo screen against a backend that is started and logged into as admin before
 * each test and stopped after it. The test looks a bike up by its typed QR code and then plays the
 * camera itself. It writes a JPEG to the file behind the output uri the screen hands over and
 * answers RESULT_OK. Then it advances the main looper so the delayed resize runs before the photo
 * is assigned. It checks that the server stored exactly one image for the bike and that the bike's
 * imagePath now names it.
 */
package com.rr.rrsolutions.papinapp.userinterface.bike_image;

import static com.rr.rrsolutions.papinapp.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.AppTestSupport;
import com.rr.rrsolutions.papinapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class BikeImageTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        AppTestSupport.login("admin", "admin123");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void bikeFoundPhotoTakenAndUploaded() throws Exception {
        BikeImageActivity activity = Robolectric.buildActivity(BikeImageActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.edit_text_qr_code)).setText("1101");
        activity.findViewById(R.id.img_btn_get_bike).performClick();
        // The year text shows the lookup answer has arrived, so the upload button is pressed only
        // once the screen has a bike to attach the photo to.
        waitUntil(() -> ((TextView) activity.findViewById(R.id.txt_scanned_bike_year)).getText().toString().contains("2023"));

        // The camera: it writes a photo to the file behind the content uri it was given (the
        // FileProvider's "pictures" path) and answers OK.
        AppTestSupport.resetFileProvider();
        activity.findViewById(R.id.btn_upload).performClick();
        // The screen has to start the capture for a result; getNextStartedActivityForResult
        // returns that request, so the same intent can be answered below with receiveResult.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
        assertEquals("it.papinbikes.fileprovider", output.getAuthority());
        // The content uri's last path segment is the file name inside the app's external pictures
        // directory, so writing there puts the bytes where the screen will read them.
        File photo = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        // A blank 120 by 160 RGB image is enough to produce a real JPEG with a nonzero size for
        // the bytes check below.
        ImageIO.write(new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        // The photo is resized half a second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_assign).getVisibility());
        assertEquals(activity.getString(R.string.label_assign_photo), ((TextView) activity.findViewById(R.id.btn_assign)).getText().toString());

        activity.findViewById(R.id.btn_assign).performClick();
        waitUntil(() -> server.table("images").size() == 1);
        JsonObject image = server.table("images").get(0).getAsJsonObject();
        assertEquals("101", image.get("owner").getAsString());
        assertTrue(image.get("bytes").getAsInt() > 0);
        // A later lookup of the bike sees its new photo.
        assertEquals(image.get("name").getAsString(), server.bike("1101").get("imagePath").getAsString());
        // The name ends in .jpeg although the file was written with the "jpg" format name, so the
        // stored name is set by the app and not taken from the camera file.
        assertTrue(image.get("name").getAsString().endsWith(".jpeg"));
    }
}
