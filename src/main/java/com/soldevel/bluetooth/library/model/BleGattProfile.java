/*
 * Wraps the list of discovered services by reference; getServices returns that same list, so
 * changes to it are visible to every holder.
 */
package com.soldevel.bluetooth.library.model;

import java.util.List;

/**
 * The services found on a connected device.
 */
public class BleGattProfile {
    private final List<BleGattService> services;

    public BleGattProfile(List<BleGattService> services) {
        this.services = services;
    }

    public List<BleGattService> getServices() {
        return services;
    }

    @Override
    public String toString() {
        return "BleGattProfile{services=" + services + '}';
    }
}
