package com.rr.rrsolutions.papinapp.userinterface.damaged;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.budiyev.android.imageloader.ImageLoader;
import com.budiyev.android.imageloader.LoadCallback;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.DefectedProduct;
import com.rr.rrsolutions.papinapp.databinding.FragmentTicketDefectsBinding;
import com.rr.rrsolutions.papinapp.schedular.UploadFixedDefectsJob;
import com.rr.rrsolutions.papinapp.userinterface.damaged.interfaces.IDefectedProductCallBack;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Shows one uploaded ticket, opened from TicketAdapter with the arguments id (server ticket id),
 * qrCode, comment, bikeType and images. Its defects are listed with a "fixed" switch; the fix
 * button stores the switches and queues UploadFixedDefectsJob, which sends the fixed defects.
 */
public class TicketDefectsFragment extends Fragment implements IDefectedProductCallBack, View.OnClickListener {

    private FragmentTicketDefectsBinding binding;
    private DamagedBikesViewModel mViewModel;
    private TicketDefectsAdapter ticketDefectsAdapter;
    private List<DefectedProduct> defectedProductList = new ArrayList<>();

    private long serverTicketId = 0;
    private String qrCode = "";
    private String comment = "";
    private String bikeType = "";
    private String[] images = new String[0];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentTicketDefectsBinding.inflate(inflater, container, false);
        ((DamagedBikesActivity) requireActivity()).setTicketBikesFragment(this);
        binding.btnFixDefects.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(DamagedBikesViewModel.class);

        Bundle bundle = getArguments();
        if (bundle != null) {
            serverTicketId = bundle.getLong("id", 0);
            qrCode = bundle.getString("qrCode", "");
            comment = bundle.getString("comment", "");
            bikeType = bundle.getString("bikeType", "");
            // TicketAdapter leaves images out when the ticket has no photo names.
            if (bundle.getStringArray("images") != null) {
                images = bundle.getStringArray("images");
            }
        }

        // Shown as in the maintenance screen, for example "B-17 ( City bike )".
        binding.editTextQrNumber.setText(qrCode + " ( " + bikeType + " )");
        // Local tickets are cleared at logout, so the logged-in account is the one that reported
        // them.
        binding.txtReporter.setText(App.get().getDB().accountDao().getName());
        binding.txtComment.setText(comment);

        defectedProductList.addAll(mViewModel.getTicketDefects(serverTicketId));
        ticketDefectsAdapter = new TicketDefectsAdapter(requireActivity(), defectedProductList, this);
        binding.recyclerViewTickets.setNestedScrollingEnabled(true);
        binding.recyclerViewTickets.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerViewTickets.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewTickets.setAdapter(ticketDefectsAdapter);

        // Photo i fills button i + 1; names past the third are not shown.
        ImageButton[] photoButtons = {binding.btnAddPhoto1, binding.btnAddPhoto2, binding.btnAddPhoto3};
        for (int i = 0; i < images.length && i < photoButtons.length; i++) {
            loadPicture(System.getProperty("papin.maintenance.url", "https://maintenance-api.example") + "/public/maintenance/" + serverTicketId + "/" + images[i], photoButtons[i]);
        }
    }

    /**
     * The loader may answer off the UI thread, so the bitmap is posted to the button.
     */
    private void loadPicture(String url, ImageButton button) {
        ImageLoader.with(requireActivity())
                .from(url)
                .onLoaded(new LoadCallback() {
                    @Override
                    public void onLoaded(final Bitmap image) {
                        button.post(() -> button.setImageBitmap(image));
                    }
                })
                .load();
    }

    /**
     * The adapter has already written the new status into the list item; the fix button stores
     * it.
     */
    @Override
    public void onSelectedDefected(int defectTypeId, long ticketId, int status) {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_fix_defects) {
            for (DefectedProduct defectedProduct : defectedProductList) {
                App.get().getDB().DefectedProductDao().closeDefect(defectedProduct.getDefectTypeId(), defectedProduct.getTicketId(), defectedProduct.getStatus());
            }

            // Waits for a network connection, with linear backoff as the other upload jobs.
            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();

            OneTimeWorkRequest uploadFixedDefects = new OneTimeWorkRequest.Builder(UploadFixedDefectsJob.class)
                    .setConstraints(constraints)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
                    .build();
            WorkManager.getInstance(requireActivity()).enqueue(uploadFixedDefects);

            startActivity(new Intent(requireActivity(), HomeActivity.class));
            requireActivity().finish();
            Toast.makeText(requireActivity(), getString(R.string.dialog_label_ticket_successfully), Toast.LENGTH_LONG).show();
        }
    }
}
