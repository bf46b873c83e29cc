/*
 * Holds a service UUID and its characteristic list; the list is stored and returned as given, not
 * copied, so callers share it.
 */
package com.soldevel.bluetooth.library.model;

import java.util.List;
import java.util.UUID;

/**
 * A discovered GATT service and its characteristics.
 */
public class BleGattService {
    private final UUID uuid;
    private final List<BleGattCharacter> characters;

    public BleGattService(UUID uuid, List<BleGattCharacter> characters) {
        this.uuid = uuid;
        this.characters = characters;
    }

    /**
     * Named getUUID, unlike getUuid on BleGattCharacter.
     */
    public UUID getUUID() {
        return uuid;
    }

    public List<BleGattCharacter> getCharacters() {
        return characters;
    }

    @Override
    public String toString() {
        return "BleGattService{uuid=" + uuid + ", characters=" + characters + '}';
    }
}
