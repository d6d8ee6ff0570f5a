/*
 * Turns each screen action into one Volley request. A public method builds the URL with url(), and
 * for POST a JSON body. It then passes send() a parser plus a success and a failure lambda, and
 * those lambdas call the callback field set through the setters. send() wraps everything in a
 * StringRequest on one static queue shared by all instances; the answer string comes back to the
 * lambdas, and message() reduces any error to one text. Login is the only call that writes shared
 * state: the session key it stores is read by every later send().
 */
package com.rr.rrsolutions.papinapp.web;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.Account;
import com.rr.rrsolutions.papinapp.database.model.Devices;
import com.rr.rrsolutions.papinapp.database.model.RentalPoint;
import com.rr.rrsolutions.papinapp.enumeration.RentalType;
import com.rr.rrsolutions.papinapp.gsonmodels.AppVersion;
import com.rr.rrsolutions.papinapp.gsonmodels.Asset;
import com.rr.rrsolutions.papinapp.gsonmodels.AvailableProduct;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeDiscountCard;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeDiscounts;
import com.rr.rrsolutions.papinapp.gsonmodels.BikePreparation;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeProduct;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeQuantity;
import com.rr.rrsolutions.papinapp.gsonmodels.ClientBikeCheckIn;
import com.rr.rrsolutions.papinapp.gsonmodels.ClientCheckIn;
import com.rr.rrsolutions.papinapp.gsonmodels.ContingentArrivingBikes;
import com.rr.rrsolutions.papinapp.gsonmodels.Credit;
import com.rr.rrsolutions.papinapp.gsonmodels.DataInfo;
import com.rr.rrsolutions.papinapp.gsonmodels.Notification;
import com.rr.rrsolutions.papinapp.gsonmodels.OnlineBooking;
import com.rr.rrsolutions.papinapp.gsonmodels.OpenContract;
import com.rr.rrsolutions.papinapp.gsonmodels.PartialRentals;
import com.rr.rrsolutions.papinapp.gsonmodels.PricePeriods;
import com.rr.rrsolutions.papinapp.gsonmodels.ProductPeriods;
import com.rr.rrsolutions.papinapp.gsonmodels.QuantityAmountSoldProduct;
import com.rr.rrsolutions.papinapp.gsonmodels.RePrintContract;
import com.rr.rrsolutions.papinapp.gsonmodels.RentalPointSchedule;
import com.rr.rrsolutions.papinapp.gsonmodels.ReturnOrder;
import com.rr.rrsolutions.papinapp.gsonmodels.TicketProduct;
import com.rr.rrsolutions.papinapp.service.interfaces.IGetNotificationsCallBack;
import com.rr.rrsolutions.papinapp.userinterface.assign.interfaces.IAssignQRCodeToBikeCallBack;
import com.rr.rrsolutions.papinapp.userinterface.assign.interfaces.IGetBikeByBikeType;
import com.rr.rrsolutions.papinapp.userinterface.assign.interfaces.IGetBikeByFrameId;
import com.rr.rrsolutions.papinapp.userinterface.assign.interfaces.IGetBikeByKeyNumber;
import com.rr.rrsolutions.papinapp.userinterface.assign.interfaces.IGetBikeBySerial;
import com.rr.rrsolutions.papinapp.userinterface.assign.interfaces.IQRCodeAssigned;
import com.rr.rrsolutions.papinapp.userinterface.bike_image.GetBikeCallBack;
import com.rr.rrsolutions.papinapp.userinterface.bike_image.UploadBikeImageCallBack;
import com.rr.rrsolutions.papinapp.userinterface.cancellation.interfaces.IFullCancellationOrderCallBack;
import com.rr.rrsolutions.papinapp.userinterface.cashflow.interfaces.IGetCashFlowCallBack;
import com.rr.rrsolutions.papinapp.userinterface.cashflow.interfaces.IGetConfirmCashFlowCallBack;
import com.rr.rrsolutions.papinapp.userinterface.cashflow.interfaces.ISaveCashFlowCallBack;
import com.rr.rrsolutions.papinapp.userinterface.credit.interfaces.ISaveCouponsCallBack;
import com.rr.rrsolutions.papinapp.userinterface.dailyreport.interfaces.IGetBikeContingentActualCallBack;
import com.rr.rrsolutions.papinapp.userinterface.dailyreport.interfaces.IGetContractAmountCallBack;
import com.rr.rrsolutions.papinapp.userinterface.dailyreport.interfaces.IGetQuantityAmountSoldProductsCallBack;
import com.rr.rrsolutions.papinapp.userinterface.dailyreport.interfaces.IGetTurnOverCallBack;
import com.rr.rrsolutions.papinapp.userinterface.home.interfaces.IGetBikeQuantityCallBack;
import com.rr.rrsolutions.papinapp.userinterface.interfaces.IBikeExchangeCallBack;
import com.rr.rrsolutions.papinapp.userinterface.interfaces.IChangeStatusCallBack;
import com.rr.rrsolutions.papinapp.userinterface.interfaces.IGetBikeFromQRCodeCallBack;
import com.rr.rrsolutions.papinapp.userinterface.interfaces.IGetCreditCallBack;
import com.rr.rrsolutions.papinapp.userinterface.interfaces.IInstalledVersionCallBack;
import com.rr.rrsolutions.papinapp.userinterface.interfaces.ILogoutCallBack;
import com.rr.rrsolutions.papinapp.userinterface.interfaces.ISaveDeviceCallBack;
import com.rr.rrsolutions.papinapp.userinterface.interfaces.IVersionCallBack;
import com.rr.rrsolutions.papinapp.userinterface.login.interfaces.IGetAllRentalPointsCallBack;
import com.rr.rrsolutions.papinapp.userinterface.login.interfaces.IGetDailyDiscountCallBack;
import com.rr.rrsolutions.papinapp.userinterface.login.interfaces.IGetLoginInfo;
import com.rr.rrsolutions.papinapp.userinterface.login.interfaces.IGetPeriodsCallBack;
import com.rr.rrsolutions.papinapp.userinterface.login.interfaces.IGetPricePerPeriodCallBack;
import com.rr.rrsolutions.papinapp.userinterface.login.interfaces.ILoginCallBack;
import com.rr.rrsolutions.papinapp.userinterface.login.interfaces.IRentalPointScheduleCallBack;
import com.rr.rrsolutions.papinapp.userinterface.maintanance.interfaces.IGetOpenTicketCallBack;
import com.rr.rrsolutions.papinapp.userinterface.maintanance.interfaces.ISaveTicketCallBack;
import com.rr.rrsolutions.papinapp.userinterface.opencontracts.interfaces.IGetOpenContractsCallBack;
import com.rr.rrsolutions.papinapp.userinterface.preparation.interfaces.IBikePreparationCallBack;
import com.rr.rrsolutions.papinapp.userinterface.re_print.interfaces.IGetRePrintContractCallBack;
import com.rr.rrsolutions.papinapp.userinterface.rentals.bikecheckin.interfaces.IGetBikeCheckInCallBack;
import com.rr.rrsolutions.papinapp.userinterface.rentals.bikecheckin.interfaces.ISaveBikeCheckInCallBack;
import com.rr.rrsolutions.papinapp.userinterface.rentals.booked.interfaces.IGetOnlineOrderCallBack;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.IGetAvailabilityForBikeTypeCallBack;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.IGetBikeByQRCodeWithPriceCallBack;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.IGetDiscountCardsCallBack;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.IGetInvoiceInfoCallBack;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.ISaveOrderCallback;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.IUploadSignatureCallBack;
import com.rr.rrsolutions.papinapp.userinterface.rentals.reservation.interfaces.IGetAvailableBikesForRentalPointCallBack;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces.ICloseFullOrderCallBack;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces.IGetContractIdByQRCodeCallBack;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces.IGetContractInfoByQRCodeCallBack;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces.IGetOrderForCloseCallBack;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces.IPartialCancellationBikesCallBack;
import com.rr.rrsolutions.papinapp.userinterface.sold_bike.interfaces.IUploadSoldBikeCallBack;
import com.rr.rrsolutions.papinapp.userinterface.soldproducts.interfaces.IUploadSoldProductCallBack;
import com.rr.rrsolutions.papinapp.utils.Constants;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Talks to the backend over HTTP with Volley. Callers register one callback per request kind through
 * the set...CallBack setters (or pass it with the call, where the method takes one); every answer
 * reaches it on the main thread.
 *
 * Conventions (the server replacement follows the same ones):
 * - URL: the base URL (system property "papin.backend.url", default Constants.BACKENDURL) plus the
 *   Constants path, its placeholders [1], [2], ... replaced in order by the URL-encoded values.
 * - Session: login answers {"sessionKey": "...", "account": {...}}; the key is kept in Storage "sk"
 *   and sent on every request as the header "Authorization: Bearer <sk>" while it is set.
 * - GET requests have no body; POST requests send one JSON object (application/json, UTF-8). JSON
 *   text built by a caller goes into it as a JSON value; an empty one as null.
 * - Success is HTTP 2xx with a JSON body: an object or list parsed with Gson into the class the
 *   callback takes, or a bare value (true, 12.5, 1234) for boolean and number results.
 * - Failure is HTTP 4xx/5xx with {"message": "..."}; the message goes to the onFailure... callback.
 *   A server that cannot be reached or does not answer in 15 seconds gives a readable message too.
 */
