/*
 * Reads two four-byte totals: total energy from characters 0-7 and solar energy from characters
 * 8-15, each only if the reply is long enough. process never assigns code here, so code keeps
 * whatever value it already had.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

public final class QueryAccumulatedChargingPowerWithSolarEnergyInfoResponse extends CDBleResponse {

    private int totalEnergy;
    private int totalSolarEnergy;

    public int getTotalEnergy() {
        return totalEnergy;
    }

    public int getTotalSolarEnergy() {
        return totalSolarEnergy;
    }

    @Override
    public void process(String response) {
        if (response.length() < 8) {
            return;
        }

        // Both totals are stored as the raw integers from ByteUtils, with no unit scaling.
        int hex = ByteUtils.byte2Int(ByteUtils.stringToBytes(response.substring(0, 8)));
        this.totalEnergy = hex;

        if (response.length() < 16) {
            return;
        }

        hex = ByteUtils.byte2Int(ByteUtils.stringToBytes(response.substring(8, 16)));
        this.totalSolarEnergy = hex;
    }

    @Override
    public String toString() {
        return "QueryAccumulatedChargingPowerWithSolarEnergyInfoResponse{" +
                "totalEnergy=" + totalEnergy +
                ", totalSolarEnergy=" + totalSolarEnergy +
                '}';
    }
}
