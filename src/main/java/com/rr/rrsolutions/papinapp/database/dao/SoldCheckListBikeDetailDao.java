/*
 * Declares the DAO operations on SoldCheckListBikeDetail rows: single and list inserts, a delete
 * of one entity, a no-argument delete, and a lookup of the entries for a soldCheckListBikeId.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import com.rr.rrsolutions.papinapp.database.model.SoldCheckListBikeDetail;

import java.util.List;

/**
 * Consultas y operaciones DML de la tabla {@link com.rr.rrsolutions.papinapp.database.model.SoldCheckListBikeDetail}
 */
public interface SoldCheckListBikeDetailDao {
    void insert(SoldCheckListBikeDetail soldCheckListBikeDetail);

    void insert(List<SoldCheckListBikeDetail> soldCheckListBikeDetails);

    void delete(SoldCheckListBikeDetail soldCheckListBikeDetail);

    List<SoldCheckListBikeDetail> get(long soldCheckListBikeId);

    void delete();
}
