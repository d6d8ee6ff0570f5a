/*
 * Receives the list position of the item to be deleted.
 */
package com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces;

public interface IDeletePartialBikeCallBack {

    void onDelete(int position);
}
