package page

import app.tracking3.UtExposureTracker

/** The screens' tracking event sender (their intent processor): the UT exposure tracker. */
typealias EventBroadcaster = UtExposureTracker
