/*
 * Top-level helpers create a MontelenaTracker, run the caller's configuration block on it, and
 * then start one tracking action. The helpers differ only in that last step: attaching listeners,
 * tracking a click or an impression at once, or registering a layout listener. The inline
 * extensions turn lambdas into the provider and listener objects that the tracker's setters take.
 * The configuration block always runs before the tracking step, so values it sets are in place
 * when that step runs.
 */
package com.ebay.kr.montelena

import android.view.View
import android.widget.CompoundButton
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The receiver view is passed to the tracker, and attachListeners runs only after the block has
 * configured the tracker.
 */
fun View.trackNow(build: MontelenaTracker.() -> Unit): MontelenaTracker {
    val tracker = MontelenaTracker(this)
    tracker.build()
    tracker.attachListeners()

    return tracker
}

/**
 * The parent may be null, and the click is tracked right after the block with no listener
 * involved.
 */
fun trackClickNow(parent: View? = null, build: MontelenaTracker.() -> Unit): MontelenaTracker {
    val tracker = MontelenaTracker(parent)
    tracker.build()
    tracker.trackClickNow()
    return tracker
}

/**
 * The build block and the click tracking both run on Dispatchers.Default, and the caller
 * suspends until they finish.
 */
suspend fun trackClickNowWithContext(parent: View? = null, build: MontelenaTracker.() -> Unit): MontelenaTracker = withContext(Dispatchers.Default) {
    val tracker = MontelenaTracker(parent)
    tracker.build()
    tracker.trackClickNow()

    return@withContext tracker
}

/**
 * Unlike trackImpressionNow, this needs a non-null parent and registers a layout listener instead
 * of tracking at once.
 */
fun trackViewImpression(parent: View, build: MontelenaTracker.() -> Unit): MontelenaTracker {
    val tracker = MontelenaTracker(parent)
    tracker.build()
    tracker.registerLayoutListener()

    return tracker
}

fun trackImpressionNow(parent: View? = null, build: MontelenaTracker.() -> Unit): MontelenaTracker {
    val tracker = MontelenaTracker(parent)
    tracker.build()
    tracker.trackImpressionNow()

    return tracker
}

/**
 * The lambda is crossinline because it is called from inside an anonymous listener object, not
 * directly in the inlined body.
 */
inline fun MontelenaTracker.setCheckedChangeListener(
    crossinline listener: (CompoundButton, Boolean) -> Unit
) {
    this@setCheckedChangeListener.setCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(checkBox: CompoundButton, isChecked: Boolean) {
            listener(checkBox, isChecked)
        }
    })
}

inline fun MontelenaTracker.setClickListener(
    crossinline listener: (View) -> Unit
) {
    this@setClickListener.setClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            listener(v)
        }
    })
}

/**
 * The builder is stored inside the provider and runs only when build() is called on it, not when
 * this setter runs.
 */
inline fun MontelenaTracker.setCustomTag(
    crossinline builder: () -> Any?
) {
    this@setCustomTag.setOriginBuilder(object : TrackingDataProvider {
        override fun build(): Any? {
            return builder()
        }
    })
}

inline fun MontelenaTracker.setParameters(
    crossinline builder: () -> HashMap<String, Any>
) {
    this@setParameters.setParamsBuilder(object : ParamMapSource {
        override fun build(): HashMap<String, Any> {
            return builder()
        }
    })
}

inline fun MontelenaTracker.setTrackingData(
    crossinline builder: () -> UTSTrackingDataV2
) {
    this@setTrackingData.setUtsBuilder(object : TrackingDataProvider {
        override fun build(): UTSTrackingDataV2? {
            return builder()
        }
    })
}

inline fun MontelenaTracker.setUniqueName(
    crossinline builder: () -> String?
) {
    this@setUniqueName.setNameBuilder(object : AreaCodeProvider {
        override fun build(): String? {
            return builder()
        }
    })
}

inline fun MontelenaTracker.setPageName(
    crossinline builder: () -> String?
) {
    this@setPageName.setPageIdBuilder(object : AreaCodeProvider {
        override fun build(): String? {
            return builder()
        }
    })
}

/**
 * Unlike setUniqueName, the builder runs once, right away; a null or empty result leaves the name
 * builder unchanged, while "a" stores a provider that always returns "a".
 */
inline fun MontelenaTracker.setUniqueNameIfPresent(uniqueNameBuilder: () -> String?) {
    val name = uniqueNameBuilder()
    if(name?.isNotEmpty() == true) {
        this@setUniqueNameIfPresent.setNameBuilder(object : AreaCodeProvider {
            override fun build(): String? {
                return name
            }
        })
    }
}

/**
 * The builder must return a non-null String, even though the provider's build() is declared as
 * String?.
 */
inline fun MontelenaTracker.setCategory(
    crossinline builder: () -> String
) {
    this@setCategory.setDomainBuilder(object : ApiResult {
        override fun build(): String? {
            return builder()
        }
    })
}

inline fun MontelenaTracker.setCustomData(
    crossinline builder: () -> Any?
) {
    this@setCustomData.setExtraBuilder(object : TrackingDataProvider {
        override fun build(): Any? {
            return builder()
        }
    })
}