public class WebManager {
    /**
     * Log tag for the request URL and error or unparsable answer logged by send()'s listeners.
     */
    private static final String TAG = "WebManager";
    /**
     * Milliseconds; used as the initial socket timeout of the retry policy, so 15000 gives 15
     * seconds per request.
     */
    private static final int TIMEOUT = 15000;
    /**
     * Failure text used when the parser throws, for example when the server answers an HTML page
     * where a JSON list was expected.
     */
    private static final String UNREADABLE = "Unreadable answer from the server.";

    // One queue for the application: a queue per instance would leave its threads running.
    private static RequestQueue requestQueue = null;
    /**
     * The application context the current queue was built for; queue() compares against it to
     * decide whether to rebuild.
     */
    private static Context queueContext = null;

    /**
     * Used only to reach queue(), which swaps it for its application context.
     */
    private Context mContext = null;
    /**
     * One Gson per instance; as(), login and the bodies built from model objects all use it for
     * conversion both ways.
     */
    private final Gson gson = new Gson();

    /**
     * Each field holds the callback last set. The response lambdas read the field when the answer
     * arrives, not when the request is sent, so a setter called in between redirects a pending
     * answer to the new callback.
     */
    private ILoginCallBack loginCallBack;
    private IGetLoginInfo loginInfoCallBack;
    private IGetAllRentalPointsCallBack allRentalPointsCallBack;
    private ILogoutCallBack logoutCallBack;
    private IGetPeriodsCallBack periodsCallBack;
    private IGetPricePerPeriodCallBack pricePerPeriodCallBack;
    private IGetDailyDiscountCallBack dailyDiscountCallBack;
    private IGetDiscountCardsCallBack discountCardsCallBack;
    private IRentalPointScheduleCallBack rentalPointScheduleCallBack;
    private IGetRePrintContractCallBack rePrintContractCallBack;
    private IGetAvailableBikesForRentalPointCallBack availableBikesForRentalPointCallBack;
    private IGetAvailabilityForBikeTypeCallBack availabilityForBikeTypeCallBack;
    private IGetBikeByQRCodeWithPriceCallBack bikeByQRCodeWithPriceCallBack;
    private IGetCreditCallBack creditCallBack;
    private IGetInvoiceInfoCallBack invoiceInfoCallBack;
    private IGetBikeCheckInCallBack getBikeCheckInCallBack;
    private ISaveBikeCheckInCallBack saveBikeCheckInCallBack;
    private IGetOnlineOrderCallBack onlineOrderCallBack;
    private IGetOrderForCloseCallBack orderForCloseCallBack;
    private IGetContractIdByQRCodeCallBack contractIdByQRCodeCallBack;
    private IGetContractInfoByQRCodeCallBack contractInfoByQRCodeCallBack;
    private IGetCashFlowCallBack cashFlowCallBack;
    private IGetConfirmCashFlowCallBack confirmCashFlowCallBack;
    private ISaveCashFlowCallBack saveCashFlowCallBack;
    private IGetTurnOverCallBack turnOverCallBack;
    private IGetContractAmountCallBack contractAmountCallBack;
    private IGetQuantityAmountSoldProductsCallBack quantityAmountSoldProductsCallBack;
    private IGetBikeContingentActualCallBack bikeContingentActualCallBack;
    private IGetBikeQuantityCallBack bikeQuantityCallBack;
    private IGetOpenContractsCallBack openContractsCallBack;
    private IGetOpenTicketCallBack openTicketCallBack;
    private IBikePreparationCallBack bikePreparationCallBack;
    private IGetBikeBySerial bikeBySerialCallBack;
    private IGetBikeByFrameId bikeByFrameIdCallBack;
    private IGetBikeByKeyNumber bikeByKeyNumberCallBack;
    private IGetBikeByBikeType bikeByBikeTypeCallBack;
    private IQRCodeAssigned qrCodeAssignedCallBack;
    private IAssignQRCodeToBikeCallBack assignQRCodeToBikeCallBack;
    private IGetBikeFromQRCodeCallBack bikeFromQRCodeCallBack;
    private IChangeStatusCallBack changeStatusCallBack;
    private ISaveOrderCallback saveOrderCallBack;
    private ISaveCouponsCallBack saveCouponCallBack;
    private IBikeExchangeCallBack bikeExchangeCallBack;
    private IPartialCancellationBikesCallBack partialCancellationBikesCallBack;
    private ISaveTicketCallBack saveTicketCallBack;
    private ICloseFullOrderCallBack closeOrderFullCallBack;
    private IFullCancellationOrderCallBack fullCancellationOrderCallBack;
    private IUploadSoldProductCallBack uploadSoldProductCallBack;
    private IGetNotificationsCallBack notificationsCallBack;
    private IVersionCallBack versionCallBack;

    /**
     * The context may be an Activity; the shared queue keeps only its application context.
     */
    public WebManager(Context context) {
        mContext = context;
    }

    //region callback setters
    public void setLoginCallBack(ILoginCallBack callBack) { loginCallBack = callBack; }

    /**
     * Used by fetchDataInfo.
     */
    public void setLoginInfoCallBack(IGetLoginInfo callBack) { loginInfoCallBack = callBack; }

    public void setAllRentalPointsCallBack(IGetAllRentalPointsCallBack callBack) { allRentalPointsCallBack = callBack; }

    public void setLogoutCallBack(ILogoutCallBack callBack) { logoutCallBack = callBack; }

    public void setPeriodsCallBack(IGetPeriodsCallBack callBack) { periodsCallBack = callBack; }

    /**
     * Used by fetchPricePerPeriods.
     */
    public void setPricePerPeriodBack(IGetPricePerPeriodCallBack callBack) { pricePerPeriodCallBack = callBack; }

    public void setDailyDiscountCallBack(IGetDailyDiscountCallBack callBack) { dailyDiscountCallBack = callBack; }

    public void setDiscountCardsCallBack(IGetDiscountCardsCallBack callBack) { discountCardsCallBack = callBack; }

    public void setRentalPointScheduleCallBack(IRentalPointScheduleCallBack callBack) { rentalPointScheduleCallBack = callBack; }

