/*
 * Declares Devices storage: insert, update, reading one Devices, deleting, and an int-returning
 * isUploaded check.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import com.rr.rrsolutions.papinapp.database.model.Devices;

public interface DevicesDao {
    void insert(final Devices device);

    void update(final Devices device);

    Devices get();

    void delete();

    int isUploaded();
}
