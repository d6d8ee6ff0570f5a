/*
 * Login screen: it fills in saved credentials from the local database, checks that the username
 * and password are not blank, and hands them with the save-credential flag to LoginViewModel,
 * passing itself as the result callback. The view model drives a progress dialog through two
 * LiveData values observed here. On success it stores timestamps and opens HomeActivity, finishing
 * the current activity. On failure it removes the stored "sk" entry and shows an error dialog. The
 * binding exists only between onCreateView and onDestroyView, and every listener here relies on
 * it.
 */
package com.rr.rrsolutions.papinapp.userinterface.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.Login;
import com.rr.rrsolutions.papinapp.databinding.FragmentMainLoginBinding;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.userinterface.login.interfaces.ILoginResponseCallBack;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.DateTime;
import com.rr.rrsolutions.papinapp.utils.DialogBox;
import com.rr.rrsolutions.papinapp.utils.InternetManager;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class MainLoginFragment extends Fragment implements View.OnClickListener,
        ILoginResponseCallBack {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the listeners and callbacks below
     * assume the view still exists.
     */
    private FragmentMainLoginBinding binding;
    private FragmentManager mFragmentManager;
    /**
     * Progress dialog shown while login runs; it is null whenever no dialog is showing, which the
     * message observer checks before changing its title.
     */
    private SweetAlertDialog dialog;
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it lives as long as the
     * fragment, across configuration changes.
     */
    private LoginViewModel loginViewModel;

    public MainLoginFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Not attached to container here, because the fragment framework adds the returned root
        // view itself.
        binding = FragmentMainLoginBinding.inflate(inflater, container, false);

        binding.btnLogin.setOnClickListener(this);
        binding.txtLostYourPassword.setOnClickListener(this);

        mFragmentManager = getParentFragmentManager();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The tag tracks the visibility toggle: "0" is the starting state and "1" follows one tap
        // on the right-hand icon; the touch listener flips it back and forth.
        binding.editTextPassword.setTag("0");
        binding.editTextPassword.setOnTouchListener(mEdtPassword_onTouch);

        // A stored Login row means credentials were saved earlier, so both fields are filled and
        // the save switch is turned back on; with no row the fields stay empty.
        Login login = App.get().getDB().LoginDao().get();
        if (login != null) {
            binding.editTextUserName.setText(login.getUsername());
            binding.editTextPassword.setText(login.getPassword());
            binding.switchSaveCredential.setChecked(true);
        }

        // Marks non-production API hosts next to the version number
        String prdName = "https://rentalapi.example".contains("rental2api") ? " * " :
                ("https://rentalapi.example".contains("rentalapi") ? "" : " + ");
        // Traced: the host string contains "rentalapi" but not "rental2api", so prdName is empty
        // and the text reads as the version label followed by 2.6.4.
        binding.textViewVersion.setText(String.format("%s %s%s",
                getString(R.string.version), "2.6.4", prdName));

        binding.editTextPassword.setOnEditorActionListener(edtPassword_onEditorKeyPress);

        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // Must run after loginViewModel is assigned, since both observers are attached to its
        // LiveData.
        initObservables();
    }

    private void initObservables() {
        // Observed with the view lifecycle owner, so updates stop at onDestroyView; null or empty
        // text is ignored, and text arriving while no dialog exists is dropped.
        loginViewModel.setDialogMessage().observe(getViewLifecycleOwner(), new Observer<String>() {
            public void onChanged(String message) {
                if (dialog != null && message != null && !message.equalsIgnoreCase("")) {
                    dialog.setTitle(message);
                }
            }
        });

        // True builds a fresh progress dialog, false dismisses the current one and forgets it, and
        // null does nothing.
        loginViewModel.setShowDialog().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            public void onChanged(final Boolean isShown) {
                MainLoginFragment.this.requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isShown != null) {
                            if (isShown) {
                                dialog = new SweetAlertDialog(requireActivity(),
                                        SweetAlertDialog.PROGRESS_TYPE);
                                // Not cancelable, so the user cannot close the wait dialog while
                                // login runs; only a false value from the view model closes it.
                                dialog.setCancelable(false);
                                dialog.setTitle(getString(R.string.dialog_label_wait_login));
                                dialog.show();
                            } else {
                                if (dialog != null) {
                                    dialog.dismissWithAnimation();
                                    // Cleared so later status messages are not applied to a
                                    // dismissed dialog.
                                    dialog = null;
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    private final View.OnTouchListener mEdtPassword_onTouch = new View.OnTouchListener() {

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent event) {

            // Index 2 of getCompoundDrawables is the right-hand drawable, since the array is
            // ordered left, top, right, bottom.
            final int DRAWABLE_RIGHT = 2;

            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Counts as an icon tap when the finger lifts within the icon's width of the right
                // edge: a 600 px field with a 48 px icon reacts to x of 552 or more.
                if (event.getX() >= (binding.editTextPassword.getWidth() -
                        binding.editTextPassword.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                    if (binding.editTextPassword.getTag().toString()
                            .equalsIgnoreCase("0")) {
                        binding.editTextPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.eye_outline, 0);
                        Constants.togglePasswordField(binding.editTextPassword, true);
                        binding.editTextPassword.setTag("1");
                    } else {
                        binding.editTextPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.eye, 0);
                        Constants.togglePasswordField(binding.editTextPassword, false);
                        binding.editTextPassword.setTag("0");
                    }
                    // Consuming the event keeps the icon tap from also acting as a normal tap on
                    // the text; all other touches return false and reach the EditText as usual.
                    return true;
                }
            }
            return false;
        }
    };

    private final TextView.OnEditorActionListener edtPassword_onEditorKeyPress = new TextView.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

            // Accepts the keyboard Go or Done action, or a hardware Enter key-down; event may be
            // null, hence the null check before reading its key code.
            if (actionId == EditorInfo.IME_ACTION_GO ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                            && event.getAction() == KeyEvent.ACTION_DOWN)) {
                if (isValid()) {
                    // Unlike the login button, this path calls login without checking for Wi-Fi
                    // first.
                    loginViewModel.login(binding.editTextUserName.getText().toString(),
                            binding.editTextPassword.getText().toString(),
                            binding.switchSaveCredential.isChecked(), MainLoginFragment.this);
                }
                // Returns true even when validation fails, so the key press is consumed either
                // way.
                return true;
            }

            return false;
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                if (isValid()) {
                    // Login is attempted only on Wi-Fi; otherwise an OK dialog reports missing
                    // internet and nothing is sent.
                    if (InternetManager.isWifiConnected()) {
                        loginViewModel.login(binding.editTextUserName.getText().toString(),
                                binding.editTextPassword.getText().toString(),
                                binding.switchSaveCredential.isChecked(), MainLoginFragment.this);
                    } else {
                        DialogBox.showOkDialog(requireActivity(),
                                getString(R.string.label_internet),
                                getString(R.string.dialog_err_no_internet),
                                getString(R.string.label_ok),
                                1);
                    }
                }
                break;
        }
    }

    /**
     * Trims before checking, so whitespace-only input is rejected; the username is checked first,
     * so at most one dialog appears per call. Login itself receives the untrimmed text.
     */
    private boolean isValid() {

        if (binding.editTextUserName.getText().toString().trim().isEmpty()) {
            DialogBox.showOkDialog(requireActivity(),
                    getString(R.string.label_btn_login),
                    getString(R.string.dialog_err_enter_username),
                    getString(R.string.label_ok),
                    1);
            return false;

        } else if (binding.editTextPassword.getText().toString().trim().isEmpty()) {
            DialogBox.showOkDialog(requireActivity(),
                    getString(R.string.label_btn_login),
                    getString(R.string.dialog_err_enter_password),
                    getString(R.string.label_ok),
                    1);
            return false;

        } else {
            return true;
        }
    }

    private void switchToMainActivity() {
        Calendar c = new GregorianCalendar();
        c.setTime(new Date());

        // Saves the current time as "upd", formatted by Constants.SDF_UTC, and the hour of day as
        // "udt", e.g. 14 for 14:30 in the device's default time zone.
        Storage.save("upd",
                Constants.SDF_UTC.format(c.getTime()));
        Storage.save("udt",
                c.get(Calendar.HOUR_OF_DAY));

        Intent intentLoginOutput = new Intent(requireActivity(),
                HomeActivity.class);
        startActivity(intentLoginOutput);
        // Finishing the host activity takes the login screen off the back stack, so Back from
        // HomeActivity does not come back here.
        requireActivity().finish();
    }

    @Override
    public void onLoginSucceed() {
        // Writes the current UTC time under "luat", then writes it again with "|-1|-1" appended,
        // before opening the home screen.
        Storage.save("luat",
                DateTime.getCurrentUtcDateTime());
        Storage.save("luat",
                DateTime.getCurrentUtcDateTime() + "|-1|-1");
        switchToMainActivity();
    }

    @Override
    public void onLoginFailed(String message) {
        // The "sk" entry is removed whatever the cause of the failure.
        Storage.remove("sk");
        // An empty message selects the generic not-completed text under the internet title; any
        // other message is shown as is. A null message would throw here.
        if (message.equalsIgnoreCase("")) {
            DialogBox.showOkDialog(requireActivity(),
                    getString(R.string.label_internet),
                    getString(R.string.dialog_err_login_not_completed),
                    getString(R.string.label_ok),
                    1);
        } else {
            DialogBox.showOkDialog(requireActivity(),
                    getString(R.string.label_btn_login),
                    message,
                    getString(R.string.label_ok),
                    1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dropping the binding lets go of the destroyed view hierarchy; any use of binding after
        // this point would hit null.
        binding = null;
    }
}
