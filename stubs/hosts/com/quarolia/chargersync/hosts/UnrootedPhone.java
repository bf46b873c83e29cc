// Stands in for the phone's system image as RootBeer sees it: Robolectric runs on the host's file system, whose
// su and busybox binaries make every run look like a rooted phone. The phone the app runs on here is not rooted.
// robolectric.properties applies this shadow to every run (tests and the start).
package com.quarolia.chargersync.hosts;

import com.scottyab.rootbeer.RootBeer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(RootBeer.class)
public class UnrootedPhone {
    @Implementation
    public boolean isRooted() {
        return false;
    }
}
