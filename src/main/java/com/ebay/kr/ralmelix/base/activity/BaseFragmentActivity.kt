/*
 * Base activity that handles opening and closing transitions, a back-press callback, permission
 * requests and lifecycle broadcasts for its subclasses. Transition resources come from intent
 * extras that putAnimationIntent or its aliases write and onCreate reads, and finish replays
 * animIn and animOut as the closing transition. The fields marked @AutoSave are written in
 * onSaveInstanceState and handed back on recreation, so onCreate reads extras only on a fresh
 * start. Each lifecycle callback broadcasts its name through lifeCycleManager. Closing goes
 * through onFinishByUser, which either applies the app icon and finishes or passes the press to
 * the back dispatcher.
 */
package com.ebay.kr.ralmelix.base.activity

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.launcher.icon.AppIconManager
import autosave.AutoSave
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity
import com.ebay.kr.ralmelix.launcher.AppIcon
import app.view.dispatch.WeakListenerDispatcher
import permission.ui.PermissionRequester
import permission.ui.PermissionResultListener
import app.compose.support.AppHelper

open class BaseFragmentActivity : AppCompatActivity() {

    /**
     * Enter animation resource, used as the first argument of overridePendingTransition in finish,
     * where 0 means no animation; it is saved and restored with the instance state.
     */
    @AutoSave(name = "animationIn")
    var animIn = 0
    /**
     * Added to the dispatcher in onCreate, re-enabled on each onResume and disabled by
     * closeAppLikeSecondBackPressed.
     */
    private val onBackPressedCallback = FinishTwiceBackCallback(this)
    /**
     * Created on first use; every requestAppPermissions overload goes through it, and
     * onActivityResult offers it each result first.
     */
    private val permissionManager: PermissionRequester by lazy { PermissionRequester() }
    val lifeCycleManager: WeakListenerDispatcher by lazy { WeakListenerDispatcher() }
    /**
     * Built from the qualified name of sydaRenRalmelixActivity, with a fallback when qualifiedName
     * is null; onFinishByUser applies it before finishing.
     */
    val iconChanger: AppIconManager = AppIconManager(
        sydaRenRalmelixActivity::class.qualifiedName ?: ""
    )

    /**
     * Read from EXTRA_ANIM_TYPE only on a fresh start; on recreation it comes back from the saved
     * state.
     */
    @AutoSave(name = "animationType")
    var animType: String? = null
    /**
     * Set only by closeAppLikeSecondBackPressed, just before it closes the screen.
     */
    var isFinishTwiceBackKey: Boolean = false
    /**
     * Set by onFinishByUser and by every call to finish, so it becomes true once closing starts by
     * either route.
     */
    var isFinishIntended: Boolean = false

    @AutoSave(name = "animationOut")
    var animOut = 0

    /**
     * Cleared three seconds later by resetBackKeyPressed; nothing in this class sets it to true.
     */
    var backKeyPressed: Boolean = false
    /**
     * Chooses the branch in onFinishByUser; setUseFinishTwiceBackKey turns it on and nothing here
     * turns it off.
     */
    var useFinishTwiceBackKey: Boolean = false

    /**
     * Closes the screen by one of two routes. With useFinishTwiceBackKey set, the app icon is
     * applied first and onIconChanged runs only when both icons come back non-null, then finish
     * runs. Otherwise the press goes through the back dispatcher, so the enabled callbacks, this
     * class's own among them, decide what happens.
     */
    fun onFinishByUser() {
        isFinishIntended = true
        if (useFinishTwiceBackKey) {
            this.iconChanger.applyAppIcon(true) { currentIcon, targetIcon ->
                if (currentIcon != null && targetIcon != null) onIconChanged(currentIcon, targetIcon)
            }
            finish()
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Empty hook for subclasses, called from onFinishByUser with the current and target icons.
     */
    open fun onIconChanged(currentIcon: AppIcon, targetIcon: AppIcon) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are read only on a fresh start; on recreation the saved fields are used, so a
        // recreated screen keeps its animations.
        if (savedInstanceState == null) {
            animType = intent.getStringExtra(EXTRA_ANIM_TYPE)
            // The type sets defaults first, and the explicit extras below override them. For
            // example, putAnimationIntent with ANIM_TYPE_PUSH writes activity_slide_up_in as
            // EXTRA_ANIM_IN, so animIn ends as that resource rather than activity_slide_in_right.
            // An unknown or missing type leaves both values at 0 unless the extras supply them.
            if (animType == ANIM_TYPE_PUSH) {
                animIn = R.anim.activity_slide_in_right
                animOut = R.anim.none
            } else if (animType == ANIM_TYPE_POP) {
                animIn = R.anim.activity_slide_in_right
                animOut = R.anim.activity_slide_out_right
            }
            animIn = intent.getIntExtra(EXTRA_ANIM_IN, animIn)
            animOut = intent.getIntExtra(EXTRA_ANIM_OUT, animOut)
            // On API 34 and up, the opening transition is declared through
            // overrideActivityTransition with the type's fixed resources, and the explicit extras
            // do not change it.
            if (Build.VERSION.SDK_INT >= 34) {
                if (animType == ANIM_TYPE_PUSH) {
                    overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, R.anim.activity_slide_in_right, R.anim.none)
                } else if (animType == ANIM_TYPE_POP) {
                    overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, R.anim.activity_slide_in_right, R.anim.activity_slide_out_right)
                }
            }
        } else {
            // This check is always true, so the saved bundle always goes to
            // restoreAutoSavedFields, the counterpart of saveAutoSavedFields in
            // onSaveInstanceState.
            if (isUseAutoRestoreSavedInstance())
                AppHelper.restoreAutoSavedFields(savedInstanceState, this)
        }

