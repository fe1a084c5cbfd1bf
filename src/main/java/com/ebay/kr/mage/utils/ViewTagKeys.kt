package com.ebay.kr.mage.utils

import com.ebay.kr.ralmelix.R

/** Keys of the tags the base library keeps on views (View.setTag(key, value)). */
object ViewTagKeys {
    object Tags {
        /** The job computing a TextView's precomputed text. */
        val PRECOMPUTED_JOB: Int = R.id.mage_tag_precomputed_job
    }
}
