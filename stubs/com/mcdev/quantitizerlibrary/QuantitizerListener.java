// Stand-in for the quantity-picker library's listener (not the library's code): what the app's
// pages implement.
package com.mcdev.quantitizerlibrary;

public interface QuantitizerListener {
    void onIncrease();

    void onDecrease();

    void onValueChanged(int value);
}
