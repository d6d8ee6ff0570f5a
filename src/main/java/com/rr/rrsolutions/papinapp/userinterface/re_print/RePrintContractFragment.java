/*
 * Looks up an existing contract by QR code or customer name, shows its details, and on Print
 * rebuilds it as a local rental with its products and queues a background print job. A lookup goes
 * through the view model with this fragment as callback: onSuccess stores the contract and may
 * fetch rental point data, onFailure clears it, and the progress dialog is driven by two LiveData
 * values observed here. Print needs a successful lookup first, since saveRental reads
 * rePrintContract and sets rentalId, which the print status update then uses. After queuing, the
 * screen returns to HomeActivity.
 */
package com.rr.rrsolutions.papinapp.userinterface.re_print;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.Rental;
import com.rr.rrsolutions.papinapp.database.model.RentalProducts;
import com.rr.rrsolutions.papinapp.databinding.FragmentRePrintContractBinding;
import com.rr.rrsolutions.papinapp.enumeration.OrderType;
import com.rr.rrsolutions.papinapp.enumeration.PrintStatus;
import com.rr.rrsolutions.papinapp.enumeration.RentalType;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.enumeration.UploadViewType;
import com.rr.rrsolutions.papinapp.gsonmodels.RePrintContract;
import com.rr.rrsolutions.papinapp.gsonmodels.RePrintProduct;
import com.rr.rrsolutions.papinapp.schedular.PrintContractJob;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.userinterface.re_print.interfaces.IGetRePrintContractCallBack;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces.IGetRentalPointDataCallBack;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.DateTime;
import com.rr.rrsolutions.papinapp.utils.DialogBox;
import com.rr.rrsolutions.papinapp.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RePrintContractFragment extends Fragment implements View.OnClickListener, IGetRePrintContractCallBack,
    IGetRentalPointDataCallBack, LifecycleObserver {

  private static final String TAG = "RePrintContractFragment";
  private FragmentRePrintContractBinding binding;
  private RePrintContractViewModel mViewModel;
  private SweetAlertDialog dialog;
  private ActivityResultLauncher<ScanOptions> scanQrResultLauncher;

  /**
   * Lookup inputs; each is re-read from its text field and trimmed on every fetch.
   */
  private String sQRCode = "";
  private String firstName = "";
  private String lastName = "";

  /**
   * Row id returned by inserting the rebuilt rental; 0 until saveRental runs or after a failed
   * lookup.
   */
  private long rentalId = 0;
  private long contractId = 0;
  /**
   * Last successful lookup result; null means Print shows the not-found error instead of saving.
   */
  private RePrintContract rePrintContract = null;
  /**
   * Reused on each save and cleared first, so products from an earlier save are not inserted
   * again.
   */
  private List<RentalProducts> productList = new ArrayList<>();

  private TextView.OnEditorActionListener edtQRCode_onEditorKeyPress = new TextView.OnEditorActionListener() {
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
      // Triggers a lookup on the keyboard's Go or Done action, or on a hardware Enter key-down;
      // checking ACTION_DOWN keeps the key-up of the same press from firing a second lookup.
      // Returning true consumes the event.
      if (actionId == EditorInfo.IME_ACTION_GO ||
          actionId == EditorInfo.IME_ACTION_DONE ||
          (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER &&
              event.getAction() == KeyEvent.ACTION_DOWN)) {

        fetchProduct();
        return true;
      }
      return false;
    }
  };

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getLifecycle().removeObserver(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    getLifecycle().addObserver(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState) {
    binding = FragmentRePrintContractBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    binding.btnPrint.setOnClickListener(this);
    binding.btnScanBarcode.setOnClickListener(this);
    binding.imgBtnOrder.setOnClickListener(this);
    binding.editTextQrNumber.setOnEditorActionListener(edtQRCode_onEditorKeyPress);

    mViewModel = new ViewModelProvider(this).get(RePrintContractViewModel.class);
    initObservable();
  }

  private void initObservable() {
    // true opens a new non-cancelable progress dialog; false dismisses the current one and drops
    // the reference so later messages are ignored; null changes nothing.
    mViewModel.setShowDialog().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean showDialog) {
        if (showDialog != null) {
          if (showDialog) {
            dialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE);
            dialog.setCancelable(false);
            dialog.getProgressHelper().setBarColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimaryDark));
            dialog.show();
          } else {
            if (dialog != null) {
              dialog.dismissWithAnimation();
              dialog = null;
            }
          }
        }
      }
    });

    mViewModel.setDialogMessage().observe(getViewLifecycleOwner(), new Observer<String>() {
      @Override
      public void onChanged(String dialogMessage) {
        // Messages only retitle an open dialog; empty text or no dialog is ignored.
        if (dialogMessage != null &&
            !dialogMessage.equalsIgnoreCase("") && dialog != null) {
          dialog.setTitle(dialogMessage);
        }
      }
    });

    // Scanner result: null content means the scan was cancelled; otherwise the trimmed code is put
    // into the QR field, which fetchProduct reads again, and looked up.
    scanQrResultLauncher = registerForActivityResult(
        new ScanContract(),
        result -> {
          if (result.getContents() == null) {
            Toast.makeText(requireActivity(),
                "Cancelled", Toast.LENGTH_LONG).show();
          } else {
            sQRCode = result.getContents().trim();
            binding.editTextQrNumber.setText(sQRCode);
            fetchProduct();
          }
        });
  }

  /**
   * Opens the scanner for any barcode format, with beep and locked orientation; the result arrives
   * in the launcher registered in initObservable.
   */
  public void startScanning() {
    ScanOptions options = new ScanOptions();
    options.setPrompt(getString(R.string.label_please_scan_the_barcode));
    options.setDesiredBarcodeFormats(ScanOptions.ALL_CODE_TYPES);
    options.setBeepEnabled(true);
    options.setOrientationLocked(true);
    scanQrResultLauncher.launch(options);
  }

  private void fetchProduct() {
    // The progress dialog is shown before validation, so the all-empty branch must hide it again.
    mViewModel.setShowDialog().setValue(true);
    mViewModel.setDialogMessage().setValue(getString(R.string.dialog_label_wait_fetching_order));

    sQRCode = binding.editTextQrNumber.getText().toString().trim();
    firstName = binding.editTextFirstName.getText().toString().trim();
    lastName = binding.editTextLastName.getText().toString().trim();

    // At least one of QR code, first name or last name must be non-empty; otherwise no request is
    // made.
    if (sQRCode.isEmpty() && firstName.isEmpty() && lastName.isEmpty()) {
      mViewModel.setShowDialog().setValue(false);
      DialogBox.showOkDialog(requireActivity(), getString(R.string.label_btn_scan_qrcode),
          getString(R.string.label_btn_scan_qrcode),
          getString(R.string.label_ok), SweetAlertDialog.ERROR_TYPE);
    } else {
      // Results come back to onSuccess or onFailure on this fragment.
      mViewModel.getRePrintOrder(sQRCode, firstName, lastName, this);
    }

    // Posting defers hiding the keyboard until the current input event has been handled.
    binding.editTextQrNumber.post(new Runnable() {
      @Override
      public void run() {
        UIUtil.hideKeyboard(requireActivity(), binding.editTextQrNumber);
      }
    });
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.btn_print) {
      // Print works only after a lookup stored a contract.
      if (rePrintContract != null) {
        // saveRental must run first: it sets rentalId, which the status update on the next line
        // targets.
        saveRental();
        App.get().getDB().RentalDao().updateRePrint(PrintStatus.PENDING.ordinal(), rentalId);

        // The job runs only with a network connection; on retry WorkManager waits linearly, 30 s,
        // then 60 s, then 90 s and so on.
        Constraints constraints = new Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build();

        OneTimeWorkRequest printRequest = new OneTimeWorkRequest.Builder(PrintContractJob.class)
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
            .build();

        WorkManager.getInstance(requireActivity()).enqueue(printRequest);
        Storage.save("luat", DateTime.getCurrentUtcDateTime());
        // The value has the form current UTC time|RePrint ordinal|contract id.
        Storage.save("luat", DateTime.getCurrentUtcDateTime() + "|" +
            UploadViewType.RePrint.ordinal() + "|" +
            contractId);
        // After queuing, the user is sent back to HomeActivity and this activity finishes;
        // printing is left to the queued job.
        startActivity(new Intent(requireActivity(), HomeActivity.class));
        requireActivity().finish();
        Toast.makeText(requireActivity(),
            getString(R.string.label_re_print_success), Toast.LENGTH_LONG).show();
      } else {
        mViewModel.setShowDialog().setValue(false);
        DialogBox.showOkDialog(requireActivity(), getString(R.string.msg_error),
            getString(R.string.label_err_contract_not_found),
            getString(R.string.label_ok), SweetAlertDialog.ERROR_TYPE);
      }
    } else if (id == R.id.btn_scan_barcode) {
      sQRCode = "";
      startScanning();
    } else if (id == R.id.img_btn_order) {
      // The previous contract is dropped first, so Print is refused until this lookup succeeds.
      rePrintContract = null;
      fetchProduct();
    }
  }

  /**
   * Rebuilds the looked-up contract as local Rental and RentalProducts rows, reading
   * rePrintContract, which must be non-null. Existing rental, product and credit rows for the same
   * contract id are deleted first, so saving the same contract twice leaves one copy.
   */
  private void saveRental() {
    App.get().getDB().RentalDao().delete(rePrintContract.getContractId());
    App.get().getDB().RentalProductsDao().delete(rePrintContract.getContractId());
    App.get().getDB().RentalCreditDao().delete(rePrintContract.getContractId());

    productList.clear();

    // Stores the contract id under "rpc"; onFailure removes this key.
    Storage.save("rpc", rePrintContract.getContractId());

    Rental rental = new Rental();
    contractId = rePrintContract.getContractId();
    rental.setContractId(rePrintContract.getContractId());
    rental.setDayType(rePrintContract.getDayType());
    rental.setFirst(rePrintContract.getFirstName());
    rental.setLast(rePrintContract.getLastName());
    rental.setPhone(rePrintContract.getPhone());
    rental.setEmail(rePrintContract.getEmail());
    rental.setIdNumber(rePrintContract.getIdNumber());
    rental.setMonthId(rePrintContract.getMonthId());
    rental.setRentalType(rePrintContract.getOrderType() == OrderType.Direct_Rental.ordinal() ? RentalType.DIRECT_RENTAL.ordinal() : RentalType.BOOKED_RENTAL.ordinal());

    rental.setPickUpDate(rePrintContract.getStartDate());
    rental.setReturnDate(rePrintContract.getEndDate());
    rental.setPickUpTime(rePrintContract.getPickUpTime());

    // The contract's rental point values are mapped to local rental point ids through the rental
    // point table.
    rental.setSourceRentalPoint(App.get().getDB().rentalPointDao().getRentalPointId(rePrintContract.getStartRentalPoint()));
    rental.setDestinationRentalPoint(App.get().getDB().rentalPointDao().getRentalPointId(rePrintContract.getEndRentalPoint()));
    rental.setDiscountedPrice(rePrintContract.getDiscountedPrice());
    rental.setTotalPrice(rePrintContract.getTotalPrice());
    // Different-point cost starts at 0.0 and is summed per product in the loop below; the discount
    // card id defaults to 0 and is only replaced when the contract's id is positive.
    rental.setDifferentRentalCost(0.0);
    rental.setDiscountCardId(0);

    if (rePrintContract.getDiscountCardId() > 0) {
      rental.setDiscountCardId(rePrintContract.getDiscountCardId());
      rental.setDiscountedPrice(rePrintContract.getDiscountedPrice());
    }

    rental.setMarketing(rePrintContract.isMarketingUsage() ? 1 : 0);
    rental.setContractText(rePrintContract.getContractText());

    rental.setBmcAdult(rePrintContract.getAdultCards());
    rental.setBmcJr(rePrintContract.getJuniorCards());
    rental.setBmcAdultAmount(rePrintContract.getAdultCardAmount());
    rental.setBmcJrAmount(rePrintContract.getJuniorCardAmount());

    Storage.save("rp_p_t", rePrintContract.getPlacementTime());
    // The rebuilt rental is stored as pending print and already uploaded.
    rental.setIsPrinted(PrintStatus.PENDING.ordinal());
    rental.setIsUploaded(UploadStatus.UPLOADED.ordinal());

    // Running number for placeholder codes of products without a QR code
    int placeholderIndex = 1;
    for (RePrintProduct p : rePrintContract.getProductOrders()) {
      RentalProducts rP = new RentalProducts();

      rP.setContractId(rePrintContract.getContractId());
      // Products with a null or empty QR code get a placeholder code, e.g. the first two such
      // products become |1 and |2; a replaced product takes the replacement's product and bike
      // type ids in both branches.
      if (p.getQrCode() == null || p.getQrCode().equalsIgnoreCase("")) {
        if (p.getReplaced()) {
          rP.setProductId(p.getReplacedProductId());
          rP.setBikeTypeId(p.getReplacedBikeTypeId());
        } else {
          rP.setProductId(p.getProductId());
          rP.setBikeTypeId(p.getBikeTypeId());
        }
        rP.setQrCode("|" + placeholderIndex);
        placeholderIndex++;
      } else {
        // With a QR code, a replaced product also takes the replacement's QR code.
        if (p.getReplaced()) {
          rP.setProductId(p.getReplacedProductId());
          rP.setBikeTypeId(p.getReplacedBikeTypeId());
          rP.setQrCode(p.getReplacedQRCode());
        } else {
          rP.setProductId(p.getProductId());
          rP.setBikeTypeId(p.getBikeTypeId());
          rP.setQrCode(p.getQrCode());
        }
      }

      // Compared as int values because the rental point ids are boxed Integers, where != would
      // compare references. When start and end points differ, each product's bike type cost is
      // added, using the product's own bike type id even when replaced; e.g. costs 5.0 and 7.5
      // give 12.5.
      if (rental.getSourceRentalPoint().intValue() != rental.getDestinationRentalPoint().intValue()) {
        double totalDifCost = rental.getDifferentRentalCost();
        totalDifCost += App.get().getDB().bikeTypeDao().getBikeCost(p.getBikeTypeId());
        rental.setDifferentRentalCost(totalDifCost);
      }

      productList.add(rP);
    }

    // The rental is inserted first so its row id is kept in rentalId; the products are then
    // inserted as one list.
    rentalId = App.get().getDB().RentalDao().insert(rental);
    App.get().getDB().RentalProductsDao().insert(productList);
  }

  @Override
  public void onSuccess(RePrintContract rePrintContract) {
    this.rePrintContract = rePrintContract;

    int startRentalPoint = rePrintContract.getStartRentalPoint();

    try {
      // Dates are parsed as UTC and reformatted; a parse error is only logged, skips the date
      // texts not yet set, and the rest of the method still runs.
      binding.txtStartDateValue.setText(Constants.SDF_PLACEMENT_UTC_Time.format(Constants.SDF_UTC.parse(rePrintContract.getStartDate())));
      binding.txtEndDateValue.setText(Constants.SDF_PLACEMENT_UTC_Time.format(Constants.SDF_UTC.parse(rePrintContract.getEndDate())));
    } catch (Exception e) {
      e.printStackTrace();
    }

    int sRPid = App.get().getDB().rentalPointDao().getRentalPointId(rePrintContract.getStartRentalPoint());
    int eRPid = App.get().getDB().rentalPointDao().getRentalPointId(rePrintContract.getEndRentalPoint());

    binding.txtNameValue.setText(rePrintContract.getFirstName() + " " + rePrintContract.getLastName());
    binding.txtStartRentalPointValue.setText(App.get().getDB().rentalPointDao().getRentalPointName(sRPid));
    binding.txtEndRentalPointValue.setText(App.get().getDB().rentalPointDao().getRentalPointName(eRPid));

    // Rental point data is fetched only when the contract starts at a rental point other than this
    // account's and no prices per period exist for it; the dialog then stays open until
    // onSuccessRentalPointData. In every other case it closes here.
    if (rePrintContract.getStartRentalPoint() != App.get().getDB().accountDao().getId()) {
      if (App.get().getDB().PricesPerPeriodDao().has(startRentalPoint) == 0) {
        mViewModel.setDialogMessage().setValue(getString(R.string.dialog_label_wait_fetching_data));
        mViewModel.fetchRentalPointData(rePrintContract.getStartRentalPoint(), this);
      } else {
        mViewModel.setShowDialog().setValue(false);
      }
    } else {
      mViewModel.setShowDialog().setValue(false);
    }
  }

  @Override
  public void onFailure(String error) {
    // A failed lookup clears the stored contract, the shown details and the "rpc" key, so Print is
    // refused until a new lookup succeeds.
    rentalId = 0;
    rePrintContract = null;
    binding.txtNameValue.setText("");
    binding.txtEndDateValue.setText("");
    binding.txtEndRentalPointValue.setText("");
    binding.txtStartDateValue.setText("");
    binding.txtStartRentalPointValue.setText("");
    mViewModel.setShowDialog().setValue(false);

    Storage.remove("rpc");

    DialogBox.showOkDialog(requireActivity(), getString(R.string.msg_error),
        error,
        getString(R.string.label_ok), SweetAlertDialog.ERROR_TYPE);
  }

  @Override
  public void onSuccessRentalPointData(boolean status) {
    // postValue rather than setValue, so closing the dialog also works when this callback runs off
    // the main thread.
    mViewModel.setShowDialog().postValue(false);
  }
}
