/*
 * Bundles a port number with an output current and a maximum output current as three independent
 * int fields that start at 0. Setters accept any value, and nothing keeps outputCurrent at or
 * below maxOutputCurrent.
 */
package com.soldevel.bluetooth.library.model;

public class PowerControl
{
    private int port;
    private int outputCurrent;
    private int maxOutputCurrent;

    public int getPort()
    {
        return port;
    }

    public void setPort(int port)
    {
        this.port = port;
    }

    public int getOutputCurrent()
    {
        return outputCurrent;
    }

    public void setOutputCurrent(int outputCurrent)
    {
        this.outputCurrent = outputCurrent;
    }

    public int getMaxOutputCurrent()
    {
        return maxOutputCurrent;
    }

    public void setMaxOutputCurrent(int maxOutputCurrent)
    {
        this.maxOutputCurrent = maxOutputCurrent;
    }

    @Override
    public String toString()
    {
        // Prints all three fields, so logs show a current and its maximum side by side.
        return "PowerControl{" +
                "port=" + port +
                ", outputCurrent=" + outputCurrent +
                ", maxOutputCurrent=" + maxOutputCurrent +
                '}';
    }
}
