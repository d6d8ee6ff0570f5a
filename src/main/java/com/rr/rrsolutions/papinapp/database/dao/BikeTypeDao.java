/*
 * Declares bike type storage: inserts, deletes, listing all or by product type, and per-id lookups
 * returning a string, a double or an int.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import com.rr.rrsolutions.papinapp.database.model.BikeType;

import java.util.List;

public interface BikeTypeDao {

    void insert(BikeType bikeType);

    void insert(List<BikeType> bikeType);

    void delete(BikeType bikeType);

    List<BikeType> get();

    List<BikeType> getProducts(int productType);

    int getProductType(int id);

    String get(int id);

    String get(int id, int productType);

    void delete();

    double getBikeCost(int id);

    int isAvailable(int id);
}
