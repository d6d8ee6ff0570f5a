/*
 * Declares how Periods records are inserted, singly or as a list, cleared, and looked up by
 * account id and date.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import com.rr.rrsolutions.papinapp.database.model.Periods;

import java.util.List;

public interface PeriodsDao {

    void insert(Periods periods);

    void insert(List<Periods> periods);

    void delete();

    int get(int accountId, String date);

    Periods getPeriod(int accountId, String date);
}
