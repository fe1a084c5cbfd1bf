/*
 * Sends page-view tracking events for activities and fragments from Android lifecycle callbacks,
 * keeping per-screen state in view tags. At activity creation it registers itself for fragment
 * callbacks on each FragmentActivity, and it unregisters at destruction. Activities send a page
 * view on every start. Fragments send one when they turn visible on resume or pause, or on start
 * if the view's visible tag is already true. Most callbacks wrap errors in MontelenaException and
 * log them, rather than letting them propagate.
 */
package com.ebay.kr.montelena

import app.dispatch.EmptyTracker
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ebay.kr.main.domain.home.content.section.ContentFragment
import common.CommonUtils
import log.LogDispatcher
import tracking.PageViewExcluded
import tracking.Tracker

class MontelenaLifecycleCallbacks : FragmentManager.FragmentLifecycleCallbacks(), Application.ActivityLifecycleCallbacks {
    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        try {
            // Fragments implementing PageViewExcluded are skipped in every fragment callback
            // except onFragmentViewCreated.
            if (f is PageViewExcluded) return

            f.view?.apply {
                // Clears the visible flag, so onFragmentStarted cannot resend a page view based on
                // a stale value.
                setTag(R.id.montelena_visible, null)
            }
        }catch (e: Exception) {
            val exception: Throwable = MontelenaException("MontelenaPageViewDetector.onFragmentDestroyed", e)
            // Logging happens only when CommonUtils.applicationHolder is non-null; otherwise the
            // error is dropped. The cause is logged separately after a marker line.
            if (CommonUtils.applicationHolder != null) {
                val logger = LogDispatcher.instance
                logger.logError(exception)
                exception.cause?.let {
                    logger.logWarn("=== caused by ===")
                    logger.logError(it)
                }
            }
        }
    }

    /**
     * Resume and pause both re-evaluate visibility. A page view is sent only on a change from not
     * visible to visible.
     */
    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        if (f is PageViewExcluded) return

        trackFragmentVisibility(f)
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        if (f is PageViewExcluded) return

        trackFragmentVisibility(f)
    }

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        try {
            if (f is PageViewExcluded) return

            f.view?.apply {
                // A new listener is created on every start and kept in a tag, so onFragmentStopped
                // can remove that same instance.
                val listener = FragmentLayoutListener(this@MontelenaLifecycleCallbacks, f)
                addOnLayoutChangeListener(listener)
                setTag(R.id.montelena_lifecycle_listener, listener)

                // A fragment that was visible when it stopped sends another page view when it
                // restarts, for example when returning to the screen.
                if (getTag(R.id.montelena_visible) == true) {
                    TrackingHelper.createFragmentTracker(f).sendPageView()
                }

                // 상태 확인에 사용할 Fragment 의 lifecycle 을 view 에 보관한다.
                setTag(R.id.montelena_lifecycle, f.lifecycle)
            }
        }catch (e: Exception) {
            val exception: Throwable = MontelenaException("MontelenaPageViewDetector.onFragmentStarted", e)
            if (CommonUtils.applicationHolder != null) {
                val logger = LogDispatcher.instance
                logger.logError(exception)
                exception.cause?.let {
                    logger.logWarn("=== caused by ===")
                    logger.logError(it)
                }
            }
        }
    }

    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
        try {
            if (f is PageViewExcluded) return

            f.view?.apply {
                // If the tag is missing or holds another type, the safe cast passes null.
                removeOnLayoutChangeListener(getTag(R.id.montelena_lifecycle_listener) as? View.OnLayoutChangeListener)
                setTag(R.id.montelena_lifecycle_listener, null)
                setTag(R.id.montelena_lifecycle, null)
            }
        }catch (e: Exception) {
            val exception: Throwable = MontelenaException("MontelenaPageViewDetector.onFragmentStopped", e)
            if (CommonUtils.applicationHolder != null) {
                val logger = LogDispatcher.instance
                logger.logError(exception)
                exception.cause?.let {
                    logger.logWarn("=== caused by ===")
                    logger.logError(it)
                }
            }
        }
    }

    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        // Stores the fragment's class name on its view. This runs even for PageViewExcluded
        // fragments.
        f.view?.setTag(R.id.montelena_tag, f.javaClass.name)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        (activity as? FragmentActivity)?.apply {
            // Passing true also delivers callbacks for nested child fragments.
            supportFragmentManager?.registerFragmentLifecycleCallbacks(this@MontelenaLifecycleCallbacks, true)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        (activity as? FragmentActivity)?.apply {
            supportFragmentManager?.unregisterFragmentLifecycleCallbacks(this@MontelenaLifecycleCallbacks)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        try {
            if (activity is PageViewExcluded) return

            (activity as? AppCompatActivity)?.window?.decorView?.apply {
                // Gives the decor view the activity's lifecycle, matching what fragments store;
                // onActivityStopped clears it.
                setTag(R.id.montelena_lifecycle, (activity as? AppCompatActivity)?.lifecycle)
            }

            val name = activity.javaClass.name
            // If there is no window or decor view, an EmptyTracker stands in, so sendPageView is
            // still called.
            var tracker: Tracker = activity.window?.decorView?.let { view ->
                view.setTag(R.id.montelena_tag, name)

                TrackingHelper.createTracker(view, name).apply {
                    // Activities implementing PageParamsProvider attach their own page parameters
                    // to the tracker.
                    if (activity is PageParamsProvider) {
                        addParams(activity.pageParams)
                    }
                }
            } ?: EmptyTracker(name, 2)

            // Sent on every start, so coming back from another activity counts as a new page view.
            tracker.sendPageView()
        }catch (e: Exception) {
            val exception: Throwable = MontelenaException("MontelenaLifecycleCallbacks.onActivityStarted", e)
            if (CommonUtils.applicationHolder != null) {
                val logger = LogDispatcher.instance
                logger.logError(exception)
                exception.cause?.let {
                    logger.logWarn("=== caused by ===")
                    logger.logError(it)
                }
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        try {
            if (activity is PageViewExcluded) return

            (activity as? AppCompatActivity)?.window?.decorView?.apply {
                setTag(R.id.montelena_lifecycle, null)
            }
        }catch (e: Exception) {
            val exception: Throwable = MontelenaException("MontelenaLifecycleCallbacks.onActivityStopped", e)

            if (CommonUtils.applicationHolder != null) {
                val logger = LogDispatcher.instance
                logger.logError(exception)
                exception.cause?.let {
                    logger.logWarn("=== caused by ===")
                    logger.logError(it)
                }
            }
        }
    }

    /**
     * Pause, resume and state saving need no tracking work.
     */
    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    companion object {
        /**
         * Compares the stored visible flag with isMenuVisible. For example, a plain fragment with
         * flag false and menu visible sends a page view and sets the flag to true; the next resume
         * finds true and sends nothing. A ContentFragment whose needsRefresh is false sends
         * nothing, yet its flag still becomes true. Because of that, a later needsRefresh of true
         * sends nothing until visibility first drops.
         */
        @JvmStatic fun trackFragmentVisibility(f: Fragment) {
            f.view?.apply {
                val prevVisible = getTag(R.id.montelena_visible) == true
                val visible = f.isMenuVisible
                val fragmentVisible = if (f is ContentFragment) f.needsRefresh else true

                if (visible) {
                    if (!prevVisible && fragmentVisible) {
                        TrackingHelper.createFragmentTracker(f).sendPageView()
                    }
                }

                // The flag is saved whether or not a page view was sent. That saved value is what
                // makes the next call detect only changes.
                setTag(R.id.montelena_visible, visible)
            }
        }
    }
}
