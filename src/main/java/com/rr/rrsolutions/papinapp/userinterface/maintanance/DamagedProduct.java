/*
 * Holds one defect entry as a pair of integer ids, a defect id and a defect type id;
 * DefectedProductAdapter turns both into display names through the database DAOs each time a row
 * is bound.
 */
package com.rr.rrsolutions.papinapp.userinterface.maintanance;

public class DamagedProduct {

    private int defectId;
    private int defectTypeId;

    public DamagedProduct(int defectId, int defectTypeId) {
        this.defectId = defectId;
        this.defectTypeId = defectTypeId;
    }

    public int getDefectId() {
        return defectId;
    }

    public void setDefectId(int defectId) {
        this.defectId = defectId;
    }

    public int getDefectTypeId() {
        return defectTypeId;
    }

    public void setDefectTypeId(int defectTypeId) {
        this.defectTypeId = defectTypeId;
    }
}