        // Reading the lazy property creates the dispatcher now, before any lifecycle notification.
        this.lifeCycleManager
        // The callback is registered with this activity as its lifecycle owner, so the dispatcher
        // drops it when the activity is destroyed.
        this.onBackPressedDispatcher.addCallback(this, this.onBackPressedCallback)
    }

    private fun isUseAutoRestoreSavedInstance(): Boolean {
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        AppHelper.saveAutoSavedFields(outState, this)
    }

    override fun onStart() {
        super.onStart()
        this.lifeCycleManager.notifyListeners("onStart")
    }

    override fun onResume() {
        super.onResume()
        // Re-enabled on every resume, so a disable from closeAppLikeSecondBackPressed lasts only
        // until the screen resumes again.
        this.onBackPressedCallback.isEnabled = true
        this.lifeCycleManager.notifyListeners("onResume")
    }

    override fun onPause() {
        super.onPause()
        this.lifeCycleManager.notifyListeners("onPause")
    }

    override fun onStop() {
        super.onStop()
        this.lifeCycleManager.notifyListeners("onStop")
    }

    override fun onDestroy() {
        super.onDestroy()
        this.lifeCycleManager.notifyListeners("onDestroy")
        // Listeners hear onDestroy first and are then dropped, so the dispatcher holds none after
        // destruction.
        this.lifeCycleManager.listeners.clear()
    }

    companion object {
        const val EXTRA_ANIM_TYPE: String = "BaseFragmentActivity.ANIM_TYPE"
        const val EXTRA_ANIM_IN: String = "BaseFragmentActivity.EXTRA_ANIM_IN"
        const val EXTRA_ANIM_OUT: String = "BaseFragmentActivity.EXTRA_ANIM_OUT"
        const val ANIM_TYPE_NONE: String = "ANIM_TYPE_NONE"
        const val ANIM_TYPE_PUSH: String = "ANIM_TYPE_PUSH"
        const val ANIM_TYPE_POP: String = "ANIM_TYPE_POP"

        @JvmStatic
        fun putAnimationIntent(intent: Intent, anim_type: String?): Intent {
            if (anim_type != null) {
                intent.putExtra(EXTRA_ANIM_TYPE, anim_type)
            }
            when (anim_type) {
                ANIM_TYPE_PUSH -> {
                    intent.putExtra(EXTRA_ANIM_IN, R.anim.activity_slide_up_in)
                    intent.putExtra(EXTRA_ANIM_OUT, R.anim.activity_slide_down_out)
                }

                ANIM_TYPE_POP -> {
                    intent.putExtra(EXTRA_ANIM_IN, R.anim.activity_slide_right_in)
                    intent.putExtra(EXTRA_ANIM_OUT, R.anim.activity_slide_left_out)
                }
            }
            return intent
        }

        /** [putAnimationIntent] under the name the older web screens call it by. */
        @JvmStatic
        fun withAnimation(intent: Intent, anim_type: String?): Intent = putAnimationIntent(intent, anim_type)

        /** [showActivityAnimation] under the name the older screens call it by. */
        @JvmStatic
        fun overrideTransition(context: Context, anim_type: String?) = showActivityAnimation(context, anim_type)

        /** [putAnimationIntent] under the name the item page's bridge screen calls. */
        @JvmStatic
        fun putAnimationType(intent: Intent, animType: String?): Intent = putAnimationIntent(intent, animType)

        /** [showActivityAnimation] under the name the item page's bridge screen calls. */
        @JvmStatic
        fun applyAnimation(context: Context, animType: String?) = showActivityAnimation(context, animType)

        /** [putAnimationIntent] under the name the smile delivery home's start calls. */
        @JvmStatic
        fun putAnimType(intent: Intent, animType: String?): Intent = putAnimationIntent(intent, animType)

        /** [putAnimationIntent] under the name the smile delivery search results' start calls. */
        @JvmStatic
        fun makeIntent(intent: Intent, animType: String?): Intent = putAnimationIntent(intent, animType)

        /** [showActivityAnimation] under the name the smile delivery home's start calls. */
        @JvmStatic
        fun applyAnimType(context: Context, animType: String?) = showActivityAnimation(context, animType)

        /** [putAnimationIntent] under the name the older search screens call it by. */
        @JvmStatic
        fun applyAnimType(intent: Intent, animType: String?): Intent = putAnimationIntent(intent, animType)

        /** [putAnimationIntent] under the name the category screen calls it by. */
        @JvmStatic
        fun withTransition(intent: Intent, animType: String?): Intent = putAnimationIntent(intent, animType)

        /** [showActivityAnimation] under the name the older search screens call it by. */
        @JvmStatic
        fun applyTransition(context: Context, animType: String?) = showActivityAnimation(context, animType)

        /**
         * Applies a pending transition to the activity behind the context. If no activity appears
         * anywhere in the wrapper chain, for example when the context is not a ContextWrapper,
         * nothing changes. Any type other than PUSH or POP, null included, passes 0 and 0, which
         * turns the animation off.
         */
        @JvmStatic
        fun showActivityAnimation(context: Context, anim_type: String?) {
            // Unwrap the context until the hosting activity is found
            var current: Context = context
            var activity: Activity? = null
            while (current is ContextWrapper) {
                if (current is Activity) {
                    activity = current
                    break
                }
                current = current.baseContext
            }

            if (activity == null) {
                return
            }

            when (anim_type) {
                ANIM_TYPE_PUSH ->
                    activity.overridePendingTransition(2130771994, R.anim.activity_slide_down_out_fit)

                ANIM_TYPE_POP ->
                    activity.overridePendingTransition(R.anim.slide_rightin_in, R.anim.slide_rightin_out)

                else -> activity.overridePendingTransition(0, 0)
            }
        }

        /**
         * The same three seconds as the delay in resetBackKeyPressed.
         */
        const val BACK_PRESS_DELAY_TIME_MS: Long = 3000
    }

    /**
     * Setting both to zero makes the next finish run with no closing animation.
     */
    fun clearActivityAnimation() {
        this.animIn = 0
        this.animOut = 0
    }

    /**
     * Disables the base back callback first, so that when onFinishByUser sends the press through
     * the dispatcher, the dispatcher skips this callback and does not hand the press back to it.
     * Any exception along the way falls back to a plain finish.
     */
    fun closeAppLikeSecondBackPressed() {
        try {
            isFinishTwiceBackKey = true
            onBackPressedCallback.isEnabled = false
            this.onFinishByUser()
        } catch (e: java.lang.Exception) {
            finish()
        }
    }

    override fun finish() {
        isFinishIntended = true
        super.finish()
        // Called after super.finish so the resources apply to this closing transition.
        overridePendingTransition(animIn, animOut)
    }

    fun removeBaseOnBackPressedCallback() {
        // Detaches the callback permanently; unlike disabling it, onResume cannot bring it back.
        this.onBackPressedCallback.remove()
    }

    fun requestAppPermissions(
        permissions: Array<String>,
        listener: PermissionResultListener?
    ) {
        // Uses the permission manager's own request code; the overload below takes one from the
        // caller.
        permissionManager.requestPermissions(this, permissionManager.requestCode, permissions, listener)
    }


    /**
     * Asks for [permissions] and runs [onGranted] once all of them are held: when the request
     * leaves none ungranted, or when nothing needed requesting. A cancelled request or a denial
     * runs nothing.
     */
    fun requestAppPermissions(
        permissions: Array<String>,
        onGranted: () -> Unit
    ) {
        // In onPermissionsDenied the parameter is the denied list, so an empty list means
        // everything was granted. In onRequestCancelled the name refers to the requested list, and
        // onGranted still runs when every permission is already held.
        requestAppPermissions(permissions, object : PermissionResultListener {
            override fun onPermissionsDenied(permissions: Array<String>) {
                if (permissions.isEmpty()) onGranted()
            }

            override fun onRequestCancelled() {
                val allHeld = permissions.all {
                    androidx.core.content.ContextCompat.checkSelfPermission(this@BaseFragmentActivity, it) ==
                        android.content.pm.PackageManager.PERMISSION_GRANTED
                }
                if (allHeld) onGranted()
            }
        })
    }

    fun setUseFinishTwiceBackKey() {
        this.useFinishTwiceBackKey = true
    }

    fun requestAppPermissions(
        permissions: Array<String>,
        requestCode: Int,
        listener: PermissionResultListener?
    ) {
        permissionManager.requestPermissions(
            this,
            requestCode,
            permissions,
            listener
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The permission manager sees each result first, and only results it does not consume
        // reach the superclass.
        val consumed = permissionManager.onActivityResult(requestCode, resultCode, data)
        if (consumed) return
        super.onActivityResult(requestCode, resultCode, data)
    }
}
