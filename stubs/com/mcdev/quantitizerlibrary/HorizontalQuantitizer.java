// Stand-in for the quantity-picker library's horizontal view (not the library's code), written
// from the app's calls: a "-" button, the value and a "+" button. The buttons step the value by one
// within the bounds set (0 to Integer.MAX_VALUE until set) and report the step and the new value
// to the listener; setValue sets the value without reporting. The value is never typed in here,
// so read-only changes nothing.
package com.mcdev.quantitizerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HorizontalQuantitizer extends LinearLayout {
    private final Button decrease;
    private final Button increase;
    private final TextView valueView;
    private int value;
    private int minValue = 0;
    private int maxValue = Integer.MAX_VALUE;
    private QuantitizerListener listener;

    public HorizontalQuantitizer(Context context) {
        this(context, null);
    }

    public HorizontalQuantitizer(Context context, AttributeSet attrs) {
        super(context, attrs);
        decrease = new Button(context);
        decrease.setText("-");
        decrease.setOnClickListener(v -> step(-1));
        valueView = new TextView(context);
        increase = new Button(context);
        increase.setText("+");
        increase.setOnClickListener(v -> step(1));
        addView(decrease);
        addView(valueView);
        addView(increase);
        setValue(0);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
        valueView.setText(String.valueOf(value));
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setReadOnly(boolean readOnly) {
    }

    public void setQuantitizerListener(QuantitizerListener listener) {
        this.listener = listener;
    }

    private void step(int by) {
        int next = value + by;
        if (next < minValue || next > maxValue) return;
        setValue(next);
        if (listener == null) return;
        if (by > 0) listener.onIncrease();
        else listener.onDecrease();
        listener.onValueChanged(next);
    }
}
