/*
 * Builder collects LE and classic scan tasks in call order, and build copies them into an
 * unmodifiable list, so later builder calls leave a built request unchanged. The search helper
 * runs the tasks in that list order.
 */
package com.soldevel.bluetooth.library.search;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Scans to run one after the other, each for its duration.
 */
public final class SearchRequest {
    private final List<Task> tasks;

    private SearchRequest(List<Task> tasks) {
        this.tasks = Collections.unmodifiableList(new ArrayList<>(tasks));
    }

    public List<Task> getTasks() {
        return tasks;
    }

    public static final class Task {
        private final boolean le;
        /**
         * Milliseconds, used as the delay before the task is timed out; no range check here.
         */
        private final int duration;

        Task(boolean le, int duration) {
            this.le = le;
            this.duration = duration;
        }

        public boolean isLe() {
            return le;
        }

        public int getDuration() {
            return duration;
        }
    }

    public static final class Builder {
        private final List<Task> tasks = new ArrayList<>();

        public Builder searchBluetoothLeDevice(int durationInMillis) {
            tasks.add(new Task(true, durationInMillis));
            return this;
        }

        public Builder searchBluetoothClassicDevice(int durationInMillis) {
            tasks.add(new Task(false, durationInMillis));
            return this;
        }

        /**
         * May be called again; each call snapshots the tasks added so far.
         */
        public SearchRequest build() {
            return new SearchRequest(tasks);
        }
    }
}
