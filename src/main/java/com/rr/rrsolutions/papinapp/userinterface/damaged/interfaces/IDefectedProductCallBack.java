package com.rr.rrsolutions.papinapp.userinterface.damaged.interfaces;

/**
 * Called on selection with the entry's list index, id and type.
 */
public interface IDefectedProductCallBack {
    void onSelectedDefected(int index, long id, int type);
}
