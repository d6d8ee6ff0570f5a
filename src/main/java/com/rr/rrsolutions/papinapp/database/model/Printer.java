/*
 * Mutable holder for a printer entry with a name, a mac string and an isDefault value.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class Printer {

    private Integer id;
    private String name;
    private String mac;
    /**
     * An Integer, not a boolean; the class neither limits it to particular numbers nor enforces a
     * single default across instances.
     */
    private Integer isDefault;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }
}
