/*
 * Builds receipt print jobs and sends them over TCP to an ePOS2 Printer. It covers rental
 * contracts, returns, cancellations, reservations, check-ins, bike exchanges, bike preparations,
 * sold bikes, coupons, credits, daily reports and test pages. A caller constructs it with the data
 * object for the job, sets the print type and optionally the printer address, supplies any extra
 * data through the setters, and then runs it as a Runnable. run connects and picks a build method
 * from the print type; that method fills the printer's command buffer with 48-column text, a logo,
 * a barcode and sometimes a signature. run then sends the buffer and waits on this object's
 * monitor until onPtrReceive notifies it or a timeout passes. Confirmed jobs are counted in
 * printedCopies, and that count, together with the paper-out flag, decides whether the callback
 * hears success or failure before the printer is disconnected and the bitmaps recycled.
 */
package com.rr.rrsolutions.papinapp.printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.epson.epos2.Epos2Exception;
import com.epson.epos2.printer.Printer;
import com.epson.epos2.printer.PrinterStatusInfo;
import com.epson.epos2.printer.ReceiveListener;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.BikePreparations;
import com.rr.rrsolutions.papinapp.database.model.Coupons;
import com.rr.rrsolutions.papinapp.database.model.Credits;
import com.rr.rrsolutions.papinapp.database.model.DailyReport;
import com.rr.rrsolutions.papinapp.database.model.DiscountCard;
import com.rr.rrsolutions.papinapp.database.model.ExchangedBike;
import com.rr.rrsolutions.papinapp.database.model.RentalCredit;
import com.rr.rrsolutions.papinapp.database.model.SoldCheckList;
import com.rr.rrsolutions.papinapp.database.model.SoldCheckListBikeDetail;
import com.rr.rrsolutions.papinapp.database.model.SoldCheckListBikes;
import com.rr.rrsolutions.papinapp.enumeration.CheckInType;
import com.rr.rrsolutions.papinapp.enumeration.Countries;
import com.rr.rrsolutions.papinapp.enumeration.DayType;
import com.rr.rrsolutions.papinapp.enumeration.DiscountCardType;
import com.rr.rrsolutions.papinapp.enumeration.OrderType;
import com.rr.rrsolutions.papinapp.enumeration.PrintType;
import com.rr.rrsolutions.papinapp.enumeration.RentalType;
import com.rr.rrsolutions.papinapp.enumeration.ReturnType;
import com.rr.rrsolutions.papinapp.gsonmodels.Item;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.IPrintStatusCallBack;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.DateTime;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Acts as both the printer's result listener and the body of the printing thread. initializeObject
 * registers this instance with the printer, so job results arrive in onPtrReceive, and
 * finalizeObject unregisters it. run and onPtrReceive share printedCopies and isPaperOut, and they
 * meet through wait and notify on this object.
 */
public class MyPrinter implements ReceiveListener, Runnable {
    /**
     * Column width of one receipt row. Every two-column line computes its gap as this width minus
     * the label and value lengths, so a line fills exactly 48 characters whenever both parts fit.
     */
    private final int RowSize = 48;
    /**
     * Width of the quantity column in item rows. With the space that follows it, the quantity
     * takes 4 of the 48 columns; for example, quantity 2 becomes "2" plus three spaces.
     */
    private final int QuantitySize = 3;
    /**
     * Width of the price number in item rows. Prices are right-aligned in priceSize + 1 columns
     * and followed by the euro sign, so each price takes 9 columns. Example: "15.00" has 5
     * characters, so 3 spaces are placed before it.
     */
    private final int priceSize = 7;
    private final int itemSize = 36;
    /**
     * Printed only on the setup test page, next to the name label.
     */
    private String printerName;
    /**
     * Connect target set through setPrinter. When it is left empty, connectPrinter falls back to
     * the address stored under pri_mac.
     */
    private String selectMAC;
    private Context mContext;
    /**
     * Created in initializeObject and set back to null in finalizeObject. The build methods only
     * add commands to it, so they have an effect only inside run, after initializeObject has
     * succeeded.
     */
    private Printer mPrinter;
    /**
     * Joined in front of the address in connectPrinter to form the connect target; every
     * constructor sets it the same way.
     */
    private String connectionType;
    /**
     * Milliseconds allowed both for opening the connection and for each sendData call.
     */
    private int TIMEOUT;
    private int WAIT_PRINT_STATUS;
    /**
     * Upper bound, in milliseconds, for each wait in run after a job is sent. The wait ends early
     * when onPtrReceive calls notify; otherwise run moves on after 7 seconds whether or not the
     * printer answered.
     */
    private int WAIT_NEXT_PRINT;
    /**
     * Holds a PrintType ordinal. run dispatches on it, and its final block sorts the types into
     * single-job types and copy-loop types to decide how many confirmations count as success.
     */
    private int printType;
    /**
     * The constructor that is chosen sets at most one of these four data objects. Each build
     * method dereferences its own object without a null check, so the print type has to match the
     * constructor that was used.
     */
    private Contract mContract;
    private BikePreparations mBikePreparation;
    private ReturnContract mReturnContract;
    private PartialRentalContract mPartialCancellationContract;

    /**
     * Receives the outcome of run. onPrintFailure is also called directly from onPtrReceive when
     * the paper runs out, and in that case run reports nothing further.
     */
    private IPrintStatusCallBack printStatusCallBack;

    /**
     * Set once, by onPtrReceive, when the printer reports paper out. After that the copy loop
     * stops at its next iteration, and every reporting branch at the end of run is skipped,
     * because the paper-out message has already gone to the callback.
     */
    private boolean isPaperOut;
    /**
     * Set to true by connectPrinter, isPrintable and printData's null check when the printer
     * cannot be reached or is not ready. None of these ever clear it.
     */
    private boolean isPrinterError;

    /**
     * Read by printDailyReport without a null check, so setDailyReport must be called before a
     * DAILY_REPORT run.
     */
    private DailyReport dailyReport;
    private ExchangedBike exchangedBike;
    /**
     * Read by makeCoupon without a null check, so setCoupon must be called before a COUPON run.
     */
    private Coupons coupon;
    /**
     * Key used by makeSoldBike to look up both the sold bike and its checklist details. It stays 0
     * until setSoldCheckListBikeId is called.
     */
    private int soldCheckListBikeId;

    /**
     * Shared with the cleanup threads that run starts. Each build method stores its newly scaled
     * logo in logoDataResized, and makeContract and makeLongTermContract store the contract's
     * signature in resizeBitmap. The cleanup then recycles whichever of the two is not yet
     * recycled.
     */
    Bitmap logoDataResized, resizeBitmap;
    private boolean running;
    /**
     * Reset at the start of run. onPtrReceive increases it for each job the printer confirms, and
     * the copy loop increases it for each copy it deliberately skips. The total is then compared
     * with the number of copies expected.
     */
    private int printedCopies;

    /**
     * Print order of the up to three copies that the copy-loop print types produce. The contract
     * constructors put the return-rental-point title in the last slot; the copy loop either skips
     * that slot or prints it only when the rental point asks for it.
     */
    private String[] copiesTitle;

    /**
     * Must be called before run. Until then the field holds ordinal 0, and run dispatches on
     * whichever PrintType has that ordinal.
     */
    public void setPrintType(int i) {
        this.printType = i;
    }

    /**
     * An empty MAC makes connectPrinter use the stored address instead. The printer name is
     * printed only by printSetupPrinter.
     */
    public void setPrinter(String selectMAC, String selectPrinterName) {
        this.selectMAC = selectMAC;
        this.printerName = selectPrinterName;
    }

    /**
     * Supplies mReturnContract. closeContract reads it, and makeCredit reads it when the return
     * carries a credit. Like every constructor, it resets all fields to their defaults first, so
     * nothing from an earlier job survives, and then loads the three copy titles from string
     * resources.
     */
    public MyPrinter(Context context, ReturnContract contract, IPrintStatusCallBack callBack) {
        mPrinter = null;
        logoDataResized = null;
        resizeBitmap = null;
        mContext = null;
        connectionType = "TCP:";
        selectMAC = "";
        printerName = "";
        TIMEOUT = 15 * 1000;
        WAIT_PRINT_STATUS = 4 * 1000;
        WAIT_NEXT_PRINT = 7 * 1000;
        mContract = null;
        exchangedBike = null;
        mBikePreparation = null;
        mReturnContract = null;
        mPartialCancellationContract = null;
        printStatusCallBack = null;
        printType = 0;
        // The three slots are filled just below; the copy loop in run iterates over all of them.
        copiesTitle = new String[3];
        isPaperOut = false;
        isPrinterError = false;
        soldCheckListBikeId = 0;
        printedCopies = 0;

        this.mContext = context;
        this.mReturnContract = contract;
        this.printStatusCallBack = callBack;

        copiesTitle[0] = context.getString(R.string.receipt_rental_copy);
        copiesTitle[1] = context.getString(R.string.receipt_client_copy);
        copiesTitle[2] = context.getString(R.string.receipt_return_rental_point_copy);
    }

    /**
     * Supplies mContract, which makeContract, makeLongTermContract, makeReservation,
     * makeClientCheckIn and makeFullCancellationContract read. makeCredit falls back to it when
     * there is no return contract with a credit.
     */
    public MyPrinter(Context context, Contract contract, IPrintStatusCallBack callBack) {
        mPrinter = null;
        logoDataResized = null;
        resizeBitmap = null;
        mContext = null;
        connectionType = "TCP:";
        selectMAC = "";
        printerName = "";
        TIMEOUT = 15 * 1000;
        WAIT_PRINT_STATUS = 4 * 1000;
        WAIT_NEXT_PRINT = 7 * 1000;
        mContract = null;
        exchangedBike = null;
        mBikePreparation = null;
        mReturnContract = null;
        mPartialCancellationContract = null;
        printStatusCallBack = null;
        printType = 0;
        copiesTitle = new String[3];
        isPaperOut = false;
        isPrinterError = false;
        soldCheckListBikeId = 0;
        printedCopies = 0;

        this.mContext = context;
        this.mContract = contract;
        this.printStatusCallBack = callBack;

        copiesTitle[0] = context.getString(R.string.receipt_rental_copy);
        copiesTitle[1] = context.getString(R.string.receipt_client_copy);
        copiesTitle[2] = context.getString(R.string.receipt_return_rental_point_copy);
    }

    /**
     * Supplies the contract that makePartialCancellation reads. The PARTIAL_CANCELLATION and
     * PARTIAL_RETURN print types both use it and differ only in the title passed down.
     */
    public MyPrinter(Context context, PartialRentalContract contract, IPrintStatusCallBack callBack) {
        mPrinter = null;
        logoDataResized = null;
        resizeBitmap = null;
        mContext = null;
        connectionType = "TCP:";
        selectMAC = "";
        printerName = "";
        TIMEOUT = 15 * 1000;
        WAIT_PRINT_STATUS = 4 * 1000;
        WAIT_NEXT_PRINT = 7 * 1000;
        mContract = null;
        exchangedBike = null;
        mBikePreparation = null;
        mReturnContract = null;
        mPartialCancellationContract = null;
        printStatusCallBack = null;
        printType = 0;
        copiesTitle = new String[3];
        isPaperOut = false;
        isPrinterError = false;
        soldCheckListBikeId = 0;
        printedCopies = 0;

        this.mContext = context;
        this.mPartialCancellationContract = contract;
        this.printStatusCallBack = callBack;

        copiesTitle[0] = context.getString(R.string.receipt_rental_copy);
        copiesTitle[1] = context.getString(R.string.receipt_client_copy);
        copiesTitle[2] = context.getString(R.string.receipt_return_rental_point_copy);
    }

    /**
     * Supplies the exchange that makeBikeExchange reads. Because it loads the same three titles as
     * the contract constructors, the copy loop prints two exchange slips and counts the
     * return-point slot as done without sending it.
     */
    public MyPrinter(Context context, ExchangedBike exchangedBike, IPrintStatusCallBack printStatusCallBack) {
        mPrinter = null;
        logoDataResized = null;
        resizeBitmap = null;
        mContext = null;
        connectionType = "TCP:";
        selectMAC = "";
        printerName = "";
        TIMEOUT = 15 * 1000;
        WAIT_PRINT_STATUS = 4 * 1000;
        WAIT_NEXT_PRINT = 7 * 1000;
        mContract = null;
        this.exchangedBike = null;
        mBikePreparation = null;
        mReturnContract = null;
        mPartialCancellationContract = null;
        this.printStatusCallBack = null;
        printType = 0;
        copiesTitle = new String[3];
        isPaperOut = false;
        isPrinterError = false;
        soldCheckListBikeId = 0;
        printedCopies = 0;

        this.mContext = context;
        this.exchangedBike = exchangedBike;
        this.printStatusCallBack = printStatusCallBack;

        copiesTitle[0] = context.getString(R.string.receipt_rental_copy);
        copiesTitle[1] = context.getString(R.string.receipt_client_copy);
        copiesTitle[2] = context.getString(R.string.receipt_return_rental_point_copy);
    }

    /**
     * Only the first copy title is meaningful here. The BIKE_PREPARATION branch of run does not
     * read copiesTitle at all; it prints getQuantity() identical slips instead.
     */
    public MyPrinter(Context context, BikePreparations bikePreparations, IPrintStatusCallBack printStatusCallBack) {
        mPrinter = null;
        logoDataResized = null;
        resizeBitmap = null;
        mContext = null;
        connectionType = "TCP:";
        selectMAC = "";
        printerName = "";
        TIMEOUT = 15 * 1000;
        WAIT_PRINT_STATUS = 4 * 1000;
        WAIT_NEXT_PRINT = 7 * 1000;
        mContract = null;
        exchangedBike = null;
        mBikePreparation = null;
        mReturnContract = null;
        mPartialCancellationContract = null;
        this.printStatusCallBack = null;
        printType = 0;
        copiesTitle = new String[3];
        isPaperOut = false;
        isPrinterError = false;
        soldCheckListBikeId = 0;
        printedCopies = 0;

        this.mContext = context;
        this.mBikePreparation = bikePreparations;
        this.printStatusCallBack = printStatusCallBack;

        // The other two slots are set to empty strings so that they are not null, which keeps any
        // equalsIgnoreCase comparison on them from throwing.
        copiesTitle[0] = context.getString(R.string.menu_bike_preparation);
        copiesTitle[1] = "";
        copiesTitle[2] = "";
    }

    /**
     * For jobs whose data arrives through setters or comes from the database: the test page, setup
     * test, daily report, coupon and sold bike. copiesTitle is allocated but its slots stay null.
     * The copy-loop types compare those titles, so with this constructor they would throw and end
     * in run's generic failure callback.
     */
    public MyPrinter(Context context, IPrintStatusCallBack printStatusCallBack) {
        mPrinter = null;
        logoDataResized = null;
        resizeBitmap = null;
        mContext = null;
        connectionType = "TCP:";
        selectMAC = "";
        printerName = "";
        TIMEOUT = 15 * 1000;
        WAIT_PRINT_STATUS = 4 * 1000;
        WAIT_NEXT_PRINT = 7 * 1000;
        mContract = null;
        exchangedBike = null;
        mBikePreparation = null;
        mReturnContract = null;
        mPartialCancellationContract = null;
        this.printStatusCallBack = null;
        printType = 0;
        copiesTitle = new String[3];
        isPaperOut = false;
        isPrinterError = false;
        soldCheckListBikeId = 0;
        printedCopies = 0;

        this.mContext = context;
        this.printStatusCallBack = printStatusCallBack;
    }

    /**
     * Creates the driver object and registers this instance to receive job results. It returns
     * false only when construction throws, and run turns that into a connection-failure callback.
     */
    private boolean initializeObject() {
        try {
            // The numeric constructor arguments are passed to the library unchanged; they must
            // stay as they are for every print type, because nothing else configures the device
            // model.
            mPrinter = new Printer(1, 0, mContext);
        } catch (Exception e) {
            return false;
        }

        // Registration must happen before any sendData call, otherwise job results would never
        // reach onPtrReceive and every wait in run would run its full timeout.
        mPrinter.setReceiveEventListener(this);

        return true;
    }

    /**
     * Queues a header, the logo and a fixed test line. Nothing reaches the printer until run calls
     * printData. Unlike most build methods, it also recycles the unscaled logo.
     */
    public void testPrint() {
        StringBuilder textData = new StringBuilder(50);

        String headerText;
        // The logo is decoded and scaled again on every call. The scaled copy goes into the shared
        // field so that the cleanup thread in run can recycle it if the method did not get that
        // far.
        Bitmap logoData = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.papin);
        logoDataResized = Constants.getResizedBitmap(logoData, Constants.papinWidth, Constants.papinHeight);

