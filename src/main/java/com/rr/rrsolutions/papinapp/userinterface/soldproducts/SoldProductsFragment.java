/*
 * Lets the user build a sale by typing or scanning a bar or QR code, or by choosing a bike mobile
 * card entry, and then setting a quantity. Each quantity change runs through addItem, which
 * updates the shared soldItems list, the running total and the list view. Products are loaded once
 * from the local database into products, which feeds both spinners and the code lookup, so spinner
 * positions match list order offset by one placeholder entry. Pressing done saves one pending
 * SoldProductQuantity row per item, queues a background upload that waits for a network
 * connection, and opens the home screen.
 */
package com.rr.rrsolutions.papinapp.userinterface.soldproducts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import com.mcdev.quantitizerlibrary.QuantitizerListener;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.adapters.CustomArrayAdapter;
import com.rr.rrsolutions.papinapp.database.model.SoldProductQuantity;
import com.rr.rrsolutions.papinapp.database.model.SoldProducts;
import com.rr.rrsolutions.papinapp.databinding.FragmentSoldProductsBinding;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.schedular.UploadSoldProductJob;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.utils.KeyValuePair;
import com.rr.rrsolutions.papinapp.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class SoldProductsFragment extends Fragment implements View.OnClickListener, LifecycleObserver {

    private static final String TAG = SoldProductsFragment.class.getSimpleName();

    private FragmentSoldProductsBinding binding;
    private SoldProductsViewModel mViewModel;
    /**
     * All products from the local database, loaded in onViewCreated; its order sets the product
     * spinner order after the placeholder, which select relies on when it picks a spinner
     * position.
     */
    private List<SoldProducts> products = new ArrayList<>();
    /**
     * Products whose name contains the bike mobile card text, in the same order as the bike card
     * spinner entries that follow its placeholder.
     */
    private List<SoldProducts> bikeMobileProducts = new ArrayList<>();
    private FragmentManager mFragmentManager;
    /**
     * Items of the current sale; the same list instance is handed to the adapter, so changes here
     * appear once notifyDataSetChanged runs.
     */
    private List<SoldItem> soldItems = new ArrayList<>();
    private ActivityResultLauncher<ScanOptions> scanQrResultLauncher;
    /**
     * Last scanned or typed code; it is reset to empty before each scan.
     */
    private String barCode = "";
    private SoldProductAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getLifecycle().removeObserver(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.getLifecycle().addObserver(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSoldProductsBinding.inflate(inflater, container, false);
        this.mFragmentManager = getParentFragmentManager();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must be loaded before fillProducts and fillBikeMobileCard, because both read this list.
        products = App.get().getDB().SoldProductsDao().get();

        // The product spinner is only moved by code lookups and resets; the user cannot open it.
        binding.spProducts.setEnabled(false);

        binding.editTextBarNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Enables the search button only when the trimmed text is not empty, so a blank or
            // whitespace-only entry leaves it unclickable and shows the disabled background.
            @Override
            public void afterTextChanged(Editable s) {
                if(!s.toString().trim().isEmpty())
                {
                    binding.imgBtnGetProduct.setFocusable(true);
                    binding.imgBtnGetProduct.setClickable(true);
                    binding.imgBtnGetProduct.setBackgroundResource(R.drawable.search_order_enabled);
                }
                else
                {
                    binding.imgBtnGetProduct.setFocusable(false);
                    binding.imgBtnGetProduct.setClickable(false);
                    binding.imgBtnGetProduct.setBackgroundResource(R.drawable.search_order_disabled);
                }
            }
        });

        binding.btnScanBarcode.setOnClickListener(this);
        binding.imgBtnGetProduct.setOnClickListener(this);
        binding.btnDone.setOnClickListener(this);

        mViewModel = new ViewModelProvider(this).get(SoldProductsViewModel.class);

        fillProducts();

        fillBikeMobileCard();

        // The quantity control starts at 0 with range 0 to 0 and is disabled; select widens the
        // range to 0 to 9999 once a product is identified.
        binding.ebtnQuantity.setValue(0);
        binding.ebtnQuantity.setMinValue(0);
        binding.ebtnQuantity.setMaxValue(0);
        binding.ebtnQuantity.setEnabled(false);

        binding.ebtnQuantity.setQuantitizerListener(new QuantitizerListener() {
            @Override
            public void onIncrease()
            {
            }

            @Override
            public void onDecrease()
            {
            }

            // Every value change goes through addItem, where 0 removes an existing item and any
            // other value sets or adds one.
            @Override
            public void onValueChanged(int newValue)
            {
                addItem(newValue);
            }
        });

        adapter = new SoldProductAdapter(requireActivity(), soldItems);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireActivity());
        binding.recyclerViewBarcodeScans.setNestedScrollingEnabled(true);
        binding.recyclerViewBarcodeScans.setLayoutManager(mLayoutManager);
        binding.recyclerViewBarcodeScans.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewBarcodeScans.setAdapter(adapter);

        binding.spBikeMobileCard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 is the placeholder, so entry n maps to bikeMobileProducts[n - 1]. The
                // code field and product spinner are cleared first, so addItem takes the bike card
                // branch and no stale code remains.
                if(position > 0)
                {
                    binding.editTextBarNumber.setText("");
                    binding.spProducts.setSelection(0, true);
                    select("", bikeMobileProducts.get(position - 1).getProductName());
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // A null result means the scan was cancelled. Otherwise the bike card spinner is reset so
        // addItem uses the product spinner, the code is shown in the text field, and the product
        // is looked up by that code.
        scanQrResultLauncher = registerForActivityResult(new ScanContract(), result -> {
            if(result.getContents() == null) {
                Toast.makeText(requireActivity(), "Cancelled", Toast.LENGTH_LONG).show();
            } else
            {
                barCode = result.getContents();

                binding.spBikeMobileCard.setSelection(0, true);
                binding.editTextBarNumber.setText(barCode);

                select(barCode, "");
            }
        });

    }

    /**
     * Builds the product spinner with a placeholder at index 0, then every loaded product in list
     * order, keyed by its id; e.g. three products give four entries, where indices 1 to 3 match
     * products[0] to products[2].
     */
    private void fillProducts()
    {
        List<KeyValuePair> list = new ArrayList<>();
        list.add(new KeyValuePair(0, getString(R.string.label_select_product)));

        for (SoldProducts products: products)
            list.add(new KeyValuePair(products.getId().intValue(), products.getProductName()));

        CustomArrayAdapter dataAdapter = new CustomArrayAdapter(requireActivity(), R.layout.spinner_item, list);

        binding.spProducts.setAdapter(dataAdapter);
    }

    /**
     * Keeps only products whose lowercased name contains the bike mobile card text. Each match is
     * added both to the spinner and to bikeMobileProducts, so spinner index i maps to list index i
     * - 1.
     */
    private void fillBikeMobileCard()
    {
        List<KeyValuePair> list = new ArrayList<>();
        list.add(new KeyValuePair(0, getString(R.string.label_select_product)));

        for (SoldProducts products: products)
        {
            if(products.getProductName().toLowerCase().contains("bikemobilcard"))
            {
                list.add(new KeyValuePair(products.getId().intValue(), products.getProductName()));

                bikeMobileProducts.add(products);
            }
        }

        CustomArrayAdapter dataAdapter = new CustomArrayAdapter(requireActivity(), R.layout.spinner_item, list);

        binding.spBikeMobileCard.setAdapter(dataAdapter);
    }

    /**
     * Walks products in order while position tracks the matching product spinner index, starting
     * at 1 to skip the placeholder. A non-empty code is compared case-insensitively with the bar
     * code and the QR code; otherwise the product name is compared. The first match sets the
     * spinners, opens the quantity range and loads any existing quantity through selectProduct. An
     * unmatched code resets the spinner and quantity and shows an error dialog; an unmatched name
     * does nothing.
     */
    private void select(String barCode, String productName)
    {
        int position = 1;
        for (SoldProducts product : products)
        {
            //enter bar code number
            if(!barCode.equalsIgnoreCase(""))
            {
                if((product.getBarCode() != null && product.getBarCode().equalsIgnoreCase(barCode)) || (product.getQrCode() != null && product.getQrCode().equalsIgnoreCase(barCode)))
                {
                    binding.spBikeMobileCard.setSelection(0, true);
                    binding.spProducts.setSelection(position, true);
                    binding.ebtnQuantity.setMinValue(0);
                    binding.ebtnQuantity.setMaxValue(9999);
                    selectProduct(barCode, "");
                    return;
                }
            }
            //select product
            else
            {
                if(product.getProductName() != null && product.getProductName().equalsIgnoreCase(productName))
                {
                    // Name matches come from the bike card spinner, so the product spinner and
                    // code field are cleared to keep addItem on the bike card branch.
                    binding.spProducts.setSelection(0, true);
                    binding.editTextBarNumber.setText("");
                    binding.ebtnQuantity.setMinValue(0);
                    binding.ebtnQuantity.setMaxValue(9999);
                    selectProduct("", product.getProductName());
                    return;
                }
            }

            // Advanced only after a product fails to match, so position always equals the
            // product's list index plus one.
            position++;
        }

        //not found with given bar code
        if(!barCode.equalsIgnoreCase(""))
        {
            binding.spProducts.setSelection(0, true);
            binding.ebtnQuantity.setValue(0);
            binding.ebtnQuantity.setMinValue(0);
            binding.ebtnQuantity.setMaxValue(9999);
            new SweetAlertDialog(requireActivity(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(getString(R.string.label_btn_scan_barcode_qrcode))
                    .setContentText(getString(R.string.err_barcode_not_assign))
                    .show();
        }
    }

    /**
     * Shows the quantity already in the sale for the chosen product, matched by code or by name,
     * or 0 if it is not in the sale yet; e.g. scanning a code added earlier with quantity 3 sets
     * the control back to 3.
     */
    private void selectProduct(String barCode, String productName)
    {
        for(SoldItem soldItem : soldItems)
        {
            //barcode number
            if(!barCode.equalsIgnoreCase(""))
            {
                if((soldItem.getQrCode() != null && soldItem.getQrCode().equalsIgnoreCase(barCode)) || (soldItem.getBarCode() != null && soldItem.getBarCode().equalsIgnoreCase(barCode)))
                {
                    binding.ebtnQuantity.setValue(soldItem.getQuantity());
                    return;
                }
            }
            //product
            else
            {
                if(soldItem.getName().equalsIgnoreCase(productName))
                {
                    binding.ebtnQuantity.setValue(soldItem.getQuantity());
                    return;
                }
            }
        }

        binding.ebtnQuantity.setValue(0);
    }

    private boolean isValid()
    {
        // Done is refused while the sale has no items, and an error dialog is shown instead.
        if(soldItems.isEmpty())
        {
            new SweetAlertDialog(requireActivity(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(getString(R.string.err_select_product))
                    .show();
            return false;
        }

        return true;
    }

    //***** METHOD FOR STARTING THE SCANNING PROCESS (ZXING)*****
    public void startScanning() {
        //Start scanning process due to user interaction (click on Scan Barcode button)
        ScanOptions options = new ScanOptions();
        // Accepts every barcode format the scanner supports, with a beep and a locked orientation;
        // the result arrives in the launcher callback registered in onViewCreated.
        options.setPrompt(getString(R.string.label_please_scan_the_barcode));
        options.setDesiredBarcodeFormats(ScanOptions.ALL_CODE_TYPES);
        options.setBeepEnabled(true);
        options.setOrientationLocked(true);
        scanQrResultLauncher.launch(options);
    }

    /**
     * Applies a new quantity to the sale. With a bike card entry selected, the item is found by
     * product name; otherwise the selected product's QR or bar code is matched against each
     * item's. A quantity of 0 removes a found item and any other value replaces its quantity; if
     * nothing matches, a new item is built from the database row. When the lookup gives no row,
     * the method returns before the total is recomputed.
     */
    private void addItem(int quantity)
    {
        boolean isFound = false;

        //edit bike mobile card
        if(binding.spBikeMobileCard.getSelectedItemPosition() > 0)
        {
            KeyValuePair product = (KeyValuePair) binding.spBikeMobileCard.getSelectedItem();

            SoldProducts soldProducts = App.get().getDB().SoldProductsDao().get(product.getId());

            if(soldProducts != null)
            {
                //update item
                for(SoldItem item : soldItems)
                {
                    if(item.getName().equalsIgnoreCase(soldProducts.getProductName()))
                    {
                        // The removal inside the for-each is followed at once by break, so the
                        // iterator is not advanced again after the list changes.
                        if(quantity == 0)
                            soldItems.remove(item);
                        else
                            item.setQuantity(quantity);

                        isFound = true;
                        break;
                    }
                }
            }
            else
                return;
        }
        else
        {
            KeyValuePair product = (KeyValuePair) binding.spProducts.getSelectedItem();

            SoldProducts soldProducts = App.get().getDB().SoldProductsDao().get(product.getId());

            if(soldProducts != null)
            {
                for(SoldItem item : soldItems)
                {
                    if((soldProducts.getQrCode() != null && soldProducts.getQrCode().equalsIgnoreCase(item.getQrCode())) || (soldProducts.getBarCode() != null && soldProducts.getBarCode().equalsIgnoreCase(item.getBarCode())))
                    {
                        if(quantity == 0)
                            soldItems.remove(item);
                        else
                            item.setQuantity(quantity);

                        isFound = true;
                        break;
                    }
                }
            }
            else
                return;
        }

        //add new
        if(!isFound)
        {
            // The new item copies product id, codes, price and name from the database row, so
            // later matching by name or code works on it.
            SoldItem item = new SoldItem();
            item.setQuantity(quantity);

            //edit bike mobile card
            if(binding.spBikeMobileCard.getSelectedItemPosition() > 0)
            {
                KeyValuePair product = (KeyValuePair) binding.spBikeMobileCard.getSelectedItem();

                SoldProducts soldProducts = App.get().getDB().SoldProductsDao().get(product.getId());

                if(soldProducts != null)
                {
                    item.setProductId(product.getId());
                    item.setQrCode(soldProducts.getQrCode());
                    item.setBarCode(soldProducts.getBarCode());
                    item.setPrice(soldProducts.getPrice());
                    item.setName(soldProducts.getProductName());

                    soldItems.add(item);
                }
                else
                    return;
            }
            else
            {
                KeyValuePair product = (KeyValuePair) binding.spProducts.getSelectedItem();

                SoldProducts soldProducts = App.get().getDB().SoldProductsDao().get(product.getId());

                if(soldProducts != null)
                {
                    item.setProductId(product.getId());
                    item.setQrCode(soldProducts.getQrCode());
                    item.setBarCode(soldProducts.getBarCode());
                    item.setPrice(soldProducts.getPrice());
                    item.setName(soldProducts.getProductName());

                    soldItems.add(item);
                }
                else
                    return;
            }
        }

        // The total is recomputed from scratch over all items, e.g. 2 × 3.50 plus 1 × 10.00 shows
        // 17.00 € in the device locale. The done button is visible only while the total is above
        // 0.
        double total = 0;
        for(SoldItem item : soldItems)
            total = total + (item.getQuantity() * item.getPrice());

        binding.txtTotalValue.setText(String.format(Locale.getDefault(), "%.2f \u20ac", total));

        if(total > 0)
            binding.btnDone.setVisibility(View.VISIBLE);
        else
            binding.btnDone.setVisibility(View.INVISIBLE);

        // The whole list is refreshed because an item may have been added, removed or changed in
        // place.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_scan_barcode)
        {
            // Cleared so that a cancelled scan leaves no earlier code behind.
            barCode = "";

            startScanning();
        }
        else if (id == R.id.img_btn_get_product)
        {
            if(!binding.editTextBarNumber.getText().toString().trim().isEmpty())
            {
                barCode = binding.editTextBarNumber.getText().toString().trim();
                select(binding.editTextBarNumber.getText().toString().trim(), "");

                // Queued on the button's message queue, so hiding the keyboard runs after this
                // click handler returns.
                binding.imgBtnGetProduct.post(new Runnable() {
                    @Override
                    public void run() {
                        UIUtil.hideKeyboard(requireActivity(), binding.imgBtnGetProduct);
                    }
                });
            }
        }
        else if (id == R.id.btn_done)
        {
            if(isValid())
            {
                // Every row of this sale is tagged with the rental point stored in the account
                // table.
                int rentalPointId = App.get().getDB().accountDao().getRentalPointId();

                if(!soldItems.isEmpty()) {

                    List<SoldProductQuantity> soldProductQuantityList = new ArrayList<>();

                    for (SoldItem item : soldItems)
                    {
                        SoldProductQuantity soldProductQuantity = new SoldProductQuantity();
                        soldProductQuantity.setProductId(item.getProductId());
                        soldProductQuantity.setRentalPointId(rentalPointId);
                        soldProductQuantity.setQuantity(item.getQuantity());
                        // Amount is the line total, e.g. quantity 4 at price 2.25 stores 9.0.
                        soldProductQuantity.setAmount(item.getQuantity() * item.getPrice());
                        // Stored as the enum ordinal, so reordering the UploadStatus constants
                        // would change the meaning of saved rows.
                        soldProductQuantity.setIsUploaded(UploadStatus.PENDING.ordinal());
                        soldProductQuantityList.add(soldProductQuantity);
                    }

                    App.get().getDB().SoldProductQuantityDao().insert(soldProductQuantityList);
                }

                //Request job scheduler

                Constraints constraints = new Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build();
                // The job runs only when a network connection is available. On retry,
                // WorkManager's linear backoff waits 30 seconds times the attempt count, i.e. 30,
                // 60, 90 seconds.
                OneTimeWorkRequest uploadWorkRequest =
                        new OneTimeWorkRequest.Builder(UploadSoldProductJob.class)
                                .setConstraints(constraints)
                                .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
                                .build();
                WorkManager.getInstance(requireActivity())
                        .enqueue(uploadWorkRequest);

                Toast.makeText(requireActivity(), getString(R.string.dialog_msg_product_sold), Toast.LENGTH_LONG).show();

                // Opens the home screen once the sale is saved and the upload is queued.
                startActivity(new Intent(requireActivity(), HomeActivity.class));

            }
        }
    }

}
