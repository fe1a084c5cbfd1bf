package common

import android.app.Application
import app.tracking3.UtExposureTracker
import plugin.Initializer

/** The tracker that events sent outside any screen go through: one for the process. */
private val applicationTracker: UtExposureTracker by lazy { UtExposureTracker() }

/** The application's intent processor (the tracker handed to senders such as ImpressionTracker). */
fun Application.getIntentProcessor(): Initializer = applicationTracker
