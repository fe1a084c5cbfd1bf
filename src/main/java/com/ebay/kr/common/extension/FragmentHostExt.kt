package com.ebay.kr.common.extension

import androidx.fragment.app.Fragment

/** Finishes the activity that hosts this fragment (a popup sheet closing its host); nothing when detached. */
fun Fragment.finishHostActivity() {
    activity?.finish()
}
