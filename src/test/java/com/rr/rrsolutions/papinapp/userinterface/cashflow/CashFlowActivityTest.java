/*
 * Covers the cash flow screen in its two modes, chosen by the boolean extra isConfirmedCashFlow.
 * Before each test a backend is started, the center account logs in and one 20.0 cash rental is
 * placed, so today's automatic amount is 20.00. Without the extra, the screen reports the amount
 * for a picked date. With it, the screen shows the automatic amount and takes a counted amount,
 * then saves both to the server's cashFlows table and returns to the home screen. On reopening it
 * shows the confirmed amount read-only. Further tests cover a save answer that arrives after the
 * screen is recreated, and a stopped backend.
 */
package com.rr.rrsolutions.papinapp.userinterface.cashflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.AppTestSupport;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import backend.BackendServer;
import cn.pedant.SweetAlert.SweetAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CashFlowActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        AppTestSupport.login("center", "center123");
        AppTestSupport.placeDirectRental(1700000000201L, "Cash", 2, 101, 1, 20.0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheCashFlowOfTheChosenDate() {
        CashFlowActivity activity = Robolectric.buildActivity(CashFlowActivity.class).setup().get();
        TextView amount = activity.findViewById(R.id.txt_amount);

        activity.findViewById(R.id.btn_cash_flow).performClick();

        AppTestSupport.waitUntil(() -> amount.getText().length() > 0);
        // This mode shows no space before the euro sign, while the confirm mode below does, so the
        // two formats must not be mixed up in assertions.
        assertEquals("20.00\u20AC", amount.getText().toString());

        // The day before: nothing was taken.
        activity.findViewById(R.id.btn_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // DatePickerDialog months are zero-based while LocalDate months start at 1, hence the
        // minus one: a day in March is set as month 2.
        picker.updateDate(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the dialog's date callback run before the next lookup uses
        // the picked date.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_cash_flow).performClick();
        AppTestSupport.waitUntil(() -> amount.getText().toString().equals("0.00\u20AC"));
    }

    @Test
    public void confirmsTodaysCashAndThenShowsItReadOnly() {
        Intent intent = new Intent(App.get(), CashFlowActivity.class).putExtra("isConfirmedCashFlow", true);
        CashFlowActivity activity = Robolectric.buildActivity(CashFlowActivity.class, intent).setup().get();
        TextView cashFlow = activity.findViewById(R.id.txt_cash_flow_value);
        AppTestSupport.waitUntil(() -> cashFlow.getText().toString().equals("20.00 \u20AC"));

        // a lone separator is no amount
        ((EditText) activity.findViewById(R.id.edit_confirm_cash_flow)).setText(".");
        activity.findViewById(R.id.btn_cash_flow).performClick();
        // The refusal appears as a SweetAlertDialog with the enter-amount text, and no
        // confirmation is asked for.
        assertEquals(activity.getString(R.string.confirm_cash_flow_enter_confirm_amount),
                ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());

        ((EditText) activity.findViewById(R.id.edit_confirm_cash_flow)).setText("18,50");
        // "18,50" uses a comma as the decimal separator and is still read as 18.5, as the saved
        // confirmCashFlow below shows.
        activity.findViewById(R.id.btn_cash_flow).performClick();
        // A second dialog asks for confirmation, and only its confirm button sends the save.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();

        AppTestSupport.waitUntil(activity::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The saved row holds the automatic 20.0 next to the counted 18.5, with rentalPointId 70.
        JsonObject saved = server.table("cashFlows").get(0).getAsJsonObject();
        assertEquals(70, saved.get("rentalPointId").getAsInt());
        assertEquals(20.0, saved.get("cashFlow").getAsDouble(), 0.001);
        assertEquals(18.5, saved.get("confirmCashFlow").getAsDouble(), 0.001);

        // Reopening with the same intent shows that a confirmed day cannot be confirmed again: the
        // field is filled and disabled, and the button is hidden.
        CashFlowActivity again = Robolectric.buildActivity(CashFlowActivity.class, intent).setup().get();
        EditText counted = again.findViewById(R.id.edit_confirm_cash_flow);
        AppTestSupport.waitUntil(() -> !counted.isEnabled());
        assertEquals("18.50 \u20AC", counted.getText().toString());
        assertEquals(View.INVISIBLE, again.findViewById(R.id.btn_cash_flow).getVisibility());
        assertTrue(((TextView) again.findViewById(R.id.txt_confirm_text)).getText().toString().startsWith("Cash flow to confirm up to "));
    }

    @Test
    public void answersThatComeAfterTheScreenIsCreatedAgainAreTakenQuietly() {
        Intent intent = new Intent(App.get(), CashFlowActivity.class).putExtra("isConfirmedCashFlow", true);
        ActivityController<CashFlowActivity> controller = Robolectric.buildActivity(CashFlowActivity.class, intent).setup();
        TextView cashFlow = controller.get().findViewById(R.id.txt_cash_flow_value);
        AppTestSupport.waitUntil(() -> cashFlow.getText().toString().equals("20.00 \u20AC"));
        ((EditText) controller.get().findViewById(R.id.edit_confirm_cash_flow)).setText("18,50");
        controller.get().findViewById(R.id.btn_cash_flow).performClick();

        // the server answers the save only once the screen is created again, e.g. on a rotation
        synchronized (server) {
            // While this thread holds the server object's monitor, any server code that
            // synchronizes on the same object must wait, so the save answer can only come after
            // recreate() returns.
            ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
            controller.recreate();
        }
        // recreate() builds a new activity, so the view is fetched again from controller.get();
        // the old reference belongs to the destroyed screen.
        TextView shown = controller.get().findViewById(R.id.txt_cash_flow_value);
        AppTestSupport.waitUntil(() -> server.table("cashFlows").size() == 1 && shown.getText().toString().equals("20.00 \u20AC"));
        // the answers to the replaced fragment arrive on the main looper too
        long answered = System.currentTimeMillis() + 1000;
        // No assertion follows: the test passes if the late answers handled during this second
        // raise no exception.
        AppTestSupport.waitUntil(() -> System.currentTimeMillis() > answered);
    }

    @Test
    public void withoutTheAutomaticAmountNothingCanBeConfirmed() {
        // Stopping the backend before the screen opens means the automatic amount can never load;
        // tearDown calls stop again.
        server.stop();
        Intent intent = new Intent(App.get(), CashFlowActivity.class).putExtra("isConfirmedCashFlow", true);
        CashFlowActivity activity = Robolectric.buildActivity(CashFlowActivity.class, intent).setup().get();
        View confirm = activity.findViewById(R.id.btn_cash_flow);
        // The test passes only once the confirm button turns invisible, since a counted amount has
        // no automatic one to be checked against.
        AppTestSupport.waitUntil(() -> confirm.getVisibility() == View.INVISIBLE);
    }
}