    public void setRePrintContractCallBack(IGetRePrintContractCallBack callBack) { rePrintContractCallBack = callBack; }

    /**
     * Used by getRentalPointAvailableProducts.
     */
    public void setAvailableBikesForRentalPoint(IGetAvailableBikesForRentalPointCallBack callBack) { availableBikesForRentalPointCallBack = callBack; }

    // Kept as the callers register it; no request asks for a bike type's availability.
    public void setAvailabilityForBikeType(IGetAvailabilityForBikeTypeCallBack callBack) { availabilityForBikeTypeCallBack = callBack; }

    public void setBikeByQRCodeWithPriceCallBack(IGetBikeByQRCodeWithPriceCallBack callBack) { bikeByQRCodeWithPriceCallBack = callBack; }

    public void setCreditCallBack(IGetCreditCallBack callBack) { creditCallBack = callBack; }

    public void setInvoiceInfoCallBack(IGetInvoiceInfoCallBack callBack) { invoiceInfoCallBack = callBack; }

    public void setGetBikeCheckInCallBack(IGetBikeCheckInCallBack callBack) { getBikeCheckInCallBack = callBack; }

    public void setSaveBikeCheckInCallBack(ISaveBikeCheckInCallBack callBack) { saveBikeCheckInCallBack = callBack; }

    /**
     * Used by getOnlineOrder.
     */
    public void setOnlineOrder(IGetOnlineOrderCallBack callBack) { onlineOrderCallBack = callBack; }

    public void setOrderForCloseCallBack(IGetOrderForCloseCallBack callBack) { orderForCloseCallBack = callBack; }

    /**
     * Used by getContractIdByQRCode.
     */
    public void setContractIdByQRCode(IGetContractIdByQRCodeCallBack callBack) { contractIdByQRCodeCallBack = callBack; }

    /**
     * Used by getContractInfoByQRCode.
     */
    public void setContractInfoByQRCode(IGetContractInfoByQRCodeCallBack callBack) { contractInfoByQRCodeCallBack = callBack; }

    /**
     * Used by getCashFlow.
     */
    public void setCashFlowCallFlow(IGetCashFlowCallBack callBack) { cashFlowCallBack = callBack; }

    public void setConfirmCashFlowCallBack(IGetConfirmCashFlowCallBack callBack) { confirmCashFlowCallBack = callBack; }

    public void setSaveCashFlowCallBack(ISaveCashFlowCallBack callBack) { saveCashFlowCallBack = callBack; }

    public void setTurnOverCallBack(IGetTurnOverCallBack callBack) { turnOverCallBack = callBack; }

    public void setContractAmountCallBack(IGetContractAmountCallBack callBack) { contractAmountCallBack = callBack; }

    public void setQuantityAmountSoldProductsCallBack(IGetQuantityAmountSoldProductsCallBack callBack) { quantityAmountSoldProductsCallBack = callBack; }

    public void setBikeContingentActualCallBack(IGetBikeContingentActualCallBack callBack) { bikeContingentActualCallBack = callBack; }

    public void setBikeQuantityCallBack(IGetBikeQuantityCallBack callBack) { bikeQuantityCallBack = callBack; }

    public void setOpenContractsCallBack(IGetOpenContractsCallBack callBack) { openContractsCallBack = callBack; }

    public void setOpenTicketCallBack(IGetOpenTicketCallBack callBack) { openTicketCallBack = callBack; }

    public void setBikePreparationCallBack(IBikePreparationCallBack callBack) { bikePreparationCallBack = callBack; }

    public void setBikeBySerialCallBack(IGetBikeBySerial callBack) { bikeBySerialCallBack = callBack; }

    public void setBikeByFrameIdCallBack(IGetBikeByFrameId callBack) { bikeByFrameIdCallBack = callBack; }

    public void setBikeByKeyNumberCallBack(IGetBikeByKeyNumber callBack) { bikeByKeyNumberCallBack = callBack; }

    public void setBikeByBikeTypeCallBack(IGetBikeByBikeType callBack) { bikeByBikeTypeCallBack = callBack; }

    public void setQRCodeAssignedCallBack(IQRCodeAssigned callBack) { qrCodeAssignedCallBack = callBack; }

    public void setAssignQRCodeToBikeCallBack(IAssignQRCodeToBikeCallBack callBack) { assignQRCodeToBikeCallBack = callBack; }

    public void setBikeFromQRCodeCallBack(IGetBikeFromQRCodeCallBack callBack) { bikeFromQRCodeCallBack = callBack; }

    public void setChangeStatusCallBack(IChangeStatusCallBack callBack) { changeStatusCallBack = callBack; }

    public void setSaveOrderCallBack(ISaveOrderCallback callBack) { saveOrderCallBack = callBack; }

    public void setSaveCouponCallBack(ISaveCouponsCallBack callBack) { saveCouponCallBack = callBack; }

    public void setBikeExchangeCallBack(IBikeExchangeCallBack callBack) { bikeExchangeCallBack = callBack; }

    public void setPartialCancellationBikesCallBack(IPartialCancellationBikesCallBack callBack) { partialCancellationBikesCallBack = callBack; }

    public void setSaveTicketCallBack(ISaveTicketCallBack callBack) { saveTicketCallBack = callBack; }

    public void setCloseOrderFullCallBack(ICloseFullOrderCallBack callBack) { closeOrderFullCallBack = callBack; }

    /**
     * Used by fullCancelOrder.
     */
    public void setFullCancellationOrder(IFullCancellationOrderCallBack callBack) { fullCancellationOrderCallBack = callBack; }

    public void setUploadSoldProductCallBack(IUploadSoldProductCallBack callBack) { uploadSoldProductCallBack = callBack; }

    public void setNotificationsCallBack(IGetNotificationsCallBack callBack) { notificationsCallBack = callBack; }

    public void setVersionCallBack(IVersionCallBack callBack) { versionCallBack = callBack; }
    //endregion

    //region login and master data
    public void login(String username, String password) {
        // Credentials go in the POST body, so they never appear in the URL or the log line that
        // send() writes on error.
        JsonObject body = new JsonObject();
        body.addProperty("username", username);
        body.addProperty("password", password);
        // The parser does more than convert: it stores the session key, so a malformed answer
        // stops before any account reaches the callback.
        send(Request.Method.POST, url(Constants.LOGIN), body, response -> {
            // A body that is not a JSON object makes getAsJsonObject throw; send() catches it and
            // reports the UNREADABLE text.
            JsonObject answer = JsonParser.parseString(response).getAsJsonObject();
            // Saved while parsing, before onSuccess runs, so requests sent from inside the login
            // callback already carry the new key. If "sessionKey" is absent, get returns null, the
            // call throws and the failure callback gets UNREADABLE.
            Storage.save(Constants.SESSION_KEY, answer.get("sessionKey").getAsString());
            // If "account" is absent, Gson receives a null element and returns null, so onSuccess
            // is called with null.
            return gson.fromJson(answer.get("account"), Account.class);
        }, (Account account) -> loginCallBack.onSuccess(account), message -> loginCallBack.onFailure(message));
    }

    public void logout() {
        // A POST with an empty object as body, sent as "{}". An empty or null answer parses to
        // null, which Boolean.TRUE.equals turns into false.
        send(Request.Method.POST, url(Constants.LOGOUT), new JsonObject(), as(Boolean.class),
                (Boolean status) -> logoutCallBack.onSuccessLogout(Boolean.TRUE.equals(status)),
                message -> logoutCallBack.onFailureLogout(message));
    }

