/*
 * Declares credit storage calls; each pending lookup has two overloads, a list form and a
 * single-Credits form keyed by contractId, while flag updates target one creditId.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import com.rr.rrsolutions.papinapp.database.model.Credits;

import java.util.List;

public interface CreditsDao {

    void insert(Credits credit);

    List<Credits> getPendingPrints();

    Credits getPendingPrints(long contractId);

    List<Credits> getPendingUploads();

    Credits getPendingUploads(long contractId);

    int isPendingUploads();

    void delete();

    void updatePrint(int isPrinted, long creditId);

    void updateUpload(int isUploaded, long creditId);
}
