/*
 * Immutable pair of a characteristic's UUID and its property bit mask; toString prints both for
 * logging.
 */
package com.soldevel.bluetooth.library.model;

import java.util.UUID;

/**
 * A characteristic of a discovered GATT service.
 */
public class BleGattCharacter {
    private final UUID uuid;
    /**
     * Bits combine, so test one with a mask such as property &
     * BluetoothGattCharacteristic.PROPERTY_NOTIFY.
     */
    private final int property;

    public BleGattCharacter(UUID uuid, int property) {
        this.uuid = uuid;
        this.property = property;
    }

    public UUID getUuid() {
        return uuid;
    }

    /**
     * BluetoothGattCharacteristic.PROPERTY_* bits.
     */
    public int getProperty() {
        return property;
    }

    @Override
    public String toString() {
        return "BleGattCharacter{uuid=" + uuid + ", property=" + property + '}';
    }
}
