/*
 * Holds one checklist task as a plain mutable bean, with its name stored three times under the
 * _en, _it and _de suffixes so callers pick the variant to show. All fields are boxed and start
 * null.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class SoldCheckList {

    private Integer id;
    private String taskName_en;
    private String taskName_it;
    private String taskName_de;
    /**
     * type and status are open Integers: any value, including null, is stored as given.
     */
    private Integer type;
    private Integer status;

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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
