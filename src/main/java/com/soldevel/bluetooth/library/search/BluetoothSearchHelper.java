/*
 * Chains scans for one request at a time. search() cancels whatever runs, then walks the request's
 * task iterator: each task picks the LE or classic singleton searcher, posts mTaskTimeout for its
 * duration and starts the scan. When the timer fires, the searcher reports onSearchTimeout to the
 * per-search wrapper, which starts the next task or passes the timeout on after the last.
 * mSearcher is the state shared by the timer, stopSearch and cancel; each clears it before acting,
 * so the timer never ends a scan already stopped.
 */
package com.soldevel.bluetooth.library.search;

import com.soldevel.bluetooth.library.BluetoothContext;
import com.soldevel.bluetooth.library.search.classic.BluetoothClassicSearcher;
import com.soldevel.bluetooth.library.search.le.BluetoothLESearcher;
import com.soldevel.bluetooth.library.search.response.BluetoothSearchResponse;
import com.soldevel.bluetooth.library.search.response.SearchResponse;
import com.soldevel.bluetooth.library.utils.BluetoothLog;
import com.soldevel.bluetooth.library.utils.BluetoothUtils;

import java.util.Iterator;

/**
 * Runs the tasks of a SearchRequest one after the other on the main thread. The response hears
 * onSearchStarted once, then every device found, then onSearchTimeout after the last task, or
 * onSearchStopped / onSearchCanceled when the search is stopped or replaced.
 */
public final class BluetoothSearchHelper {
    /**
     * Searcher of the task now running; null between tasks and after a stop or cancel, so the
     * timer then finds nothing to end.
     */
    private BluetoothSearcher mSearcher;
    /**
     * One reused Runnable, so removeCallbacks can drop a pending timeout; running it makes the
     * searcher report onSearchTimeout, which moves the chain on.
     */
    private final Runnable mTaskTimeout = () -> {
        if (mSearcher != null) {
            mSearcher.stopScanBluetooth(BluetoothSearcher.STOP_BY_TIMEOUT);
        }
    };

    public void search(SearchRequest request, SearchResponse response) {
        cancel();
        // Checked after cancel(), so an earlier search is ended even when this one is refused; an
        // empty request never hears onSearchStarted.
        if (!BluetoothUtils.isBluetoothEnabled() || request.getTasks().isEmpty()) {
            response.onSearchCanceled();
            return;
        }
        // Shared with the wrapper below; each timeout takes the next task from it.
        Iterator<SearchRequest.Task> tasks = request.getTasks().iterator();
        BluetoothSearchResponse taskResponse = new BluetoothSearchResponse() {
            // Every task's start calls onSearchStarted; this flag forwards only the first, so an
            // LE plus classic request still reports one start.
            private boolean started;

            @Override
            public void onSearchStarted() {
                if (!started) {
                    started = true;
                    response.onSearchStarted();
                }
            }

            @Override
            public void onDeviceFounded(SearchResult result) {
                response.onDeviceFounded(result);
            }

            @Override
            public void onSearchStopped() {
                response.onSearchStopped();
            }

            @Override
            public void onSearchCanceled() {
                response.onSearchCanceled();
            }

            @Override
            public void onSearchTimeout() {
                // Cleared first, so after the last task neither the timer nor stopSearch acts on a
                // finished searcher.
                mSearcher = null;
                if (tasks.hasNext()) {
                    startTask(tasks.next(), this);
                } else {
                    response.onSearchTimeout();
                }
            }
        };
        // The first task exists because empty requests returned above.
        startTask(tasks.next(), taskResponse);
    }

    private void startTask(SearchRequest.Task task, BluetoothSearchResponse response) {
        // Both searchers are singletons, so a new search reuses the objects the previous search
        // used.
        mSearcher = task.isLe() ? BluetoothLESearcher.getInstance() : BluetoothClassicSearcher.getInstance();
        // Posted before the start, so a start that throws can be turned into an immediate timeout
        // below.
        BluetoothContext.postDelayed(mTaskTimeout, task.getDuration());
        try {
            mSearcher.startScanBluetooth(response);
        } catch (Exception e) {
            // A scan that cannot start ends like one that found nothing.
            BluetoothLog.e(e);
            // Dropped before running it by hand; otherwise the pending timer could later fire
            // while mSearcher already holds the next task's searcher and cut that task short.
            BluetoothContext.removeCallbacks(mTaskTimeout);
            mTaskTimeout.run();
        }
    }

    public void stopSearch() {
        BluetoothContext.removeCallbacks(mTaskTimeout);
        BluetoothSearcher searcher = mSearcher;
        mSearcher = null;
        if (searcher != null) {
            searcher.stopScanBluetooth();
        }
    }

    /**
     * Exceptions from the old searcher are only logged, so the new search still starts.
     */
    private void cancel() {
        BluetoothContext.removeCallbacks(mTaskTimeout);
        BluetoothSearcher searcher = mSearcher;
        mSearcher = null;
        if (searcher != null) {
            try {
                searcher.cancelScanBluetooth();
            } catch (Exception e) {
                BluetoothLog.e(e);
            }
        }
    }
}