    public void fetchRentalPoints() {
        // Answers a JSON list; the TypeToken keeps the element type so Gson builds RentalPoint
        // objects and not maps. The failure callback takes no text, so the message is dropped
        // here.
        send(Request.Method.GET, url(Constants.GETALLRENTALPOINTS), null, as(new TypeToken<List<RentalPoint>>() {}.getType()),
                (List<RentalPoint> rentalPoints) -> allRentalPointsCallBack.onSuccessRentalPoint(rentalPoints),
                message -> allRentalPointsCallBack.onFailureRentalPoint());
    }

    /**
     * isReturnRental is passed as a number into the third placeholder.
     */
    public void fetchDataInfo(int accountId, int rentalPointId, int isReturnRental) {
        // The placeholders ask for the rental point first, then the account.
        send(Request.Method.GET, url(Constants.FETCHDATAINFO, rentalPointId, accountId, isReturnRental), null, as(DataInfo.class),
                (DataInfo dataInfo) -> loginInfoCallBack.successLoginInfo(dataInfo),
                message -> loginInfoCallBack.errorLoginInfo(message));
    }

    public void fetchPeriods(int accountId) {
        // Same shape as the other master-data fetches: one account placeholder, a typed list
        // answer and a failure text.
        send(Request.Method.GET, url(Constants.GETPERIODS, accountId), null, as(new TypeToken<List<ProductPeriods>>() {}.getType()),
                (List<ProductPeriods> periods) -> periodsCallBack.onSuccessPeriods(periods),
                message -> periodsCallBack.onFailurePeriods(message));
    }

    public void fetchPricePerPeriods(int accountId) {
        send(Request.Method.GET, url(Constants.GETPRICEPERPERIODS, accountId), null, as(new TypeToken<List<PricePeriods>>() {}.getType()),
                (List<PricePeriods> prices) -> pricePerPeriodCallBack.onSuccessPricePeriod(prices),
                message -> pricePerPeriodCallBack.onFailurePricePeriod(message));
    }

    public void fetchDailyDiscount(int accountId) {
        send(Request.Method.GET, url(Constants.GETDAILYDISCOUNT, accountId), null, as(new TypeToken<List<BikeDiscounts>>() {}.getType()),
                (List<BikeDiscounts> discounts) -> dailyDiscountCallBack.onSuccessDailyDiscount(discounts),
                message -> dailyDiscountCallBack.onFailureDailyDiscount(message));
    }

    public void fetchRentalPointSchedule(int accountId) {
        // The failure callback takes no argument, so only send()'s log keeps the reason.
        send(Request.Method.GET, url(Constants.RENTALPOINTSCHEDULE, accountId), null, as(RentalPointSchedule.class),
                (RentalPointSchedule schedule) -> rentalPointScheduleCallBack.onSuccessSchedule(schedule),
                message -> rentalPointScheduleCallBack.onFailureSchedule());
    }

    public void fetchDiscountCards(int accountId) {
        // As with the schedule, the failure reason reaches only the log.
        send(Request.Method.GET, url(Constants.GETDISCOUNTCARDS, accountId), null, as(new TypeToken<List<BikeDiscountCard>>() {}.getType()),
                (List<BikeDiscountCard> cards) -> discountCardsCallBack.onSuccessDiscountCard(cards),
                message -> discountCardsCallBack.onFailureDiscountCard());
    }

    // index 0 asks for the bikes returning on the date, index 1 for the bikes rented on it.
    public void getBikesQuantities(int index, int accountId, String date, String lang) {
        // Any index other than 0, not just 1, gives the rented-bikes path.
        String path = index == 0 ? Constants.GETRETURNINGBIKES : Constants.GETRENTEDBIKES;
        // The three values fill the placeholders in the order account, date, language.
        send(Request.Method.GET, url(path, accountId, date, lang), null, as(new TypeToken<List<BikeQuantity>>() {}.getType()),
                (List<BikeQuantity> quantities) -> bikeQuantityCallBack.onSuccessBikeQuantity(quantities),
                message -> bikeQuantityCallBack.onFailureBikeQuantity(message));
    }

    public void updateNotification(int notifyId) {
        JsonObject body = new JsonObject();
        body.addProperty("notifyId", notifyId);
        // Nothing reacts to the answer or to an error; an error is only logged by send().
        send(Request.Method.POST, url(Constants.UPDATENOTIFICATION), body, none(), result -> {
        }, message -> {
        });
    }

    public void saveDevice(Devices device, int accountId, ISaveDeviceCallBack callBack) {
        JsonObject body = new JsonObject();
        body.addProperty("accountId", accountId);
        // The device goes into the body as a nested object, with the field names Gson gives it.
        body.add("device", gson.toJsonTree(device));
        send(Request.Method.POST, url(Constants.SAVEDEVICE), body, none(),
                result -> callBack.onSaveDeviceSuccess(), callBack::onSaveDeviceFailure);
    }

    /**
     * Sends the same device object as saveDevice, plus the version text, under the account; the
     * caller passes its callback with the call.
     */
    public void saveInstalledVersion(int accountId, Devices device, String version, IInstalledVersionCallBack callBack) {
        JsonObject body = new JsonObject();
        body.addProperty("accountId", accountId);
        body.addProperty("version", version);
        body.add("device", gson.toJsonTree(device));
        send(Request.Method.POST, url(Constants.SAVEVERSION), body, none(),
                result -> callBack.onSuccessInstalledVersion(), callBack::onFailureInstalledVersion);
    }
    //endregion

    //region rentals
    public void fetchBikeByQRCodeWithPrice(int accountId, String qrCode, String startDate, String endDate) {
        // The QR code fills the first placeholder, then account, start and end; each is
        // URL-encoded, so a space in a date becomes "+".
        send(Request.Method.GET, url(Constants.GETBIKEBYQRCODE, qrCode, accountId, startDate, endDate), null, as(BikeProduct.class),
                (BikeProduct bikeProduct) -> bikeByQRCodeWithPriceCallBack.onSuccess(bikeProduct),
                message -> bikeByQRCodeWithPriceCallBack.onFailure(message));
    }

    // key is "id" or "code", the name of the query parameter.
    public void getCredit(String key, String value) {
        // The key goes into the URL as a value like any other, so "id" or "code" is encoded the
        // same way as the value that follows it.
        send(Request.Method.GET, url(Constants.GETCREDIT, key, value), null, as(Credit.class),
                (Credit credit) -> creditCallBack.onSuccessCredit(credit),
                message -> creditCallBack.onFailureCredit(message));
    }

    public void getInvoiceInfo(String contractId) {
        // The contract id is taken as text and encoded like any other value.
        send(Request.Method.GET, url(Constants.GETINVOICEINFO, contractId), null, as(ClientCheckIn.class),
                (ClientCheckIn clientCheckIn) -> invoiceInfoCallBack.onSuccessInvoiceInfo(clientCheckIn),
                message -> invoiceInfoCallBack.onFailureInvoiceInfo(message));
    }

    public void getBikeCheckIn(long contractId) {
        // The answer holds both parts; the callback receives them split into the client check-in
        // and the bike list.
        send(Request.Method.GET, url(Constants.GETBIKECHECKIN, contractId), null, as(ClientBikeCheckIn.class),
                (ClientBikeCheckIn checkIn) -> getBikeCheckInCallBack.onSuccessBikeCheckIn(checkIn.getClientCheckIn(), checkIn.getBikeCheckInList()),
                message -> getBikeCheckInCallBack.onFailureBikeCheckIn(message));
    }

    public void getOnlineOrder(long contractId) {
        // An answer of JSON null or an empty body reaches the callback as a null booking.
        send(Request.Method.GET, url(Constants.GETONLINEORDER, contractId), null, as(OnlineBooking.class),
                (OnlineBooking booking) -> onlineOrderCallBack.onSuccessOnlineOrder(booking),
                message -> onlineOrderCallBack.onFailureOnlineOrder(message));
    }

