package viewutil

import android.view.View

/** Runs [block] with this view on each click of it (the claim page's buttons). */
fun View.clicks(block: (View) -> Any?) {
    setOnClickListener { block(it) }
}
