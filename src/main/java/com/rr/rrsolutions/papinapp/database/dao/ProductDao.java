/*
 * Lists Product operations: insert, single and bulk delete, delete by qrCode and orderId, fetch
 * one, and list by orderId.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import com.rr.rrsolutions.papinapp.database.model.Product;

import java.util.List;

public interface ProductDao {

    void insert(Product product);

    void delete(Product product);

    Product get();

    List<Product> get(long orderId);

    void delete();

    void delete(String qrCode, long orderId);
}