        try {
            mPrinter.addTextAlign(1);
            mPrinter.addTextSize(1, 1);
            mPrinter.addTextStyle(0, 0, 1, 1);
            // The header text depends on the country of the account's rental point: the Austrian
            // country gets the German header, and any other country gets the Italian one. Every
            // receipt method repeats this lookup.
            int rentalPointId = App.get().getDB().accountDao().getRentalPointId();
            int rentalPointCountry = App.get().getDB().rentalPointDao().getCountry(rentalPointId);

            if (rentalPointCountry == Countries.AUSTRIA.ordinal()) {
                headerText = mContext.getString(R.string.receipt_header_de);
            } else {
                headerText = mContext.getString(R.string.receipt_header_it);
            }

            textData.append(headerText);
            mPrinter.addText(textData.toString());
            // StringBuilder.delete clamps the end index to the current length, so this call
            // empties the builder for the next row. The same idiom appears throughout the file.
            textData.delete(0, 4311);

            mPrinter.addFeedLine(2);
            mPrinter.addImage(logoDataResized, 0, 0, Constants.papinWidth, Constants.papinHeight, 1, 0, 0, -2.0, 2);
            mPrinter.addFeedLine(2);
            mPrinter.addTextAlign(0);
            mPrinter.addTextStyle(0, 0, 0, 1);
            mPrinter.addText("This is a test print.\n");
            mPrinter.addFeedLine(2);
            // Every job ends with a cut, so the consecutive copies that run sends come out as
            // separate slips.
            mPrinter.addCut(1);

            // Reached only when no exception occurred earlier in the method. Otherwise the scaled
            // logo is left for run's cleanup thread, which checks isRecycled before recycling.
            logoDataResized.recycle();
            logoData.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must be called before a DAILY_REPORT run; printDailyReport dereferences the model without a
     * check.
     */
    public void setDailyReport(DailyReport model) {
        dailyReport = model;
    }

    /**
     * Prints the report title, the header and logo, the rental point name and date, three euro
     * totals, one block per sold product and a bike contingent table. Unlike the receipts, it
     * places the logo before the header text. It also leaves logo recycling to run's cleanup
     * thread.
     */
    private void printDailyReport() {
        StringBuilder textData = new StringBuilder(50);

        String headerText, subTitle = mContext.getString(R.string.activity_title_daily_report);
        Bitmap logoData = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.papin);
        logoDataResized = Constants.getResizedBitmap(logoData, Constants.papinWidth, Constants.papinHeight);

        try {
            mPrinter.addTextAlign(1);
            mPrinter.addTextSize(1, 1);
            mPrinter.addTextStyle(0, 0, 1, 1);
            mPrinter.addText(subTitle);
            mPrinter.addFeedLine(1);
            //================================================Header===============================================================================
            int rentalPointId = App.get().getDB().accountDao().getRentalPointId();
            // Same country lookup as the other receipts. Here the header text is held in textData
            // until after the logo has been queued.
            int rentalPointCountry = App.get().getDB().rentalPointDao().getCountry(rentalPointId);

            if (rentalPointCountry == Countries.AUSTRIA.ordinal()) {
                headerText = mContext.getString(R.string.receipt_header_de);
            } else {
                headerText = mContext.getString(R.string.receipt_header_it);
            }

            textData.append(headerText);
            // The header collected above is printed only after this feed and the logo, which gives
            // the report its different top layout.
            mPrinter.addFeedLine(2);
            mPrinter.addImage(logoDataResized, 0, 0, Constants.papinWidth, Constants.papinHeight, 1, 0, 0, -2.0, 2);
            mPrinter.addFeedLine(2);
            mPrinter.addText(textData.toString());
            textData.delete(0, 4311);
            //===============================================end Header=========================================================================

            //================================================middle===================================================================
            mPrinter.addFeedLine(2);
            mPrinter.addTextAlign(1);
            mPrinter.addTextStyle(0, 0, 1, 1);
            // The name is followed by two newlines, so it stands apart from the left-aligned rows
            // that follow.
            mPrinter.addText(dailyReport.getRentalPointName() + "\n\n");
            mPrinter.addTextAlign(0);
            mPrinter.addTextStyle(0, 0, 0, 1);

            // The date value goes through String.valueOf, so the padding is computed from its
            // printed length, whatever type getDateTime returns.
            textData.append(mContext.getString(R.string.receipt_date)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_date).length() - String.valueOf(dailyReport.getDateTime()).length())).append(dailyReport.getDateTime()).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, 4311);

            // The euro value is built first and the label and padding are inserted in front of it,
            // so the gap can be computed from the finished value. Example: a 9-character label and
            // "€ 120.50" (8 characters) leave 31 spaces.
            textData.append("\u20ac ").append(String.format(Locale.getDefault(), "%.2f", dailyReport.getCashFlow()));
            textData.insert(0, mContext.getString(R.string.label_cash_flow) + Constants.repeat(" ", RowSize - mContext.getString(R.string.label_cash_flow).length() - textData.length()));
            textData.append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, 4311);

            textData.append("\u20ac ").append(String.format(Locale.getDefault(), "%.2f", dailyReport.getTurnOver()));
            textData.insert(0, mContext.getString(R.string.label_turn_over) + Constants.repeat(" ", RowSize - mContext.getString(R.string.label_turn_over).length() - textData.length()));
            textData.append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, 4311);

            textData.append("\u20ac ").append(String.format(Locale.getDefault(), "%.2f", dailyReport.getContractAmount()));
            textData.insert(0, mContext.getString(R.string.label_contract_amount) + Constants.repeat(" ", RowSize - mContext.getString(R.string.label_contract_amount).length() - textData.length()));
            // No newline is appended to this row. The feed at the start of the first product
            // block, or a later feed, ends the line.
            mPrinter.addText(textData.toString());
            textData.delete(0, 4311);

            // Products arrive as one string of entries separated by '|', each entry holding title,
            // quantity and amount separated by '$'. The length check skips empty and
            // single-character strings. Example: "Helmet$2$10.00|Lock$1$5.00" prints two blocks.
            String products = dailyReport.getSoldProducts();
            if (products.length() > 1) {
                // Both '|' and '$' are regex metacharacters, which is why each is escaped before
                // splitting.
                String[] arraySprit = products.split("\\|");

                for (String i : arraySprit) {
                    // An entry with fewer than three '$' fields throws
                    // ArrayIndexOutOfBoundsException. The catch at the end swallows it, so the
                    // remaining rows and the cut are never queued, but run still sends whatever
                    // was queued up to that point.
                    String productTitle = i.split("\\$")[0], productQuantity = i.split("\\$")[1], productAmount = i.split("\\$")[2];
                    mPrinter.addFeedLine(1);
                    mPrinter.addTextAlign(0);
                    mPrinter.addTextStyle(0, 0, 1, 1);
                    mPrinter.addText(productTitle);

                    mPrinter.addFeedLine(1);
                    mPrinter.addTextStyle(0, 0, 0, 1);

                    // productTitle and productQuantity are reused to hold each row's label and
                    // value, so the padding formula stays the same for the quantity row and the
                    // amount row.
                    productTitle = mContext.getString(R.string.label_quantity) + ":";
                    textData.append(productTitle).append(Constants.repeat(" ", RowSize - productTitle.length() - String.valueOf(productQuantity).length())).append(productQuantity);
                    mPrinter.addText(textData.toString());
                    textData.delete(0, textData.length());

                    mPrinter.addFeedLine(1);
                    // The amount is printed as stored after the euro sign; unlike the totals
                    // above, it is not reformatted to two decimals.
                    productQuantity = "\u20ac " + productAmount;
                    productTitle = mContext.getString(R.string.label_hint_amount) + ":";
                    textData.append(productTitle).append(Constants.repeat(" ", RowSize - productTitle.length() - productQuantity.length())).append(productQuantity);
                    mPrinter.addText(textData.toString());
                    textData.delete(0, textData.length());
                }
            }

            // Contingents use the same '|' and '$' encoding as products, but with only two fields
            // per entry: bike type title and quantity.
            String contingent = dailyReport.getBikeContingents();
            if (contingent.length() > 1) {
                String[] arraySprit = contingent.split("\\|");

                if (arraySprit.length > 0) {
                    mPrinter.addFeedLine(2);
                    mPrinter.addTextAlign(1);
                    mPrinter.addTextStyle(0, 0, 1, 1);
                    mPrinter.addText(mContext.getString(R.string.label_bike_contingent));

                    mPrinter.addFeedLine(2);
                    mPrinter.addTextAlign(0);
                    mPrinter.addTextStyle(0, 0, 0, 1);

                    for (String i : arraySprit) {
                        String bikeTypeTitle = i.split("\\$")[0], bikeTypeQuantity = i.split("\\$")[1];

                        // Example: a bike type title of 8 characters and a quantity of 2
                        // characters get 38 spaces between them.
                        textData.append(bikeTypeTitle).append(Constants.repeat(" ", RowSize - bikeTypeTitle.length() - bikeTypeQuantity.length())).append(bikeTypeQuantity).append("\n");
                        mPrinter.addText(textData.toString());
                        textData.delete(0, 4311);
                    }
                }
            }
            //===============================================end middle=========================================================================

            mPrinter.addFeedLine(2);
            // The cut is queued only when every entry parsed. A malformed entry stops the method
            // before it reaches this line.
            mPrinter.addCut(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prints a credit slip with a barcode of the credit id, the date, id and code rows, and, for a
     * positive amount, the amount and a validity line. run calls it after the copies of a close or
     * full cancellation, but only once it has checked that the relevant credit exists.
     */
    public void makeCredit() {
        StringBuilder textData = new StringBuilder(50);

        // Prefers the return contract's credit. The fallback dereferences mContract, so this line,
        // which sits outside the try block, needs either a return contract with a credit or a
        // contract.
        Credits credit = mReturnContract != null && mReturnContract.getCredit() != null ? mReturnContract.getCredit() : mContract.getCreditReceipt();

        String headerText;
        Bitmap logoData = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.papin);
        logoDataResized = Constants.getResizedBitmap(logoData, Constants.papinWidth, Constants.papinHeight);

        try {
            mPrinter.addTextAlign(1);
            mPrinter.addTextSize(1, 1);
            mPrinter.addTextStyle(0, 0, 1, 1);
            int rentalPointId = App.get().getDB().accountDao().getRentalPointId();
            int rentalPointCountry = App.get().getDB().rentalPointDao().getCountry(rentalPointId);

            if (rentalPointCountry == Countries.AUSTRIA.ordinal()) {
                headerText = mContext.getString(R.string.receipt_header_de);
            } else {
                headerText = mContext.getString(R.string.receipt_header_it);
            }

            textData.append(headerText);
            mPrinter.addText(textData.toString());
            textData.delete(0, 4311);

            mPrinter.addFeedLine(2);
            mPrinter.addImage(logoDataResized, 0, 0, Constants.papinWidth, Constants.papinHeight, 1, 0, 0, -2.0, 2);
            mPrinter.addFeedLine(2);
            // The barcode encodes the credit id string exactly as stored; the numeric arguments
            // are passed to the library unchanged.
            mPrinter.addBarcode(credit.getCreditId(), 6, 0, 0, Constants.barcodeWidth, Constants.barcodeHeight);
            mPrinter.addFeedLine(2);

            mPrinter.addTextAlign(0);
            mPrinter.addTextStyle(0, 0, 0, 1);

            // The date is the moment of printing, formatted with SDF_DISPLAY_Time, not a date
            // stored on the credit.
            String date = Constants.SDF_DISPLAY_Time.format(new Date());
            textData.append(mContext.getString(R.string.receipt_date)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_date).length() - date.length())).append(date).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, 4311);

            // The padding uses the credit id's printed length, so the id ends exactly at column
            // 48.
            textData.append(mContext.getString(R.string.receipt_credit_number)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_credit_number).length() - String.valueOf(credit.getCreditId()).length())).append(credit.getCreditId()).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            textData.append(mContext.getString(R.string.receipt_credit_code)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_credit_code).length() - credit.getCreditCode().length())).append(credit.getCreditCode()).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            // Credits of zero or less get neither the separator nor the amount and validity lines,
            // only the identification rows.
            if (credit.getAmount() > 0.0) {
                mPrinter.addText(Constants.repeat("-", RowSize) + "\n");

                double rentalPrice = credit.getAmount();

                // Price rows subtract one more column for the euro sign that follows the number.
                // Example: a 6-character label and "25.00" leave 48 - 6 - 5 - 1 = 36 spaces, and
                // the row ends with "25.00€".
                textData.append(mContext.getString(R.string.label_credit)).append(Constants.repeat(" ", (RowSize - mContext.getString(R.string.label_credit).length() - String.format(Locale.getDefault(), "%.2f", rentalPrice).length()) - 1)).append(String.format(Locale.getDefault(), "%.2f", rentalPrice)).append("\u20ac\n\n");
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());

                mPrinter.addFeedLine(1);
                // valid until the end of next year
                Calendar today = new GregorianCalendar();
                // Both set calls are resolved together when getTime is called, so setting the day
                // before the month still yields day 31 of December of the following year, even
                // when the current month is shorter.
                today.add(Calendar.YEAR, 1);
                today.set(Calendar.DAY_OF_MONTH, 31);
                today.set(Calendar.MONTH, Calendar.DECEMBER);

                // The string resource contains a "[1]" placeholder, which is replaced with the
                // formatted validity date.
                textData.append(mContext.getString(R.string.receipt_coupon_validity).replace("[1]", Constants.SDF_DISPLAY_COUPON.format(today.getTime()))).append("\n");
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());
            }

            mPrinter.addFeedLine(2);
            mPrinter.addCut(1);

            logoDataResized.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Coupon slip for the Coupons model given through setCoupon. It follows makeCredit's layout
     * but adds an optional name row, and its validity date is one year after the coupon's stored
     * expiry date.
     */
    public void makeCoupon() {
        StringBuilder textData = new StringBuilder(50);

        String headerText;
        Bitmap logoData = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.papin);
        logoDataResized = Constants.getResizedBitmap(logoData, Constants.papinWidth, Constants.papinHeight);

        try {
            mPrinter.addTextAlign(1);
            mPrinter.addTextSize(1, 1);
            mPrinter.addTextStyle(0, 0, 1, 1);
            int rentalPointId = App.get().getDB().accountDao().getRentalPointId();
            int rentalPointCountry = App.get().getDB().rentalPointDao().getCountry(rentalPointId);

            if (rentalPointCountry == Countries.AUSTRIA.ordinal()) {
                headerText = mContext.getString(R.string.receipt_header_de);
            } else {
                headerText = mContext.getString(R.string.receipt_header_it);
            }

            textData.append(headerText);
            mPrinter.addText(textData.toString());
            textData.delete(0, 4311);

            mPrinter.addFeedLine(2);
            mPrinter.addImage(logoDataResized, 0, 0, Constants.papinWidth, Constants.papinHeight, 1, 0, 0, -2.0, 2);
            mPrinter.addFeedLine(2);
            // The coupon's credit id goes into the barcode, so a coupon slip and a credit slip
            // share one scannable format.
            mPrinter.addBarcode(coupon.getCreditId(), 6, 0, 0, Constants.barcodeWidth, Constants.barcodeHeight);
            mPrinter.addFeedLine(2);

            mPrinter.addTextAlign(0);
            mPrinter.addTextStyle(0, 0, 0, 1);

            // This slip formats the printing date with SDF_RESERVATION, unlike makeCredit.
            String date = Constants.SDF_RESERVATION.format(new Date());
            textData.append(mContext.getString(R.string.receipt_date)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_date).length() - date.length())).append(date).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, 4311);

            // Names of one character or fewer are skipped. Longer than 39 characters, a name is
            // cut to 38 characters plus "...", 41 in all, and written back into the coupon;
            // cutting that result again yields the same 41 characters.
            if (coupon.getName().length() > 1) {
                if (coupon.getName().length() > 39) coupon.setName(coupon.getName().substring(0, 38) + "...");
                textData.append(mContext.getString(R.string.label_name)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.label_name).length() - coupon.getName().length())).append(coupon.getName()).append("\n");
                mPrinter.addText(textData.toString());
                textData.delete(0, 4311);
            }

            // The padding uses the id's printed length, so the id is right-aligned at column 48.
            textData.append(mContext.getString(R.string.receipt_credit_number)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_credit_number).length() - String.valueOf(coupon.getCreditId()).length())).append(coupon.getCreditId()).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            textData.append(mContext.getString(R.string.receipt_credit_code)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_credit_code).length() - coupon.getCreditCode().length())).append(coupon.getCreditCode()).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            if (coupon.getAmount() > 0.0) {
                mPrinter.addText(Constants.repeat("-", RowSize) + "\n");

                double rentalPrice = coupon.getAmount();

                textData.append(mContext.getString(R.string.label_credit)).append(Constants.repeat(" ", (RowSize - mContext.getString(R.string.label_credit).length() - String.format(Locale.getDefault(), "%.2f", rentalPrice).length()) - 1)).append(String.format(Locale.getDefault(), "%.2f", rentalPrice)).append("\u20ac\n\n");
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());

                mPrinter.addFeedLine(1);
                Calendar today = new GregorianCalendar();
                // The validity date is the stored expiry date moved forward one year, not the
                // current date. Example: an expiry in March of one year prints as March of the
                // next year.
                today.setTime(DateTime.parse(coupon.getExpiredDate()));
                today.add(Calendar.YEAR, 1);

                // SDF_RESERVATION is used for both the date row and the validity line, so the two
                // share one format on this slip.
                textData.append(mContext.getString(R.string.receipt_coupon_validity).replace("[1]", Constants.SDF_RESERVATION.format(today.getTime()))).append("\n");
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());
            }

            mPrinter.addFeedLine(2);
            mPrinter.addCut(1);

            logoDataResized.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by PARTIAL_CANCELLATION and PARTIAL_RETURN; only the title that run passes differs.
     * It prints one row per comma-separated QR code, each with a fixed quantity of 1 and no price.
     */
    public void makePartialCancellation(String headTitle) {
        StringBuilder textData = new StringBuilder(50);

        String headerText;
        Bitmap logoData = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.papin);
        logoDataResized = Constants.getResizedBitmap(logoData, Constants.papinWidth, Constants.papinHeight);

        try {
            mPrinter.addTextAlign(1);
            mPrinter.addTextSize(1, 1);
            mPrinter.addTextStyle(0, 0, 1, 1);
            // The title and the header go out as a single text block, title first, separated by a
            // blank line.
            textData.append(headTitle).append("\n\n");
            //=================================header===================================================
            int rentalPointId = App.get().getDB().accountDao().getRentalPointId();
            int rentalPointCountry = App.get().getDB().rentalPointDao().getCountry(rentalPointId);

            if (rentalPointCountry == Countries.AUSTRIA.ordinal()) {
                headerText = mContext.getString(R.string.receipt_header_de);
            } else {
                headerText = mContext.getString(R.string.receipt_header_it);
            }

            textData.append(headerText);
            // The title has already been appended, so this one addText prints both the title and
            // the header.
            mPrinter.addText(textData.toString());
            textData.delete(0, 4311);
            //=================================end header===============================================

            //=================================middle content===========================================
            mPrinter.addFeedLine(2);
            mPrinter.addImage(logoDataResized, 0, 0, Constants.papinWidth, Constants.papinHeight, 1, 0, 0, -2.0, 2);
            mPrinter.addFeedLine(2);

            mPrinter.addTextAlign(0);
            mPrinter.addTextStyle(0, 0, 0, 1);

            // The date is the moment of printing, not a stored contract date.
            String date = Constants.SDF_DISPLAY_Time.format(new Date());
            textData.append(mContext.getString(R.string.receipt_date)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_date).length() - date.length())).append(date).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, 4311);

            textData.append(mContext.getString(R.string.receipt_order_number)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_order_number).length() - String.valueOf(mPartialCancellationContract.getContractId()).length())).append(mPartialCancellationContract.getContractId()).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            // First and last name are joined before truncation, so the 39-character limit applies
            // to the full name.
            String fullName = mPartialCancellationContract.getFirstName() + " " + mPartialCancellationContract.getLastName();
            if (fullName.length() > 39) fullName = fullName.substring(0, 38) + "...";
            textData.append(mContext.getString(R.string.receipt_contract_holder)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_contract_holder).length() - fullName.length())).append(fullName).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            // Rental point names longer than 25 characters are cut to 24 characters plus "...",
            // and the cut value is written back. Repeating the cut for the next copy gives the
            // same 27 characters.
            if (mPartialCancellationContract.getRentalPoint().length() > 25)
                mPartialCancellationContract.setRentalPoint(mPartialCancellationContract.getRentalPoint().substring(0, 24) + "...");
            textData.append(mContext.getString(R.string.label_btn_choose_rental_point)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.label_btn_choose_rental_point).length() - mPartialCancellationContract.getRentalPoint().length())).append(mPartialCancellationContract.getRentalPoint()).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            // An empty QR string still yields one row, with an empty code, because split returns a
            // single empty element for it.
            String[] QRCodes = mPartialCancellationContract.getQrCodes().split(",");

            for (String qrCode : QRCodes) {
                // Every code counts as one unit. The quantity "1" is padded to QuantitySize and
                // followed by a space, so each code starts at column 5.
                String rowContent = "1" + Constants.repeat(" ", QuantitySize - String.valueOf(1).length()) + " ";
                rowContent += qrCode + Constants.repeat(" ", 34 - qrCode.length());
                // Example: a 6-character code is followed by 28 spaces, which fills the 34-column
                // title area used by the contract item rows.
                textData.append(rowContent).append("\n");
            }
            // All code rows are sent in one addText after the loop, not one call per row.
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());
            //=================================end middle content=======================================

            //=================================Footer===================================================
            mPrinter.addFeedLine(2);
            mPrinter.addCut(1);

            logoDataResized.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Test page that adds the name and MAC given to setPrinter under the logo. The MAC printed is
     * the field value, even when connectPrinter connected through the stored fallback address.
     */
    public void printSetupPrinter() {
        StringBuilder textData = new StringBuilder(50);

        String headerText;
        Bitmap logoData = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.papin);
        logoDataResized = Constants.getResizedBitmap(logoData, Constants.papinWidth, Constants.papinHeight);

        try {
            mPrinter.addTextAlign(1);
            mPrinter.addTextSize(1, 1);
            mPrinter.addTextStyle(0, 0, 1, 1);
            //=================================header===================================================
            int rentalPointId = App.get().getDB().accountDao().getRentalPointId();
            int rentalPointCountry = App.get().getDB().rentalPointDao().getCountry(rentalPointId);

            if (rentalPointCountry == Countries.AUSTRIA.ordinal()) {
                headerText = mContext.getString(R.string.receipt_header_de);
            } else {
                headerText = mContext.getString(R.string.receipt_header_it);
            }

            textData.append(headerText);
            mPrinter.addText(textData.toString());
            textData.delete(0, 4311);
            //=================================end header===============================================
            mPrinter.addFeedLine(2);
            mPrinter.addImage(logoDataResized, 0, 0, Constants.papinWidth, Constants.papinHeight, 1, 0, 0, -2.0, 2);
            mPrinter.addFeedLine(2);

            mPrinter.addTextAlign(0);
            mPrinter.addTextSize(1, 1);
            mPrinter.addTextStyle(0, 0, 0, 1);
            // The label and the name are joined without a separator, so any spacing has to come
            // from the string resource.
            mPrinter.addText(mContext.getString(R.string.label_name) + printerName + "\n");
            mPrinter.addFeedLine(1);
            // selectMAC is printed as set; an empty value prints just the "MAC: " prefix.
            mPrinter.addText("MAC: " + selectMAC + "\n");

            mPrinter.addFeedLine(2);
            mPrinter.addCut(1);

            logoDataResized.recycle();
            logoData.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Return receipt for mReturnContract. After the header and barcode it shows the return date,
     * holder, period, route, duration and discount card, one row per item describing swaps and
     * partial returns, and then delay, delay cost, different-rental-point price and total, each
     * only when positive.
     */
    public void closeContract(String contractTitle) {
        StringBuilder textData = new StringBuilder(50);

        String headerText;
        Bitmap logoData = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.papin);
        logoDataResized = Constants.getResizedBitmap(logoData, Constants.papinWidth, Constants.papinHeight);

        try {
            mPrinter.addTextAlign(1);
            mPrinter.addTextSize(1, 1);
            mPrinter.addTextStyle(0, 0, 1, 1);
            // run passes the return-confirmation title and the copy title joined by CRLF, so the
            // title block spans two lines.
            textData.append(contractTitle).append("\n\n");
            //==========================================header============================================
            int rentalPointId = App.get().getDB().accountDao().getRentalPointId();
            int rentalPointCountry = App.get().getDB().rentalPointDao().getCountry(rentalPointId);

            if (rentalPointCountry == Countries.AUSTRIA.ordinal()) {
                headerText = mContext.getString(R.string.receipt_header_de);
            } else {
                headerText = mContext.getString(R.string.receipt_header_it);
            }

            textData.append(headerText);
            mPrinter.addText(textData.toString());
            textData.delete(0, 4311);
            //==========================================end header========================================

            //==========================================body===============================================
            mPrinter.addFeedLine(2);
            mPrinter.addImage(logoDataResized, 0, 0, Constants.papinWidth, Constants.papinHeight, 1, 0, 0, -2.0, 2);
            mPrinter.addFeedLine(2);
            // The contract id is encoded as the barcode, as on the other contract receipts.
            mPrinter.addBarcode(mReturnContract.getContractId(), 6, 0, 0, Constants.barcodeWidth, Constants.barcodeHeight);
            mPrinter.addFeedLine(2);

            mPrinter.addTextAlign(0);
            mPrinter.addTextStyle(0, 0, 0, 1);

            // The return date is the moment of printing, formatted with SDF_UTC_Time.
            String date = Constants.SDF_UTC_Time.format(new Date());
            textData.append(mContext.getString(R.string.receipt_returned_date)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_returned_date).length() - date.length())).append(date).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, 4311);

            textData.append(mContext.getString(R.string.receipt_order_number)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_order_number).length() - String.valueOf(mReturnContract.getContractId()).length())).append(mReturnContract.getContractId()).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            // Holder name truncation matches the other receipts: more than 39 characters become 38
            // plus "...".
            String fullName = mReturnContract.getFirstName() + " " + mReturnContract.getLastName();
            if (fullName.length() > 39) fullName = fullName.substring(0, 38) + "...";
            textData.append(mContext.getString(R.string.receipt_contract_holder)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_contract_holder).length() - fullName.length())).append(fullName).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            // Start and end are printed as stored strings. makeContract, by contrast, reparses
            // them from SDF_UTC.
            textData.append(mContext.getString(R.string.receipt_start)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_start).length() - mReturnContract.getStartDate().length())).append(mReturnContract.getStartDate()).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            textData.append(mContext.getString(R.string.receipt_end)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_end).length() - mReturnContract.getEndDate().length())).append(mReturnContract.getEndDate()).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            // The source and destination cuts are written back into the return contract. Because a
            // 41-character cut value is cut to the same value again, later copies print identical
            // text.
            if (mReturnContract.getSource().length() > 39)
                mReturnContract.setSource(mReturnContract.getSource().substring(0, 38) + "...");
            textData.append(mContext.getString(R.string.receipt_from)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_from).length() - mReturnContract.getSource().length())).append(mReturnContract.getSource()).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            if (mReturnContract.getDestination().length() > 39)
                mReturnContract.setDestination(mReturnContract.getDestination().substring(0, 38) + "...");
            textData.append(mContext.getString(R.string.receipt_to)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_to).length() - mReturnContract.getDestination().length())).append(mReturnContract.getDestination()).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            // The duration row is printed only for a positive day count; zero or negative totals
            // leave it out.
            if (mReturnContract.getTotalDays() > 0) {
                int days = mReturnContract.getTotalDays();

                String duration;

                if (days == 1) {
                    // A single day is labelled by day type: one hour, two hours, half day, or the
                    // one-day label for any other value, ONEDAY included.
                    if (mReturnContract.getDayType() == DayType.ONEHOUR.ordinal())
                        duration = mContext.getString(R.string.label_radio_1_h).replace("[1]", "1");
                    else if (mReturnContract.getDayType() == DayType.TWOHOURS.ordinal())
                        duration = mContext.getString(R.string.label_radio_2_h).replace("[1]", "2");
                    else
                        duration = mReturnContract.getDayType() == DayType.HALFDAY.ordinal() ? mContext.getString(R.string.label_radio_half_day) : mReturnContract.getDayType() == DayType.ONEDAY.ordinal() ? mContext.getString(R.string.label_radio_1_day) : mContext.getString(R.string.label_radio_1_day);
                } else {
                    // direct rentals started at 17:00 or later count one day less
                    if (mReturnContract.getRentalType() == RentalType.DIRECT_RENTAL.ordinal()) {
                        // The start date has to match SDF_DISPLAY_Time. A ParseException goes to
                        // the catch, which stops the receipt before the items, although run still
                        // sends what was queued.
                        Calendar cal = new GregorianCalendar();
                        cal.setTime(Constants.SDF_DISPLAY_Time.parse(mReturnContract.getStartDate()));
                        // Example: a direct rental of 3 days that started at 17:30 is printed as 2
                        // days.
                        if (cal.get(Calendar.HOUR_OF_DAY) >= 17) days--;
                    }
                    // After the decrement, a count of exactly 1 switches to the one-day label
                    // instead of "1" in the multi-day text.
                    duration = days == 1 ? mContext.getString(R.string.label_radio_1_day) : mContext.getString(R.string.label_radio_more_day).replace("[1]", String.valueOf(days));
                }

                // This row is queued only inside the positive-days branch, so receipts without
                // days simply skip it.
                textData.append(mContext.getString(R.string.receipt_duration)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_duration).length() - duration.length())).append(duration).append("\n");
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());
            }

            // Both null and empty discount cards are skipped, so the row appears only when a card
            // name exists.
            if (mReturnContract.getDiscountCard() != null && !mReturnContract.getDiscountCard().equalsIgnoreCase("")) {
                textData.append(mContext.getString(R.string.receipt_bike_discount_card)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_bike_discount_card).length() - mReturnContract.getDiscountCard().length())).append(mReturnContract.getDiscountCard()).append("\n");
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());
            }

            // This blank line separates the header rows from the item rows.
            mPrinter.addFeedLine(1);
            //======================================Items==========================================
            for (Item item : mReturnContract.getItems()) {
                // Each item's text is built into rowContent, and all item rows are sent together
                // after the loop.
                String rowContent;
                // A positive replaced id marks a swapped bike. The old bike type name is looked up
                // by that id, and the row reads "old -> new". QR codes appear in parentheses when
                // a replaced QR code exists, and "@ point" is added when a returned rental point
                // is set; every swap row ends in BE.
                if (item.getReplacedId() > 0) {
                    if (!item.getReturnedRentalPoint().trim().isEmpty()) {
                        // Without a replaced QR code, only the bike type names are shown on both
                        // sides of the arrow.
                        if (item.getReplacedQRCode() != null && !item.getReplacedQRCode().equalsIgnoreCase("")) {
                            String oldBike = App.get().getDB().bikeTypeDao().get(item.getReplacedId()) + " (" + item.getReplacedQRCode() + ")";
                            String newBike = item.getName() + " (" + item.getQrCode() + ") @ " + item.getReturnedRentalPoint() + " - " + "BE";

                            rowContent = oldBike + " -> " + newBike;
                        } else {
                            rowContent = App.get().getDB().bikeTypeDao().get(item.getReplacedId()) + " -> " + item.getName() + " @ " + item.getReturnedRentalPoint() + " - " + "BE";
                        }
                    } else {
                        if (item.getReplacedQRCode() != null && !item.getReplacedQRCode().equalsIgnoreCase("")) {
                            String oldBike = App.get().getDB().bikeTypeDao().get(item.getReplacedId()) + " (" + item.getReplacedQRCode() + ")";
                            String newBike = item.getName() + " (" + item.getQrCode() + ") - " + "BE";

                            rowContent = oldBike + " -> " + newBike;
                        } else {
                            rowContent = App.get().getDB().bikeTypeDao().get(item.getReplacedId()) + " -> " + item.getName() + " - " + "BE";
                        }
                    }
                } else {
                    // An unswapped item shows its name alone unless its QR code is non-empty and
                    // contains no '|'. In that case a Normal return adds the code, while
                    // Partial_Return and Partial_Cancellation add the code, the rental point and
                    // PR or PC. Any other return type leaves just the name.
                    rowContent = item.getName();
                    if (item.getQrCode() != null && !item.getQrCode().equalsIgnoreCase("") && !item.getQrCode().contains("|")) {
                        if (item.getReturnType() == ReturnType.Normal.ordinal()) {
                            rowContent += " (" + item.getQrCode() + ")";
                        } else if (item.getReturnType() == ReturnType.Partial_Return.ordinal()) {
                            rowContent += " (" + item.getQrCode() + ") @ " + item.getReturnedRentalPoint() + " - " + "PR";
                        } else if (item.getReturnType() == ReturnType.Partial_Cancellation.ordinal()) {
                            rowContent += " (" + item.getQrCode() + ") @ " + item.getReturnedRentalPoint() + " - " + "PC";
                        }
                    }
                }

                rowContent = "" + rowContent;
                textData.append(rowContent).append("\n");
            }

            // All item rows are sent with one addText; the buffer is emptied afterwards for the
            // summary rows.
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());
            //======================================end items======================================

            mPrinter.addFeedLine(1);

            // A delay of zero or less prints no delay row.
            if (mReturnContract.getDelay() > 0) {
                // Constants.convertDays turns the delay value into readable text. The second
                // argument is passed unchanged and decides nothing here.
                String delay = Constants.convertDays(mContext, mReturnContract.getDelay(), 720);

                textData.append(mContext.getString(R.string.receipt_delay)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_delay).length() - delay.length())).append(delay).append("\n");
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());
            }

            // The cost row is separate from the delay row, so a delay can appear without a cost
            // and a cost without a delay.
            if (mReturnContract.getDelayPrice() > 0) {
                double delayPrice = mReturnContract.getDelayPrice();

                textData.append(mContext.getString(R.string.receipt_delay_cost)).append(Constants.repeat(" ", (RowSize - mContext.getString(R.string.receipt_delay_cost).length() - String.format(Locale.getDefault(), "%.2f", delayPrice).length()) - 1)).append(String.format(Locale.getDefault(), "%.2f", delayPrice)).append("\u20ac\n");
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());
            }

            // Prints the surcharge for returning to a different rental point, only when it is
            // positive.
            if (mReturnContract.getDifferentRentalPrice() > 0) {
                double rentalPrice = mReturnContract.getDifferentRentalPrice();

                textData.append(mContext.getString(R.string.receipt_diff_rental)).append(Constants.repeat(" ", (RowSize - mContext.getString(R.string.receipt_diff_rental).length() - String.format(Locale.getDefault(), "%.2f", rentalPrice).length()) - 1)).append(String.format(Locale.getDefault(), "%.2f", rentalPrice)).append("\u20ac\n");
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());
            }

            // The separator line and the total appear only for a positive total price, so a free
            // return ends after the item or delay rows.
            if (mReturnContract.getTotalPrice() > 0) {
                mPrinter.addText(Constants.repeat("-", RowSize) + "\n");

                double bikeHire = mReturnContract.getTotalPrice();
                textData.append(mContext.getString(R.string.receipt_bike_total)).append(Constants.repeat(" ", (RowSize - mContext.getString(R.string.receipt_bike_total).length() - String.format(Locale.getDefault(), "%.2f", bikeHire).length()) - 1)).append(String.format(Locale.getDefault(), "%.2f", bikeHire)).append("\u20ac\n");
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());
            }
            //==========================================Footer=========================================
            mPrinter.addFeedLine(2);
            mPrinter.addCut(1);

            // Recycles the logo scaled at the top of this method. A receipt that stopped early
            // leaves the logo to run's cleanup thread.
            logoDataResized.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Main contract receipt for mContract, printed once per copy title. It adds a check-in banner,
     * contact and route rows, the duration, discount card, adult and junior BMC counts, priced
     * item rows, a price summary whose layout depends on rental type, reservation flag, online
     * payment, stored rental credits and value discount cards, and finally the privacy answers and
     * the customer's signature. Exceptions are rethrown, so run reports "Contract Error.".
     */
    public void makeContract(String contractTitle) {
        StringBuilder textData = new StringBuilder(50);
        String headerText;
        Bitmap logoData = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.papin);
        logoDataResized = Constants.getResizedBitmap(logoData, Constants.papinWidth, Constants.papinHeight);

        try {
            mPrinter.addTextAlign(1);
            mPrinter.addTextSize(1, 1);
            mPrinter.addTextStyle(0, 0, 1, 1);
            // The copy title chosen by run opens the receipt, followed by a blank line and then
            // the header.
            textData.append(contractTitle).append("\n\n");
            //==========================================header============================================
            int rentalPointId = App.get().getDB().accountDao().getRentalPointId();
            int rentalPointCountry = App.get().getDB().rentalPointDao().getCountry(rentalPointId);

            if (rentalPointCountry == Countries.AUSTRIA.ordinal()) {
                headerText = mContext.getString(R.string.receipt_header_de);
            } else {
                headerText = mContext.getString(R.string.receipt_header_it);
            }

            textData.append(headerText);
            mPrinter.addText(textData.toString());
            textData.delete(0, 4311);
            //==========================================end header===========================================

            //===============================================body===============================================
            mPrinter.addFeedLine(2);
            mPrinter.addImage(logoDataResized, 0, 0, Constants.papinWidth, Constants.papinHeight, 1, 0, 0, -2.0, 2);
            mPrinter.addFeedLine(2);
            // The contract id is used as the barcode; a reprint encodes the same id as the
            // original.
            mPrinter.addBarcode(mContract.getContractId(), 6, 0, 0, Constants.barcodeWidth, Constants.barcodeHeight);
            mPrinter.addFeedLine(2);
            // Bike check-ins get a banner in double-size text. The size is set back to normal
            // right after, so the rows below are not enlarged.
            if (mContract.getCheckInType() == CheckInType.BIKE.ordinal()) {
                mPrinter.addTextSize(2, 2);
                mPrinter.addText(mContext.getString(R.string.label_bike_check_in) + "\n");
                mPrinter.addFeedLine(2);
            }

            mPrinter.addTextSize(1, 1);

            mPrinter.addTextAlign(0);
            mPrinter.addTextStyle(0, 0, 0, 1);

            // A reprint shows the placement time stored under rp_p_t and then removes it. The
            // caller must store it again before each reprint, otherwise the empty default is
            // printed.
            String date = printType == PrintType.RE_PRINT.ordinal() ? Storage.get("rp_p_t", "") : Constants.SDF_PLACEMENT_UTC_Time.format(new Date()) + " " + mContract.getPickUpTime();
            if (printType == PrintType.RE_PRINT.ordinal())
                Storage.remove("rp_p_t");
            textData.append(mContext.getString(R.string.receipt_contract_date)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_contract_date).length() - date.length())).append(date).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, 4311);

            textData.append(mContext.getString(R.string.receipt_order_number)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_order_number).length() - String.valueOf(mContract.getContractId()).length())).append(mContract.getContractId()).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            // The full name is built and truncated before padding: more than 39 characters become
            // 38 characters plus "...", so the gap never drops below the label width.
            String fullName = mContract.getFirstName() + " " + mContract.getLastName();
            if (fullName.length() > 39) fullName = fullName.substring(0, 38) + "...";
            textData.append(mContext.getString(R.string.receipt_contract_holder)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_contract_holder).length() - fullName.length())).append(fullName).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            // The phone row is skipped for blank numbers; the value is printed untrimmed.
            if (!mContract.getPhone().trim().isEmpty()) {
                textData.append(mContext.getString(R.string.receipt_contract_mobile)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_contract_mobile).length() - String.valueOf(mContract.getPhone()).length())).append(mContract.getPhone()).append("\n");
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());
            }

            // The source cut is written back into the contract. The next copy sees a 41-character
            // value and cuts it to the same text.
            if (mContract.getSource().length() > 39)
                mContract.setSource(mContract.getSource().substring(0, 38) + "...");
            textData.append(mContext.getString(R.string.receipt_from)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_from).length() - mContract.getSource().length())).append(mContract.getSource()).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            if (mContract.getDestination().length() > 39)
                mContract.setDestination(mContract.getDestination().substring(0, 38) + "...");
            textData.append(mContext.getString(R.string.receipt_to)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_to).length() - mContract.getDestination().length())).append(mContract.getDestination()).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            // Start and end are stored in SDF_UTC's format and printed in
            // SDF_PLACEMENT_UTC_Time's. A value that does not parse throws a ParseException, which
            // is rethrown and aborts every remaining copy of the run.
            String startDate = Constants.SDF_PLACEMENT_UTC_Time.format(Constants.SDF_UTC.parse(mContract.getStartDate()));
            textData.append(mContext.getString(R.string.receipt_start)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_start).length() - startDate.length())).append(startDate).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            // The end date follows the same parse-and-reformat rule as the start date, so both
            // must be present and well formed.
            String endDate = Constants.SDF_PLACEMENT_UTC_Time.format(Constants.SDF_UTC.parse(mContract.getEndDate()));
            textData.append(mContext.getString(R.string.receipt_end)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_end).length() - endDate.length())).append(endDate).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            String duration;

            // Monthly rentals take the first word of the month entry's name and add the localized
            // word for days. Example: a name beginning with "90 " prints "90" plus a space and
            // that word. A name without a space makes substring throw.
            if (mContract.getMonthId() > 0) {
                duration = App.get().getDB().MonthlyPriceListMonthsDao().get(mContract.getMonthId()).getName();
                duration = duration.substring(0, duration.indexOf(" ")) + " " + mContext.getString(R.string.days);
            } else {
                // Without a month id, the duration follows the total day count and the day type.
                int days = mContract.getTotalDays();
                if (days == 1) {
                    if (mContract.getDayType() == DayType.ONEHOUR.ordinal())
                        duration = mContext.getString(R.string.label_radio_1_h).replace("[1]", "1");
                    else if (mContract.getDayType() == DayType.TWOHOURS.ordinal())
                        duration = mContext.getString(R.string.label_radio_2_h).replace("[1]", "2");
                    else
                        duration = mContract.getDayType() == DayType.HALFDAY.ordinal() ? mContext.getString(R.string.label_radio_half_day) : mContract.getDayType() == DayType.ONEDAY.ordinal() ? mContext.getString(R.string.label_radio_1_day) : mContext.getString(R.string.label_radio_1_day);
                } else {
                    // direct rentals picked up at 17:00 or later count one day less
                    if (mContract.getRentalType() == RentalType.DIRECT_RENTAL.ordinal() && Integer.parseInt(mContract.getPickUpTime().split(":")[0]) >= 17)
                        days--;
                    // Example: 4 days picked up at 17 or later print as 3 days; 2 such days print
                    // with the one-day label.
                    duration = days == 1 ? mContext.getString(R.string.label_radio_1_day) : mContext.getString(R.string.label_radio_more_day).replace("[1]", String.valueOf(days));
                }
            }

            // Unlike closeContract, this row is always printed, including for month-based
            // durations.
            textData.append(mContext.getString(R.string.receipt_duration)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_duration).length() - duration.length())).append(duration).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            // Like the return receipt, this skips both null and empty card names.
            if (mContract.getDiscountCard() != null && !mContract.getDiscountCard().equalsIgnoreCase("")) {
                textData.append(mContext.getString(R.string.receipt_bike_discount_card)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_bike_discount_card).length() - mContract.getDiscountCard().length())).append(mContract.getDiscountCard()).append("\n");
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());
            }

            // Each BMC count is printed only when positive; its printed length sets the padding.
            if (mContract.getBmcAdult() > 0) {
                textData.append(mContext.getString(R.string.receipt_bmc_adult)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_bmc_adult).length() - String.valueOf(mContract.getBmcAdult()).length())).append(mContract.getBmcAdult()).append("\n");
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());
            }

            if (mContract.getBmcJr() > 0) {
                textData.append(mContext.getString(R.string.receipt_bmc_jr)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_bmc_jr).length() - String.valueOf(mContract.getBmcJr()).length())).append(mContract.getBmcJr()).append("\n");
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());
            }

            // This blank line separates the contract details from the item rows.
            mPrinter.addFeedLine(1);
            //======================================items=====================================================
            for (Item item : mContract.getItems()) {
                // Item row layout: the quantity is padded to 3 columns plus a space, the title to
                // 34 columns plus a space, and the price takes 9 columns with the euro sign, 48 in
                // total. Example: quantity 2, a 10-character title and 15.00 give "2" plus 3
                // spaces, the title plus 25 spaces, then 3 spaces and "15.00€".
                String rowContent = item.getQuantity() + Constants.repeat(" ", QuantitySize - String.valueOf(item.getQuantity()).length()) + " ";
                String bikeTypeTitle = item.getName();

                // The QR code is appended only when it is non-empty and contains no '|'. Otherwise
                // the title shows just the bike name.
                if (!item.getQrCode().equalsIgnoreCase("") && !item.getQrCode().contains("|"))
                    bikeTypeTitle += " (" + item.getQrCode() + ")";

                // The title area is always 34 columns plus one space, matching the fixed width
                // used on the partial cancellation rows.
                rowContent += bikeTypeTitle + Constants.repeat(" ", 34 - bikeTypeTitle.length()) + " ";
                // The price is formatted twice with the same pattern: once to measure the padding
                // and once to print it. Both calls must therefore use the same locale and pattern.
                rowContent += Constants.repeat(" ", priceSize + 1 - String.format(Locale.getDefault(), "%.2f", item.getTotal()).length()) + String.format(Locale.getDefault(), "%.2f", item.getTotal()) + "\u20ac";
                textData.append(rowContent).append("\n");
            }

            // All item rows are sent with one addText after the loop.
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());
            //=======================================end Items===============================================
            if (!mContract.isSameRentalPoint()) {
                // The surcharge row is printed only when the pick-up and return points differ and
                // the surcharge is positive.
                double rentalPrice = mContract.getRentalPrices();
                if (rentalPrice > 0) {
                    textData.append(mContext.getString(R.string.receipt_diff_rental)).append(Constants.repeat(" ", (RowSize - mContext.getString(R.string.receipt_diff_rental).length() - String.format(Locale.getDefault(), "%.2f", rentalPrice).length()) - 1)).append(String.format(Locale.getDefault(), "%.2f", rentalPrice)).append("\u20ac\n");
                    mPrinter.addText(textData.toString());
                    textData.delete(0, textData.length());
                }
            }

            // From here the summary starts: the bike cost, an optional discount, a separator, and
            // then the branch-specific totals.
            mPrinter.addFeedLine(1);
            // The bike cost is the undiscounted total price.
            double bikeCost = mContract.getTotalPrice();
            textData.append(mContext.getString(R.string.receipt_bike_cost)).append(Constants.repeat(" ", (RowSize - mContext.getString(R.string.receipt_bike_cost).length() - String.format(Locale.getDefault(), "%.2f", bikeCost).length()) - 1)).append(String.format(Locale.getDefault(), "%.2f", bikeCost)).append("\u20ac\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            // The discount is the difference between the undiscounted and discounted prices.
            // Example: 40.00 and 32.00 give a discount row of 8.00; no difference prints nothing.
            double bikeDiscount = mContract.getTotalPrice() - mContract.getDiscountedPrice();
            if (bikeDiscount > 0) {
                textData.append(mContext.getString(R.string.receipt_bike_discount)).append(Constants.repeat(" ", (RowSize - mContext.getString(R.string.receipt_bike_discount).length() - String.format(Locale.getDefault(), "%.2f", bikeDiscount).length()) - 1)).append(String.format(Locale.getDefault(), "%.2f", bikeDiscount)).append("\u20ac\n");
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());
            }

            // The separator is printed before either summary branch, so both branches start below
            // it.
            mPrinter.addText(Constants.repeat("-", RowSize) + "\n");
            // Non-direct rentals without a positive reservation flag show total cost, online
            // payment and either a credit or a balance. Direct rentals and reservations take the
            // else branch, which uses stored credits and value discount cards.
            if (mContract.getRentalType() != RentalType.DIRECT_RENTAL.ordinal() && mContract.getReservation() <= 0) {
                // Here the total cost is the discounted price, not the bike cost printed above.
                double totalPrice = mContract.getDiscountedPrice();
                textData.append(mContext.getString(R.string.receipt_total_cost)).append(Constants.repeat(" ", (RowSize - mContext.getString(R.string.receipt_total_cost).length() - String.format(Locale.getDefault(), "%.2f", totalPrice).length()) - 1)).append(String.format(Locale.getDefault(), "%.2f", totalPrice)).append("\u20ac\n");
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());

                // The invoice prices count as the amount already paid online.
                double onlinePayment = mContract.getInvoicePrices();
                textData.append(mContext.getString(R.string.receipt_online_payment)).append(Constants.repeat(" ", (RowSize - mContext.getString(R.string.receipt_online_payment).length() - String.format(Locale.getDefault(), "%.2f", onlinePayment).length()) - 1)).append(String.format(Locale.getDefault(), "%.2f", onlinePayment)).append("\u20ac\n");
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());

                // Overpayment becomes a credit line. Example: 30.00 paid online on a 25.00 total
                // prints a credit of 5.00 and no balance row.
                if (onlinePayment > totalPrice) {
                    double credit = onlinePayment - totalPrice;
                    textData.append(mContext.getString(R.string.label_credit)).append(Constants.repeat(" ", (RowSize - mContext.getString(R.string.label_credit).length() - String.format(Locale.getDefault(), "%.2f", credit).length()) - 1)).append(String.format(Locale.getDefault(), "%.2f", credit)).append("\u20ac\n");
                    mPrinter.addText(textData.toString());
                    textData.delete(0, textData.length());
                } else {
                    // The balance first absorbs any stored rental credits. Example: 30.00 total
                    // and 10.00 online leave 20.00; credits of 12.00 print a credit of 12.00 and a
                    // bike total of 8.00, while credits of 25.00 print a credit of 20.00 and a
                    // total of 0.00.
                    double bikeHire = totalPrice - onlinePayment;
                    double credit = 0;
                    // The contract id must be numeric, because it is parsed as a long to look up
                    // the credits; a non-numeric id throws and aborts the run.
                    List<RentalCredit> creditList = App.get().getDB().RentalCreditDao().get(Long.parseLong(mContract.getContractId()));

                    // An empty list leaves the credit at 0, so the plain balance row is printed.
                    if (!creditList.isEmpty()) {
                        for (RentalCredit rentalCredit : creditList) {
                            // credits without an amount count as 4.00
                            credit += rentalCredit.getAmount() == null ? 4.0 : rentalCredit.getAmount().doubleValue();
                        }
                    }

                    // From here on bikeHire holds the amount the credits cover and rest holds what
                    // is left to pay.
                    if (credit > 0) {
                        double rest;
                        // When the credits cover the whole balance, the credit line shows the
                        // balance itself, not the larger credit sum.
                        if (credit >= bikeHire) {
                            rest = 0;
                        } else {
                            rest = bikeHire - credit;
                            bikeHire = credit;
                        }

                        textData.append(mContext.getString(R.string.label_credit)).append(Constants.repeat(" ", (RowSize - mContext.getString(R.string.label_credit).length() - String.format(Locale.getDefault(), "%.2f", bikeHire).length()) - 1)).append(String.format(Locale.getDefault(), "%.2f", bikeHire)).append("\u20ac\n");
                        mPrinter.addText(textData.toString());
                        textData.delete(0, textData.length());

                        textData.append(mContext.getString(R.string.receipt_bike_total)).append(Constants.repeat(" ", (RowSize - mContext.getString(R.string.receipt_bike_total).length() - String.format(Locale.getDefault(), "%.2f", rest).length()) - 1)).append(String.format(Locale.getDefault(), "%.2f", rest)).append("\u20ac\n");
                        mPrinter.addText(textData.toString());
                        textData.delete(0, textData.length());
                    } else {
                        textData.append(mContext.getString(R.string.receipt_bike_total)).append(Constants.repeat(" ", (RowSize - mContext.getString(R.string.receipt_bike_total).length() - String.format(Locale.getDefault(), "%.2f", bikeHire).length()) - 1)).append(String.format(Locale.getDefault(), "%.2f", bikeHire)).append("\u20ac\n");
                        mPrinter.addText(textData.toString());
                        textData.delete(0, textData.length());
                    }
                }
            } else {
                // For direct rentals and reservations, credits without an amount count as 0,
                // unlike the 4.00 used in the branch above.
                double rest = 0;
                double bikeHire = mContract.getDiscountedPrice();
                // The credit sum starts at 0 and adds each stored credit's amount.
                double credit = 0;
                // The credits are looked up by the contract id parsed as a long, as in the branch
                // above.
                List<RentalCredit> creditList = App.get().getDB().RentalCreditDao().get(Long.parseLong(mContract.getContractId()));
                if (!creditList.isEmpty()) {
                    for (RentalCredit rentalCredit : creditList) {
                        credit += rentalCredit.getAmount() == null ? 0 : rentalCredit.getAmount().doubleValue();
                    }
                }

                // With credits, the credit line and the remaining total are printed. Example: a
                // discounted price of 50.00 and credits of 20.00 print 20.00 and 30.00. If credits
                // reach 50.00 or more, the rows print 50.00 and 0.00.
                if (credit > 0) {
                    // Only a partial cover splits the amount; full cover leaves rest at 0 and
                    // bikeHire at the full price.
                    if (credit < bikeHire) {
                        rest = bikeHire - credit;
                        bikeHire = credit;
                    }

                    textData.append(mContext.getString(R.string.label_credit)).append(Constants.repeat(" ", (RowSize - mContext.getString(R.string.label_credit).length() - String.format(Locale.getDefault(), "%.2f", bikeHire).length()) - 1)).append(String.format(Locale.getDefault(), "%.2f", bikeHire)).append("\u20ac\n");
                    mPrinter.addText(textData.toString());
                    textData.delete(0, textData.length());

                    textData.append(mContext.getString(R.string.receipt_bike_total)).append(Constants.repeat(" ", (RowSize - mContext.getString(R.string.receipt_bike_total).length() - String.format(Locale.getDefault(), "%.2f", rest).length()) - 1)).append(String.format(Locale.getDefault(), "%.2f", rest)).append("\u20ac\n");
                    mPrinter.addText(textData.toString());
                    textData.delete(0, textData.length());
                } else if (mContract.getDiscountCardId() > 0 && isValueDiscountCard(mContract.getDiscountCardId())) {
                    // A value discount card is subtracted from the discounted price and the result
                    // floored at zero. Example: 25.00 with a card worth 30.00 prints 0.00. A card
                    // id of zero or less, or a card that is not of value type, skips this.
                    double totalBikes = mContract.getDiscountedPrice() - mContract.getDiscountCardValue();
                    if (totalBikes < 0) totalBikes = 0;

                    textData.append(mContext.getString(R.string.receipt_bike_total)).append(Constants.repeat(" ", (RowSize - mContext.getString(R.string.receipt_bike_total).length() - String.format(Locale.getDefault(), "%.2f", totalBikes).length()) - 1)).append(String.format(Locale.getDefault(), "%.2f", totalBikes)).append("\u20ac\n");
                    mPrinter.addText(textData.toString());
                    textData.delete(0, textData.length());
                } else {
                    // Without credits or a value card, the total is the discounted price as it is.
                    textData.append(mContext.getString(R.string.receipt_bike_total)).append(Constants.repeat(" ", (RowSize - mContext.getString(R.string.receipt_bike_total).length() - String.format(Locale.getDefault(), "%.2f", bikeHire).length()) - 1)).append(String.format(Locale.getDefault(), "%.2f", bikeHire)).append("\u20ac\n");
                    mPrinter.addText(textData.toString());
                    textData.delete(0, textData.length());
                }
            }

            // The privacy section follows the price summary on every contract receipt.
            mPrinter.addFeedLine(1);
            // The privacy text comes from the contract and is printed unpadded, letting the
            // printer wrap it.
            mPrinter.addText(mContract.getPrivacyText() + "\n");
            mPrinter.addFeedLine(1);
            // The privacy row always answers yes. Only the marketing answer below depends on the
            // contract.
            textData.append(mContext.getString(R.string.receipt_privacy)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_privacy).length() - mContext.getString(R.string.label_yes).length())).append(mContext.getString(R.string.label_yes)).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            // The marketing consent flag chooses between the yes and no labels.
            String privacyMarketingAnswer = mContract.isPrivacyMarketing() ? mContext.getString(R.string.label_yes) : mContext.getString(R.string.label_no);
            textData.append(mContext.getString(R.string.receipt_privacy_marketing)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_privacy_marketing).length() - privacyMarketingAnswer.length())).append(privacyMarketingAnswer).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            mPrinter.addFeedLine(1);
            // The signature is kept in the shared field so that run's cleanup can recycle it after
            // the job; without a signature the image is simply left out.
            resizeBitmap = mContract.getBitmap();

            // Only a present signature adds an image; contracts without one go straight to the
            // feed and cut.
            if (resizeBitmap != null) {
                mPrinter.addTextAlign(1);
                mPrinter.addImage(resizeBitmap, 0, 0, Constants.signatureWidth, Constants.signatureHeight, 1, 0, 0, -2.0, 2);
            }

            mPrinter.addFeedLine(2);
            mPrinter.addCut(1);
            //===============================================end body===================================================
        } catch (Exception e) {
            e.printStackTrace();
            // Rethrowing sends the failure to run's catch, which disconnects and reports "Contract
            // Error." instead of sending a partial contract.
            throw new RuntimeException(e);
        }
    }

    /**
     * Check-in slip for mContract. After the header and barcode it shows a large check-in banner,
     * a line naming direct or booked rentals, and then date, holder, phone, route, start, end and
     * duration; it has no items or prices. Errors are rethrown like makeContract's.
     */
    public void makeClientCheckIn() {
        StringBuilder textData = new StringBuilder(50);
        String headerText;
        Bitmap logoData = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.papin);
        logoDataResized = Constants.getResizedBitmap(logoData, Constants.papinWidth, Constants.papinHeight);

        try {
            mPrinter.addTextAlign(1);
            mPrinter.addTextSize(1, 1);
            mPrinter.addTextStyle(0, 0, 1, 1);
            //==========================================header============================================
            int rentalPointId = App.get().getDB().accountDao().getRentalPointId();
            int rentalPointCountry = App.get().getDB().rentalPointDao().getCountry(rentalPointId);

            if (rentalPointCountry == Countries.AUSTRIA.ordinal()) {
                headerText = mContext.getString(R.string.receipt_header_de);
            } else {
                headerText = mContext.getString(R.string.receipt_header_it);
            }

            textData.append(headerText);
            mPrinter.addText(textData.toString());
            textData.delete(0, 4311);
            //==========================================end header===========================================

            //===============================================body===============================================
            mPrinter.addFeedLine(2);
            mPrinter.addImage(logoDataResized, 0, 0, Constants.papinWidth, Constants.papinHeight, 1, 0, 0, -2.0, 2);
            mPrinter.addFeedLine(2);
            mPrinter.addBarcode(mContract.getContractId(), 6, 0, 0, Constants.barcodeWidth, Constants.barcodeHeight);
            mPrinter.addFeedLine(2);
            // The banner is printed at double size and reset to normal right after, so only the
            // banner line is enlarged.
            mPrinter.addTextSize(2, 2);
            mPrinter.addText(mContext.getString(R.string.label_client_check_in));
            mPrinter.addFeedLine(2);
            mPrinter.addTextSize(1, 1);

            // The order type chooses between the direct-rental and booked-rental titles; any value
            // other than Direct_Rental counts as booked.
            mPrinter.addText(mContract.getOrderType() == OrderType.Direct_Rental.ordinal() ? mContext.getString(R.string.activity_title_direct_rentals) : mContext.getString(R.string.activity_title_booked_rentals));

            mPrinter.addFeedLine(2);
            mPrinter.addTextAlign(0);
            mPrinter.addTextStyle(0, 0, 0, 1);

            // The date is today's placement date followed by the contract's pick-up time, as on a
            // first contract print.
            String date = Constants.SDF_PLACEMENT_UTC_Time.format(new Date()) + " " + mContract.getPickUpTime();
            textData.append(mContext.getString(R.string.label_receipt_date)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.label_receipt_date).length() - date.length())).append(date).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, 4311);

            textData.append(mContext.getString(R.string.receipt_order_number)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_order_number).length() - String.valueOf(mContract.getContractId()).length())).append(mContract.getContractId()).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            String fullName = mContract.getFirstName() + " " + mContract.getLastName();
            if (fullName.length() > 39) fullName = fullName.substring(0, 38) + "...";
            textData.append(mContext.getString(R.string.receipt_contract_holder)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_contract_holder).length() - fullName.length())).append(fullName).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            if (!mContract.getPhone().trim().isEmpty()) {
                textData.append(mContext.getString(R.string.receipt_contract_mobile)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_contract_mobile).length() - String.valueOf(mContract.getPhone()).length())).append(mContract.getPhone()).append("\n");
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());
            }

            if (mContract.getSource().length() > 39)
                mContract.setSource(mContract.getSource().substring(0, 38) + "...");
            textData.append(mContext.getString(R.string.receipt_from)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_from).length() - mContract.getSource().length())).append(mContract.getSource()).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            if (mContract.getDestination().length() > 39)
                mContract.setDestination(mContract.getDestination().substring(0, 38) + "...");
            textData.append(mContext.getString(R.string.receipt_to)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_to).length() - mContract.getDestination().length())).append(mContract.getDestination()).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            String startDate = Constants.SDF_PLACEMENT_UTC_Time.format(Constants.SDF_UTC.parse(mContract.getStartDate()));
            textData.append(mContext.getString(R.string.receipt_start)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_start).length() - startDate.length())).append(startDate).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            String endDate = Constants.SDF_PLACEMENT_UTC_Time.format(Constants.SDF_UTC.parse(mContract.getEndDate()));
            textData.append(mContext.getString(R.string.receipt_end)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_end).length() - endDate.length())).append(endDate).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            String duration;

            // Unlike makeContract, the month entry's full name is printed, without reducing it to
            // its leading number.
            if (mContract.getMonthId() > 0) {
                duration = App.get().getDB().MonthlyPriceListMonthsDao().get(mContract.getMonthId()).getName();
            } else {
                // Without a month id, the duration follows the same day-type rules as
                // makeContract.
                int days = mContract.getTotalDays();
                if (days == 1) {
                    if (mContract.getDayType() == DayType.ONEHOUR.ordinal())
                        duration = mContext.getString(R.string.label_radio_1_h).replace("[1]", "1");
                    else if (mContract.getDayType() == DayType.TWOHOURS.ordinal())
                        duration = mContext.getString(R.string.label_radio_2_h).replace("[1]", "2");
                    else
                        duration = mContract.getDayType() == DayType.HALFDAY.ordinal() ? mContext.getString(R.string.label_radio_half_day) : mContract.getDayType() == DayType.ONEDAY.ordinal() ? mContext.getString(R.string.label_radio_1_day) : mContext.getString(R.string.label_radio_1_day);
                } else {
                    // The same 17:00 rule as makeContract applies. Example: 2 days picked up at
                    // 18:00 print with the one-day label.
                    if (mContract.getRentalType() == RentalType.DIRECT_RENTAL.ordinal() && Integer.parseInt(mContract.getPickUpTime().split(":")[0]) >= 17)
                        days--;
                    duration = days == 1 ? mContext.getString(R.string.label_radio_1_day) : mContext.getString(R.string.label_radio_more_day).replace("[1]", String.valueOf(days));
                }
            }

            textData.append(mContext.getString(R.string.receipt_duration)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_duration).length() - duration.length())).append(duration).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            // This slip ends without logo recycling; run's cleanup thread recycles the scaled
            // logo.
            mPrinter.addFeedLine(2);
            mPrinter.addCut(1);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * Reservation receipt with a large reservations banner. Its item rows show a bike height
     * instead of the QR code, its duration is the plain day count, and a discount card id of 17
     * changes both the discount row and the total. Errors are rethrown like makeContract's.
     */
    public void makeReservation(String contractTitle) {
        StringBuilder textData = new StringBuilder(50);

        String headerText;
        Bitmap logoData = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.papin);
        logoDataResized = Constants.getResizedBitmap(logoData, Constants.papinWidth, Constants.papinHeight);

        try {
            mPrinter.addTextAlign(1);
            mPrinter.addTextSize(1, 1);
            mPrinter.addTextStyle(0, 0, 1, 1);
            textData.append(contractTitle).append("\n\n");
            //==========================================header============================================
            int rentalPointId = App.get().getDB().accountDao().getRentalPointId();
            int rentalPointCountry = App.get().getDB().rentalPointDao().getCountry(rentalPointId);

            if (rentalPointCountry == Countries.AUSTRIA.ordinal()) {
                headerText = mContext.getString(R.string.receipt_header_de);
            } else {
                headerText = mContext.getString(R.string.receipt_header_it);
            }

            textData.append(headerText);
            mPrinter.addText(textData.toString());
            textData.delete(0, 4311);
            //==========================================end header===========================================

            //===============================================body===============================================
            mPrinter.addFeedLine(2);
            mPrinter.addImage(logoDataResized, 0, 0, Constants.papinWidth, Constants.papinHeight, 1, 0, 0, -2.0, 2);
            mPrinter.addFeedLine(2);
            mPrinter.addBarcode(mContract.getContractId(), 6, 0, 0, Constants.barcodeWidth, Constants.barcodeHeight);
            mPrinter.addFeedLine(2);
            // The banner is double size, and the size is set back to normal before the rows.
            mPrinter.addTextSize(2, 2);
            mPrinter.addText(mContext.getString(R.string.activity_title_reservations) + "\n");
            mPrinter.addFeedLine(2);
            mPrinter.addTextSize(1, 1);

            mPrinter.addTextAlign(0);
            mPrinter.addTextStyle(0, 0, 0, 1);

            // The date is today's placement date plus the pick-up time, without the reprint lookup
            // that makeContract does.
            String date = Constants.SDF_PLACEMENT_UTC_Time.format(new Date()) + " " + mContract.getPickUpTime();
            textData.append(mContext.getString(R.string.receipt_contract_date)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_contract_date).length() - date.length())).append(date).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, 4311);

            textData.append(mContext.getString(R.string.receipt_order_number)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_order_number).length() - String.valueOf(mContract.getContractId()).length())).append(mContract.getContractId()).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            String fullName = mContract.getFirstName() + " " + mContract.getLastName();
            if (fullName.length() > 39) fullName = fullName.substring(0, 38) + "...";
            textData.append(mContext.getString(R.string.receipt_contract_holder)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_contract_holder).length() - fullName.length())).append(fullName).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            if (!mContract.getPhone().trim().isEmpty()) {
                textData.append(mContext.getString(R.string.receipt_contract_mobile)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_contract_mobile).length() - String.valueOf(mContract.getPhone()).length())).append(mContract.getPhone()).append("\n");
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());
            }

            if (mContract.getSource().length() > 39)
                mContract.setSource(mContract.getSource().substring(0, 38) + "...");
            textData.append(mContext.getString(R.string.receipt_from)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_from).length() - mContract.getSource().length())).append(mContract.getSource()).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            if (mContract.getDestination().length() > 39)
                mContract.setDestination(mContract.getDestination().substring(0, 38) + "...");
            textData.append(mContext.getString(R.string.receipt_to)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_to).length() - mContract.getDestination().length())).append(mContract.getDestination()).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            String startDate = Constants.SDF_PLACEMENT_UTC_Time.format(Constants.SDF_UTC.parse(mContract.getStartDate()));
            textData.append(mContext.getString(R.string.receipt_start)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_start).length() - startDate.length())).append(startDate).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            String endDate = Constants.SDF_PLACEMENT_UTC_Time.format(Constants.SDF_UTC.parse(mContract.getEndDate()));
            textData.append(mContext.getString(R.string.receipt_end)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_end).length() - endDate.length())).append(endDate).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            // No day type or 17:00 adjustment here; the stored total day count is printed
            // directly.
            int days = mContract.getTotalDays();
            // Exactly 1 day uses the one-day label; any other count, 0 included, is put into the
            // multi-day text.
            String duration = days == 1 ? mContext.getString(R.string.label_radio_1_day) : mContext.getString(R.string.label_radio_more_day).replace("[1]", String.valueOf(days));

            textData.append(mContext.getString(R.string.receipt_duration)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_duration).length() - duration.length())).append(duration).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            // As on the other receipts, both null and empty card names are skipped.
            if (mContract.getDiscountCard() != null && !mContract.getDiscountCard().equalsIgnoreCase("")) {
                textData.append(mContext.getString(R.string.receipt_bike_discount_card)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_bike_discount_card).length() - mContract.getDiscountCard().length())).append(mContract.getDiscountCard()).append("\n");
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());
            }

            mPrinter.addFeedLine(1);
            //======================================items=====================================================
            for (Item item : mContract.getItems()) {
                String rowContent = item.getQuantity() + Constants.repeat(" ", QuantitySize - String.valueOf(item.getQuantity()).length()) + " ";
                String bikeTypeTitle = item.getName();

                // A height of zero or less adds nothing to the title. Example: height 165 gives
                // the title plus " (165 cm)".
                if (item.getHeight() > 0)
                    bikeTypeTitle += " (" + item.getHeight() + " cm" + ")";

                // The title is padded to 34 columns plus a space, as on the contract rows, so the
                // prices line up in the same column.
                rowContent += bikeTypeTitle + Constants.repeat(" ", 34 - bikeTypeTitle.length()) + " ";
                rowContent += Constants.repeat(" ", priceSize + 1 - String.format(Locale.getDefault(), "%.2f", item.getTotal()).length()) + String.format(Locale.getDefault(), "%.2f", item.getTotal()) + "\u20ac";
                textData.append(rowContent).append("\n");
            }

            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());
            //=======================================end Items===============================================
            if (!mContract.isSameRentalPoint()) {
                // Unlike makeContract, the different-rental-point row is printed even when the
                // price is zero, as long as the rental points differ.
                double rentalPrice = mContract.getRentalPrices();

                textData.append(mContext.getString(R.string.receipt_diff_rental)).append(Constants.repeat(" ", (RowSize - mContext.getString(R.string.receipt_diff_rental).length() - String.format(Locale.getDefault(), "%.2f", rentalPrice).length()) - 1)).append(String.format(Locale.getDefault(), "%.2f", rentalPrice)).append("\u20ac\n");
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());
            }

            mPrinter.addFeedLine(1);
            double bikeCost = mContract.getTotalPrice();
            textData.append(mContext.getString(R.string.receipt_bike_cost)).append(Constants.repeat(" ", (RowSize - mContext.getString(R.string.receipt_bike_cost).length() - String.format(Locale.getDefault(), "%.2f", bikeCost).length()) - 1)).append(String.format(Locale.getDefault(), "%.2f", bikeCost)).append("\u20ac\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            // The discount is computed as undiscounted minus discounted price and printed only
            // when positive.
            double bikeDiscount = mContract.getTotalPrice() - mContract.getDiscountedPrice();
            if (bikeDiscount > 0) {
                // With discount card id 17 the discount row shows the full bike cost instead of
                // the difference. Example: 40.00 and 30.00 normally print 10.00, but with that
                // card they print 40.00.
                double totalBikes = bikeDiscount;
                if (mContract.getDiscountCardId() == 17) totalBikes = mContract.getTotalPrice();

                textData.append(mContext.getString(R.string.receipt_bike_discount)).append(Constants.repeat(" ", (RowSize - mContext.getString(R.string.receipt_bike_discount).length() - String.format(Locale.getDefault(), "%.2f", bikeDiscount).length()) - 1)).append(String.format(Locale.getDefault(), "%.2f", totalBikes)).append("\u20ac\n");
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());
            }

            // The separator is printed before either total branch.
            mPrinter.addText(Constants.repeat("-", RowSize) + "\n");
            // Direct rentals and reservations flagged 1 get only a bike total. Every other case
            // shows total cost, online payment and a credit or balance.
            if (mContract.getRentalType() == RentalType.DIRECT_RENTAL.ordinal() || mContract.getReservation() == 1) {
                double totalPrice = mContract.getDiscountedPrice();
                // With discount card id 17 the printed total is 0.00. Any other card prints the
                // discounted price.
                double bikeHire = mContract.getDiscountCardId() == 17 ? 0 : totalPrice;

                textData.append(mContext.getString(R.string.receipt_bike_total)).append(Constants.repeat(" ", (RowSize - mContext.getString(R.string.receipt_bike_total).length() - String.format(Locale.getDefault(), "%.2f", totalPrice).length()) - 1)).append(String.format(Locale.getDefault(), "%.2f", bikeHire)).append("\u20ac\n");
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());
            } else {
                // The total cost is the discounted price, the same starting figure makeContract
                // uses in its non-direct branch.
                double totalPrice = mContract.getDiscountedPrice();
                textData.append(mContext.getString(R.string.receipt_total_cost)).append(Constants.repeat(" ", (RowSize - mContext.getString(R.string.receipt_total_cost).length() - String.format(Locale.getDefault(), "%.2f", totalPrice).length()) - 1)).append(String.format(Locale.getDefault(), "%.2f", totalPrice)).append("\u20ac\n");
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());

                // Online payment comes from the invoice prices, as in makeContract.
                double onlinePayment = mContract.getInvoicePrices();
                textData.append(mContext.getString(R.string.receipt_online_payment)).append(Constants.repeat(" ", (RowSize - mContext.getString(R.string.receipt_online_payment).length() - String.format(Locale.getDefault(), "%.2f", onlinePayment).length()) - 1)).append(String.format(Locale.getDefault(), "%.2f", onlinePayment)).append("\u20ac\n");
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());

                // Overpayment prints as a credit. Otherwise the balance prints, with no lookup of
                // stored rental credits, unlike makeContract. Example: 20.00 online on 35.00
                // prints a bike total of 15.00.
                if (onlinePayment > totalPrice) {
                    double credit = onlinePayment - totalPrice;
                    textData.append(mContext.getString(R.string.label_credit)).append(Constants.repeat(" ", (RowSize - mContext.getString(R.string.label_credit).length() - String.format(Locale.getDefault(), "%.2f", credit).length()) - 1)).append(String.format(Locale.getDefault(), "%.2f", credit)).append("\u20ac\n");
                    mPrinter.addText(textData.toString());
                    textData.delete(0, textData.length());
                } else {
                    // The balance is whatever the online payment left unpaid.
                    double bikeHire = totalPrice - onlinePayment;
                    textData.append(mContext.getString(R.string.receipt_bike_total)).append(Constants.repeat(" ", (RowSize - mContext.getString(R.string.receipt_bike_total).length() - String.format(Locale.getDefault(), "%.2f", bikeHire).length()) - 1)).append(String.format(Locale.getDefault(), "%.2f", bikeHire)).append("\u20ac\n");
                    mPrinter.addText(textData.toString());
                    textData.delete(0, textData.length());
                }
            }

            mPrinter.addFeedLine(2);
            mPrinter.addCut(1);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * Cancellation receipt showing the route and item rows without prices, the contract's credit
     * when positive, an optional comment and a cancelled notice. run follows the copies with
     * makeCredit when the contract carries a credit receipt. Errors are rethrown like
     * makeContract's.
     */
    public void makeFullCancellationContract(String contractTitle) {
        StringBuilder textData = new StringBuilder(50);

        String headerText;
        Bitmap logoData = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.papin);
        logoDataResized = Constants.getResizedBitmap(logoData, Constants.papinWidth, Constants.papinHeight);

        try {
            mPrinter.addTextAlign(1);
            mPrinter.addTextSize(1, 1);
            mPrinter.addTextStyle(0, 0, 1, 1);
            textData.append(contractTitle).append("\n\n");
            //==========================================header============================================
            int rentalPointId = App.get().getDB().accountDao().getRentalPointId();
            int rentalPointCountry = App.get().getDB().rentalPointDao().getCountry(rentalPointId);

            if (rentalPointCountry == Countries.AUSTRIA.ordinal()) {
                headerText = mContext.getString(R.string.receipt_header_de);
            } else {
                headerText = mContext.getString(R.string.receipt_header_it);
            }

            textData.append(headerText);
            mPrinter.addText(textData.toString());
            textData.delete(0, 4311);
            //==========================================end header===========================================

            //===============================================body===============================================
            mPrinter.addFeedLine(2);
            mPrinter.addImage(logoDataResized, 0, 0, Constants.papinWidth, Constants.papinHeight, 1, 0, 0, -2.0, 2);
            mPrinter.addFeedLine(2);
            // The cancelled contract's id is still the barcode, so the slip can be matched to the
            // contract.
            mPrinter.addBarcode(mContract.getContractId(), 6, 0, 0, Constants.barcodeWidth, Constants.barcodeHeight);
            mPrinter.addFeedLine(2);

            mPrinter.addTextAlign(0);
            mPrinter.addTextStyle(0, 0, 0, 1);

            // The date is today's placement date plus the pick-up time.
            String date = Constants.SDF_PLACEMENT_UTC_Time.format(new Date()) + " " + mContract.getPickUpTime();
            textData.append(mContext.getString(R.string.receipt_contract_date)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_contract_date).length() - date.length())).append(date).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, 4311);

            textData.append(mContext.getString(R.string.receipt_order_number)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_order_number).length() - String.valueOf(mContract.getContractId()).length())).append(mContract.getContractId()).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            String fullName = mContract.getFirstName() + " " + mContract.getLastName();
            if (fullName.length() > 39) fullName = fullName.substring(0, 38) + "...";
            textData.append(mContext.getString(R.string.receipt_contract_holder)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_contract_holder).length() - fullName.length())).append(fullName).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            if (mContract.getSource().length() > 39)
                mContract.setSource(mContract.getSource().substring(0, 38) + "...");
            textData.append(mContext.getString(R.string.receipt_from)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_from).length() - mContract.getSource().length())).append(mContract.getSource()).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            if (mContract.getDestination().length() > 39)
                mContract.setDestination(mContract.getDestination().substring(0, 38) + "...");
            textData.append(mContext.getString(R.string.receipt_to)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_to).length() - mContract.getDestination().length())).append(mContract.getDestination()).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            mPrinter.addFeedLine(1);
            //======================================items=====================================================
            for (Item item : mContract.getItems()) {
                // Item rows keep the quantity and title columns but drop the price column, since a
                // cancellation has nothing to charge.
                String rowContent = item.getQuantity() + Constants.repeat(" ", QuantitySize - String.valueOf(item.getQuantity()).length()) + " ";
                String bikeTypeTitle = item.getName();

                // As on the contract, the QR code is shown only when it is non-empty and contains
                // no '|'.
                if (!item.getQrCode().equalsIgnoreCase("") && !item.getQrCode().contains("|"))
                    bikeTypeTitle += " (" + item.getQrCode() + ")";

                // The title is padded to the 34-column area used on the priced rows.
                rowContent += bikeTypeTitle + Constants.repeat(" ", 34 - bikeTypeTitle.length()) + " ";
                textData.append(rowContent).append("\n");
            }

            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());
            //=======================================end Items===============================================
            mPrinter.addFeedLine(1);
            // The separator comes before the credit row.
            mPrinter.addText(Constants.repeat("-", RowSize) + "\n");
            // getCredit returns the amount credited for the cancellation. It is separate from the
            // credit receipt object that makeCredit prints.
            double bikeCost = mContract.getCredit();

            // A zero or negative credit prints no amount row, only the cancelled notice below.
            if (bikeCost > 0) {
                textData.append(mContext.getString(R.string.label_credit)).append(Constants.repeat(" ", (RowSize - mContext.getString(R.string.label_credit).length() - String.format(Locale.getDefault(), "%.2f", bikeCost).length()) - 1)).append(String.format(Locale.getDefault(), "%.2f", bikeCost)).append("\u20ac\n");
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());
            }

            mPrinter.addFeedLine(1);
            // The comment is printed only when present and non-empty, with no padding or
            // truncation.
            if (mContract.getComment() != null && !mContract.getComment().isEmpty()) {
                mPrinter.addText(mContract.getComment() + "\n");
                mPrinter.addFeedLine(1);
            }
            // The cancelled notice is printed last, with the alignment chosen here instead of the
            // left alignment used for the rows.
            mPrinter.addTextAlign(1);
            mPrinter.addText(mContext.getString(R.string.dialog_label_contract_cancelled));
            mPrinter.addFeedLine(2);
            mPrinter.addCut(1);
        } catch (Exception e) {
            e.printStackTrace();
            // Rethrowing makes run disconnect and report "Contract Error." instead of sending a
            // partial slip.
            throw new RuntimeException(e);
        }
    }

    /**
     * Preparation slip for one bike, showing the barcode and order number, the customer name, the
     * route, start and end as stored, the bike name and its height in centimetres. run calls it
     * once per prepared quantity and clears the buffer between slips.
     */
    public void makeBikePreparation() {
        StringBuilder textData = new StringBuilder(50);

        String headerText;
        Bitmap logoData = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.papin);
        logoDataResized = Constants.getResizedBitmap(logoData, Constants.papinWidth, Constants.papinHeight);

        try {
            mPrinter.addTextAlign(1);
            mPrinter.addTextSize(1, 1);
            mPrinter.addTextStyle(0, 0, 1, 1);
            //==========================================header============================================
            int rentalPointId = App.get().getDB().accountDao().getRentalPointId();
            int rentalPointCountry = App.get().getDB().rentalPointDao().getCountry(rentalPointId);

            if (rentalPointCountry == Countries.AUSTRIA.ordinal()) {
                headerText = mContext.getString(R.string.receipt_header_de);
            } else {
                headerText = mContext.getString(R.string.receipt_header_it);
            }

            textData.append(headerText);
            mPrinter.addText(textData.toString());
            textData.delete(0, 4311);
            //==========================================end header===========================================

            //===============================================body===============================================
            mPrinter.addFeedLine(2);
            mPrinter.addImage(logoDataResized, 0, 0, Constants.papinWidth, Constants.papinHeight, 1, 0, 0, -2.0, 2);
            mPrinter.addFeedLine(2);
            // The preparation's contract id is the barcode, so every slip of one quantity carries
            // the same code.
            mPrinter.addBarcode(mBikePreparation.getContractId(), 6, 0, 0, Constants.barcodeWidth, Constants.barcodeHeight);
            mPrinter.addFeedLine(2);

            mPrinter.addTextAlign(0);
            mPrinter.addTextStyle(0, 0, 0, 1);

            textData.append(mContext.getString(R.string.receipt_order_number)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_order_number).length() - String.valueOf(mBikePreparation.getContractId()).length())).append(mBikePreparation.getContractId()).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            // The name is a single stored string here, cut to 38 characters plus "..." when longer
            // than 39.
            String fullName = mBikePreparation.getName();
            if (fullName.length() > 39) fullName = fullName.substring(0, 38) + "...";
            textData.append(mContext.getString(R.string.receipt_contract_holder)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_contract_holder).length() - fullName.length())).append(fullName).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            // The cut point names are written back. Later slips of the same quantity cut the
            // 41-character value to the same text.
            if (mBikePreparation.getStartRentalPoint().length() > 39)
                mBikePreparation.setStartRentalPoint(mBikePreparation.getStartRentalPoint().substring(0, 38) + "...");
            textData.append(mContext.getString(R.string.receipt_from)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_from).length() - mBikePreparation.getStartRentalPoint().length())).append(mBikePreparation.getStartRentalPoint()).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            if (mBikePreparation.getEndRentalPoint().length() > 39)
                mBikePreparation.setEndRentalPoint(mBikePreparation.getEndRentalPoint().substring(0, 38) + "...");
            textData.append(mContext.getString(R.string.receipt_to)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_to).length() - mBikePreparation.getEndRentalPoint().length())).append(mBikePreparation.getEndRentalPoint()).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            // Start and end are printed as stored, without reparsing.
            String startDate = mBikePreparation.getStartDate();
            textData.append(mContext.getString(R.string.receipt_start)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_start).length() - startDate.length())).append(startDate).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            String endDate = mBikePreparation.getEndDate();
            textData.append(mContext.getString(R.string.receipt_end)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_end).length() - endDate.length())).append(endDate).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            // Long bike names are cut locally and not written back.
            String bikeName = mBikePreparation.getBikeName();
            if (bikeName.length() > 39) bikeName = bikeName.substring(0, 38) + "...";
            textData.append(mContext.getString(R.string.receipt_bike)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_bike).length() - bikeName.length())).append(bikeName).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            // Example: a height of 170 prints "170 cm" right-aligned.
            String bikeHeight = mBikePreparation.getHeight() + " cm";
            textData.append(mContext.getString(R.string.receipt_height)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_height).length() - bikeHeight.length())).append(bikeHeight).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            mPrinter.addFeedLine(2);
            mPrinter.addCut(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Long-term contract receipt. It follows makeContract with these differences: the reprint date
     * applies to REPRINT_LONG_TERM_CONTRACT, the duration always comes from the month entry, item
     * rows have no prices, a price summary is printed only for direct rentals, and a monthly delay
     * cost is added for month ids of 5 and up. Errors are rethrown like makeContract's.
     */
    public void makeLongTermContract(String contractTitle) {
        StringBuilder textData = new StringBuilder(50);

        String headerText;
        Bitmap logoData = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.papin);
        logoDataResized = Constants.getResizedBitmap(logoData, Constants.papinWidth, Constants.papinHeight);

        try {
            mPrinter.addTextAlign(1);
            mPrinter.addTextSize(1, 1);
            mPrinter.addTextStyle(0, 0, 1, 1);
            textData.append(contractTitle).append("\n\n");
            //==========================================header============================================
            int rentalPointId = App.get().getDB().accountDao().getRentalPointId();
            int rentalPointCountry = App.get().getDB().rentalPointDao().getCountry(rentalPointId);

            if (rentalPointCountry == Countries.AUSTRIA.ordinal()) {
                headerText = mContext.getString(R.string.receipt_header_de);
            } else {
                headerText = mContext.getString(R.string.receipt_header_it);
            }

            textData.append(headerText);
            mPrinter.addText(textData.toString());
            textData.delete(0, 4311);
            //==========================================end header===========================================

            //===============================================body===============================================
            mPrinter.addFeedLine(2);
            mPrinter.addImage(logoDataResized, 0, 0, Constants.papinWidth, Constants.papinHeight, 1, 0, 0, -2.0, 2);
            mPrinter.addFeedLine(2);
            mPrinter.addBarcode(mContract.getContractId(), 6, 0, 0, Constants.barcodeWidth, Constants.barcodeHeight);
            mPrinter.addFeedLine(2);
            // The same bike check-in banner as makeContract, followed by a reset to normal size.
            if (mContract.getCheckInType() == CheckInType.BIKE.ordinal()) {
                mPrinter.addTextSize(2, 2);
                mPrinter.addText(mContext.getString(R.string.label_bike_check_in) + "\n");
                mPrinter.addFeedLine(2);
            }

            mPrinter.addTextSize(1, 1);

            mPrinter.addTextAlign(0);
            mPrinter.addTextStyle(0, 0, 0, 1);

            // On a long-term reprint, the stored placement time is read once and removed, so it
            // must be stored again before each reprint.
            String date = printType == PrintType.REPRINT_LONG_TERM_CONTRACT.ordinal() ? Storage.get("rp_p_t", "") : Constants.SDF_PLACEMENT_UTC_Time.format(new Date()) + " " + mContract.getPickUpTime();
            // The key is removed after every long-term reprint, whatever value it held.
            if (printType == PrintType.REPRINT_LONG_TERM_CONTRACT.ordinal())
                Storage.remove("rp_p_t");
            textData.append(mContext.getString(R.string.receipt_contract_date)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_contract_date).length() - date.length())).append(date).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, 4311);

            textData.append(mContext.getString(R.string.receipt_order_number)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_order_number).length() - String.valueOf(mContract.getContractId()).length())).append(mContract.getContractId()).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            String fullName = mContract.getFirstName() + " " + mContract.getLastName();
            if (fullName.length() > 39) fullName = fullName.substring(0, 38) + "...";
            textData.append(mContext.getString(R.string.receipt_contract_holder)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_contract_holder).length() - fullName.length())).append(fullName).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            if (!mContract.getPhone().trim().isEmpty()) {
                textData.append(mContext.getString(R.string.receipt_contract_mobile)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_contract_mobile).length() - String.valueOf(mContract.getPhone()).length())).append(mContract.getPhone()).append("\n");
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());
            }

            if (mContract.getSource().length() > 39)
                mContract.setSource(mContract.getSource().substring(0, 38) + "...");
            textData.append(mContext.getString(R.string.receipt_from)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_from).length() - mContract.getSource().length())).append(mContract.getSource()).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            if (mContract.getDestination().length() > 39)
                mContract.setDestination(mContract.getDestination().substring(0, 38) + "...");
            textData.append(mContext.getString(R.string.receipt_to)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_to).length() - mContract.getDestination().length())).append(mContract.getDestination()).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            String startDate = Constants.SDF_PLACEMENT_UTC_Time.format(Constants.SDF_UTC.parse(mContract.getStartDate()));
            textData.append(mContext.getString(R.string.receipt_start)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_start).length() - startDate.length())).append(startDate).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            String endDate = Constants.SDF_PLACEMENT_UTC_Time.format(Constants.SDF_UTC.parse(mContract.getEndDate()));
            textData.append(mContext.getString(R.string.receipt_end)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_end).length() - endDate.length())).append(endDate).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            // The month entry must exist for the contract's month id. Its name has to contain a
            // space, because only the text before the first space is kept as the day count.
            String duration = App.get().getDB().MonthlyPriceListMonthsDao().get(mContract.getMonthId()).getName();
            // Example: a name beginning with "90 " prints as "90" plus a space and the localized
            // word for days.
            duration = duration.substring(0, duration.indexOf(" ")) + " " + mContext.getString(R.string.days);

            textData.append(mContext.getString(R.string.receipt_duration)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_duration).length() - duration.length())).append(duration).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            if (mContract.getDiscountCard() != null && !mContract.getDiscountCard().equalsIgnoreCase("")) {
                textData.append(mContext.getString(R.string.receipt_bike_discount_card)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_bike_discount_card).length() - mContract.getDiscountCard().length())).append(mContract.getDiscountCard()).append("\n");
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());
            }

            // This blank line separates the details from the item rows.
            mPrinter.addFeedLine(1);
            //======================================items=====================================================
            for (Item item : mContract.getItems()) {
                // Item rows show the quantity and title only; long-term prices appear only in the
                // summary below.
                String rowContent = item.getQuantity() + Constants.repeat(" ", QuantitySize - String.valueOf(item.getQuantity()).length()) + " ";
                String bikeTypeTitle = item.getName();

                if (!item.getQrCode().equalsIgnoreCase("") && !item.getQrCode().contains("|"))
                    bikeTypeTitle += " (" + item.getQrCode() + ")";

                // The title is padded to the 34-column area so the rows line up with the other
                // receipts.
                rowContent += bikeTypeTitle + Constants.repeat(" ", 34 - bikeTypeTitle.length()) + " ";
                textData.append(rowContent).append("\n");
            }

            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());
            //=======================================end Items===============================================
            double cost = 0;
            // cost stays 0 unless the credits below cover only part of the price.
            if (!mContract.isSameRentalPoint()) {
                // As in makeContract, the surcharge row is printed only when it is positive.
                double rentalPrice = mContract.getRentalPrices();

                if (rentalPrice > 0) {
                    textData.append(mContext.getString(R.string.receipt_diff_rental)).append(Constants.repeat(" ", (RowSize - mContext.getString(R.string.receipt_diff_rental).length() - String.format(Locale.getDefault(), "%.2f", rentalPrice).length()) - 1)).append(String.format(Locale.getDefault(), "%.2f", rentalPrice)).append("\u20ac\n");
                    mPrinter.addText(textData.toString());
                    textData.delete(0, textData.length());
                }
            }

            mPrinter.addFeedLine(1);

            // Only direct rentals get a price summary. Other rental types go straight to the delay
            // cost and privacy rows.
            if (mContract.getRentalType() == RentalType.DIRECT_RENTAL.ordinal()) {
                // The hire amount starts at the discounted price.
                double bikeHire = mContract.getDiscountedPrice();
                // Credits without an amount count as 0 here, as in makeContract's direct branch.
                double credit = 0;
                List<RentalCredit> creditList = App.get().getDB().RentalCreditDao().get(Long.parseLong(mContract.getContractId()));

                if (!creditList.isEmpty()) {
                    for (RentalCredit rentalCredit : creditList) {
                        credit += rentalCredit.getAmount() == null ? 0 : rentalCredit.getAmount().doubleValue();
                    }
                }

                // Example: a discounted price of 300.00 and credits of 100.00 print a credit of
                // 100.00 and a bike total of 200.00. Credits of 400.00 print 300.00 and 0.00.
                if (credit > 0) {
                    // Partial cover splits the price; full cover leaves cost at 0 and bikeHire at
                    // the full price.
                    if (credit < bikeHire) {
                        cost = bikeHire - credit;
                        bikeHire = credit;
                    }

                    // The credit line shows the covered amount, never more than the price.
                    textData.append(mContext.getString(R.string.label_credit)).append(Constants.repeat(" ", (RowSize - mContext.getString(R.string.label_credit).length() - String.format(Locale.getDefault(), "%.2f", bikeHire).length()) - 1)).append(String.format(Locale.getDefault(), "%.2f", bikeHire)).append("\u20ac\n");
                    mPrinter.addText(textData.toString());
                    textData.delete(0, textData.length());

                    // cost holds what remains after credits, 0 when they cover everything.
                    textData.append(mContext.getString(R.string.receipt_bike_total)).append(Constants.repeat(" ", (RowSize - mContext.getString(R.string.receipt_bike_total).length() - String.format(Locale.getDefault(), "%.2f", cost).length()) - 1)).append(String.format(Locale.getDefault(), "%.2f", cost)).append("\u20ac\n");
                    mPrinter.addText(textData.toString());
                    textData.delete(0, textData.length());
                } else {
                    // Without credits the full discounted price is the bike total.
                    textData.append(mContext.getString(R.string.receipt_bike_total)).append(Constants.repeat(" ", (RowSize - mContext.getString(R.string.receipt_bike_total).length() - String.format(Locale.getDefault(), "%.2f", bikeHire).length()) - 1)).append(String.format(Locale.getDefault(), "%.2f", bikeHire)).append("\u20ac\n");
                    mPrinter.addText(textData.toString());
                    textData.delete(0, textData.length());
                }
            }

            // The month id doubles as the threshold for the monthly delay-cost row.
            int month = mContract.getMonthId();
            // Month ids below 5 print no delay-cost row.
            if (month >= 5) {
                // The day count of the month entry is turned into a number of whole 30-day months.
                int days = App.get().getDB().MonthlyPriceListMonthsDao().get(month).getDays();
                // Integer division: 90 days give 3 months, and 45 days give 1.
                int monthlyDays = days / 30;
                // 20% of the monthly price, rounded
                int delayCost = (int) (mContract.getDiscountedPrice() / monthlyDays * 0.2 + 0.5);
                // Example: a discounted price of 300 over 3 months gives 100 per month; 20% of
                // that is 20, and adding 0.5 before truncation prints 20. The amount is printed as
                // a whole number followed by the euro sign.
                textData.append(mContext.getString(R.string.receipt_monthly_delay_cost)).append(Constants.repeat(" ", (RowSize - mContext.getString(R.string.receipt_monthly_delay_cost).length() - String.valueOf(delayCost).length()) - 1)).append(delayCost).append("\u20ac\n");
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());
            }

            mPrinter.addFeedLine(1);
            mPrinter.addText(mContract.getPrivacyText() + "\n");
            mPrinter.addFeedLine(1);
            textData.append(mContext.getString(R.string.receipt_privacy)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_privacy).length() - mContext.getString(R.string.label_yes).length())).append(mContext.getString(R.string.label_yes)).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            String privacyMarketingAnswer = mContract.isPrivacyMarketing() ? mContext.getString(R.string.label_yes) : mContext.getString(R.string.label_no);
            textData.append(mContext.getString(R.string.receipt_privacy_marketing)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_privacy_marketing).length() - privacyMarketingAnswer.length())).append(privacyMarketingAnswer).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            mPrinter.addFeedLine(1);
            // The signature goes into the shared field for run's cleanup, as in makeContract.
            resizeBitmap = mContract.getBitmap();

            if (resizeBitmap != null) {
                mPrinter.addTextAlign(1);
                mPrinter.addImage(resizeBitmap, 0, 0, Constants.signatureWidth, Constants.signatureHeight, 1, 0, 0, -2.0, 2);
            }

            mPrinter.addFeedLine(2);
            mPrinter.addCut(1);
            //===============================================end body===================================================
        } catch (Exception e) {
            e.printStackTrace();
            // Rethrowing makes run disconnect and report "Contract Error.".
            throw new RuntimeException(e);
        }
    }

    /**
     * Exchange slip with the header, barcode, a large exchange banner, the order number and
     * holder, and then two price rows: the replaced bike first and the new bike, marked with "* ",
     * second.
     */
    public void makeBikeExchange(String contractTitle) {
        StringBuilder textData = new StringBuilder(50);

        String headerText;
        Bitmap logoData = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.papin);
        logoDataResized = Constants.getResizedBitmap(logoData, Constants.papinWidth, Constants.papinHeight);

        try {
            mPrinter.addTextAlign(1);
            mPrinter.addTextSize(1, 1);
            mPrinter.addTextStyle(0, 0, 1, 1);
            textData.append(contractTitle).append("\n\n");
            //==========================================header============================================
            int rentalPointId = App.get().getDB().accountDao().getRentalPointId();
            int rentalPointCountry = App.get().getDB().rentalPointDao().getCountry(rentalPointId);

            if (rentalPointCountry == Countries.AUSTRIA.ordinal()) {
                headerText = mContext.getString(R.string.receipt_header_de);
            } else {
                headerText = mContext.getString(R.string.receipt_header_it);
            }

            textData.append(headerText);
            mPrinter.addText(textData.toString());
            textData.delete(0, 4311);
            //==========================================end header===========================================

            //===============================================body===============================================
            mPrinter.addFeedLine(2);
            mPrinter.addImage(logoDataResized, 0, 0, Constants.papinWidth, Constants.papinHeight, 1, 0, 0, -2.0, 2);
            mPrinter.addFeedLine(2);
            // The exchange's contract id is the barcode, linking the slip to its contract.
            mPrinter.addBarcode(exchangedBike.getContractId(), 6, 0, 0, Constants.barcodeWidth, Constants.barcodeHeight);
            mPrinter.addFeedLine(1);
            mPrinter.addTextSize(2, 2);
            mPrinter.addText(mContext.getString(R.string.btn_exchange_bike) + "\n");
            mPrinter.addFeedLine(1);
            mPrinter.addTextSize(1, 1);
            mPrinter.addTextAlign(0);
            mPrinter.addTextStyle(0, 0, 0, 1);

            textData.append(mContext.getString(R.string.receipt_order_number)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_order_number).length() - String.valueOf(exchangedBike.getContractId()).length())).append(exchangedBike.getContractId()).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            // The full name comes ready-made from the exchange and is cut to 38 characters plus
            // "..." when longer than 39.
            String fullName = exchangedBike.getFullName();
            if (fullName.length() > 39) fullName = fullName.substring(0, 38) + "...";
            textData.append(mContext.getString(R.string.receipt_contract_holder)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_contract_holder).length() - fullName.length())).append(fullName).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            // The old and new bike names are looked up by bike type id; a replaced QR code, when
            // present, is appended in parentheses.
            String oldBike = App.get().getDB().bikeTypeDao().get(exchangedBike.getReplacedBikeTypeId().intValue());

            if (exchangedBike.getReplacedQRCode() != null && !exchangedBike.getReplacedQRCode().equalsIgnoreCase(""))
                oldBike += " (" + exchangedBike.getReplacedQRCode() + " )";

            // Prices are stored as strings and parsed here, using the default locale for the
            // decimal separator. A non-numeric price throws NumberFormatException, which the catch
            // swallows, so the slip ends without its bike rows and cut.
            String oldBikePrice = String.format("%.2f", Double.parseDouble(exchangedBike.getReplacedBikePrice())) + "\u20ac";
            String newBikePrice = String.format("%.2f", Double.parseDouble(exchangedBike.getPrice())) + "\u20ac";

            // The "* " prefix is part of the name, so it counts in the padding of the new-bike
            // row.
            String NewBike = "* " + App.get().getDB().bikeTypeDao().get(exchangedBike.getBikeTypeId().intValue());

            if (exchangedBike.getQrCode() != null && !exchangedBike.getQrCode().equalsIgnoreCase(""))
                NewBike += " (" + exchangedBike.getQrCode() + " )";

            // Example: a 20-character old-bike text and "12.50€" (6 characters) leave 22 spaces,
            // filling 48 columns.
            oldBike += Constants.repeat(" ", RowSize - oldBike.length() - oldBikePrice.length());
            textData.append(oldBike).append(oldBikePrice).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            // The new-bike row uses the same padding so both prices end at column 48.
            NewBike += Constants.repeat(" ", RowSize - NewBike.length() - newBikePrice.length());
            textData.append(NewBike).append(newBikePrice).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            mPrinter.addFeedLine(2);
            mPrinter.addCut(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sale checklist slip showing the date, the account name, whichever bike identifiers are
     * present, an optional comment, and then one line per checklist task marked OK, NO or with a
     * percentage. If the bike is not found, only the date and the cut are printed.
     */
    public void makeSoldBike() {
        StringBuilder textData = new StringBuilder(50);

        String headerText;
        Bitmap logoData = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.papin);
        logoDataResized = Constants.getResizedBitmap(logoData, Constants.papinWidth, Constants.papinHeight);

        try {
            mPrinter.addTextAlign(1);
            mPrinter.addTextSize(1, 1);
            mPrinter.addTextStyle(0, 0, 1, 1);
            //=================================header===================================================
            int rentalPointId = App.get().getDB().accountDao().getRentalPointId();
            int rentalPointCountry = App.get().getDB().rentalPointDao().getCountry(rentalPointId);

            if (rentalPointCountry == Countries.AUSTRIA.ordinal()) {
                headerText = mContext.getString(R.string.receipt_header_de);
            } else {
                headerText = mContext.getString(R.string.receipt_header_it);
            }

            textData.append(headerText);
            mPrinter.addText(textData.toString());
            textData.delete(0, 4311);
            //=================================end header===============================================

            //=================================middle content===========================================
            mPrinter.addFeedLine(2);
            mPrinter.addImage(logoDataResized, 0, 0, Constants.papinWidth, Constants.papinHeight, 1, 0, 0, -2.0, 2);
            mPrinter.addFeedLine(2);
            mPrinter.addTextAlign(0);
            mPrinter.addTextStyle(0, 0, 0, 1);

            // The date uses SDF_RETURN_DATE_TIME, a different format from the other slips.
            String date = Constants.SDF_RETURN_DATE_TIME.format(new Date());
            textData.append(mContext.getString(R.string.receipt_date)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.receipt_date).length() - date.length())).append(date).append("\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, 4311);

            // The bike is looked up by soldCheckListBikeId, which must be set before a SOLD_BIKE
            // run.
            SoldCheckListBikes bike = App.get().getDB().SoldCheckListBikesDao().get(getSoldCheckListBikeId());
            // A null bike skips every row below down to the feed and cut.
            if (bike != null) {
                // The name row shows the account name from accountDao, cut to 38 characters plus
                // "..." when longer than 39.
                String fullName = App.get().getDB().accountDao().getName();
                if (fullName.length() > 39) fullName = fullName.substring(0, 38) + "...";
                textData.append(mContext.getString(R.string.label_name)).append(Constants.repeat(" ", RowSize - mContext.getString(R.string.label_name).length() - fullName.length())).append(fullName).append("\n");
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());

                // The QR row is skipped only for null. The other identifiers below are also
                // skipped when they are blank after trimming.
                if (bike.getQrCode() != null) {
                    String qrCodeIdTitle = mContext.getString(R.string.label_qr_code) + ":";
                    textData.append(qrCodeIdTitle).append(Constants.repeat(" ", RowSize - qrCodeIdTitle.length() - bike.getQrCode().length())).append(bike.getQrCode()).append("\n");
                    mPrinter.addText(textData.toString());
                    textData.delete(0, textData.length());
                }

                // The serial number row is shown only when present and non-blank.
                if (bike.getSerialNumber() != null && !bike.getSerialNumber().trim().equalsIgnoreCase("")) {
                    String serialNumberTitle = mContext.getString(R.string.label_serial_number) + ":";
                    textData.append(serialNumberTitle).append(Constants.repeat(" ", RowSize - serialNumberTitle.length() - bike.getSerialNumber().length())).append(bike.getSerialNumber()).append("\n");
                    mPrinter.addText(textData.toString());
                    textData.delete(0, textData.length());
                }

                if (bike.getFrameId() != null && !bike.getFrameId().trim().equalsIgnoreCase("")) {
                    String FrameIdTitle = mContext.getString(R.string.label_frame_id) + ":";
                    textData.append(FrameIdTitle).append(Constants.repeat(" ", RowSize - FrameIdTitle.length() - bike.getFrameId().length())).append(bike.getFrameId()).append("\n");
                    mPrinter.addText(textData.toString());
                    textData.delete(0, textData.length());
                }

                if (bike.getKeyNumber() != null && !bike.getKeyNumber().trim().equalsIgnoreCase("")) {
                    String keyNumberTitle = mContext.getString(R.string.label_key_id) + ":";
                    textData.append(keyNumberTitle).append(Constants.repeat(" ", RowSize - keyNumberTitle.length() - bike.getKeyNumber().length())).append(bike.getKeyNumber()).append("\n");
                    mPrinter.addText(textData.toString());
                    textData.delete(0, textData.length());
                }

                if (bike.getComment() != null && !bike.getComment().trim().equalsIgnoreCase("")) {
                    // The comment follows the label after one space, without padding, so long
                    // comments wrap on the printer.
                    textData.append(mContext.getString(R.string.label_comment)).append(" ").append(bike.getComment()).append("\n");
                    mPrinter.addText(textData.toString());
                    textData.delete(0, textData.length());
                }

                // This blank line separates the identifiers from the task list.
                mPrinter.addFeedLine(1);

                mPrinter.addTextAlign(1);
                mPrinter.addText(mContext.getString(R.string.bike_sale_tasks) + "\n");
                mPrinter.addFeedLine(1);

                mPrinter.addTextAlign(0);
                // Every defined task is listed, whether or not the bike has a detail for it.
                List<SoldCheckList> checkLists = App.get().getDB().SoldCheckListDao().get();
                // The details hold the tasks recorded for this bike, matched to tasks by checklist
                // id.
                List<SoldCheckListBikeDetail> detailList = App.get().getDB().SoldCheckListBikeDetailDao().get(getSoldCheckListBikeId());

                // Example: three defined tasks with details for two of them print two task lines
                // and one line ending in "NO".
                for (SoldCheckList list : checkLists) {
                    String title = list.getTaskName_de() + " -> ";
                    boolean check = false;

                    // Only the first matching detail counts; the break stops the search once a
                    // task has a match.
                    for (SoldCheckListBikeDetail detail : detailList) {
                        if (detail.getSoldCheckListId() == list.getId()) {
                            check = true;

                            // A task whose name contains '_' prints its name without underscores
                            // and the last word of the matching detail's name. Example: a detail
                            // ending in "80%" gives "-> 80%".
                            if (list.getTaskName_de().contains("_")) {
                                // lastIndexOf(" ") + 1 is 0 when the name has no space, so the
                                // whole detail name is printed.
                                String percentage = detail.getTaskName_de().substring(detail.getTaskName_de().lastIndexOf(" ") + 1);
                                mPrinter.addText(list.getTaskName_de().replace("_", "") + " -> " + percentage + "\n");
                            } else {
                                mPrinter.addText(title + "OK\n");
                            }

                            // Stopping at the first match prints each task line once, even when a
                            // task has several details.
                            break;
                        }
                    }

                    // Tasks without any matching detail print "NO".
                    if (!check) mPrinter.addText(title + "NO\n");
                }
            }

            mPrinter.addFeedLine(2);
            mPrinter.addCut(1);

            logoDataResized.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must be called before a COUPON run; makeCoupon reads the coupon without a null check.
     */
    public void setCoupon(Coupons model) {
        this.coupon = model;
    }

    /**
     * Replaces any exchange passed to the constructor, and makeBikeExchange reads whichever was
     * set last.
     */
    public void setExchangedBike(ExchangedBike exchangedBike) {
        this.exchangedBike = exchangedBike;
    }

    public int getSoldCheckListBikeId() {
        return soldCheckListBikeId;
    }

    /**
     * Must be called before a SOLD_BIKE run. Until then the id stays 0 and is passed to the DAO as
     * it is.
     */
    public void setSoldCheckListBikeId(int soldCheckListBikeId) {
        this.soldCheckListBikeId = soldCheckListBikeId;
    }

    /**
     * Opens the connection and starts a transaction. If beginTransaction fails, it disconnects
     * again before returning false, so the printer is not left connected. Every failure sets
     * isPrinterError.
     */
    private boolean connectPrinter() {
        // Without a driver object there is nothing to connect; run then takes its
        // connection-failure path.
        if (mPrinter == null) {
            return false;
        }

        try {
            // Example: an empty selectMAC with an address stored under pri_mac connects to "TCP:"
            // followed by that stored address.
            String target = selectMAC.equalsIgnoreCase("") ? Storage.get("pri_mac", "") : selectMAC;
            // Waits up to TIMEOUT milliseconds; an Epos2Exception ends the attempt.
            mPrinter.connect(connectionType + target, TIMEOUT);
        } catch (Epos2Exception e) {
            e.printStackTrace();
            isPrinterError = true;
            return false;
        }

        try {
            // The transaction has to begin before run queues and sends any job.
            mPrinter.beginTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            isPrinterError = true;

            // A failed disconnect is only logged; false is returned either way.
            try {
                mPrinter.disconnect();
            } catch (Epos2Exception e2) {
                e2.printStackTrace();
                isPrinterError = true;
            }

            return false;
        }

        return true;
    }

    /**
     * Checks the status once after connecting. A null status, no connection, or an offline printer
     * each count as not printable and set isPrinterError.
     */
    private boolean isPrintable(PrinterStatusInfo status) {
        if (status == null) {
            isPrinterError = true;
            return false;
        }

        // A connection value of 0 counts as not connected.
        if (status.getConnection() == 0) {
            isPrinterError = true;
            return false;
        }

        // An online value of 0 counts as offline.
        if (status.getOnline() == 0) {
            isPrinterError = true;
            return false;
        }

        return true;
    }

    /**
     * Sends the queued commands. The job's outcome arrives later through onPtrReceive, and that is
     * what run counts. A null driver sets isPrinterError and returns false.
     */
    private boolean printData() {
        if (mPrinter == null) {
            isPrinterError = true;
            return false;
        }

        try {
            // Waits up to TIMEOUT milliseconds for the send to complete.
            mPrinter.sendData(TIMEOUT);
        } catch (Epos2Exception e) {
            // On a send failure, it disconnects without finalizing, so mPrinter stays set and the
            // later disconnectPrinter still clears the buffer and the listener.
            try {
                mPrinter.disconnect();
            } catch (Exception ex) {
            }
            // run does not branch on this false result. It waits WAIT_NEXT_PRINT milliseconds
            // unless notified, and success is judged by printedCopies alone.
            return false;
        }
        return true;
    }

    /**
     * Called by the printer library when a sent job finishes, on a thread other than run's. Code 0
     * counts one printed copy. Every code wakes run's wait, so the next copy can go out without
     * the full delay.
     */
    @Override
    public void onPtrReceive(Printer printer, int code, PrinterStatusInfo printerStatusInfo, String printJobId) {
        // Only code 0 increases printedCopies, so failed jobs lower the final count and lead to a
        // failure report.
        if (code == 0) {
            printedCopies++;

            // notify needs this object's monitor, the same one run waits on.
            synchronized (this) {
                notify();
            }
        } else {
            // code 7: paper out
            if (code == 7) {
                // The paper-out callback fires only the first time; repeated code-7 results change
                // nothing further.
                if (!isPaperOut) {
                    isPaperOut = true;
                    printStatusCallBack.onPrintFailure(mContext.getString(R.string.dialog_err_paper_out));
                }
            }

            // Non-zero codes also wake run, so failures do not hold it for the full
            // WAIT_NEXT_PRINT.
            synchronized (this) {
                notify();
            }
        }
    }

    /**
     * Runs one print job: connect, build, send and wait for each slip or copy, then report once
     * and clean up. Cleanup usually runs on a separate thread, so run returns without waiting for
     * the disconnect. Any exception, including an interrupted wait or a rethrown build error,
     * disconnects and reports "Contract Error.".
     */
    @Override
    public void run() {
        running = true;

        try {
            // Counting starts at zero for each run, so only this run's confirmations count.
            printedCopies = 0;

            // Short-circuit order matters: getStatus is reached only after a driver object exists
            // and the connection and transaction succeeded.
            if (!initializeObject() || !connectPrinter() || !isPrintable(mPrinter.getStatus())) {
                disconnectPrinter();
                printStatusCallBack.onPrintFailure(mContext.getString(R.string.dialog_err_connect_printer));
                return;
            }

            // Each single-job type queues one job, sends it, and waits up to WAIT_NEXT_PRINT for
            // the printer's answer before falling through to the result check.
            if (printType == PrintType.TEST.ordinal()) {
                testPrint();
                printData();

                synchronized (this) {
                    // The wait releases the monitor and returns either on onPtrReceive's notify or
                    // after 7 seconds.
                    wait(WAIT_NEXT_PRINT);
                }
            } else if (printType == PrintType.SOLD_BIKE.ordinal()) {
                // Like the other single-job branches, this sends without clearing the buffer
                // first, so it relies on the freshly created driver object.
                this.makeSoldBike();
                printData();

                synchronized (this) {
                    wait(WAIT_NEXT_PRINT);
                }
            } else if (printType == PrintType.SETUP_PRINTER_TEST.ordinal()) {
                printSetupPrinter();
                printData();

                synchronized (this) {
                    wait(WAIT_NEXT_PRINT);
                }
            } else if (printType == PrintType.PRINT_CLIENT_CHECK_IN.ordinal()) {
                makeClientCheckIn();
                printData();

                synchronized (this) {
                    wait(WAIT_NEXT_PRINT);
                }
            } else if (printType == PrintType.DAILY_REPORT.ordinal()) {
                printDailyReport();
                printData();

                synchronized (this) {
                    wait(WAIT_NEXT_PRINT);
                }
            } else if (printType == PrintType.COUPON.ordinal()) {
                makeCoupon();
                printData();

                synchronized (this) {
                    wait(WAIT_NEXT_PRINT);
                }
            } else if (printType == PrintType.RE_PRINT.ordinal()) {
                // A reprint uses the reprint menu label as its only title and prints one copy.
                makeContract(mContext.getString(R.string.menu_re_printer));
                printData();

                synchronized (this) {
                    wait(WAIT_NEXT_PRINT);
                }
            } else if (printType == PrintType.REPRINT_LONG_TERM_CONTRACT.ordinal()) {
                // The long-term reprint sends one copy with the same reprint title.
                makeLongTermContract(mContext.getString(R.string.menu_re_printer));
                printData();

                synchronized (this) {
                    wait(WAIT_NEXT_PRINT);
                }
            } else if (printType == PrintType.BIKE_PREPARATION.ordinal()) {
                // One slip per prepared quantity. Example: a quantity of 3 sends three identical
                // slips and expects three confirmations.
                for (int i = 0; i < mBikePreparation.getQuantity(); i++) {
                    // Clearing the buffer before each slip keeps every send to that slip's
                    // commands only.
                    mPrinter.clearCommandBuffer();
                    makeBikePreparation();
                    printData();

                    synchronized (this) {
                        wait(WAIT_NEXT_PRINT);
                    }
                }
            } else {
                // isFoundTitle is never reset inside the loop. With the return-point title in the
                // last slot, as every contract constructor arranges, only that final iteration
                // skips the send.
                boolean isFoundTitle = false;
                // One iteration per copy title: rental copy, client copy and return-point copy, in
                // that order.
                for (int i = 0; i < copiesTitle.length; i++) {
                    // The buffer is cleared first, so each copy starts with an empty command set.
                    mPrinter.clearCommandBuffer();

                    // A paper-out reported during an earlier copy stops the loop before the next
                    // one is built.
                    if (isPaperOut) break;

                    // For PRINT_CONTRACT, the return-point copy depends on the rental point's
                    // setting, while the other two copies always print.
                    if (printType == PrintType.PRINT_CONTRACT.ordinal()) {
                        // The title is compared with the resource string, so the resource text
                        // must stay distinct from the other two titles.
                        if (copiesTitle[i].equalsIgnoreCase(mContext.getString(R.string.receipt_return_rental_point_copy))) {
                            // The setting is read from the account's rental point each time the
                            // return-point slot comes up.
                            int rentalPointId = App.get().getDB().accountDao().getRentalPointId();
                            boolean isPrintReturnPoint = App.get().getDB().rentalPointDao().getReturnCopy(rentalPointId);

                            // A disabled return copy is counted as printed, so the final check
                            // still reaches three.
                            if (isPrintReturnPoint) {
                                makeContract(copiesTitle[i]);
                            } else {
                                // Counting the skipped copy keeps the success check at
                                // copiesTitle.length, the same target as when all three are
                                // printed.
                                printedCopies++;
                                isFoundTitle = true;
                            }
                        } else {
                            makeContract(copiesTitle[i]);
                        }
                    }

                    // For every type from here on, the return-point copy is never printed but is
                    // counted as done.
                    if (printType == PrintType.LONG_TERM_CONTRACT.ordinal()) {
                        if (!copiesTitle[i].equalsIgnoreCase(mContext.getString(R.string.receipt_return_rental_point_copy)))
                            makeLongTermContract(copiesTitle[i]);
                        else {
                            printedCopies++;
                            isFoundTitle = true;
                        }
                    }

                    if (printType == PrintType.RESERVATION.ordinal()) {
                        if (!copiesTitle[i].equalsIgnoreCase(mContext.getString(R.string.receipt_return_rental_point_copy)))
                            makeReservation(copiesTitle[i]);
                        else {
                            printedCopies++;
                            isFoundTitle = true;
                        }
                    }

                    // A close prints the return-confirmation title and the copy title joined by
                    // CRLF on the rental and client copies.
                    if (printType == PrintType.CLOSE_CONTRACT.ordinal()) {
                        // The return-point slot is skipped and counted, as for the other contract
                        // types.
                        if (!copiesTitle[i].equalsIgnoreCase(mContext.getString(R.string.receipt_return_rental_point_copy)))
                            closeContract(mContext.getString(R.string.receipt_return_confirmation) + "\r\n" + copiesTitle[i]);
                        else {
                            printedCopies++;
                            isFoundTitle = true;
                        }
                    }

                    // A full cancellation puts its menu title above the copy title.
                    if (printType == PrintType.FULL_CANCELLATION_CONTRACT.ordinal()) {
                        if (!copiesTitle[i].equalsIgnoreCase(mContext.getString(R.string.receipt_return_rental_point_copy)))
                            makeFullCancellationContract(mContext.getString(R.string.menu_full_cancellation) + "\r\n" + copiesTitle[i]);
                        else {
                            printedCopies++;
                            isFoundTitle = true;
                        }
                    }

                    // A partial cancellation and a partial return share makePartialCancellation
                    // and differ only in this menu title.
                    if (printType == PrintType.PARTIAL_CANCELLATION.ordinal()) {
                        if (!copiesTitle[i].equalsIgnoreCase(mContext.getString(R.string.receipt_return_rental_point_copy)))
                            makePartialCancellation(mContext.getString(R.string.menu_partial_cancellation) + "\r\n" + copiesTitle[i]);
                        else {
                            printedCopies++;
                            isFoundTitle = true;
                        }
                    }

                    // A partial return uses its own menu title with the same layout.
                    if (printType == PrintType.PARTIAL_RETURN.ordinal()) {
                        if (!copiesTitle[i].equalsIgnoreCase(mContext.getString(R.string.receipt_return_rental_point_copy)))
                            makePartialCancellation(mContext.getString(R.string.menu_partial_return) + "\r\n" + copiesTitle[i]);
                        else {
                            printedCopies++;
                            isFoundTitle = true;
                        }
                    }

                    // The exchange slip uses the plain copy title, with no extra line.
                    if (printType == PrintType.BIKE_EXCHANGE.ordinal()) {
                        if (!copiesTitle[i].equalsIgnoreCase(mContext.getString(R.string.receipt_return_rental_point_copy)))
                            makeBikeExchange(copiesTitle[i]);
                        else {
                            printedCopies++;
                            isFoundTitle = true;
                        }
                    }

                    // Only copies that were actually built are sent and waited for.
                    if (!isFoundTitle) {
                        // Once isFoundTitle has been set, no later copy in the loop is sent.
                        printData();

                        synchronized (this) {
                            wait(WAIT_NEXT_PRINT);
                        }
                    }
                }

                // After the copies, a return with a credit gets an extra credit slip. Its
                // confirmation adds to printedCopies beyond the three copy slots.
                if (printType == PrintType.CLOSE_CONTRACT.ordinal() && mReturnContract.getCredit() != null) {
                    // The buffer is cleared so the credit slip does not repeat the last copy's
                    // commands.
                    mPrinter.clearCommandBuffer();
                    makeCredit();
                    printData();

                    synchronized (this) {
                        wait(WAIT_NEXT_PRINT);
                    }
                }

                // A full cancellation whose contract carries a credit receipt gets the same extra
                // slip.
                if (printType == PrintType.FULL_CANCELLATION_CONTRACT.ordinal() && mContract.getCreditReceipt() != null) {
                    mPrinter.clearCommandBuffer();
                    makeCredit();
                    printData();

                    synchronized (this) {
                        wait(WAIT_NEXT_PRINT);
                    }
                }
            }

        } catch (Exception ex) {
            // The disconnect runs on this thread before the callback, so the printer is released
            // first.
            disconnectPrinter();
            // The message is fixed text, not a string resource, and does not name the cause.
            printStatusCallBack.onPrintFailure("Contract Error.");
            ex.printStackTrace();
            return;
        }

        // After a paper-out, cleanup still runs, on a separate thread. The callback was already
        // called in onPtrReceive, so nothing is reported here.
        if (isPaperOut) {
            // Disconnecting can retry in a loop, so it runs on its own thread and run can return
            // at once.
            new Thread(() -> {
                disconnectPrinter();

                if (logoDataResized != null && !logoDataResized.isRecycled())
                    logoDataResized.recycle();

                if (resizeBitmap != null && !resizeBitmap.isRecycled())
                    resizeBitmap.recycle();
            }).start();
        }

        // Single-job types report success only when every sent job was confirmed and the paper
        // did not run out.
        if (printType == PrintType.TEST.ordinal() || printType == PrintType.SOLD_BIKE.ordinal() || printType == PrintType.SETUP_PRINTER_TEST.ordinal() || printType == PrintType.PRINT_CLIENT_CHECK_IN.ordinal() || printType == PrintType.DAILY_REPORT.ordinal() || printType == PrintType.COUPON.ordinal() || printType == PrintType.RE_PRINT.ordinal() || printType == PrintType.BIKE_PREPARATION.ordinal() || printType == PrintType.REPRINT_LONG_TERM_CONTRACT.ordinal()) {
            // The cleanup thread starts before the outcome is reported, so the callback may run
            // while the disconnect is still in progress.
            new Thread(() -> {
                disconnectPrinter();

                if (logoDataResized != null && !logoDataResized.isRecycled())
                    logoDataResized.recycle();

                if (resizeBitmap != null && !resizeBitmap.isRecycled())
                    resizeBitmap.recycle();
            }).start();

            // Bike preparation expects one confirmation per prepared bike, and every other
            // single-job type expects one. Example: a quantity of 3 with only 2 confirmations
            // reports failure.
            int expectedCopies = printType == PrintType.BIKE_PREPARATION.ordinal() ? mBikePreparation.getQuantity() : 1;
            // Paper-out suppresses both outcomes here, because onPtrReceive already reported it.
            if (printedCopies >= expectedCopies && !isPaperOut)
                printStatusCallBack.onPrintSuccess();
            else if (!isPaperOut)
                printStatusCallBack.onPrintFailure(mContext.getString(R.string.dialog_err_connect_printer));
        } else if (printedCopies >= copiesTitle.length && !isPaperOut) {
            // Reached when all three copy slots were confirmed or skipped. Example: a contract
            // with the return copy disabled reaches three through two confirmations and one skip.
            new Thread(() -> {
                disconnectPrinter();

                if (logoDataResized != null && !logoDataResized.isRecycled())
                    logoDataResized.recycle();

                if (resizeBitmap != null && !resizeBitmap.isRecycled())
                    resizeBitmap.recycle();
            }).start();

            // Success is reported right away; the disconnect continues on the cleanup thread.
            printStatusCallBack.onPrintSuccess();
        } else if (!isPaperOut) {
            // When the count falls short without a paper-out, the disconnect runs on this thread
            // and then the connection failure is reported.
            disconnectPrinter();
            printStatusCallBack.onPrintFailure(mContext.getString(R.string.dialog_err_connect_printer));
        }
    }

    /**
     * Disconnects the printer and releases the driver object. It retries while the printer reports
     * status 6 and gives up on any other error, and in every case it then calls finalizeObject.
     */
    private void disconnectPrinter() {
        // Without a driver object there is nothing to disconnect or finalize, so repeated calls
        // are harmless.
        if (mPrinter == null) return;

        // The loop ends only through the breaks: a successful disconnect, or an exception other
        // than status 6.
        while (true) {
            try {
                // A successful disconnect ends the loop at once.
                mPrinter.disconnect();
                break;
            } catch (Exception e) {
                // status 6: printer still processing, retry
                if (e instanceof Epos2Exception && ((Epos2Exception) e).getErrorStatus() == 6) {
                    try {
                        // A half-second pause between attempts while the printer is still busy.
                        Thread.sleep(500);
                    } catch (Exception er) {
                    }
                } else {
                    break;
                }
            }
        }

        // Runs after the loop whether or not the disconnect succeeded.
        finalizeObject();
    }

    /**
     * Clears the command buffer, detaches this listener and drops the driver object, so a later
     * run starts from initializeObject. Exceptions are only logged.
     */
    private void finalizeObject() {
        try {
            // Guards against a second finalize after the driver object has already been released.
            if (mPrinter == null) return;
            // The buffer is cleared before the listener is removed, while the object is still
            // fully set up.
            mPrinter.clearCommandBuffer();
            // Detaching the listener stops late results from reaching onPtrReceive after the job
            // is over.
            mPrinter.setReceiveEventListener(null);
            mPrinter = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the id belongs to one of the account's discount cards whose type is Value.
     * makeContract then subtracts the card's value from the total instead of printing the
     * discounted price as it is.
     */
    private boolean isValueDiscountCard(int id) {
        // Only cards of the logged-in account are searched, so a card id from another account
        // returns false.
        List<DiscountCard> cards = App.get().getDB().DiscountCardDao().get(App.get().getDB().accountDao().getId());

        // Example: id 5 matches only a card with id 5 and type Value; a card with id 5 and a
        // different type does not count.
        for (DiscountCard model : cards) {
            if (id == model.getId().intValue() && model.getType().intValue() == DiscountCardType.Value.ordinal())
                return true;
        }

        // No matching card, or an empty list, means the plain total is printed.
        return false;
    }
}
