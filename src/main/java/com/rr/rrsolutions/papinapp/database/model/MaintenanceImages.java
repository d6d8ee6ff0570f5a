/*
 * Mutable holder for up to three images attached to one ticket, each a byte array paired with its
 * own Integer status. The numbered pairs are independent, so setting image2 leaves status2
 * untouched, and the caller must keep each image and its status in step.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class MaintenanceImages {

    private Integer id;
    /**
     * ticketId is a Long while serverTicketId is an Integer, so the two ids have different ranges.
     */
    private Long ticketId;
    private Integer serverTicketId;
    /**
     * Setters keep the array reference passed in, and getters return that same array, so writing
     * into it from either side changes the stored image.
     */
    private byte[] image1;
    private Integer status1;
    private byte[] image2;
    private Integer status2;
    private byte[] image3;
    private Integer status3;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Long getTicketId() {
        return ticketId;
    }

    public void setTicketId(Long ticketId) {
        this.ticketId = ticketId;
    }

    public Integer getServerTicketId() {
        return serverTicketId;
    }

    public void setServerTicketId(Integer serverTicketId) {
        this.serverTicketId = serverTicketId;
    }

    public byte[] getImage1() {
        return image1;
    }

    public void setImage1(byte[] image1) {
        this.image1 = image1;
    }

    public Integer getStatus1() {
        return status1;
    }

    public void setStatus1(Integer status1) {
        this.status1 = status1;
    }

    public byte[] getImage2() {
        return image2;
    }

    public void setImage2(byte[] image2) {
        this.image2 = image2;
    }

    public Integer getStatus2() {
        return status2;
    }

    public void setStatus2(Integer status2) {
        this.status2 = status2;
    }

    public byte[] getImage3() {
        return image3;
    }

    public void setImage3(byte[] image3) {
        this.image3 = image3;
    }

    public Integer getStatus3() {
        return status3;
    }

    public void setStatus3(Integer status3) {
        this.status3 = status3;
    }
}
