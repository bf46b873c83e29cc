/*
 * Holds a control mode and a current value that travel together; both are set in the constructor
 * and can be replaced through the setters, with no range check on the current.
 */
package com.soldevel.bluetooth.library.model;

public class ActiveSolarEnergyModeConfiguration
{
    private ControlMode controlMode;
    private int userInputCurrent;

    public ActiveSolarEnergyModeConfiguration(ControlMode controlMode, int userInputCurrent)
    {
        this.controlMode = controlMode;
        this.userInputCurrent = userInputCurrent;
    }

    /**
     * This is a nested type of its own, so it cannot be assigned to or from the identically named
     * enum in DefaultSolarEnergyModeConfiguration without mapping by name or ordinal.
     */
    public enum ControlMode
    {
        MAX_SPEED,
        AVOID_INJECTION,
        SOLAR_ONLY
    }

    public ControlMode getControlMode()
    {
        return controlMode;
    }

    public void setControlMode(ControlMode controlMode)
    {
        this.controlMode = controlMode;
    }

    public int getUserInputCurrent()
    {
        return userInputCurrent;
    }

    public void setUserInputCurrent(int userInputCurrent)
    {
        this.userInputCurrent = userInputCurrent;
    }

    @Override
    public String toString()
    {
        return "ActiveSolarEnergyModeConfiguration{" +
                ", controlMode=" + controlMode +
                ", userInputCurrent=" + userInputCurrent +
                '}';
    }
}
