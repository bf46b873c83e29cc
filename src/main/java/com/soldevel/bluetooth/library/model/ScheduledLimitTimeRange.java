/*
 * Holds one schedule entry of weekdays, a from and to pair and a limit, all set once in the
 * constructor. The fields are package-private with getters only, so code outside this package
 * cannot change them.
 */
package com.soldevel.bluetooth.library.model;

public class ScheduledLimitTimeRange
{
    byte weekdays;
    public byte getWeekdays() { return weekdays; }

    int from;
    public int getFrom() { return from; }

    int to;
    public int getTo() { return to; }

    byte limit;
    public byte getLimit() { return limit; }

    public ScheduledLimitTimeRange(byte _weekdays, int _from, int _to, byte _limit)
    {
        weekdays = _weekdays;
        from = _from;
        to = _to;
        limit = _limit;
    }

    @Override
    public String toString()
    {
        // Bytes print as signed decimals, so a weekdays or limit value above 127 appears negative.
        return "ScheduledLimitTimeRange{" +
                "weekdays=" + weekdays +
                ", from=" + from +
                ", to=" + to +
                ", limit=" + limit +
                '}';
    }
}