    public void getRentalPointAvailableProducts(int accountId, String start, String end) {
        // The start and end strings are passed through unchanged apart from URL encoding.
        send(Request.Method.GET, url(Constants.GETBIKESFORRENTALPOINT, accountId, start, end), null, as(new TypeToken<List<AvailableProduct>>() {}.getType()),
                (List<AvailableProduct> products) -> availableBikesForRentalPointCallBack.onSuccessAvailableProducts(products),
                message -> availableBikesForRentalPointCallBack.onFailureAvailableProducts(message));
    }

    /**
     * The rental type picks the endpoint: a direct rental, a booked (online) one or a reservation.
     * Empty credits or bike mobile card strings are left out of the body.
     */
    public void saveOrder(String order, String products, String credits, int rentalType, String bmc) {
        // Compared by ordinal: DIRECT_RENTAL gives SAVEORDER and BOOKED_RENTAL gives
        // SAVEBOOKINGORDER; every other value, including one outside the enum, gives
        // SAVERESERVATION.
        String path = rentalType == RentalType.DIRECT_RENTAL.ordinal() ? Constants.SAVEORDER
                : rentalType == RentalType.BOOKED_RENTAL.ordinal() ? Constants.SAVEBOOKINGORDER : Constants.SAVERESERVATION;
        JsonObject body = new JsonObject();
        // Each text is parsed here, on the caller's thread; text that is not valid JSON throws
        // JsonSyntaxException before any request is queued. Null or empty text becomes a key with
        // JSON null.
        body.add("order", json(order));
        body.add("products", json(products));
        body.add("credits", json(credits));
        body.add("bmc", json(bmc));
        send(Request.Method.POST, url(path), body, none(),
                result -> saveOrderCallBack.onSuccessOrder(), message -> saveOrderCallBack.onFailureOrder(message));
    }

    public void saveClientCheckIn(String clientCheckIn) {
        // The text must be a non-empty JSON object; the body is that object itself, not wrapped
        // under a key.
        send(Request.Method.POST, url(Constants.SAVECLIENTCHECKIN), json(clientCheckIn).getAsJsonObject(), as(Boolean.class),
                (Boolean success) -> saveBikeCheckInCallBack.onSuccessSaveBikeCheckIn(Boolean.TRUE.equals(success)),
                message -> saveBikeCheckInCallBack.onFailureSaveBikeCheckIn(message));
    }

    public void saveBikeCheckIn(String contractId, String bikes) {
        JsonObject body = new JsonObject();
        body.addProperty("contractId", contractId);
        // The contract id goes as a JSON string, and the bikes text as the JSON value it holds.
        body.add("bikes", json(bikes));
        send(Request.Method.POST, url(Constants.SAVEBIKECHECKIN), body, as(Boolean.class),
                (Boolean success) -> saveBikeCheckInCallBack.onSuccessSaveBikeCheckIn(Boolean.TRUE.equals(success)),
                message -> saveBikeCheckInCallBack.onFailureSaveBikeCheckIn(message));
    }

    public void getRePrintContract(String qrCode, String firstName, String lastName) {
        // The QR code and both names fill the placeholders in that order, so an empty name is sent
        // as an empty value, not left out.
        send(Request.Method.GET, url(Constants.GETCONTRACTINFOBYQRCODENAME, qrCode, firstName, lastName), null, as(RePrintContract.class),
                (RePrintContract contract) -> rePrintContractCallBack.onSuccess(contract),
                message -> rePrintContractCallBack.onFailure(message));
    }

    public void uploadSignature(long contractId, int rentalPointId, String filename, byte[] image, IUploadSignatureCallBack callBack) {
        JsonObject body = new JsonObject();
        body.addProperty("contractId", contractId);
        body.addProperty("rentalPointId", rentalPointId);
        body.addProperty("filename", filename);
        // NO_WRAP gives one line without newlines; every 3 bytes become 4 characters, so a
        // 1000-byte image is sent as 1336 characters.
        body.addProperty("image", Base64.encodeToString(image, Base64.NO_WRAP));
        send(Request.Method.POST, url(Constants.UPLOADSIGNATURE), body, none(),
                result -> callBack.onSuccessUpload(), callBack::onFailureUpload);
    }
    //endregion

    //region returns and cancellations
    public void getOrderForClosing(long contractId) {
        // Same answer type as getContractInfoByQRCode, but looked up by contract id and reported
        // to a different callback.
        send(Request.Method.GET, url(Constants.GETORDERFORCLOSING, contractId), null, as(ReturnOrder.class),
                (ReturnOrder order) -> orderForCloseCallBack.onSuccessOrderClose(order),
                message -> orderForCloseCallBack.onFailureOrderClose(message));
    }

    public void getContractInfoByQRCode(String qrCode) {
        // Looked up by QR code; the answer has the same shape as getOrderForClosing's.
        send(Request.Method.GET, url(Constants.GETCONTRACTINFOBYQRCODE, qrCode), null, as(ReturnOrder.class),
                (ReturnOrder order) -> contractInfoByQRCodeCallBack.onSuccessContractInfo(order),
                message -> contractInfoByQRCodeCallBack.onFailureContractInfo(message));
    }

    public void getContractIdByQRCode(String qrCode) {
        // A null answer gives 0. The parser expects a whole number, so an answer like 12.5 throws
        // and the failure callback gets UNREADABLE.
        send(Request.Method.GET, url(Constants.GETCONTRACTIDBYQRCODE, qrCode), null, as(Long.class),
                (Long contractId) -> contractIdByQRCodeCallBack.onSuccessContractIdByQRCode(contractId == null ? 0 : contractId),
                message -> contractIdByQRCodeCallBack.onFailureContractIdByQRCode(message));
    }

    // status is the new order status (OrderStatus.CLOSED).
    public void closeOrder(long orderId, int orderType, int status, String returnData, String products, String credit) {
        // orderType and status go as numbers; the three texts are parsed into JSON values, with
        // null or empty text becoming JSON null.
        JsonObject body = new JsonObject();
        body.addProperty("orderId", orderId);
        body.addProperty("orderType", orderType);
        body.addProperty("status", status);
        body.add("returnData", json(returnData));
        body.add("products", json(products));
        body.add("credit", json(credit));
        send(Request.Method.POST, url(Constants.CLOSEORDER), body, as(Boolean.class),
                (Boolean success) -> closeOrderFullCallBack.onSuccessFullOrder(Boolean.TRUE.equals(success)),
                message -> closeOrderFullCallBack.onFailureFullOrder(message));
    }

    // status is the new order status (OrderStatus.CANCELLED).
    public void fullCancelOrder(long orderId, int orderType, int status, String returnData, String credit) {
        // Same body as closeOrder but without products, sent to the cancellation path.
        JsonObject body = new JsonObject();
        body.addProperty("orderId", orderId);
        body.addProperty("orderType", orderType);
        body.addProperty("status", status);
        body.add("returnData", json(returnData));
        body.add("credit", json(credit));
        send(Request.Method.POST, url(Constants.FULLCANCELLORDER), body, as(Boolean.class),
                (Boolean cancelled) -> fullCancellationOrderCallBack.onSuccessFullCancellationOrder(Boolean.TRUE.equals(cancelled)),
                message -> fullCancellationOrderCallBack.onFailureFullCancellationOrder(message));
    }

    public void savePartialRental(PartialRentals partialRentals) {
        // The model is turned into a JSON tree and sent as the whole body; the Boolean answer is
        // reduced to true or false as elsewhere.
        send(Request.Method.POST, url(Constants.SAVEPARTIALRENTAL), gson.toJsonTree(partialRentals).getAsJsonObject(), as(Boolean.class),
                (Boolean success) -> partialCancellationBikesCallBack.onSuccess(Boolean.TRUE.equals(success)),
                message -> partialCancellationBikesCallBack.onFailure(message));
    }

