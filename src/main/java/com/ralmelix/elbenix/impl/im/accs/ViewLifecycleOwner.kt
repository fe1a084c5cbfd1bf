package com.ralmelix.elbenix.impl.im.accs

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

/**
 * The lifecycle owner a view lives under: the one set on its view tree (a fragment's view, an
 * activity's content), else the activity its context wraps.
 */
fun View.findLifecycleOwner(): LifecycleOwner? = findViewTreeLifecycleOwner() ?: context.findLifecycleOwner()
