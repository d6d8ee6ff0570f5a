/*
 * Holds one account's details as nullable boxed fields, each with a plain getter and setter.
 * Nothing is validated or defaulted, so an Account made with the implicit no-argument constructor
 * reports null for every property until it is set.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class Account {

    private Integer id;
    private String email;
    private String username;
    private String firstName;
    private String lastName;
    /**
     * A raw Integer code; this class neither limits nor interprets its values.
     */
    private Integer userType;
    /**
     * clientId and rentalPointId are numeric references only; nothing here checks that a matching
     * record exists.
     */
    private Integer clientId;
    private Integer rentalPointId;
    /**
     * An Integer, not a boolean, so null, 0 and any other number can be stored.
     */
    private Integer hasCashBox;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public Integer getClientId() {
        return clientId;
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    public Integer getRentalPointId() {
        return rentalPointId;
    }

    public void setRentalPointId(Integer rentalPointId) {
        this.rentalPointId = rentalPointId;
    }

    public Integer getHasCashBox() {
        return hasCashBox;
    }

    public void setHasCashBox(Integer hasCashBox) {
        this.hasCashBox = hasCashBox;
    }
}
