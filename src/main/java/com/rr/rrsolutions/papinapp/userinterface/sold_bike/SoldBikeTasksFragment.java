/*
 * Records the checklist for a sold bike and queues it for printing and upload. onViewCreated reads
 * the bike identifiers from the fragment arguments, shows the bike type and QR code, and fills
 * fourteen task labels from the first fourteen SoldCheckList rows, keeping each row id in its
 * label's tag. On save, onClick builds a SoldCheckListBikes header marked PENDING for both print
 * and upload, plus one detail for each ticked switch or a usable quantity in task 13. When there
 * is at least one detail, it stores the header and details, enqueues a print job and an upload
 * job, and goes back to HomeActivity. Otherwise it shows an error dialog and saves nothing.
 */
package com.rr.rrsolutions.papinapp.userinterface.sold_bike;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.SoldCheckList;
import com.rr.rrsolutions.papinapp.database.model.SoldCheckListBikeDetail;
import com.rr.rrsolutions.papinapp.database.model.SoldCheckListBikes;
import com.rr.rrsolutions.papinapp.databinding.FragmentSoldBikeTasksBinding;
import com.rr.rrsolutions.papinapp.enumeration.PrintStatus;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.schedular.PrintSoldBikeJob;
import com.rr.rrsolutions.papinapp.schedular.UploadSoldBikeJob;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.utils.DialogBox;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SoldBikeTasksFragment extends Fragment implements View.OnClickListener {

    private SoldCheckListBikeViewModel mViewModel;

    private FragmentSoldBikeTasksBinding binding;

    /**
     * These keep their defaults (0 or an empty string) when the fragment has no arguments.
     * Bundle.getString returns null for a missing key, so the string fields can become null when a
     * bundle lacks that key.
     */
    private int bikeTypeId = 0;
    private int productId = 0;
    private String qrCode = "";
    private String frameId = "";
    private String keyNumber = "";
    private String serialNumber = "";
    /**
     * HTML row template: "[1]" takes the label and "[2]" the value, which is shown in bold. For
     * example, label "Type" and value X give "Type <b>X</b>".
     */
    private String Row = "[1] <b> [2] </b>";
    private String comment = "";

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSoldBikeTasksBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(SoldCheckListBikeViewModel.class);

        Bundle bundle = getArguments();
        if (bundle != null) {
            bikeTypeId = bundle.getInt("bikeTypeId");
            productId = bundle.getInt("productId");
            qrCode = bundle.getString("qrCode");
            frameId = bundle.getString("frameId");
            keyNumber = bundle.getString("keyNumber");
            serialNumber = bundle.getString("serialNumber");

            // The bike type name is looked up by bikeTypeId through bikeTypeDao and placed in the
            // bold part of the row.
            binding.txtScannedBikeType.setText(Html.fromHtml(Row.replace("[1]", getString(R.string.label_type)).replace("[2]", App.get().getDB().bikeTypeDao().get(bikeTypeId)), HtmlCompat.FROM_HTML_MODE_LEGACY));
            binding.txtScannedBikeQrcode.setText(Html.fromHtml(Row.replace("[1]", getString(R.string.label_qr_code)).replace("[2]", qrCode), HtmlCompat.FROM_HTML_MODE_LEGACY));
        }

        // At least fourteen rows are required; with fewer, get(i) throws IndexOutOfBoundsException
        // before the save button is wired. Rows map to txtTask1 to txtTask14 in the order the DAO
        // returns them.
        List<SoldCheckList> soldCheckLists = App.get().getDB().SoldCheckListDao().get();
        // The German task name is shown. The row id goes into the tag, and onClick parses it back
        // with Integer.parseInt on its string form.
        binding.txtTask1.setText(soldCheckLists.get(0).getTaskName_de());
        binding.txtTask1.setTag(soldCheckLists.get(0).getId());
        binding.txtTask2.setText(soldCheckLists.get(1).getTaskName_de());
        binding.txtTask2.setTag(soldCheckLists.get(1).getId());
        binding.txtTask3.setText(soldCheckLists.get(2).getTaskName_de());
        binding.txtTask3.setTag(soldCheckLists.get(2).getId());
        binding.txtTask4.setText(soldCheckLists.get(3).getTaskName_de());
        binding.txtTask4.setTag(soldCheckLists.get(3).getId());
        binding.txtTask5.setText(soldCheckLists.get(4).getTaskName_de());
        binding.txtTask5.setTag(soldCheckLists.get(4).getId());
        binding.txtTask6.setText(soldCheckLists.get(5).getTaskName_de());
        binding.txtTask6.setTag(soldCheckLists.get(5).getId());
        binding.txtTask7.setText(soldCheckLists.get(6).getTaskName_de());
        binding.txtTask7.setTag(soldCheckLists.get(6).getId());
        binding.txtTask8.setText(soldCheckLists.get(7).getTaskName_de());
        binding.txtTask8.setTag(soldCheckLists.get(7).getId());
        binding.txtTask9.setText(soldCheckLists.get(8).getTaskName_de());
        binding.txtTask9.setTag(soldCheckLists.get(8).getId());
        binding.txtTask10.setText(soldCheckLists.get(9).getTaskName_de());
        binding.txtTask10.setTag(soldCheckLists.get(9).getId());
        binding.txtTask11.setText(soldCheckLists.get(10).getTaskName_de());
        binding.txtTask11.setTag(soldCheckLists.get(10).getId());
        binding.txtTask12.setText(soldCheckLists.get(11).getTaskName_de());
        binding.txtTask12.setTag(soldCheckLists.get(11).getId());
        binding.txtTask13.setText(soldCheckLists.get(12).getTaskName_de());
        binding.txtTask13.setTag(soldCheckLists.get(12).getId());
        binding.txtTask14.setText(soldCheckLists.get(13).getTaskName_de());
        binding.txtTask14.setTag(soldCheckLists.get(13).getId());

        // The listener is attached only after all fourteen labels have been filled.
        binding.btnSavePrint.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_save_print) {
            // The header copies the identifiers taken from the arguments. The user id comes from
            // accountDao, and the comment is the trimmed text of the comment field.
            SoldCheckListBikes soldCheckListBike = new SoldCheckListBikes();
            soldCheckListBike.setQrCode(qrCode);
            soldCheckListBike.setFrameId(frameId);
            soldCheckListBike.setSerialNumber(serialNumber);
            soldCheckListBike.setKeyNumber(keyNumber);
            soldCheckListBike.setBikeTypeId(bikeTypeId);
            soldCheckListBike.setProductId(productId);
            soldCheckListBike.setUserId(App.get().getDB().accountDao().getId());
            soldCheckListBike.setComment(binding.editTextComment.getText().toString().trim());
            // Enum ordinals are stored, so reordering the constants of PrintStatus or UploadStatus
            // would change what these stored numbers mean.
            soldCheckListBike.setPrinted(PrintStatus.PENDING.ordinal());
            soldCheckListBike.setUploaded(UploadStatus.PENDING.ordinal());

            // Collects one detail per selected task. Whether this list is empty decides whether
            // anything is saved at all.
            List<SoldCheckListBikeDetail> soldCheckListBikeDetails = new ArrayList<>();
            // Tasks 1 to 12 and 14 share this pattern. A ticked switch adds a detail whose
            // English, Italian and German names all hold the displayed German text.
            if (binding.switchTask1.isChecked()) {
                SoldCheckListBikeDetail model = new SoldCheckListBikeDetail();
                model.setTaskName_en(binding.txtTask1.getText().toString());
                model.setTaskName_it(binding.txtTask1.getText().toString());
                model.setTaskName_de(binding.txtTask1.getText().toString());
                // The tag holds the SoldCheckList id set in onViewCreated. A tag whose string form
                // is not an integer makes parseInt throw NumberFormatException.
                model.setSoldCheckListId(Integer.parseInt(binding.txtTask1.getTag().toString()));
                soldCheckListBikeDetails.add(model);
            }

            if (binding.switchTask2.isChecked()) {
                SoldCheckListBikeDetail model = new SoldCheckListBikeDetail();
                model.setTaskName_en(binding.txtTask2.getText().toString());
                model.setTaskName_it(binding.txtTask2.getText().toString());
                model.setTaskName_de(binding.txtTask2.getText().toString());
                model.setSoldCheckListId(Integer.parseInt(binding.txtTask2.getTag().toString()));
                soldCheckListBikeDetails.add(model);
            }

            if (binding.switchTask3.isChecked()) {
                SoldCheckListBikeDetail model = new SoldCheckListBikeDetail();
                model.setTaskName_en(binding.txtTask3.getText().toString());
                model.setTaskName_it(binding.txtTask3.getText().toString());
                model.setTaskName_de(binding.txtTask3.getText().toString());
                model.setSoldCheckListId(Integer.parseInt(binding.txtTask3.getTag().toString()));
                soldCheckListBikeDetails.add(model);
            }

            if (binding.switchTask4.isChecked()) {
                SoldCheckListBikeDetail model = new SoldCheckListBikeDetail();
                model.setTaskName_en(binding.txtTask4.getText().toString());
                model.setTaskName_it(binding.txtTask4.getText().toString());
                model.setTaskName_de(binding.txtTask4.getText().toString());
                model.setSoldCheckListId(Integer.parseInt(binding.txtTask4.getTag().toString()));
                soldCheckListBikeDetails.add(model);
            }

            if (binding.switchTask5.isChecked()) {
                SoldCheckListBikeDetail model = new SoldCheckListBikeDetail();
                model.setTaskName_en(binding.txtTask5.getText().toString());
                model.setTaskName_it(binding.txtTask5.getText().toString());
                model.setTaskName_de(binding.txtTask5.getText().toString());
                model.setSoldCheckListId(Integer.parseInt(binding.txtTask5.getTag().toString()));
                soldCheckListBikeDetails.add(model);
            }

            if (binding.switchTask6.isChecked()) {
                SoldCheckListBikeDetail model = new SoldCheckListBikeDetail();
                model.setTaskName_en(binding.txtTask6.getText().toString());
                model.setTaskName_it(binding.txtTask6.getText().toString());
                model.setTaskName_de(binding.txtTask6.getText().toString());
                model.setSoldCheckListId(Integer.parseInt(binding.txtTask6.getTag().toString()));
                soldCheckListBikeDetails.add(model);
            }

            if (binding.switchTask7.isChecked()) {
                SoldCheckListBikeDetail model = new SoldCheckListBikeDetail();
                model.setTaskName_en(binding.txtTask7.getText().toString());
                model.setTaskName_it(binding.txtTask7.getText().toString());
                model.setTaskName_de(binding.txtTask7.getText().toString());
                model.setSoldCheckListId(Integer.parseInt(binding.txtTask7.getTag().toString()));
                soldCheckListBikeDetails.add(model);
            }

            if (binding.switchTask8.isChecked()) {
                SoldCheckListBikeDetail model = new SoldCheckListBikeDetail();
                model.setTaskName_en(binding.txtTask8.getText().toString());
                model.setTaskName_it(binding.txtTask8.getText().toString());
                model.setTaskName_de(binding.txtTask8.getText().toString());
                model.setSoldCheckListId(Integer.parseInt(binding.txtTask8.getTag().toString()));
                soldCheckListBikeDetails.add(model);
            }

            if (binding.switchTask9.isChecked()) {
                SoldCheckListBikeDetail model = new SoldCheckListBikeDetail();
                model.setTaskName_en(binding.txtTask9.getText().toString());
                model.setTaskName_it(binding.txtTask9.getText().toString());
                model.setTaskName_de(binding.txtTask9.getText().toString());
                model.setSoldCheckListId(Integer.parseInt(binding.txtTask9.getTag().toString()));
                soldCheckListBikeDetails.add(model);
            }

            if (binding.switchTask10.isChecked()) {
                SoldCheckListBikeDetail model = new SoldCheckListBikeDetail();
                model.setTaskName_en(binding.txtTask10.getText().toString());
                model.setTaskName_it(binding.txtTask10.getText().toString());
                model.setTaskName_de(binding.txtTask10.getText().toString());
                model.setSoldCheckListId(Integer.parseInt(binding.txtTask10.getTag().toString()));
                soldCheckListBikeDetails.add(model);
            }

            if (binding.switchTask11.isChecked()) {
                SoldCheckListBikeDetail model = new SoldCheckListBikeDetail();
                model.setTaskName_en(binding.txtTask11.getText().toString());
                model.setTaskName_it(binding.txtTask11.getText().toString());
                model.setTaskName_de(binding.txtTask11.getText().toString());
                model.setSoldCheckListId(Integer.parseInt(binding.txtTask11.getTag().toString()));
                soldCheckListBikeDetails.add(model);
            }

            if (binding.switchTask12.isChecked()) {
                SoldCheckListBikeDetail model = new SoldCheckListBikeDetail();
                model.setTaskName_en(binding.txtTask12.getText().toString());
                model.setTaskName_it(binding.txtTask12.getText().toString());
                model.setTaskName_de(binding.txtTask12.getText().toString());
                model.setSoldCheckListId(Integer.parseInt(binding.txtTask12.getTag().toString()));
                soldCheckListBikeDetails.add(model);
            }

            // Task 13 is a quantity, not a switch: it is skipped when the trimmed input is empty
            // or exactly "0", so "00" still passes. The untrimmed input replaces every "_" in the
            // label; for example, label "A _ B" with input "3" gives "A 3 B".
            if (!binding.editTextTask13.getText().toString().trim().equalsIgnoreCase("") && !binding.editTextTask13.getText().toString().trim().equalsIgnoreCase("0")) {
                SoldCheckListBikeDetail model = new SoldCheckListBikeDetail();
                model.setTaskName_en(binding.txtTask13.getText().toString().replace("_", binding.editTextTask13.getText().toString()));
                model.setTaskName_it(binding.txtTask13.getText().toString().replace("_", binding.editTextTask13.getText().toString()));
                model.setTaskName_de(binding.txtTask13.getText().toString().replace("_", binding.editTextTask13.getText().toString()));
                model.setSoldCheckListId(Integer.parseInt(binding.txtTask13.getTag().toString()));
                soldCheckListBikeDetails.add(model);
            }

            if (binding.switchTask14.isChecked()) {
                SoldCheckListBikeDetail model = new SoldCheckListBikeDetail();
                model.setTaskName_en(binding.txtTask14.getText().toString());
                model.setTaskName_it(binding.txtTask14.getText().toString());
                model.setTaskName_de(binding.txtTask14.getText().toString());
                model.setSoldCheckListId(Integer.parseInt(binding.txtTask14.getTag().toString()));
                soldCheckListBikeDetails.add(model);
            }

            // Nothing is written to the database or queued when no task is selected.
            if (!soldCheckListBikeDetails.isEmpty()) {
                // The header must be inserted first, because insert returns the new row id and
                // each detail needs that id to link to its header.
                long id = App.get().getDB().SoldCheckListBikesDao().insert(soldCheckListBike);
                for (SoldCheckListBikeDetail detail : soldCheckListBikeDetails)
                    detail.setSoldCheckListBikeId(id);
                // All details are inserted in a single call after each has received the header id.
                App.get().getDB().SoldCheckListBikeDetailDao().insert(soldCheckListBikeDetails);

                /**
                 *     Schedule to print sold bike data to the printer
                 */
                final Constraints constraints = new Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build();

                /* schedule print sold bike data job with 30 seconds backoff */
                OneTimeWorkRequest printSoldBike = new OneTimeWorkRequest.Builder(PrintSoldBikeJob.class)
                        .setConstraints(constraints)
                        .setBackoffCriteria(
                                BackoffPolicy.LINEAR,
                                30,
                                TimeUnit.SECONDS)
                        .build();

                // The print and upload requests are enqueued separately, not chained, so
                // WorkManager runs them independently, in no guaranteed order. With LINEAR
                // backoff, retries wait 30 s, 60 s, 90 s and so on.
                WorkManager.getInstance(requireActivity()).enqueue(printSoldBike);

                /**
                 *     Schedule to upload sold bike data to the server
                 */

                /* schedule upload sold bike data job with 30 seconds backoff */
                OneTimeWorkRequest uploadSoldBike = new OneTimeWorkRequest.Builder(UploadSoldBikeJob.class)
                        .setConstraints(constraints)
                        .setBackoffCriteria(
                                BackoffPolicy.LINEAR,
                                30,
                                TimeUnit.SECONDS)
                        .build();

                // The upload job is queued on the same terms as the print job, with the same
                // network constraint and backoff.
                WorkManager.getInstance(requireActivity()).enqueue(uploadSoldBike);

                Toast.makeText(requireActivity(), getString(R.string.bike_sale_success), Toast.LENGTH_LONG).show();
                // After a successful save, HomeActivity is started and the current activity is
                // finished, so Back does not return to this checklist.
                startActivity(new Intent(requireActivity(), HomeActivity.class));
                requireActivity().finish();
            } else {
                // Shown when no switch is ticked and task 13 is blank or "0". The entered values
                // stay in place so the user can correct them.
                DialogBox.showOkDialog(requireActivity(), getString(R.string.menu_sale), getString(R.string.bike_sale_err_tasks), getString(R.string.label_ok), SweetAlertDialog.ERROR_TYPE);
            }
        }
    }
}
