package com.ralmelix.elbenix.impl.push.fcm

import org.android.agoo.control.NotifManager

/** Creates the [NotifManager] used by [FcmRegister.reportToken]. */
internal object ReportTokenNotifManagerFactory : () -> NotifManager {
    /**
     * Every call returns a new NotifManager; nothing is cached or shared between calls.
     */
    override fun invoke(): NotifManager = NotifManager()
}