    public void saveBikeExchange(String exchangedBike) {
        // The text must be a non-empty JSON object, which becomes the whole body; the answer is
        // ignored apart from its status.
        send(Request.Method.POST, url(Constants.BIKEEXCHANGE), json(exchangedBike).getAsJsonObject(), none(),
                result -> bikeExchangeCallBack.onSuccessBikeExchange(), message -> bikeExchangeCallBack.onFailureBikeExchange(message));
    }
    //endregion

    //region reports
    public void getOpenContracts(int accountId, String date, String language) {
        // The language fills the third placeholder and goes with the query as is.
        send(Request.Method.GET, url(Constants.GETOPENCONTRACTS, accountId, date, language), null, as(new TypeToken<List<OpenContract>>() {}.getType()),
                (List<OpenContract> contracts) -> openContractsCallBack.onSuccessOpenContracts(contracts),
                message -> openContractsCallBack.onFailureOpenContracts(message));
    }

    public void getCashFlow(int accountId, String date) {
        // A null answer, from an empty body or JSON null, gives 0.0; a value like 12.5 passes
        // through.
        send(Request.Method.GET, url(Constants.GETCASHFLOW, accountId, date), null, as(Double.class),
                (Double cashFlow) -> cashFlowCallBack.onSuccessCashFlow(cashFlow == null ? 0 : cashFlow),
                message -> cashFlowCallBack.onFailureCashFlow(message));
    }

    /**
     * The answer must be an object with the keys autoCashFlow, confirmCashFlow and
     * confirmDateTime; their values are handed to the callback in that order.
     */
    public void getConfirmCashFlow(int accountId, int rentalPointId, String date) {
        // The placeholders ask for the rental point first, then the account.
        send(Request.Method.GET, url(Constants.GETCONFIRMEDCASHFLOW, rentalPointId, accountId, date), null, as(JsonObject.class),
                (JsonObject answer) -> confirmCashFlowCallBack.onSuccessConfirm(answer.get("autoCashFlow").getAsDouble(),
                        answer.get("confirmCashFlow").getAsDouble(), answer.get("confirmDateTime").getAsString()),
                message -> confirmCashFlowCallBack.onErrorConfirm(message));
    }

    public void saveConfirmCashFlow(int rentalPointId, String date, double cashFlow, double confirmCashFlow) {
        JsonObject body = new JsonObject();
        body.addProperty("rentalPointId", rentalPointId);
        body.addProperty("date", date);
        body.addProperty("cashFlow", cashFlow);
        body.addProperty("confirmCashFlow", confirmCashFlow);
        // The body holds no account id, only the rental point, the date and the two amounts.
        send(Request.Method.POST, url(Constants.SAVECASHFLOW), body, none(),
                result -> saveCashFlowCallBack.onSuccessSaveConfirm(), message -> saveCashFlowCallBack.onFailureSaveConfirm(message));
    }

    public void getTurnOver(int accountId, String date) {
        // The same null-to-zero rule as getCashFlow applies.
        send(Request.Method.GET, url(Constants.GETTURNOVER, accountId, date), null, as(Double.class),
                (Double turnOver) -> turnOverCallBack.onSuccessTurnOver(turnOver == null ? 0 : turnOver),
                message -> turnOverCallBack.onFailureTurnOver(message));
    }

    public void getContractAmount(int accountId, String date) {
        // The same null-to-zero rule applies here too.
        send(Request.Method.GET, url(Constants.GETCONTRACTAMOUNT, accountId, date), null, as(Double.class),
                (Double amount) -> contractAmountCallBack.onSuccessContractAmount(amount == null ? 0 : amount),
                message -> contractAmountCallBack.onFailureContractAmount(message));
    }

    public void getQuantityAmountSoldProducts(int rentalPointId, String date) {
        // Keyed by rental point, not account, unlike the other daily reports.
        send(Request.Method.GET, url(Constants.GETQUANTITYAMOUNTSOLDPRODUCTS, rentalPointId, date), null, as(new TypeToken<List<QuantityAmountSoldProduct>>() {}.getType()),
                (List<QuantityAmountSoldProduct> products) -> quantityAmountSoldProductsCallBack.onSuccessQuantityAmountSoldProducts(products),
                message -> quantityAmountSoldProductsCallBack.onFailureQuantityAmountSoldProducts(message));
    }

    public void getBikeContingentActual(int accountId, String date) {
        // The answer object carries both lists; the callback receives them separately, contingent
        // first, then arriving bikes.
        send(Request.Method.GET, url(Constants.GETBIKECONTINGENTACTUAL, accountId, date), null, as(ContingentArrivingBikes.class),
                (ContingentArrivingBikes bikes) -> bikeContingentActualCallBack.onSuccessBikeContingentActual(bikes.getContingentActualBikes(), bikes.getArrivingBikes()),
                message -> bikeContingentActualCallBack.onFailureBikeContingentActual(message));
    }
    //endregion

    //region fleet
    public void isQRCodeAssigned(String qrCode) {
        // A null or empty answer reads as "not assigned".
        send(Request.Method.GET, url(Constants.QRCODEASSIGNED, qrCode), null, as(Boolean.class),
                (Boolean assigned) -> qrCodeAssignedCallBack.onSuccessQRCode(Boolean.TRUE.equals(assigned)),
                message -> qrCodeAssignedCallBack.onFailureQRCode(message));
    }

    public void getBikeFromQRCode(String qrCode) {
        // Takes only the QR code, unlike fetchBikeByQRCodeWithPrice, which also sends account and
        // dates for a price.
        send(Request.Method.GET, url(Constants.GETBIKEBYQRCODE2, qrCode), null, as(BikeProduct.class),
                (BikeProduct bikeProduct) -> bikeFromQRCodeCallBack.onSuccessFromQRCode(bikeProduct),
                message -> bikeFromQRCodeCallBack.onFailureFromQRCode(message));
    }

    // qrCodes is a comma-separated list; status is a ProductStatus ordinal.
    public void changeStatus(int accountId, String qrCodes, int status) {
        // This overload adds accountId to the body; otherwise both build the same body.
        JsonObject body = new JsonObject();
        body.addProperty("accountId", accountId);
        body.addProperty("qrCodes", qrCodes);
        body.addProperty("status", status);
        sendChangeStatus(body);
    }

    /**
     * Without accountId, the key is not present in the body at all.
     */
    public void changeStatus(String qrCodes, int status) {
        JsonObject body = new JsonObject();
        body.addProperty("qrCodes", qrCodes);
        body.addProperty("status", status);
        sendChangeStatus(body);
    }

    /**
     * Both overloads end here, so they share one path and one callback.
     */
    private void sendChangeStatus(JsonObject body) {
        send(Request.Method.POST, url(Constants.CHANGESTATUS), body, as(Boolean.class),
                (Boolean success) -> changeStatusCallBack.onSuccess(Boolean.TRUE.equals(success)),
                message -> changeStatusCallBack.onFailure(message));
    }

    public void getBikeBySerialNumber(String serialNumber) {
        // The serial, frame and key lookups share the Asset answer type; each reports to its own
        // callback.
        send(Request.Method.GET, url(Constants.GETBIKEBYSERIAL, serialNumber), null, as(Asset.class),
                (Asset asset) -> bikeBySerialCallBack.onSuccessBySerial(asset),
                message -> bikeBySerialCallBack.onFailureBySerial(message));
    }

    public void getBikeByFrameId(String frameId) {
        send(Request.Method.GET, url(Constants.GETBIKEBYFRAMEID, frameId), null, as(Asset.class),
                (Asset asset) -> bikeByFrameIdCallBack.onSuccessByFrameId(asset),
                message -> bikeByFrameIdCallBack.onFailureByFrameId(message));
    }

