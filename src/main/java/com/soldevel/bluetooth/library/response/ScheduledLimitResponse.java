/*
 * Decodes a scheduled-limit reply as a little-endian byte sequence, and each field is optional.
 * Fields are read in order, each only if enough bytes remain, so a short reply leaves later fields
 * at their previous values. The list of time ranges is read only when the enable byte equals 1 and
 * the count's full size fits in the remaining bytes.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.model.ScheduledLimitTimeRange;
import com.soldevel.bluetooth.library.utils.ByteUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public final class ScheduledLimitResponse extends CDBleResponse {

    private byte result;// 结果
    private byte randomValid;
    private byte randomEn;
    private byte randomMode;
    private short randomTime;
    private boolean enableTimeRange;
    private List<ScheduledLimitTimeRange> ranges;

    public byte getResult() {
        return result;
    }

    public byte getRandomValid() {
        return randomValid;
    }

    public byte getRandomEn() {
        return randomEn;
    }

    public byte getRandomMode() {
        return randomMode;
    }

    public short getRandomTime() {
        return randomTime;
    }

    public boolean isEnableTimeRange() {
        return enableTimeRange;
    }

    public List<ScheduledLimitTimeRange> getRanges() {
        return ranges;
    }

    @Override
    public void process(String content) {
        if (content.length() < 2) {
            return;
        }
        // code is reported as 0 once at least two characters are present, whatever the result byte
        // holds.
        this.code = 0;
        byte[] bytes = ByteUtils.stringToBytes(content);
        ByteBuffer wrap = ByteBuffer.wrap(bytes);
        wrap.order(ByteOrder.LITTLE_ENDIAN);
        result = wrap.get();
        if (wrap.hasRemaining() && wrap.remaining() >= Byte.BYTES) {
            randomValid = wrap.get();
        }
        if (wrap.hasRemaining() && wrap.remaining() >= Byte.BYTES) {
            randomEn = wrap.get();
        }
        if (wrap.hasRemaining() && wrap.remaining() >= Byte.BYTES) {
            randomMode = wrap.get();
        }
        if (wrap.hasRemaining() && wrap.remaining() >= Short.BYTES) {
            // randomTime is two bytes, read low byte first because of the little-endian order set
            // above.
            randomTime = wrap.getShort();
        }
        if (wrap.hasRemaining() && wrap.remaining() >= Byte.BYTES) {
            // Only the exact value 1 enables time ranges; any other byte leaves it false.
            enableTimeRange = wrap.get() == 1;
        }
        if (wrap.hasRemaining() && enableTimeRange && wrap.remaining() >= Byte.BYTES) {
            // 限流时间段数量
            byte rangeCount = wrap.get();
            // Each range takes 10 bytes (1 + 4 + 4 + 1), so a count of 3 needs at least 30 bytes.
            // A count byte of 0x80 or above is negative, which passes this check and produces an
            // empty list.
            if (wrap.hasRemaining() && wrap.remaining() >= rangeCount * 10) {
                List<ScheduledLimitTimeRange> ranges = new ArrayList<>();
                for (byte i = 0; i < rangeCount; i++) {
                    ranges.add(new ScheduledLimitTimeRange(
                            wrap.get(),
                            wrap.getInt(),
                            wrap.getInt(),
                            wrap.get()));
                }
                // ranges is assigned only here, so it stays null (or keeps an earlier list) when
                // ranges are disabled or the bytes fall short.
                this.ranges = ranges;
            }
        }
    }

    @Override
    public String toString() {
        return "ScheduledLimitResponse{" +
                "result=" + result +
                ", randomValid=" + randomValid +
                ", randomEn=" + randomEn +
                ", randomMode=" + randomMode +
                ", randomTime=" + randomTime +
                ", enableTimeRange=" + enableTimeRange +
                ", ranges=" + ranges +
                '}';
    }
}
