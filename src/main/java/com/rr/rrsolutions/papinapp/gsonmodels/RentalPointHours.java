package com.rr.rrsolutions.papinapp.gsonmodels;

public class RentalPointHours {

    private String
            openingHour = "",
            closingHours = "",
            startLunchTime = "",
            endLunchTime = "";

    public String getClosingHours() {
        return closingHours;
    }

    public void setClosingHours(String closingHours) {
        this.closingHours = closingHours;
    }

    public String getOpeningHour() {
        return openingHour;
    }

    public void setOpeningHour(String openingHour) {
        this.openingHour = openingHour;
    }

    public String getStartLunchTime() {
        return startLunchTime;
    }

    public void setStartLunchTime(String startLunchTime) {
        this.startLunchTime = startLunchTime;
    }

    public String getEndLunchTime() {
        return endLunchTime;
    }

    public void setEndLunchTime(String endLunchTime) {
        this.endLunchTime = endLunchTime;
    }
}
