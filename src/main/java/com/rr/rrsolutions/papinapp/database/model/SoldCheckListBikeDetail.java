/*
 * Plain mutable record with no logic: each private field is read and written only through its own
 * getter and setter, with no validation or defaults. All fields are boxed types, so every value
 * reads as null until it is set.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class SoldCheckListBikeDetail {

    /**
     * Boxed, so a record that has not been given an id reports null rather than 0.
     */
    private Integer id;

    private String taskName_en;

    private String taskName_it;

    private String taskName_de;


    /**
     * Held as a Long while soldCheckListId is an Integer, so the two reference ids cannot be
     * compared or swapped without conversion.
     */
    private Long soldCheckListBikeId;

    private Integer soldCheckListId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTaskName_en() {
        return taskName_en;
    }

    public void setTaskName_en(String taskName_en) {
        this.taskName_en = taskName_en;
    }

    public String getTaskName_it() {
        return taskName_it;
    }

    public void setTaskName_it(String taskName_it) {
        this.taskName_it = taskName_it;
    }

    public String getTaskName_de() {
        return taskName_de;
    }

    public void setTaskName_de(String taskName_de) {
        this.taskName_de = taskName_de;
    }

    public Long getSoldCheckListBikeId() {
        return soldCheckListBikeId;
    }

    public void setSoldCheckListBikeId(Long soldCheckListBikeId) {
        this.soldCheckListBikeId = soldCheckListBikeId;
    }

    public Integer getSoldCheckListId() {
        return soldCheckListId;
    }

    public void setSoldCheckListId(Integer soldCheckListId) {
        this.soldCheckListId = soldCheckListId;
    }
}
