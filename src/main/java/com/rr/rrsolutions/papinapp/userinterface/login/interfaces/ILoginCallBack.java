/*
 * Hands back the Account on a successful login, or a message describing the failure.
 */
package com.rr.rrsolutions.papinapp.userinterface.login.interfaces;

import com.rr.rrsolutions.papinapp.database.model.Account;

public interface ILoginCallBack {
    void onSuccess(Account account);
    void onFailure(String message);
}
