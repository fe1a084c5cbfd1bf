package com.ralmelix.elbenix.impl.im.accs

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService

/**
 * Enqueues an inbound Agoo intent as work for [RalmelixAgooMainProcessService].
 */
internal class RalmelixAgooDispatch1(private val receiver: RalmelixAgooMainProcessService.Companion) : (Context, Intent) -> Unit {
    override fun invoke(context: Context, intent: Intent) {
        // The job id must equal JOB_ID in RalmelixAgooMainProcessService, because JobIntentService
        // requires one id per service class.
        JobIntentService.enqueueWork(
            context.applicationContext,
            RalmelixAgooMainProcessService::class.java,
            // job id of RalmelixAgooMainProcessService
            212200,
            intent,
        )
    }
}
