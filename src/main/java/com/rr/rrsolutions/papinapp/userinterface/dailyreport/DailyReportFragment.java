/*
 * Shows the current day's cash flow, turnover, contract amount, sold products and bike
 * contingents, and saves them as a DailyReport queued for printing. onViewCreated fires five
 * view-model queries; each success callback fills part of the screen and sets one flag. update
 * shows the print button only after all five flags are set, and a failure leaves its flag unset,
 * so printing stays unavailable. onClick reads the stored totals plus the text of the generated
 * rows, inserts the report as pending, enqueues PrintDailyReportJob and returns to HomeActivity.
 */
package com.rr.rrsolutions.papinapp.userinterface.dailyreport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.DailyReport;
import com.rr.rrsolutions.papinapp.databinding.FragmentDailyReportBinding;
import com.rr.rrsolutions.papinapp.enumeration.PrintStatus;
import com.rr.rrsolutions.papinapp.gsonmodels.ArrivingBikes;
import com.rr.rrsolutions.papinapp.gsonmodels.ContingentActualBike;
import com.rr.rrsolutions.papinapp.gsonmodels.QuantityAmountSoldProduct;
import com.rr.rrsolutions.papinapp.schedular.PrintDailyReportJob;
import com.rr.rrsolutions.papinapp.userinterface.cashflow.interfaces.IGetCashFlowCallBack;
import com.rr.rrsolutions.papinapp.userinterface.dailyreport.interfaces.IGetBikeContingentActualCallBack;
import com.rr.rrsolutions.papinapp.userinterface.dailyreport.interfaces.IGetContractAmountCallBack;
import com.rr.rrsolutions.papinapp.userinterface.dailyreport.interfaces.IGetQuantityAmountSoldProductsCallBack;
import com.rr.rrsolutions.papinapp.userinterface.dailyreport.interfaces.IGetTurnOverCallBack;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.utils.Constants;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DailyReportFragment extends Fragment implements View.OnClickListener, IGetTurnOverCallBack, IGetCashFlowCallBack,
        IGetContractAmountCallBack, LifecycleObserver, IGetQuantityAmountSoldProductsCallBack, IGetBikeContingentActualCallBack {

    private FragmentDailyReportBinding binding;
    private DailyReportViewModel mViewModel;

    /**
     * Loaded from the account table in onViewCreated. Sold products are queried by rental point,
     * and the other figures by account id.
     */
    private int rentalPointId;
    private int accountId;
    private String date = "";

    /**
     * Last values delivered by the success callbacks; they stay 0.0 until then and are copied into
     * the report on print.
     */
    private double cashFlow = 0.0;
    private double turnOver = 0.0;
    private double contractAmount = 0.0;

    /**
     * One flag per query, set only by its success callback and read by update.
     */
    private boolean isCashFlowFetched = false;
    private boolean isTurnOverFetched = false;
    private boolean isContractAmountFetched = false;
    private boolean isQuantityAmountSoldProductFetched = false;
    private boolean isContingentFetched = false;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().removeObserver(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        getLifecycle().addObserver(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDailyReportBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        accountId = App.get().getDB().accountDao().getId();
        rentalPointId = App.get().getDB().accountDao().getRentalPointId();
        // The day key passed to every query is today's date formatted with Constants.SDF_UTC.
        date = Constants.SDF_UTC.format(new Date());

        // Hidden until every query has answered; see update.
        binding.btnPrint.setVisibility(View.GONE);
        binding.btnPrint.setOnClickListener(this);


        mViewModel = new ViewModelProvider(this).get(DailyReportViewModel.class);
        // Each success callback calls update, so the order in which the five answers arrive does
        // not matter.
        mViewModel.getCashFlow(accountId, date, this);
        mViewModel.getTurnOver(accountId, date, this);
        mViewModel.getContractAmount(accountId, date, this);
        mViewModel.getQuantityAmountSoldProducts(rentalPointId, date, this);
        mViewModel.getBikeContingentActual(accountId, date, this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnPrint) {
            // The numeric totals come from fields, but contingents and products are rebuilt from
            // the text of the row views, so they match what is on screen.
            DailyReport dailyReport = new DailyReport();
            dailyReport.setCashFlow(cashFlow);
            dailyReport.setTurnOver(turnOver);
            dailyReport.setContractAmount(contractAmount);
            // Each row adds "type$contingent|" after a leading bar, which substring(1) then drops.
            // Rows "City:" with "3 / 5 / 0" and "E:" with "1 / 2 / 4" give "City:$3 / 5 / 0|E:$1 /
            // 2 / 4|", and no rows give an empty string. The type text keeps its trailing colon.
            String bikeContingents = "|";
            for (int i = 0; i < binding.linearLayoutContingents.getChildCount(); i++) {
                View view = binding.linearLayoutContingents.getChildAt(i);
                TextView txtBikeType = view.findViewById(R.id.txtBikeType);
                TextView txtContingent = view.findViewById(R.id.txtBikeContingent);
                bikeContingents += txtBikeType.getText().toString() + "$" + txtContingent.getText().toString() + "|";
            }
            bikeContingents = bikeContingents.substring(1);

            String soldProducts = "|";
            for (int i = 0; i < binding.linearLayoutProducts.getChildCount(); i++) {
                View view = binding.linearLayoutProducts.getChildAt(i);
                TextView txtProduct = view.findViewById(R.id.txtProduct);
                TextView txtQuantity = view.findViewById(R.id.txtBQuantityValue);
                TextView txtAmount = view.findViewById(R.id.txtAmountValue);
                // Product rows add "name$quantity$amount|" with the euro sign stripped from the
                // amount, so "€ 12.50" is stored as "12.50", in the default locale's number
                // format.
                soldProducts += txtProduct.getText().toString() + "$" + txtQuantity.getText().toString() + "$" + txtAmount.getText().toString().replace("€", "").trim() + "|";
            }

            soldProducts = soldProducts.substring(1);

            dailyReport.setBikeContingents(bikeContingents);
            dailyReport.setSoldProducts(soldProducts);
            // The timestamp uses Constants.SDF_UTC_Time, and the print status starts as pending
            // for the print job.
            dailyReport.setDateTime(Constants.SDF_UTC_Time.format(new Date()));
            dailyReport.setRentalPointId(rentalPointId);
            dailyReport.setRentalPointName(App.get().getDB().rentalPointDao().getRentalPointName(rentalPointId));
            dailyReport.setIsPrinted(PrintStatus.PENDING.ordinal());
            App.get().getDB().DailyReportDao().insert(dailyReport);

            // The print job waits for a connected network and, when retried, backs off linearly
            // from 30 seconds.
            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED).build();

            OneTimeWorkRequest printWorkRequest =
                    new OneTimeWorkRequest.Builder(PrintDailyReportJob.class)
                            .setConstraints(constraints)
                            .setBackoffCriteria(
                                    BackoffPolicy.LINEAR,
                                    30,
                                    TimeUnit.SECONDS
                            )
                            .build();

            WorkManager.getInstance(requireActivity()).enqueue(printWorkRequest);


            // Finishing the hosting activity leaves HomeActivity as the screen the user returns
            // to.
            Intent intent = new Intent(requireActivity(), HomeActivity.class);
            startActivity(intent);
            requireActivity().finish();
        }
    }


    @Override
    public void onSuccessTurnOver(double turnOver) {
        this.turnOver = turnOver;
        // Amounts are shown as the euro sign and two decimals in the default locale, so 1234.5
        // appears as "€ 1234.50" where the decimal separator is a point.
        binding.txtTurnOver.setText(String.format(Locale.getDefault(), "%s %.2f", "€", turnOver));
        isTurnOverFetched = true;
        update();
    }

    /**
     * No text or flag is set here, so a failed query keeps the print button hidden.
     */
    @Override
    public void onFailureTurnOver(String msg) {

    }

    @Override
    public void onSuccessCashFlow(double cashFlow) {
        this.cashFlow = cashFlow;
        binding.txtCashFlow.setText(String.format(Locale.getDefault(), "%s %.2f", "€", cashFlow));
        isCashFlowFetched = true;
        update();
    }

    @Override
    public void onFailureCashFlow(String msg) {

    }


    /**
     * Called after every success. The button becomes visible only when all five flags are true,
     * and the info text is hidden at the same time.
     */
    private void update() {
        if (isTurnOverFetched && isCashFlowFetched &&
                isContractAmountFetched && isQuantityAmountSoldProductFetched && isContingentFetched) {
            binding.txtInfo.setVisibility(View.GONE);
            binding.btnPrint.setVisibility(View.VISIBLE);
        } else {
            binding.btnPrint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccessContractAmount(double contractAmount) {
        this.contractAmount = contractAmount;
        binding.txtContractAmount.setText(String.format(Locale.getDefault(), "%s %.2f", "€", contractAmount));
        isContractAmountFetched = true;
        update();
    }

    @Override
    public void onFailureContractAmount(String msg) {

    }

    @Override
    public void onSuccessQuantityAmountSoldProducts(List<QuantityAmountSoldProduct> soldProductList) {
        // Set before the loop, so an empty list still counts as fetched and adds no rows.
        isQuantityAmountSoldProductFetched = true;
        for (QuantityAmountSoldProduct model : soldProductList) {
            View view = getLayoutInflater().inflate(R.layout.sold_product_item, binding.linearLayoutProducts, false);
            TextView txtProduct = view.findViewById(R.id.txtProduct);
            TextView txtQuantity = view.findViewById(R.id.txtQuantity);
            TextView txtBQuantity = view.findViewById(R.id.txtBQuantityValue);
            TextView txtAmount = view.findViewById(R.id.txtAmount);
            TextView txtAmountValue = view.findViewById(R.id.txtAmountValue);

            // The product name is looked up locally by product id for each row.
            txtProduct.setText(App.get().getDB().SoldProductsDao().get(model.getProductId()).getProductName());
            txtQuantity.setText(String.format("%s%s", getString(R.string.label_quantity), ":"));
            // txtBQuantityValue and txtAmountValue are the views that onClick reads back when it
            // builds soldProducts.
            txtBQuantity.setText(String.valueOf(model.getQuantity()));

            txtAmount.setText(String.format("%s%s", getString(R.string.label_hint_amount), ":"));
            txtAmountValue.setText(String.format(Locale.getDefault(), "%s %.2f", "€", model.getAmount()));
            binding.linearLayoutProducts.addView(view);
        }
        update();

    }

    @Override
    public void onFailureQuantityAmountSoldProducts(String error) {

    }


    @Override
    public void onSuccessBikeContingentActual(List<ContingentActualBike> contingentActualBikeList, List<ArrivingBikes> arrivingBikesList) {
        // Only bike types that the local table reports as available get a row. The type id is
        // stored as the label's tag so the second loop can match arrivals.
        for (ContingentActualBike model : contingentActualBikeList) {
            View view = getLayoutInflater().inflate(R.layout.contingent_actual_bike_item, binding.linearLayoutContingents, false);
            if (App.get().getDB().bikeTypeDao().isAvailable(model.getBikeTypeId()) > 0) {
                String bikeTypeName = App.get().getDB().bikeTypeDao().get(model.getBikeTypeId());
                TextView txtBikeType = view.findViewById(R.id.txtBikeType);
                TextView txtContingent = view.findViewById(R.id.txtBikeContingent);
                txtBikeType.setText(bikeTypeName + ":");
                txtBikeType.setTag(model.getBikeTypeId());
                // Row text is actual / (products + buffer) / arriving, with arriving set to 0
                // until matched. For example, 4 actual, 5 products and 1 buffer give "4 / 6 / 0".
                txtContingent.setText(model.getActualBike() + " / " + (model.getNumberOfProducts() + model.getBuffer()) + " / 0");
                binding.linearLayoutContingents.addView(view);
            }
        }

        // Each row takes the first arriving entry with the same bike type id; rows without a match
        // keep 0.
        for (int i = 0; i < binding.linearLayoutContingents.getChildCount(); i++) {
            View view = binding.linearLayoutContingents.getChildAt(i);
            TextView txtBikeType = view.findViewById(R.id.txtBikeType);
            TextView txtContingent = view.findViewById(R.id.txtBikeContingent);
            int bikeTypeId = Integer.parseInt(txtBikeType.getTag().toString());

            for (ArrivingBikes arrivingBikes : arrivingBikesList) {
                if (arrivingBikes.getBikeTypeId() == bikeTypeId) {
                    // Cutting one character before the last slash drops " / 0". The trim and the
                    // new suffix then turn "4 / 6 / 0" with 2 arriving into "4 / 6 / 2".
                    txtContingent.setText(txtContingent
                            .getText().toString()
                            .substring(0, txtContingent.getText().toString().lastIndexOf("/") - 1)
                            .trim() + " / " + arrivingBikes.getArriving()
                    );
                    break;
                }
            }

        }

        // Set after both loops, so update sees the contingent rows complete.
        isContingentFetched = true;
        update();
    }

    @Override
    public void onFailureBikeContingentActual(String error) {

    }
}
