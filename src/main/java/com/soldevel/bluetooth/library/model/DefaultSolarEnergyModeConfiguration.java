/*
 * Groups an on/off flag, a control source, a delay, a control mode and a current into one object
 * built in a single constructor call; after that each value can be changed through its setter. No
 * setter checks ranges, so a negative delay or current is stored as given.
 */
package com.soldevel.bluetooth.library.model;

public class DefaultSolarEnergyModeConfiguration
{
    /**
     * Exposed as isEnable() and setEnable(boolean), following the usual boolean accessor pattern
     * rather than getIsEnable.
     */
    private boolean isEnable;
    private ControlVia controlVia;
    private int delayTime;
    private ControlMode controlMode;
    private int userInputCurrent;

    public DefaultSolarEnergyModeConfiguration(boolean isEnable, ControlVia controlVia, int delayTime, ControlMode controlMode, int userInputCurrent)
    {
        this.isEnable = isEnable;
        this.controlVia = controlVia;
        this.delayTime = delayTime;
        this.controlMode = controlMode;
        this.userInputCurrent = userInputCurrent;
    }

    /**
     * Only one constant exists, so any non-null controlVia is CONTROL_VIA_CURRENT.
     */
    public enum ControlVia
    {
        CONTROL_VIA_CURRENT
    }

    /**
     * Separate from the enum of the same name in ActiveSolarEnergyModeConfiguration even though
     * the constants match; converting between them needs valueOf(name()) or a similar mapping.
     */
    public enum ControlMode
    {
        MAX_SPEED,
        AVOID_INJECTION,
        SOLAR_ONLY
    }

    public boolean isEnable()
    {
        return isEnable;
    }

    public void setEnable(boolean enable)
    {
        isEnable = enable;
    }

    public ControlVia getControlVia()
    {
        return controlVia;
    }

    public void setControlVia(ControlVia controlVia)
    {
        this.controlVia = controlVia;
    }

    public int getDelayTime()
    {
        return delayTime;
    }

    public void setDelayTime(int delayTime)
    {
        this.delayTime = delayTime;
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
        return "DefaultSolarEnergyModeConfiguration{" +
                "isEnable=" + isEnable +
                ", controlVia=" + controlVia +
                ", delayTime=" + delayTime +
                ", controlMode=" + controlMode +
                ", userInputCurrent=" + userInputCurrent +
                '}';
    }
}
