/*
 * Static date helpers for the rental logic. They compare calendar days, measure gaps in minutes,
 * days or a chosen unit, and parse strings with shared formats from Constants. They also decide
 * from the database whether the rental point is closed on a day, using schedule exceptions first
 * and then the weekly opening-day string. Other helpers build the opening hours for a date and
 * make or shorten contract ids from the current time and the account id. today and isDelayed
 * change the Calendar they are given. The parsers catch ParseException and fall back to the
 * current time.
 */
package com.rr.rrsolutions.papinapp.utils;

import android.content.Context;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.Schedule;
import com.rr.rrsolutions.papinapp.database.model.ScheduleException;
import com.rr.rrsolutions.papinapp.enumeration.DayType;
import com.rr.rrsolutions.papinapp.gsonmodels.RentalPointHours;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateTime {

    /**
     * Only the day, month and year fields are compared, so times of day are ignored and each
     * calendar is read in its own time zone.
     */
    public static boolean isDateSame(Calendar calendar1, Calendar calendar2) {
        return (calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH) &&
                calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR));
    }

    public static String getCurrentUtcDateTime() {
        return Constants.SDF_UTC_Time.format(new Date());
    }

    public static String getCurrentUtcDateTime2() {
        return Constants.SDF_UTC_DATE_TIME.format(new Date());
    }

    /**
     * Returns 0 when either string fails to parse, the same as for two equal dates. Parsing uses
     * the device's default locale.
     */
    public static long getDaysBetweenDates(String d1, String d2, String dateFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());

        try {return getUnitBetweenDates(sdf.parse(d1), sdf.parse(d2), TimeUnit.DAYS); }
        catch (ParseException e) { e.printStackTrace(); }
        return 0;
    }

    /**
     * TimeUnit.convert truncates toward zero: 47 hours in DAYS gives 1, and an end before the
     * start gives a negative count.
     */
    public static long getUnitBetweenDates(Date startDate, Date endDate, TimeUnit unit) {
        long timeDiff = endDate.getTime() - startDate.getTime();
        return unit.convert(timeDiff, TimeUnit.MILLISECONDS);
    }

    /**
     * The caller's calendar has its time fields set to zero as a side effect. Only the date fields
     * are compared, so the zeroing has no effect on the result.
     */
    public static boolean today(Calendar calendar) {
        Calendar today = new GregorianCalendar();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return (calendar.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH) &&
                calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
                calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR));
    }

    /**
     * rentedAt is moved forward in place by the allowed delay in minutes: the hourly allowance
     * when datType is the ONEHOUR ordinal, and the daily one otherwise. The result is true only
     * when calendar is strictly later. The caller's rentedAt stays shifted, so a second call adds
     * the delay again.
     */
    public static boolean isDelayed(Calendar rentedAt, Calendar calendar, int datType) {
        rentedAt.add(Calendar.MINUTE, datType == DayType.ONEHOUR.ordinal() ? Constants.allowedDelayHourly : Constants.allowedDelayDaily);
        return calendar.compareTo(rentedAt) > 0;
    }

    public static boolean isAfter(Calendar lastSyncAt, Calendar calendar) {
        return calendar.compareTo(lastSyncAt) > 0;
    }

    /**
     * Truncates to whole minutes: 90 seconds gives 1, and calendar2 before calendar1 gives a
     * negative value.
     */
    public static int minutes(Calendar calendar1, Calendar calendar2) {
        long diff = calendar2.getTime().getTime() - calendar1.getTime().getTime();
        return (int)TimeUnit.MILLISECONDS.toMinutes(diff);
    }

    /**
     * Inclusive day count: the same day gives 1, and the 1st to the 3rd gives 3. A partial day is
     * rounded before the +1 is added.
     */
    public static int days(Calendar calendar1, Calendar calendar2) {
        long diff = calendar2.getTime().getTime() - calendar1.getTime().getTime();
        return (int)Math.round(diff / (double)TimeUnit.DAYS.toMillis(1)) + 1;
    }

    /**
     * parseDate puts both dates at midnight, so the gap is whole days except across a
     * daylight-saving change, where 23 or 25 hours round back to one day. For example, the 1st to
     * the 3rd gives 2 + 1 = 3. A string that fails to parse counts as the current moment.
     */
    public static int days(String date1, String date2) {
        Calendar calendar1 = parseDate(date1);
        Calendar calendar2 = parseDate(date2);
        long diff = calendar2.getTime().getTime() - calendar1.getTime().getTime();
        return (int)Math.round(diff / (double)TimeUnit.DAYS.toMillis(1)) + 1;
    }

    /**
     * If parsing fails, the time fields are not zeroed because that step sits inside the try, so
     * the calendar keeps the current time of day.
     */
    public static Calendar parseDate(String dateString) {
        Calendar calendar = new GregorianCalendar();

        try {
            calendar.setTime(Constants.SDF_UTC.parse(dateString));
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
        }
        catch (ParseException e) { }
        return calendar;
    }

    public static Calendar parseDateTime(String dateString) {
        Calendar calendar = new GregorianCalendar();

        try { calendar.setTime(Constants.SDF_UTC_Time.parse(dateString)); }
        catch (ParseException e) { }
        return calendar;
    }

    /**
     * Same steps as parseDate, but returns the Date.
     */
    public static Date parse(String date) {
        Calendar calendar = new GregorianCalendar();

        try {
            calendar.setTime(Constants.SDF_UTC.parse(date));
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
        }
        catch (ParseException e) { }
        return calendar.getTime();

    }

    /**
     * Only the hours are compared and minutes are ignored, so "14:30" already counts as passed at
     * 14:00. Any exception, such as a non-numeric hour, gives false.
     */
    public static boolean after(String timeHourMintues) {
        Date now = new Date();
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("HH:mm");
        try {
            int hour = Integer.parseInt(timeHourMintues.split(":")[0]);
            int currentHour = Integer.parseInt(simpleDateformat.format(now).split(":")[0]);
            if(currentHour >= hour) return true;
        }
        catch (Exception e) { }
        return false;
    }

    /**
     * Constants.days maps DAY_OF_WEEK to a character position in an opening-days string, where '0'
     * means closed for that weekday. When showError is set, a dialog naming the date is shown
     * before true is returned.
     */
    public static boolean isHoliday(Context context, int siteId, int scheduleId, Calendar day, boolean showError) {
        String selectedDate = Constants.SDF_UTC.format(day.getTime());
        List<ScheduleException> scheduleExceptions = App.get().getDB().ScheduleExceptionsDao().get(scheduleId, selectedDate);

        if(scheduleExceptions == null || scheduleExceptions.isEmpty()) {
            // No exception for this date: fall back to the regular weekly opening days
            String openingDaysString = App.get().getDB().ScheduleDao().getOpeningDays(siteId);

            // When no exception rows exist for the date, the site's weekly string alone decides.
            if (openingDaysString.charAt(Constants.days[day.get(Calendar.DAY_OF_WEEK)]) == '0') {
                if(showError) DialogBox.showOkDialog(
                        context,
                        context.getString(R.string.label_end_date),
                        context.getString(R.string.dialog_err_rental_point_closed).replace("[1]", Constants.SDF_DISPLAY.format(day.getTime())),
                        context.getString(R.string.label_ok), 1);
                return true;
            }
            else {
                return false;
            }
        }

        boolean isHoliday = false;

        // The loop stops at the first row that has the day open, so the day counts as closed only
        // when every non-null row marks it '0'. If every row is null, isHoliday stays false and
        // the day is open.
        for (ScheduleException scheduleException : scheduleExceptions) {
            if(scheduleException == null) continue;

            if (scheduleException.getOpeningDays().charAt(Constants.days[day.get(Calendar.DAY_OF_WEEK)]) == '0') {
                isHoliday = true;
            }
            else {
                isHoliday = false;
                break;
            }
        }

        if(isHoliday){
            if(showError) DialogBox.showOkDialog(
                    context,
                    context.getString(R.string.label_end_date),
                    context.getString(R.string.dialog_err_rental_point_closed).replace("[1]", Constants.SDF_DISPLAY.format(day.getTime())),
                    context.getString(R.string.label_ok), 1);
            return true;
        }
        return false;
    }

    /**
     * 08:00 to 21:00 is the default whenever no start or end hour is given.
     */
    public static RentalPointHours getRentalPointHours(int siteId, Calendar selectedDate) {

        int scheduleId = App.get().getDB().ScheduleDao().getScheduleId(siteId);
        RentalPointHours rentalPointHours = new RentalPointHours();
        rentalPointHours.setOpeningHour("08:00");
        rentalPointHours.setClosingHours("21:00");

        List<ScheduleException> scheduleExceptions = App.get().getDB().ScheduleExceptionsDao().getHours(scheduleId, Constants.SDF_UTC.format(selectedDate.getTime()));
        if(scheduleExceptions != null && !scheduleExceptions.isEmpty()) {
            // Rows are applied in order, so the last row with a non-empty hour sets it. Lunch
            // times are overwritten by every row, including with null.
            for (ScheduleException scheduleException : scheduleExceptions) {
                if(scheduleException.getStartHour() != null && !scheduleException.getStartHour().equalsIgnoreCase("")) {
                    rentalPointHours.setOpeningHour(scheduleException.getStartHour());
                }

                if(scheduleException.getEndHour() != null && !scheduleException.getEndHour().equalsIgnoreCase("")) {
                    rentalPointHours.setClosingHours(scheduleException.getEndHour());
                }

                rentalPointHours.setStartLunchTime(scheduleException.getLunchBreakStart());
                rentalPointHours.setEndLunchTime(scheduleException.getLunchBreakEnd());
            }
        } else {
            // With no exception rows for the date, the weekly schedule of the site is used.
            Schedule schedule = App.get().getDB().ScheduleDao().get(siteId);
            if(schedule.getStartHour() != null && !schedule.getStartHour().equalsIgnoreCase("")) {
                rentalPointHours.setOpeningHour(schedule.getStartHour());
            }

            if(schedule.getEndHour() != null && !schedule.getEndHour().equalsIgnoreCase(""))
            rentalPointHours.setClosingHours(schedule.getEndHour());

            rentalPointHours.setStartLunchTime(schedule.getLunchBreakStart());
            rentalPointHours.setEndLunchTime(schedule.getLunchBreakEnd());
        }
        return  rentalPointHours;
    }

    /**
     * The digits of the current milliseconds and of the account id are joined and parsed as a
     * long. For example, 1234567890123 and account 42 give 123456789012342. A 13-digit time plus
     * an account id of up to 6 digits stays within the 19 digits of a long.
     */
    public static long getContractId() {
        String contractId = (String.valueOf(System.currentTimeMillis())) + (String.valueOf(App.get().getDB().accountDao().getId()));
        return Long.parseLong(contractId);
    }

    /**
     * Reverses getContractId. It drops as many trailing digits as the current account id has, then
     * keeps the last 10 digits. For example, 123456789012342 with account 42 gives 1234567890123,
     * then "4567890123". This needs the current account id to have as many digits as the one used
     * to build the id.
     */
    public static String getCreditCode(long id) {
        String contractId = String.valueOf(id).substring(0, String.valueOf(id).length() - (String.valueOf(App.get().getDB().accountDao().getId())).length());
        return contractId.substring(contractId.length() - 10);
    }

    /**
     * Formats the gap as HH:mm:ss with no wrap at 24 hours. For example, 3,723,000 ms gives 1 h, 2
     * min and 3 s, shown as "01:02:03", and 26 hours gives "26:00:00".
     */
    public static String getUtcTime(Date startDate, Date endDate) {
        long duration = endDate.getTime() - startDate.getTime();

        int hour = (int) (duration / (1000 * 60 * 60));
        long remainingDuration = duration - (hour * (1000 * 60 * 60));

        int minute = (int) (remainingDuration / (1000 * 60));
        remainingDuration = remainingDuration - (minute * (1000 * 60));

        int second = (int) (remainingDuration / 1000);
        return ((hour < 10 ? "0" + hour : hour) + ":" + (minute < 10 ? "0" + minute : minute) + ":" + (second < 10 ? "0" + second : second));
    }
}
