package com.rr.rrsolutions.papinapp.userinterface.maintanance.interfaces;

/**
 * Notified by DefectedProductAdapter after a confirmed removal, when the entry is already gone
 * from the list.
 */
public interface IDamagedProductDeletedCallBack {
    void onDeleteDamagedProduct();
}
