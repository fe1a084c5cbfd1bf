package app.ui.view

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

/** Runs [block] with the view on each click. */
fun View.click(block: (View) -> Unit) {
    setOnClickListener { block(it) }
}

/** The lifecycle owner of the screen this view is shown in (its view tree's owner); null while detached. */
fun View.repeatOwner(): LifecycleOwner? = findViewTreeLifecycleOwner()
