// Stand-in for the country-code picker library's view (not the library's code), written from the
// rental pages' calls. It shows the selected calling code ("+39", Italy, until setFullNumber finds
// another) and joins it with the digits of the registered number field. A number typed into that
// field with its own leading "+" is taken as a full number.
package com.gbksoft.countrycodepickerlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CountryCodePicker extends LinearLayout {
    /** The two-digit calling codes; 1 and 7 are the one-digit ones, every other code has three. */
    private static final String TWO_DIGIT_CODES = " 20 27 30 31 32 33 34 36 39 40 41 43 44 45 46 47 48 49 51 52 53 54 "
            + "55 56 57 58 60 61 62 63 64 65 66 81 82 84 86 90 91 92 93 94 95 98 ";

    private final TextView codeView;
    private String code = "39";
    private EditText carrierNumber;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        codeView = new TextView(context);
        addView(codeView);
        codeView.setText("+" + code);
    }

    public void registerCarrierNumberEditText(EditText editText) {
        carrierNumber = editText;
    }

    /** Splits "+<code><number>" into the code shown here and the number in the registered field. */
    public void setFullNumber(String fullNumber) {
        String number = fullNumber == null ? "" : fullNumber.trim();
        if (number.startsWith("+") || number.startsWith("00")) {
            String digits = digits(number.startsWith("+") ? number : number.substring(2));
            int length = codeLength(digits);
            if (digits.length() >= length) {
                code = digits.substring(0, length);
                codeView.setText("+" + code);
                number = digits.substring(length);
            }
        }
        if (carrierNumber != null) carrierNumber.setText(digits(number));
    }

    /** The code followed by the number's digits, e.g. "393331234567"; the code alone when empty. */
    public String getFullNumber() {
        String typed = carrierNumber == null ? "" : carrierNumber.getText().toString().trim();
        return typed.startsWith("+") ? digits(typed) : code + digits(typed);
    }

    public String getFullNumberWithPlus() {
        return "+" + getFullNumber();
    }

    private static int codeLength(String digits) {
        if (digits.startsWith("1") || digits.startsWith("7")) return 1;
        if (digits.length() >= 2 && TWO_DIGIT_CODES.contains(" " + digits.substring(0, 2) + " ")) return 2;
        return 3;
    }

    private static String digits(String text) {
        return text.replaceAll("[^0-9]", "");
    }
}
