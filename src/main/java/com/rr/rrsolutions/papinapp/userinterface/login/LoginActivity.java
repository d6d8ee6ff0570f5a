package com.rr.rrsolutions.papinapp.userinterface.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.databinding.ActivityLoginBinding;
import com.rr.rrsolutions.papinapp.utils.DialogBox;

/**
 * Launcher of the app. Hosts MainLoginFragment, which logs in and opens HomeActivity. No drawer
 * and no menu.
 */
public class LoginActivity extends AppCompatActivity {

    private ActivityLoginBinding binding;
    private FragmentManager mFragmentManager;
    private MainLoginFragment mainLoginFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // MainLoginFragment saves and removes Storage values, so Storage is set up first.
        Storage.init(App.get());

        //Add Status Bar overlay
        DialogBox.addStatusBarOverlay(this, binding.getRoot(), ContextCompat.getColor(LoginActivity.this, R.color.cardview_dark_background));

        mainLoginFragment = new MainLoginFragment();
        mFragmentManager = getSupportFragmentManager();
        mFragmentManager.beginTransaction().replace(R.id.main_login_fragment_container, mainLoginFragment).commit();
    }
}
