// Stand-in for the Epson ePOS2 SDK (not the vendor's code): the two status fields this app reads.
package com.epson.epos2.printer;

public class PrinterStatusInfo {
    private final int connection;
    private final int online;

    PrinterStatusInfo(int connection, int online) {
        this.connection = connection;
        this.online = online;
    }

    /** 1 while connected, 0 otherwise. */
    public int getConnection() {
        return connection;
    }

    /** 1 while online, 0 otherwise. */
    public int getOnline() {
        return online;
    }
}
