// Stand-in for the Epson ePOS2 SDK (not the vendor's code): a found printer's name and address.
package com.epson.epos2.discovery;

public class DeviceInfo {
    private final String deviceName;
    private final String macAddress;

    DeviceInfo(String deviceName, String macAddress) {
        this.deviceName = deviceName;
        this.macAddress = macAddress;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getMacAddress() {
        return macAddress;
    }
}
