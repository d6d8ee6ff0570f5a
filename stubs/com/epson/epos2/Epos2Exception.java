// Stand-in for the Epson ePOS2 SDK (not the vendor's code): written from this app's calls so the
// printer classes compile and run against a plain device model. The error values follow the SDK's
// published constant table.
package com.epson.epos2;

/** A failed printer or discovery call; the caller reads the status code. */
public class Epos2Exception extends Exception {
    public static final int ERR_CONNECT = 2;
    public static final int ERR_ILLEGAL = 5;

    private final int status;

    public Epos2Exception(int status) {
        super("ePOS2 error status " + status);
        this.status = status;
    }

    public int getErrorStatus() {
        return status;
    }
}
