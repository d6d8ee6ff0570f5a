// Stand-in for the Epson ePOS2 SDK (not the vendor's code): the print-result callback as this
// app implements it.
package com.epson.epos2.printer;

public interface ReceiveListener {
    void onPtrReceive(Printer printer, int code, PrinterStatusInfo status, String printJobId);
}
