/*
 * Gson envelope for a check-in. The "checkIn" key holds a ClientCheckIn and the "bikes" key holds
 * the list of BikeCheckIn entries.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ClientBikeCheckIn {
    /**
     * Both fields start non-null, a fresh ClientCheckIn and an empty ArrayList, so a new instance
     * can be filled and serialized without null checks. The setters store whatever is passed, null
     * included.
     */
    @SerializedName("checkIn")
    private ClientCheckIn clientCheckIn = new ClientCheckIn();
    @SerializedName("bikes")
    private List<BikeCheckIn> bikeCheckInList = new ArrayList<>();


    public ClientCheckIn getClientCheckIn() {
        return clientCheckIn;
    }

    public void setClientCheckIn(ClientCheckIn clientCheckIn) {
        this.clientCheckIn = clientCheckIn;
    }

    public List<BikeCheckIn> getBikeCheckInList() {
        return bikeCheckInList;
    }

    public void setBikeCheckInList(List<BikeCheckIn> bikeCheckInList) {
        this.bikeCheckInList = bikeCheckInList;
    }
}