    public void getBikeByKeyNumber(String keyNumber) {
        send(Request.Method.GET, url(Constants.GETBIKEBYKEYNUMBER, keyNumber), null, as(Asset.class),
                (Asset asset) -> bikeByKeyNumberCallBack.onSuccessByKeyNumber(asset),
                message -> bikeByKeyNumberCallBack.onFailureByKeyNumber(message));
    }

    public void getBikeByBikeType(int bikeTypeId, int accountId) {
        // The bike type fills the first placeholder, the account the second.
        send(Request.Method.GET, url(Constants.GETBIKEBYBIKETYPE, bikeTypeId, accountId), null, as(Asset.class),
                (Asset asset) -> bikeByBikeTypeCallBack.onSuccessByBikeType(asset),
                message -> bikeByBikeTypeCallBack.onFailureByBikeType(message));
    }

    public void assignQRCodeToBike(int id, int bikeSizeId, int bikeBrandId, int bikeModelId, int bikeTyreId, int bikeColorId,
                                   String serialNo, String frameId, String keyNo, String qrCode, int accountId) {
        JsonObject body = new JsonObject();
        body.addProperty("id", id);
        body.addProperty("bikeSizeId", bikeSizeId);
        body.addProperty("bikeBrandId", bikeBrandId);
        body.addProperty("bikeModelId", bikeModelId);
        body.addProperty("bikeTyreId", bikeTyreId);
        body.addProperty("bikeColorId", bikeColorId);
        body.addProperty("serialNo", serialNo);
        body.addProperty("frameId", frameId);
        body.addProperty("keyNo", keyNo);
        body.addProperty("qrCode", qrCode);
        body.addProperty("accountId", accountId);
        // On success the answer must be an object with a "message" string, which is passed on as
        // the success text.
        send(Request.Method.POST, url(Constants.ASSIGNBIKE), body, as(JsonObject.class),
                (JsonObject answer) -> assignQRCodeToBikeCallBack.onSuccess(answer.get("message").getAsString()),
                message -> assignQRCodeToBikeCallBack.onFailure(message));
    }

    public void getBikePreparation(String contractId) {
        // The contract id is taken as text and encoded into the path.
        send(Request.Method.GET, url(Constants.GETBIKEPREPARATION, contractId), null, as(BikePreparation.class),
                (BikePreparation preparation) -> bikePreparationCallBack.onSuccessPreparation(preparation),
                message -> bikePreparationCallBack.onFailurePreparation(message));
    }

    public void getBike(String qrCode, GetBikeCallBack callBack) {
        // The callback comes with the call, so concurrent lookups on one instance each get their
        // own answer.
        send(Request.Method.GET, url(Constants.GETBIKE, qrCode), null, as(Asset.class),
                (Asset asset) -> callBack.onBikeSuccess(asset), callBack::onBikeError);
    }

    public void uploadBikeImage(int assetId, String name, byte[] image, UploadBikeImageCallBack callBack) {
        JsonObject body = new JsonObject();
        body.addProperty("assetId", assetId);
        body.addProperty("name", name);
        // Same Base64 encoding as uploadSignature; the answer body is ignored.
        body.addProperty("image", Base64.encodeToString(image, Base64.NO_WRAP));
        send(Request.Method.POST, url(Constants.SAVEBIKEIMAGE), body, none(),
                result -> callBack.onBikeImageSuccess(), callBack::onBikeImageError);
    }
    //endregion

    //region maintenance
    public void getOpenTicket(String qrCode) {
        // One placeholder, the QR code; the answer is a single ticket object.
        send(Request.Method.GET, url(Constants.GETOPENTICKET, qrCode), null, as(TicketProduct.class),
                (TicketProduct ticket) -> openTicketCallBack.onSuccessTicket(ticket),
                message -> openTicketCallBack.onFailureTicket(message));
    }

    // Answers the ticket's id on the server.
    public void saveTicket(String ticket, String defects) {
        // Both texts become JSON values; null or empty text is sent as JSON null.
        JsonObject body = new JsonObject();
        body.add("ticket", json(ticket));
        body.add("defects", json(defects));
        // A null answer gives 0.
        send(Request.Method.POST, url(Constants.SAVETICKET), body, as(Long.class),
                (Long id) -> saveTicketCallBack.onSuccessMaintenance(id == null ? 0 : id),
                message -> saveTicketCallBack.onFailureMaintenance(message));
    }

    // Answers the id the app stores as the ticket's close id.
    public void saveTicketDefects(long serverTicketId, String fixedDefects) {
        // Reports through the same saveTicketCallBack and method as saveTicket, so when both are
        // pending the callback cannot tell which answer it received.
        JsonObject body = new JsonObject();
        body.addProperty("ticketId", serverTicketId);
        body.add("defects", json(fixedDefects));
        send(Request.Method.POST, url(Constants.SAVETICKETDEFECTS), body, as(Long.class),
                (Long id) -> saveTicketCallBack.onSuccessMaintenance(id == null ? 0 : id),
                message -> saveTicketCallBack.onFailureMaintenance(message));
    }

    /**
     * Reports through the signature-upload callback type; the image is Base64-encoded as
     * elsewhere.
     */
    public void uploadMaintenanceImage(long serverTicketId, String name, byte[] image, IUploadSignatureCallBack callBack) {
        JsonObject body = new JsonObject();
        body.addProperty("ticketId", serverTicketId);
        body.addProperty("name", name);
        body.addProperty("image", Base64.encodeToString(image, Base64.NO_WRAP));
        send(Request.Method.POST, url(Constants.UPLOADMAINTENANCEIMAGE), body, none(),
                result -> callBack.onSuccessUpload(), callBack::onFailureUpload);
    }
    //endregion

    //region sales and coupons
    public void saveSoldProduct(int productId, int rentalPointId, int quantity, double amount) {
        // The amount is sent as a JSON number, as given.
        JsonObject body = new JsonObject();
        body.addProperty("productId", productId);
        body.addProperty("rentalPointId", rentalPointId);
        body.addProperty("quantity", quantity);
        body.addProperty("amount", amount);
        send(Request.Method.POST, url(Constants.SAVESOLDPRODUCTS), body, none(),
                result -> uploadSoldProductCallBack.onSuccessUploadProduct(), message -> uploadSoldProductCallBack.onFailureUploadProduct(message));
    }

    public void getSoldBike(String qrCode, String serialNumber, String frameId, String keyNumber, GetBikeCallBack callBack) {
        // All four values fill placeholders; a null one is encoded as an empty value, not left
        // out.
        send(Request.Method.GET, url(Constants.GETSOLDBIKE, qrCode, serialNumber, frameId, keyNumber), null, as(Asset.class),
                (Asset asset) -> callBack.onBikeSuccess(asset), callBack::onBikeError);
    }

    // The bike is sent wrapped as gsonmodels.SoldBikes: {"soldBike": {...}}.
    public void saveSoldBike(String soldBike, IUploadSoldBikeCallBack callBack) {
        // The bike text is parsed and placed under "soldBike" in the body.
        JsonObject body = new JsonObject();
        body.add("soldBike", json(soldBike));
        send(Request.Method.POST, url(Constants.SAVESOLDCHECKLISTBIKE), body, none(),
                result -> callBack.onSuccessUploadBike(), callBack::onFailureUploadBike);
    }

    public void saveCredit(String credits) {
        JsonObject body = new JsonObject();
        body.add("credits", json(credits));
        // The coupons text goes under "credits"; a null or empty answer counts as false.
        send(Request.Method.POST, url(Constants.INSERTCREDIT), body, as(Boolean.class),
                (Boolean success) -> saveCouponCallBack.onSuccessSaveCoupons(Boolean.TRUE.equals(success)),
                message -> saveCouponCallBack.onFailureSaveCoupons(message));
    }
    //endregion

