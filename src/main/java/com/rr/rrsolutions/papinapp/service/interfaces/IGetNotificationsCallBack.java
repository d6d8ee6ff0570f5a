/*
 * Callback contract through which a caller receives a fetched list of Notification objects.
 */
package com.rr.rrsolutions.papinapp.service.interfaces;

import com.rr.rrsolutions.papinapp.gsonmodels.Notification;

import java.util.List;

public interface IGetNotificationsCallBack {
    void onSuccessNotifications(List<Notification> notifications);
}
