package com.soldevel.bluetooth.library.listener;

/**
 * Description: <br>
 * This listener is used as an event notifier for every commands which from app to charger and charger to app.
 */

public interface CommandLogListener
{
    /**
     * Receives each command with a tag and a message, so callers can log both directions.
     */
    void onLog(String tag, String cmd, String message);
}
