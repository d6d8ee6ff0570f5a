// Stand-in for the Epson ePOS2 SDK (not the vendor's code): the search filter this app fills.
// Every printer the stand-in lists is a TCP printer, so the filter narrows nothing.
package com.epson.epos2.discovery;

public class FilterOption {
    private int deviceType;
    private int epsonFilter;
    private int portType;

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setEpsonFilter(int epsonFilter) {
        this.epsonFilter = epsonFilter;
    }

    public void setPortType(int portType) {
        this.portType = portType;
    }
}
