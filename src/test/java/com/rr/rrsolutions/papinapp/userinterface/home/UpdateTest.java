/*
 * Publishes releases on the backend replacement and runs Home's "check updates" option, waiting
 * until the stored version equals the newest release. Release 2.7.0 with minimum 2.6.0 must show
 * the warning text in the banner while a drawer tap still opens TransferActivity. Release 3.0.0
 * with minimum 3.0.0 must switch to the error text, and the same tap must start nothing. The order
 * matters: the second release is checked against the same Home after the first.
 */
package com.rr.rrsolutions.papinapp.userinterface.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.AppTestSupport;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.userinterface.transfer.TransferActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UpdateTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        AppTestSupport.login("center", "center123");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aNewerVersionShowsTheBannerAndAForcedOneBlocksTheDrawer() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View banner = home.findViewById(R.id.linearLayoutNewVersion);
        TextView message = home.findViewById(R.id.txt_version_message);
        ExpandableListView drawer = home.findViewById(R.id.list_view_menu);
        int group = 0;
        while (!home.getString(R.string.menu_transfer).equals(drawer.getExpandableListAdapter().getGroup(group))) group++;
        int transfer = drawer.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group));

        publish("2.7.0", "2.6.0");
        checkUpdates(home, "2.7.0");
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(home.getString(R.string.new_version_message_warning, "2.7.0"), message.getText().toString());
        // the drawer still leads on
        drawer.performItemClick(null, transfer, 0);
        assertEquals(TransferActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // below the minimum version: the red banner, and the drawer goes nowhere
        publish("3.0.0", "3.0.0");
        checkUpdates(home, "3.0.0");
        assertEquals(home.getString(R.string.new_version_message_error, "3.0.0"), message.getText().toString());
        drawer.performItemClick(null, transfer, 0);
        // The earlier getNextStartedActivity call consumed the Transfer intent, so null here means
        // the second tap started no activity.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /**
     * Each call adds one more release to the replacement's "versions" table rather than replacing
     * the earlier one.
     */
    private void publish(String version, String minimum) {
        JsonObject release = new JsonObject();
        release.addProperty("version", version);
        release.addProperty("minimumVersion", minimum);
        release.addProperty("downloadLink", "/apk/app-" + version + ".apk");
        release.addProperty("operation", 0);
        server.add("versions", release);
    }

    /** Home's "check updates" option, answered by the replacement's newest release. */
    private static void checkUpdates(HomeActivity home, String newest) {
        AppTestSupport.pressHomeMenu(home, R.id.check_updates);
        // The stored version is null before the first check, and it still holds "2.7.0" until the
        // second one lands, so both conditions are needed.
        AppTestSupport.waitUntil(() -> App.get().getDB().VersionDao().get() != null
                && newest.equals(App.get().getDB().VersionDao().get().getVersion()));
    }
}
