/*
 * Holds app-wide storage keys, endpoint paths, sizes, delays, request codes and date formats,
 * together with static helpers used across screens. The helpers fall into a few groups: version
 * checks against the installed package, text helpers (integer and email checks, repetition,
 * turning an amount into a day/hour label), bitmap resizing and PNG saving, screen density and
 * size toasts, and session cleanup. Session cleanup goes through the Storage key-value helper and
 * the DAOs reached via App.get().getDB(). logout clears session keys and then calls
 * clearAssignState. clearLoginData has to read the pending upload rows before it wipes tables, so
 * that it can write them back. All state is static, so every caller shares the same formatters and
 * flags.
 */
package com.rr.rrsolutions.papinapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Environment;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.widget.EditText;
import android.widget.Toast;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.ClientSignature;
import com.rr.rrsolutions.papinapp.database.model.Rental;
import com.rr.rrsolutions.papinapp.database.model.RentalCredit;
import com.rr.rrsolutions.papinapp.database.model.RentalProducts;
import com.rr.rrsolutions.papinapp.database.model.UploadType;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every member is static, so the class works as a shared namespace; nothing here creates an
 * instance of it.
 */
public class Constants {
    // Database and storage details
    public static final String DBNAME = "papinbike.db";
    public static final String STORAGENAME = "papinbike";
    /**
     * Keys from here down are short identifiers handed to Storage. logout removes the session,
     * refresh, user type, order id, check-in, printer, price-update, last-modified, last-used and
     * error-dialog keys. Every other key here survives a logout.
     */
    public static final String SESSION_KEY = "sk";
    public static final String REFRESHDATA_KEY = "rd";
    public static final String USER_TYPE_KEY = "ut";
    public static final String CURRENT_ORDER_ID = "order_id";
    public static final String CURRENT_RESERVATION_ORDER_ID = "reservation_order_id";
    public static final String CURRENT_BOOKED_ORDER_ID = "booked_order_id";
    /**
     * hasSetupPrinter treats any non-empty value stored under this key as a configured printer.
     */
    public static final String CONNECTED_PRINTER = "pri_mac";
    public static final String BIKE_CHECKIN = "bike_check_in";
    public static final String DAILY_DISCOUNT_KEY = "ddk";
    public static final String LAST_MODIFIED_CONTRACT_ID = "lt_mod_con_id";
    public static final String RENTAL_POINT_LANGUAGE = "rpl";
    public static final String STORAGE_REPRINT_CONTRACT = "rpc";
    public static final String VERSION_AVAILABLE = "ver_avail";
    public static final String VERSION_OPERATION = "ver_ope";
    public static final String VERSION_NUMBER = "ver_no";
    public static final String VERSION_DATE = "ver_dt";
    public static final String CASH_BOX_PRINTER_IP = "cbpip";
    public static final String LAST_CHECKED_VERSION = "lcv";
    public static final String LAST_DISPLAYED_ERROR_DIALOG_AT = "ldedat";
    public static final String LAST_USED_AT = "luat";
    public static final String LAST_USED_RENTAL_POINT = "lurp";
    public static final String RE_PRINT_PLACEMENT_TIME = "rp_p_t";
    public static final String SHOW_SIGNAL_TIME_KEY = "signal";
    public static final String UPDATE_PRICE_TIME = "udt";
    public static final String UPDATE_PRICE_DATE = "upd";
    public static final String UPLOAD_COUNT = "upload_count";
    // Server URL
    public static final String BACKENDURL = "https://api.backend.example";
    public static final int papinWidth = 300;
    public static final int papinHeight = 125;
    // Image dimensions
    public static final int IMAGE_WIDTH = 864;
    /**
     * Together with IMAGE_WIDTH this is a 3:4 portrait size. getResizedBitmap stretches each axis
     * to whatever size it is given, so a source of another ratio passed with these values is
     * distorted rather than cropped.
     */
    public static final int IMAGE_HEIGHT = 1152;
    public static final int CAMERA_SOURCE_TYPE = 1;
    public static final int LOCAL_STORAGE_SOURCE_TYPE = 2;
    //SDF
    public static final SimpleDateFormat SDF_DISPLAY = new SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.getDefault());
    /**
     * These formatters are built once with the default locale when the class loads, so day and
     * month names follow the device language at that moment. A SimpleDateFormat keeps mutable
     * state while formatting and parsing, so using one shared instance from several threads needs
     * outside locking.
     */
    public static final SimpleDateFormat SDF_DISPLAY_COUPON = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
    public static final SimpleDateFormat SDF_DISPLAY_Time = new SimpleDateFormat("EEEE, dd MMMM yyyy HH:mm", Locale.getDefault());
    /**
     * No time zone is set on any of these formatters, so despite the UTC in some names they format
     * and parse in the device's default zone.
     */
    public static final SimpleDateFormat SDF_UTC = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static final SimpleDateFormat SDF_UTC_Time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    public static final SimpleDateFormat SDF_PLACEMENT_UTC_Time = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
    public static final SimpleDateFormat SDF_RETURN_DATE_TIME = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault());
    public static final SimpleDateFormat SDF_RETURN_UTC_DATE_TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    public static final SimpleDateFormat SDF_RESERVATION = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
    public static final SimpleDateFormat SDF_Time = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /**
     * The pattern yields twelve digits with no separators, so strings of this form sort in time
     * order when compared as plain text.
     */
    public static final SimpleDateFormat SDF_UTC_DATE_TIME = new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault());
    // SignatureFile
    public static final int signatureWidth = 250;
    public static final int signatureHeight = 250;
    // Waiting times
    public static final int START_PRINTING_DELAY = 20000; // 20 seconds
    public static final int UPLOAD_PENDING_DELAY = 180000; // 3 minutes
    public static final int UPLOAD_SIGNATURE_DELAY = 40000; // 40 seconds
    public static final int PRINTING_CONTRACT_WAIT = 20000; // 20 seconds
    // Request Code
    public static final int REQUESTCODE_MAIN = 3001;
    public static final int REQUESTCODE_ASSIGN = 3002;
    public static final int REQUESTCODE_RENTAL = 3003;
    public static final int REQUESTCODE_RETURN_ORDER = 3004;
    public static final int REQUESTCODE_CHECK_IN = 3005;
    public static final int REQUESTCODE_TRANSFER = 3006;
    public static final int REQUESTCODE_MAINTENANCE = 3007;
    public static final int REQUESTCODE_BIKE_EXCHANGE = 3008;
    public static final int REQUESTCODE_BOOKED_RENTAL = 3008;
    public static final int REQUESTCODE_FULL_CANCELLATION = 3009;
    public static final int REQUESTCODE_PARTIAL_CANCELLATION = 3010;
    public static final int REQUESTCODE_PARTIAL_RETURN = 3011;
    public static final int REQUESTCODE_BIKE_CHECK_IN = 3012;
    public static final int REQUESTCODE_SELLING_PRODUCT = 3013;
    public static final int REQUESTCODE_DAILY_REPORT = 3014;
    public static final int REQUESTCODE_RE_PRINT = 3015;
    public static final int REQUESTCODE_MODIFY_CONTRACT = 3016;
    public static final int REQUESTCODE_BIKE_PREPARATION = 3017;
    public static final int REQUESTCODE_SALE = 3018;
    //Request Permission Code
    public static final int REQUEST_PERMISSION_CAMERA = 4001;
    public static final int REQUEST_PERMISSION_EXTERNAL_STORAGE = 5001;
    public static final int barcodeWidth = 2;
    public static final int barcodeHeight = 100;
    /**
     * The ASSIGN_* keys hold an in-progress bike assignment in Storage. clearAssignState removes
     * each of them one by one, so any new key added here must also be added there, or it will
     * outlive the reset.
     */
    public static final String ASSIGN_BIKE_TYPE = "assign_bike_type";
    public static final String ASSIGN_BIKE_TYPE_ID = "assign_bike_type_id";
    public static final String ASSIGN_BIKE_BRAND_ID = "assign_bike_brand_id";
    public static final String ASSIGN_BIKE_MODEL_ID = "assign_bike_model_id";
    public static final String ASSIGN_BIKE_SIZE_ID = "assign_bike_size_id";
    public static final String ASSIGN_BIKE_COLOR_ID = "assign_bike_color_id";
    public static final String ASSIGN_BIKE_TYRE_ID = "assign_bike_tyre_id";

    public static final String ASSIGN_BIKE_TYPE_NAME = "assign_bike_type_name";
    public static final String ASSIGN_BIKE_BRAND_NAME = "assign_bike_brand_name";
    public static final String ASSIGN_BIKE_MODEL_NAME = "assign_bike_model_name";
    public static final String ASSIGN_BIKE_SIZE_NAME = "assign_bike_size_name";
    public static final String ASSIGN_BIKE_COLOR_NAME = "assign_bike_color_name";
    public static final String ASSIGN_BIKE_TYRE_NAME = "assign_bike_tyre_name";

    //Assign keys
    public static final String ASSIGN_ASSET_ID = "assign_id";
    public static final String ASSIGN_QRCODE = "assign_qrcode";
    public static final String ASSIGN_SERIAL_NO = "assign_serial_no";
    public static final String ASSIGN_FRAME_ID = "assign_frame_id";
    public static final String ASSIGN_KEY_NUMBER = "assign_key_no";
    public static final String LINE_BREAK = "\n\n\n";
    //API Details
    public static final String LOGIN = "/mob/login";
    public static final String LOGOUT = "/mob/logout";
    /**
     * Endpoint paths are relative and begin with a slash. Numbered bracket tokens such as [1] sit
     * where query values go, and these strings never fill them in themselves.
     */
    public static final String GETCONTRACTINFOBYQRCODE = "/mob/getContractInfoByQrCode?qrCode=[1]";
    public static final String GETCONTRACTINFOBYQRCODENAME = "/mob/getContractInfoByQrCodeName?qrCode=[1]&firstName=[2]&lastName=[3]";
    public static final String GETOPENTICKET = "/mob/getOpenTicket?qrCode=[1]";
    public static final String GETRENTEDBIKES = "/mob/getRentedBikes?rentalPointAccountId=[1]&startDate=[2]&language=[3]";
    public static final String GETRETURNINGBIKES = "/mob/getReturningBikes?rentalPointAccountId=[1]&endDate=[2]&language=[3]";
    public static final String GETSOLDBIKE = "/mob/getSoldBike?qrCode=[1]&serialNumber=[2]&frameId=[3]&keyNumber=[4]";

    public static final String VERSION = "/mob/getAndroidVersion?accountId=[1]&version=[2]";
    public static final String FETCHDATAINFO = "/mob/fetchLoginInfo?rentalPointId=[1]&accountId=[2]&isReturnRental=[3]";
    public static final String UPLOADSIGNATURE = "/mob/saveImage";
    public static final String UPLOADMAINTENANCEIMAGE = "/mob/saveMaintenanceImage";
    public static final String SAVEBIKEIMAGE = "/mob/saveBikeImage";
    public static final String SAVEPARTIALRENTAL = "/mob/savePartialRental";
    public static final String RENTALPOINTSCHEDULE = "/mob/getSchedule?accountId=[1]";
    public static final String BIKEEXCHANGE = "/mob/bikeExchange";
    public static final String SAVEORDER = "/mob/placeDirectRental";
    public static final String SAVERESERVATION = "/mob/createReservation";
    public static final String GETCASHFLOW = "/mob/getCashFlow?rentalPointAccountId=[1]&startDate=[2]";
    public static final String SAVECASHFLOW = "/mob/confirmCashFlow";
    public static final String GETCONFIRMEDCASHFLOW = "/mob/getConfirmedCashFlow?rentalPointId=[1]&accountId=[2]&date=[3]";
    public static final String GETBIKEPREPARATION = "/mob/getBikePreparation?contractId=[1]";
    public static final String GETBIKECHECKIN = "/mob/getCheckOutBikes?contractId=[1]";
    public static final String GETCLIENTCHECKIN = "/mob/getCheckInClientInformation?contractId=[1]";
    public static final String SAVECLIENTCHECKIN = "/mob/saveCheckInClientInformationUpdated";
    public static final String SAVEBIKECHECKIN = "/mob/createBikeCheckOut";
    public static final String GETCONTRACTAMOUNT = "/mob/getTotalContractsAmount?rentalPointAccountId=[1]&date=[2]";
    public static final String GETDAILYDISCOUNT = "/mob/getDailyDiscounts?&accountId=[1]";
    public static final String SAVESOLDPRODUCTS = "/mob/saveSoldProductQuantity";
    public static final String GETSOLDPRODUCTS = "/mob/getSoldProducts";
    public static final String GETOPENCONTRACTS = "/mob/getOpenContracts?rentalPointAccountId=[1]&returnDate=[2]&language=[3]";
    public static final String SAVESOLDCHECKLISTBIKE = "/mob/saveSoldCheckListBike";
    public static final String GETDISCOUNTCARDS = "/mob/getRentalPointDiscountCardsMob?&accountId=[1]";
    public static final String GETDEFECTS = "/mob/getDefects";
    public static final String GETDEFECTTYPES = "/mob/getDefectTypes";
    public static final String SAVETICKET = "/mob/createTicket";
    public static final String GETTURNOVER = "/mob/getTurnOverApp?rentalPointAccountId=[1]&date=[2]";
    public static final String GETQUANTITYAMOUNTSOLDPRODUCTS = "/mob/getQuantityAmountSoldProductsRentalPoint?rentalPointId=[1]&date=[2]";
    public static final String SAVEVERSION = "/mob/saveVersion";
    public static final String CHECKAPPVERSION = "/mob/checkAppVersion";
    public static final String SAVEDEVICE = "/mob/saveDevice";
    public static final String BIKETYPES = "/mob/getBikeTypes";
    public static final String BIKEBRAND = "/mob/getBikeBrands";
    public static final String BIKEMODEL = "/mob/getBikeModels";
    public static final String BIKESIZE = "/mob/getBikeSizes";
    public static final String BIKECOLOR = "/mob/getBikeColors";
    public static final String BIKETYRESIZE = "/mob/getBikeTyreSizes";
    public static final String GETALLRENTALPOINTS = "/mob/getAllRentalPoints";
    public static final String SAVEBOOKINGORDER = "/mob/placeBookingRental";
    public static final String GETPERIODS = "/mob/getTimePeriods?accountId=[1]";
    public static final String GETPRICEPERPERIODS = "/mob/getAllPricesForAccount?accountId=[1]";
    public static final String GETAVAILBILITYFORBIKETYPE = "/mob/getAvailabilityForBikeType?bikeTypeId=[1]&accountId=[2]&startDate=[3]&endDate=[4]";
    public static final String GETBIKESFORRENTALPOINT = "/mob/getBikesForRentalPoint?rentalPointId=[1]&startDate=[2]&endDate=[3]";
    public static final String CHANGESTATUS = "/mob/changeStatus";
    public static final String CLOSEORDER = "/mob/closeOrder";
    public static final String FULLCANCELLORDER = "/mob/totalOrderCancellation";
    public static final String GETBIKEBYQRCODE = "/mob/getBikeByQRCode?qrCode=[1]&accountId=[2]&startDate=[3]&endDate=[4]";
    public static final String GETBIKEBYQRCODE2 = "/mob/getBikeByQRCode?qrCode=[1]";
    public static final String GETBIKE = "/mob/getBike?qrCode=[1]";
    public static final String GETBIKEBYBIKETYPE = "/mob/getBikeByBikeType?bikeTypeId=[1]&location=[2]";

    public static final String GETBIKEBYSERIAL = "/mob/getBikeBySerialNumber?serialNumber=[1]";
    public static final String GETBIKEBYFRAMEID = "/mob/getBikeByFrameId?frameId=[1]";
    public static final String GETBIKEBYKEYNUMBER = "/mob/getBikeByKeyNumber?keyNumber=[1]";
    public static final String ASSIGNBIKE = "/mob/assignQRToBike";
    public static final String QRCODEASSIGNED = "/mob/isQRCodeAssigned?qrCode=[1]";
    public static final String GETONLINEORDER = "/mob/getOnlineOrderUpdated?contractId=[1]";
    /**
     * Here both the query parameter name and its value are tokens, so the caller chooses which
     * field to look up by.
     */
    public static final String GETCREDIT = "/mob/getCredit?[1]=[2]";
    public static final String INSERTCREDIT = "/mob/insertCredit";
    public static final String SAVETICKETDEFECTS = "/mob/updateFixedDefects";
    public static final String GETNOTIFICATION = "/mob/getPendingNotifications?accountId=[1]&version=[2]";
    public static final String GETMONTHLYPRICELIST = "/mob/getMonthlyPriceList";
    public static final String UPDATENOTIFICATION = "/mob/updateNotification";
    public static final String GETINVOICEINFO = "/mob/getInvoiceInfo?contractId=[1]";
    public static final int availabilityCheckDays = 3;
    public static final int snackBarDelay = 5000;
    public static final int versionCheckAfter = 60;
    public static final String GETORDERFORCLOSING = "/mob/getOrderForClosing?contractId=[1]";
    /**
     * Equals 24 × 60; workingDuration below is exactly half of it.
     */
    public static final int minutesOfDay = 1440;
    public static final int workingDuration = 720;
    public static final String GETCONTRACTIDBYQRCODE = "/mob/getContractIdByQrCode?qrCode=[1]";
    public static final int allowedDelayHourly = 15;
    public static final int allowedDelayDaily = 75;
    public static final String GETBIKECONTINGENTACTUAL = "/mob/getContingentBikesOnSpot?rentalPointAccountId=[1]&date=[2]";
    //TIME DURATION
    public static final String CHECKHALFTIME = "14:00";
    /**
     * The same hours appear twice, as "HH:mm" text here and as whole hours in FULLTIME and
     * HALFTIME, so changing one form needs the matching change in the other.
     */
    public static final String CHECKFULL = "17:00";
    public static final int FULLTIME = 17;
    public static final int HALFTIME = 14;
    /**
     * Not final, so any caller can replace it at run time, and every later reader sees the latest
     * assignment.
     */
    public static String couponValidity = "2021-12-31";
    public static String lastExecutedCashBoxCommand = "";
    /**
     * Set to true by logout; nothing in this class ever sets it back to false.
     */
    public static boolean isLogout = false;
    public static int[] days = new int[]{-1, 6, 0, 1, 2, 3, 4, 5};

    // Returns false when the given version is newer than the installed one
    public static boolean isLatestVersion(Context context, String input) {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Both versions need at least three dot-separated numeric parts. A missing part or a
            // non-number throws, the catch only prints it, and the method falls through to return
            // true.
            String[] version = pInfo.versionName.split("\\.");
            int major = Integer.valueOf(version[0]);
            int minor = Integer.valueOf(version[1]);
            int subMinor = Integer.valueOf(version[2]);
            String[] inputVersion = input.split("\\.");
            int maj = Integer.valueOf(inputVersion[0]);
            int min = Integer.valueOf(inputVersion[1]);
            int subMin = Integer.valueOf(inputVersion[2]);
            // Example: installed 2.3.1 and input 2.4.0 have equal majors and different minors, and
            // 4 < 3 is false, so the method returns false. An input of 1.9.9 returns true already
            // at the major step, and the later parts are never compared.
            if (maj != major) {
                return maj < major;
            } else if (min != minor) {
                return min < minor;
            } else if (subMin > subMinor) {
                return false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return true;
    }

    /**
     * Returns the installed versionName unchanged. Any lookup failure is printed and yields the
     * empty string instead of an exception.
     */
    public static String getVersion(Context context) {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pInfo.versionName;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * Accepts whatever Integer.parseInt accepts, including a leading sign. Null, empty text,
     * decimals, surrounding spaces and values outside the int range all raise
     * NumberFormatException, so the method returns false for them.
     */
    public static boolean isInteger(String s) {
        try {
            Integer.parseInt(s);
        } catch (NumberFormatException e) {
            System.out.println("Could not parse " + e);
            return false;
        }
        // only got here if we didn't return false
        return true;
    }

    /**
     * Presizes the builder to s.length() × length characters; for example, repeat("-", 3) reserves
     * 3 characters and returns "---". A length of 0 gives an empty result. A negative length with
     * a non-empty s makes the capacity negative, and StringBuilder throws before the loop runs.
     */
    public static String repeat(String s, int length) {
        StringBuilder sb = new StringBuilder(s.length() * length);
        for (int x = 0; x < length; x++) {
            sb.append(s);
        }
        return sb.toString();
    }

    /**
     * Copies the database file named DBNAME into a papin folder under the public Download
     * directory, using the same file name and overwriting any earlier copy.
     */
    public static void copyDbToExternalStorage(Context context) {
        try {
            // destroyInstance on the App singleton runs before the database file is opened. This
            // method does nothing to recreate the instance afterwards.
            App.get().destroyInstance();
            File dir = new File(Environment.getExternalStorageDirectory() + "/Download/papin/");
            if (!dir.exists()) {
                dir.mkdirs();
                dir.setWritable(true);
            }
            // If the folder cannot be written, for example because mkdirs failed, the method
            // returns without copying and without reporting it.
            if (dir.canWrite()) {
                final String currentDBPath = context.getDatabasePath(DBNAME).getAbsolutePath();
                final File currentDB = new File(currentDBPath);
                final File backupDB = new File(dir, DBNAME);
                // A database file that does not exist yet is skipped silently.
                if (currentDB.exists()) {
                    FileChannel src = null;
                    FileChannel dst = null;
                    try {
                        src = new FileInputStream(currentDB).getChannel();
                        dst = new FileOutputStream(backupDB).getChannel();
                        // transferFrom copies up to src.size() bytes into the target starting at
                        // position 0. Opening the FileOutputStream has already truncated any older
                        // backup of the same name.
                        dst.transferFrom(src, 0, src.size());
                    } finally {
                        // The nested finally closes dst even when closing src throws.
                        try {
                            if (src != null) {
                                src.close();
                            }
                        } finally {
                            if (dst != null) {
                                dst.close();
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Every failure, I/O or otherwise, is only printed, so the caller cannot tell whether
            // a backup was written.
            e.printStackTrace();
        }

    }

    /**
     * Turns totalDiff, measured in the same unit as the basis convertableBasis, into a localized
     * day/hour label. Remainders are divided by 60 to get hours, and a remainder above 240 rounds
     * up to a whole extra day. convertableBasis must be positive: with zero, any non-negative
     * totalDiff reaches the division and throws ArithmeticException.
     */
    public static String convertDays(Context context, int totalDiff, int convertableBasis) {
        if (totalDiff >= convertableBasis) {
            int days = totalDiff / convertableBasis;

            // Example: totalDiff 1500 with basis 1440 gives days 1 and diff 60. doubleDaysStr is
            // built from this count before any rounding up below.
            int diff = totalDiff - convertableBasis * days;
            String doubleDaysStr = days + " " + context.getString(days > 1 ? R.string.days : R.string.day);
            String finalDays = "";

            // A remainder above 240 adds a day instead of showing hours. For example, 1700 with
            // basis 1440 leaves 260, so the label becomes the plural form for 2 days.
            if (diff > 240) {
                days++;
                finalDays = "" + days + " " + context.getString(days > 1 ? R.string.days : R.string.day);
            } else if (diff > 0) {
                // Hours round up. A remainder below 60 counts as one hour, and any remainder
                // beyond whole hours adds one: 90 gives 1, then 2, while 60 stays 1. So 1500 with
                // basis 1440 yields the labels for 1 day, 1 hour.
                int hourDiff = diff < 60 ? 1 : diff / 60;
                hourDiff = (diff - 60 * hourDiff) > 0 ? hourDiff + 1 : hourDiff;
                finalDays = doubleDaysStr + ", " + hourDiff + " " + context.getString(hourDiff > 1 ? R.string.hours : R.string.hour);
                finalDays = finalDays.startsWith(",") ? finalDays.substring(1).trim() : finalDays;
            } else {
                finalDays = doubleDaysStr;
            }
            return finalDays;
        } else if (totalDiff > 240) {
            // Below one basis but above 240, the result is the singular one-day label; for
            // example, 300 with basis 1440 gives one day.
            return "" + 1 + " " + context.getString(1 > 1 ? R.string.days : R.string.day);
        }
        // Remaining positive amounts become hours only. For example, 130 gives 2 whole hours plus
        // a remainder of 10, so the label shows 3 hours.
        if (totalDiff > 0) {
            String hours = "";
            int hourDiff = totalDiff < 60 ? 1 : totalDiff / 60;
            hourDiff = (totalDiff - 60 * hourDiff) > 0 ? hourDiff + 1 : hourDiff;
            hours = hours + ", " + hourDiff + " " + context.getString(hourDiff > 1 ? R.string.hours : R.string.hour);
            // hours starts with a comma and a space because it is built on an empty string. This
            // strip removes that comma and trims the space, leaving for example the label for 3
            // hours.
            hours = hours.startsWith(",") ? hours.substring(1).trim() : hours;
            return hours;
        }
        // Zero and negative amounts give an empty label.
        return "";
    }

    /**
     * Case-insensitive full match with three parts. The local part takes letters, digits,
     * underscores, dots and hyphens. Then come one or more domain labels, each ending in a dot,
     * and a final label of two to four letters. A final label of five or more letters, or one
     * containing digits, fails, and a null email throws from matcher.
     */
    public static boolean isEmailValid(String email) {
        String emailPattern = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
        Pattern pattern = Pattern.compile(emailPattern, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Scales each axis on its own to reach exactly newWidth × newHeight, so the aspect ratio
     * changes when the two factors differ; for example, 1728 × 2304 to 864 × 1152 gives 0.5 on
     * both axes. Filtering is off, so pixels are sampled without smoothing. The source is recycled
     * afterwards, so callers must not draw or read the bitmap they passed in.
     */
    public static Bitmap getResizedBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The float cast keeps the ratio fractional; integer division would turn any shrink factor
        // below 1 into 0.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // CREATE A MATRIX FOR THE MANIPULATION
        Matrix matrix = new Matrix();
        // RESIZE THE BIT MAP
        matrix.postScale(scaleWidth, scaleHeight);
        // "RECREATE" THE NEW BITMAP
        Bitmap resizedBitmap = Bitmap.createBitmap(
                bitmap, 0, 0, width, height, matrix, false);
        bitmap.recycle();
        return resizedBitmap;
    }

    /**
     * Removes every ASSIGN_* key, ids and display names alike, so the next assignment starts with
     * no carried-over selection.
     */
    public static void clearAssignState() {
        Storage.remove(ASSIGN_ASSET_ID);
        Storage.remove(ASSIGN_QRCODE);
        Storage.remove(ASSIGN_SERIAL_NO);
        Storage.remove(ASSIGN_FRAME_ID);
        Storage.remove(ASSIGN_KEY_NUMBER);
        Storage.remove(ASSIGN_BIKE_TYPE);
        Storage.remove(ASSIGN_BIKE_TYPE_ID);
        Storage.remove(ASSIGN_BIKE_BRAND_ID);
        Storage.remove(ASSIGN_BIKE_MODEL_ID);
        Storage.remove(ASSIGN_BIKE_SIZE_ID);
        Storage.remove(ASSIGN_BIKE_COLOR_ID);
        Storage.remove(ASSIGN_BIKE_TYRE_ID);
        Storage.remove(ASSIGN_BIKE_TYPE_NAME);
        Storage.remove(ASSIGN_BIKE_BRAND_NAME);
        Storage.remove(ASSIGN_BIKE_MODEL_NAME);
        Storage.remove(ASSIGN_BIKE_COLOR_NAME);
        Storage.remove(ASSIGN_BIKE_SIZE_NAME);
        Storage.remove(ASSIGN_BIKE_TYRE_NAME);
    }

    /**
     * Clears the login session keys and current order ids from Storage, raises isLogout, then
     * drops the assignment draft. RENTAL_POINT_LANGUAGE, CASH_BOX_PRINTER_IP,
     * LAST_USED_RENTAL_POINT and the version keys are not removed, so they carry over to the next
     * login. No database table is touched here; clearLoginData handles those.
     */
    public static void logout() {
        Storage.remove(Constants.SESSION_KEY);
        Storage.remove(Constants.REFRESHDATA_KEY);
        Storage.remove(Constants.USER_TYPE_KEY);
        Storage.remove(Constants.CURRENT_ORDER_ID);
        Storage.remove(Constants.CURRENT_RESERVATION_ORDER_ID);
        Storage.remove(Constants.CURRENT_BOOKED_ORDER_ID);
        Storage.remove(Constants.BIKE_CHECKIN);
        Storage.remove(Constants.CONNECTED_PRINTER);
        Storage.remove(UPDATE_PRICE_DATE);
        Storage.remove(UPDATE_PRICE_TIME);
        Storage.remove(LAST_MODIFIED_CONTRACT_ID);
        Storage.remove(LAST_USED_AT);
        Storage.remove(LAST_DISPLAYED_ERROR_DIALOG_AT);
        isLogout = true;
        clearAssignState();
    }

    /**
     * Context must be an Activity because the window manager is reached through a cast; any other
     * Context throws ClassCastException. Only the six named density buckets match exactly, and
     * every other densityDpi value lands in the final branch.
     */
    public static void determineScreenDensity(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int density = metrics.densityDpi;

        if (density == DisplayMetrics.DENSITY_XXXHIGH) {
            Toast.makeText(context, "DENSITY_XXXHIGH: " + density, Toast.LENGTH_LONG).show();
        }

        else if (density == DisplayMetrics.DENSITY_XXHIGH) {
            Toast.makeText(context, "DENSITY_XXHIGH: " + density, Toast.LENGTH_LONG).show();
        }

        else if (density == DisplayMetrics.DENSITY_XHIGH) {
            Toast.makeText(context, "DENSITY_XHIGH: " + density, Toast.LENGTH_LONG).show();
        }

        else if (density == DisplayMetrics.DENSITY_HIGH) {
            Toast.makeText(context, "DENSITY_HIGH: " + density, Toast.LENGTH_LONG).show();
        }

        else if (density == DisplayMetrics.DENSITY_MEDIUM) {
            Toast.makeText(context, "DENSITY_MEDIUM: " + density, Toast.LENGTH_LONG).show();
        }
        else if (density == DisplayMetrics.DENSITY_LOW) {
            Toast.makeText(context, "DENSITY_LOW:" + density, Toast.LENGTH_LONG).show();
        }
        else {
            Toast.makeText(context, "Density is neither HIGH, MEDIUM OR LOW: " + density, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Has the same Activity requirement as determineScreenDensity. The diagonal is sqrt((w/dpi)² +
     * (h/dpi)²); for example, 1080 × 1920 at 480 dpi gives 2.25 and 4.0 inches, and sqrt(21.0625)
     * ≈ 4.59.
     */
    public static String[] getScreenDimension(Context context){
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width=metrics.widthPixels;
        int height=metrics.heightPixels;
        // dpi is a double so that width/dpi and height/dpi are floating-point divisions rather
        // than integer ones.
        double dpi = metrics.densityDpi;
        double x = Math.pow(width/dpi,2);
        double y = Math.pow(height/dpi,2);
        double screenInches = Math.sqrt(x+y);
        // String.format uses the default locale, so the decimal separator can be a comma. The
        // toast below shows the unrounded diagonal rather than this formatted one.
        String[] result=new String[]{String.valueOf(width)+" px",String.valueOf(height)+" px",String.format("%.2f",screenInches)+" inches"};
        Toast.makeText(context, "Width :"+width+" Height: "+height+" Screen: "+screenInches, Toast.LENGTH_SHORT).show();
        return result;
    }
    /**
     * true shows the text as typed and false masks it; both branches keep TYPE_CLASS_TEXT, so only
     * the visibility variation changes.
     */
    public static void togglePasswordField(EditText et,boolean isChecked){
        if(isChecked) {
            et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }
    /**
     * Wipes cached login data from the database but keeps work still waiting to upload. Pending
     * rentals, their products and credits, pending client signatures and pending upload entries
     * are read first. Then every listed table is cleared, and the saved rows are inserted again.
     */
    public static void clearLoginData() {
        // These reads must run before the deletes below; reading afterwards would find empty
        // tables, and the pending uploads would be lost.
        List<Rental> rentals = App.get().getDB().RentalDao().getPendingContracts(UploadStatus.PENDING.ordinal());
        List<ClientSignature> signatures = App.get().getDB().ClientSignatureDao().get(UploadStatus.PENDING.ordinal());
        List<UploadType> uploadTypes = App.get().getDB().UploadTypeDao().getAllPending(UploadStatus.PENDING.ordinal());
        List<RentalProducts> rentalProducts = new ArrayList<>();
        List<RentalCredit> rentalCredits = new ArrayList<>();
        // Products and credits are not filtered by status. They are kept by following the contract
        // id of each pending rental, so rows that belong to other rentals are dropped.
        for (Rental rental : rentals) {
            List<RentalProducts> products =  App.get().getDB().RentalProductsDao().get(rental.getContractId());
            List<RentalCredit> credits =  App.get().getDB().RentalCreditDao().get(rental.getContractId());
            rentalProducts.addAll(products);
            rentalCredits.addAll(credits);
        }
        App.get().getDB().accountDao().delete();
        App.get().getDB().bikeTypeDao().delete();
        App.get().getDB().bikeBrandDao().delete();
        App.get().getDB().bikeModelDao().delete();
        App.get().getDB().bikeSizeDao().delete();
        App.get().getDB().bikeColorDao().delete();
        App.get().getDB().bikeTyreSizeDao().delete();

        // Discount card data
        App.get().getDB().discountDao().delete();
        App.get().getDB().DiscountCardBikeTypeDao().delete();
        App.get().getDB().DiscountCardDao().delete();
        App.get().getDB().productDao().delete();

        // Schedule data
        App.get().getDB().rentalPointDao().delete();
        App.get().getDB().PricesPerPeriodDao().delete();
        App.get().getDB().PeriodsDao().delete();
        App.get().getDB().ScheduleDao().delete();
        App.get().getDB().ScheduleExceptionsDao().delete();

        // Rental tables; the pending rentals read above are re-inserted at the end
        App.get().getDB().RentalDao().delete();
        App.get().getDB().RentalProductsDao().delete();
        App.get().getDB().RentalCreditDao().delete();
        // Ticket
        App.get().getDB().TicketDao().delete();
        App.get().getDB().DefectedProductDao().delete();
        App.get().getDB().DefectDao().delete();
        App.get().getDB().DefectTypeDao().delete();
        // Credits
        App.get().getDB().CreditsDao().delete();
        App.get().getDB().ExchangedBikeDao().delete();
        App.get().getDB().PartialRentalDao().delete();
        App.get().getDB().UploadTypeDao().delete();
        App.get().getDB().AvailableProductDao().delete();
        App.get().getDB().CancellationRentalDao().delete();
        App.get().getDB().CancellationProductDao().delete();
        App.get().getDB().ClientSignatureDao().delete();
        App.get().getDB().MaintenanceImagesDao().delete();
        App.get().getDB().PrinterDao().delete();
        App.get().getDB().ReservationDao().delete();
        App.get().getDB().ReservedBikesDao().delete();
        // Return tables
        App.get().getDB().ReturnRentalDao().delete();
        App.get().getDB().ReturnRentalProductsDao().delete();
        // Notification
        App.get().getDB().NotificationsDao().delete();
        // Client Check in
        App.get().getDB().ClientCheckInDao().delete();
        App.get().getDB().ClientCheckOutBikesDao().delete();
        // Daily Report
        App.get().getDB().DailyReportDao().delete();
        App.get().getDB().SoldProductsDao().delete();
        App.get().getDB().SoldProductQuantityDao().delete();
        // Monthly Price List
        App.get().getDB().MonthlyPriceListDao().delete();
        App.get().getDB().MonthlyPriceListPricesDao().delete();
        App.get().getDB().MonthlyPriceListMonthsDao().delete();
        // Coupon things
        App.get().getDB().CouponsDao().delete();
        // Sold CheckList things
        App.get().getDB().SoldCheckListDao().delete();
        App.get().getDB().SoldCheckListBikesDao().delete();
        App.get().getDB().SoldCheckListBikeDetailDao().delete();
        App.get().getDB().VersionDao().delete();
        App.get().getDB().DevicesDao().delete();
        App.get().getDB().PrinterTypeDao().delete();

        // Each list is re-inserted only when non-empty, and only the rows read at the top come
        // back. Rows in every other cleared table, such as tickets or maintenance images, stay
        // deleted.
        if (!rentals.isEmpty()) {
            App.get().getDB().RentalDao().insert(rentals);
        }
        if (!signatures.isEmpty()) {
            App.get().getDB().ClientSignatureDao().insert(signatures);
        }
        if (!rentalProducts.isEmpty()) {
            App.get().getDB().RentalProductsDao().insert(rentalProducts);
        }
        if (!rentalCredits.isEmpty()) {
            App.get().getDB().RentalCreditDao().insert(rentalCredits);
        }
        if (!uploadTypes.isEmpty()) {
            App.get().getDB().UploadTypeDao().insert(uploadTypes);
        }

    }

    /**
     * Reads CONNECTED_PRINTER with an empty default, so an absent key returns false the same way
     * an empty stored value does.
     */
    public static boolean hasSetupPrinter() {
        final String macAddress = Storage.get(CONNECTED_PRINTER, "");
        return !macAddress.equalsIgnoreCase("");
    }
    //save the converted file in a folder on the device
    public static void saveSignature(String fileName, Bitmap finalBitmap) {
        // Writes finalBitmap as a PNG named fileName inside the papin folder under Download,
        // replacing any file of the same name. PNG is lossless, so the quality argument of 100 has
        // no effect.
        FileOutputStream out = null;

        try {
            File path = new File(Environment.getExternalStorageDirectory() + "/Download/papin/");
            // The mkdirs result is ignored. If the folder is still missing, the FileOutputStream
            // below throws and the catch only prints it, so the caller gets no sign of failure.
            path.mkdirs();
            File file = new File(Environment.getExternalStorageDirectory(), "/Download/papin/"+fileName);
            out = new FileOutputStream(file);
            finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed even after a failed compress; an error while closing is printed
            // and dropped.
            try{
                if (out != null) {
                    out.close();
                }
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

}