    //region server messages and version
    // IGetNotificationsCallBack has no failure method, so a failure is only logged.
    public void getNotifications(int accountId, String version) {
        // The failure lambda is empty, so only send()'s log records the error.
        send(Request.Method.GET, url(Constants.GETNOTIFICATION, accountId, version), null, as(new TypeToken<List<Notification>>() {}.getType()),
                (List<Notification> notifications) -> notificationsCallBack.onSuccessNotifications(notifications), message -> {
                });
    }

    public void getVersion(int accountId, String version) {
        // The account and version fill the placeholders; the answer is parsed into AppVersion.
        send(Request.Method.GET, url(Constants.VERSION, accountId, version), null, as(AppVersion.class),
                (AppVersion appVersion) -> versionCallBack.onSuccessVersion(appVersion),
                message -> versionCallBack.onFailureVersion(message));
    }
    //endregion

    //region plumbing
    private interface Parser<T> {
        /**
         * Converts the raw answer text; a RuntimeException thrown here becomes the UNREADABLE
         * failure in send().
         */
        T parse(String response);
    }

    private interface Success<T> {
        /**
         * Receives the parsed value; for none() it is always null.
         */
        void onSuccess(T result);
    }

    private interface Failure {
        /**
         * Receives the text produced by message() or the UNREADABLE text.
         */
        void onFailure(String message);
    }

    /**
     * Gson returns null for an empty body, so a 2xx answer with no content reaches success as
     * null.
     */
    private <T> Parser<T> as(Type type) {
        return response -> gson.fromJson(response, type);
    }

    /**
     * For calls whose answer content does not matter; any body, even an unparsable one, counts as
     * success.
     */
    private static Parser<Object> none() {
        return response -> null;
    }

    // A JSON text handed over by a caller; an empty one is left out (JSON null).
    private static JsonElement json(String text) {
        // Parsing happens here, on the caller's thread, so invalid JSON throws at the call site,
        // before send().
        return text == null || text.isEmpty() ? null : JsonParser.parseString(text);
    }

    private static String url(String path, Object... values) {
        // Example: path "bike/[1]/[2]" with values 7 and "a b" gives the base plus "bike/7/a+b".
        String url = System.getProperty("papin.backend.url", Constants.BACKENDURL) + path;
        for (int i = 0; i < values.length; i++) {
            // replace swaps every occurrence of the marker. Encoded values contain no brackets
            // (URLEncoder turns "[" into "%5B"), so a value cannot plant a marker that a later
            // step would fill.
            url = url.replace("[" + (i + 1) + "]", encode(values[i]));
        }
        return url;
    }

    private static String encode(Object value) {
        try {
            // Form encoding: a space becomes "+" and "/" becomes "%2F", so a value stays inside
            // its own segment; null becomes an empty value.
            return URLEncoder.encode(value == null ? "" : String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch only meets the
            // checked exception.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Static and synchronized, so all instances and threads get the same queue and build it at
     * most once per application context.
     */
    private static synchronized RequestQueue queue(Context context) {
        // Uses the given context when it returns no application context.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A different application context replaces the queue; stopping the old one first lets its
        // dispatcher threads end.
        if (requestQueue == null || queueContext != appContext) {
            if (requestQueue != null) {
                requestQueue.stop();
            }
            // NoCache keeps nothing on disk; HurlStack sends through HttpURLConnection.
            requestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
            // start launches the queue's dispatcher threads; requests added before it would wait.
            requestQueue.start();
            queueContext = appContext;
        }
        return requestQueue;
    }

    /**
     * Sends one request. The answer is parsed on the main thread and handed to success; an HTTP
     * error, a network error or an answer that cannot be parsed goes to failure with a readable
     * message.
     */
    private <T> void send(int method, String url, JsonObject body, Parser<T> parser, Success<T> success, Failure failure) {
        // Read once, at send time, and captured by getHeaders below; a key stored after this call
        // does not reach this request.
        String sessionKey = Storage.get(Constants.SESSION_KEY, "");

        // Volley delivers this on the main thread, so parsing and the callback both run there.
        Response.Listener<String> stringListener = response -> {
            T result;
            try {
                // RuntimeException covers Gson's syntax errors and the casts and lookups done by
                // custom parsers, such as login's.
                result = parser.parse(response);
            } catch (RuntimeException e) {
                Log.e(TAG, url + ": " + response, e);
                // The return keeps success from being called after a parse failure.
                failure.onFailure(UNREADABLE);
                return;
            }
            // Outside the try, so an exception thrown by a callback is not turned into an
            // UNREADABLE failure.
            success.onSuccess(result);
        };

        // Called for non-2xx statuses, timeouts and network errors; the log line has the URL and
        // the Volley error.
        Response.ErrorListener errorListener = error -> {
            Log.e(TAG, url, error);
            // message() picks the text shown to the user.
            failure.onFailure(message(error));
        };

        // The anonymous subclass supplies the JSON body, its type, the session header and UTF-8
        // decoding.
        StringRequest stringRequest = new StringRequest(method, url, stringListener, errorListener) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                // A null body, as passed by every GET here, sends no body; POSTs send the object's
                // compact JSON text.
                return body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8);
            }

            @Override
            public String getBodyContentType() {
                // States the body's encoding, matching the UTF-8 bytes built in getBody.
                return "application/json; charset=utf-8";
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // A new map on each call; Authorization is the only header added.
                Map<String, String> headers = new HashMap<>();
                // With no stored key, as before the first login, the request goes out with no
                // Authorization header.
                if (sessionKey != null && !sessionKey.isEmpty()) {
                    headers.put("Authorization", "Bearer " + sessionKey);
                }
                return headers;
            }

            // StringRequest would otherwise decode using the charset from the Content-Type header,
            // falling back to ISO-8859-1, which garbles a name like "Müller".
            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // Always UTF-8, whatever charset the server names.
                return Response.success(new String(response.data, StandardCharsets.UTF_8), HttpHeaderParser.parseCacheHeaders(response));
            }
        };
        // One try, no retries, so a dead server reaches the failure callback instead of hanging.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT, 0, 1f));
        // Caching off here as well as NoCache in the queue, so every call reaches the server.
        stringRequest.setShouldCache(false);
        // The same queue is reused as long as the application context is unchanged.
        queue(mContext).add(stringRequest);
    }

    /**
     * Checked in order: an HTTP answer first, then a timeout, then any other error.
     */
    private static String message(VolleyError error) {
        NetworkResponse response = error.networkResponse;
        if (response != null) {
            // A missing body counts as empty text; trim drops surrounding whitespace and newlines.
            String text = response.data == null ? "" : new String(response.data, StandardCharsets.UTF_8).trim();
            try {
                // Text that is not JSON, such as an HTML error page, throws here and is caught
                // below.
                JsonElement answer = JsonParser.parseString(text);
                // Only a "message" key with a non-null value is used; a missing or null one falls
                // through to the raw text.
                if (answer.isJsonObject() && answer.getAsJsonObject().has("message") && !answer.getAsJsonObject().get("message").isJsonNull()) {
                    return answer.getAsJsonObject().get("message").getAsString();
                }
            } catch (RuntimeException e) {
                // not JSON: the text itself is shown
            }
            // Example: a 502 with an empty body gives "Server error (HTTP 502)"; a 500 with a
            // plain-text body shows that text.
            return text.isEmpty() ? "Server error (HTTP " + response.statusCode + ")" : text;
        }
        // Arises after the 15-second timeout, since the policy allows no retries.
        if (error instanceof TimeoutError) {
            return "The server did not answer in time.";
        }
        // Covers every other error with no HTTP answer, such as no network or a refused
        // connection.
        return "The server cannot be reached.";
    }
    //endregion
}
