/*
 * Mutable holder for an id with a username and password pair.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class Login {

    private Integer id;
    private String username;
    /**
     * Stored and returned as the exact String passed in; this class applies no transformation to
     * it.
     */
    private String password;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
