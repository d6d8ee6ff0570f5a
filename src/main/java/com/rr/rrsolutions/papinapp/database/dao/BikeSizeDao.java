/*
 * Declares bike size storage: insert one or many, delete one or all, list all, and size lookup by
 * id.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import com.rr.rrsolutions.papinapp.database.model.BikeSize;

import java.util.List;

public interface BikeSizeDao {

    void insert(BikeSize bikeSize);

    void insert(List<BikeSize> bikeSize);

    void delete(BikeSize bikeSize);

    List<BikeSize> get();

    String get(int id);

    void delete();

}
