/*
 * Describes one checklist task of a prepared bike: a checklist id and the task name in three
 * variants keyed taskName_en, taskName_it and taskName_de.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

public class PreparedBikeDetails{

    /**
     * Boxed, so a JSON object without this key leaves it null rather than 0.
     */
    @SerializedName("soldCheckListId")
    private Integer soldCheckListId;

    /**
     * The Java field names match their JSON keys exactly, including the suffix after the
     * underscore.
     */
    @SerializedName("taskName_en")
    private String taskName_en;
    @SerializedName("taskName_it")
    private String taskName_it;
    @SerializedName("taskName_de")
    private String taskName_de;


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

    public Integer getSoldCheckListId() {
        return soldCheckListId;
    }

    public void setSoldCheckListId(Integer soldCheckListId) {
        this.soldCheckListId = soldCheckListId;
    }
}
