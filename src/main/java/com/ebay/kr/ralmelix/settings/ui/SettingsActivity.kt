/*
 * Runs the app settings screen. It inflates the data-bound settings layout, hands it the
 * Hilt-provided SettingsViewModel, and turns that view model's one-shot events and LiveData into
 * dialogs, navigation, snackbars and preference writes. User actions reach the view model through
 * the layout and come back as events handled in observeViewModel: push agreement updates through
 * FcmRegisterer, login or logout, cache clearing and system screens. Push settings are re-read
 * with subscribePushListener at creation, when the login request returns, after a one-click result
 * that does not redirect, and on the close-and-refresh scene event. The job made in onCreate must
 * exist before observeViewModel runs, and onDestroy cancels it.
 */
package com.ebay.kr.ralmelix.settings.ui

import home.content.adapter.MultiTypeAdapter as PopoverTextAdapter
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.CommonWebViewActivity
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.ralmelix.common.PrefsStore
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity
import com.ebay.kr.ralmelix.fcm.FcmRegisterer
import com.ebay.kr.ralmelix.fcm.repository.PushAgree
import com.ebay.kr.gmarketui.eventBus.GMMainEvent
import com.ebay.kr.mage.common.AppInfo2
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.SafeAlertDialog
import com.ralmelix.gds.component.model.PopoverViewData
import com.google.android.material.snackbar.Snackbar.SnackbarLayout
import com.ebay.kr.mage.common.extension.updateValue
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.AbstractSettingsBinding
import app.ui.binding.SingleTextBinding
import permission.ui.AlertDialogHelper
import app.arch.event.EventObserver
import app.arch.event.OneShotEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.navigation.UrlExecutorFactory
import oneclick.OneClickRegistrationResult
import view.dispatch.AnchoredPopup
import scene.SceneStateRegistry
import snackbar.AppSnackbar
import tracker.PdsTracker
import app.net.task.UtsTrackingTask
import uts.UtsParams
import viewbinding.PopoverOneClickPayBinding

/**
 * 환경설정 페이지입니다.
 */
@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity(), CoroutineScope {

    /**
     * Assigned in onCreate; lateinit, so any use before that throws. Every event handler and
     * updateShowPushMessageEnableStatus work on this one instance.
     */
    lateinit var binding: AbstractSettingsBinding
    /**
     * Parent of the coroutines launched with this activity's context; created in onCreate and
     * cancelled in onDestroy.
     */
    private lateinit var job : Job
    private val REQUEST_CODE_KAKAOTALK = 1
    /**
     * Request code handed to LoginWebViewActivity.startLogin; onActivityResult matches it to
     * re-read push settings.
     */
    private val REQUEST_CODE_LOGIN = 2
    /**
     * Scheme for the app-details URI, which becomes "package:" followed by this app's package
     * name.
     */
    private val URI_PACKAGE_SCHEME = "package"

    private val TAG:String = "SettingsActivity"
    override val pageName: String = "appsetting"
    private val eventHandleKey: String = TAG

    /**
     * Main dispatcher plus job, so coroutines launched here run on the UI thread and stop when job
     * is cancelled. Reading it before onCreate assigns job throws.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Scoped to this activity by the viewModels delegate, so it outlives configuration changes
     * while the activity's observers are re-registered.
     */
    val settingsViewModel: SettingsViewModel by viewModels()

    /**
     * 원클릭 결제 팝오버를 보여줍니다.
     */
    private val oneClickPayPopover: AnchoredPopup by lazy {
        // Built on the first show and then cached, so its guide texts are whatever
        // oneClickInfoLiveData held at that moment; later updates to that LiveData do not reach
        // the popover.
        AnchoredPopup(
            baseContext,
            PopoverViewData(PopoverViewData.Type.Default),
            inflateOneCLickPayPopupContent().root,
            null
        )
    }

    companion object {
        /**
         * The settings clicks' follow-up callback (the screen's global click listener hands it on;
         * LazyFactoryDispatcher kind 2): once the action a click started is done, the push settings
         * are read again, as the screen does after login and scene events.
         */
        @JvmStatic
        fun `gobalOnClickListener$lambda$2$lambda$1`(activity: SettingsActivity): Any {
            activity.settingsViewModel.subscribePushListener()
            return Unit
        }

        @JvmStatic
        fun open(context: Context, vararg params: Any?): Intent = Intent(context, SettingsActivity::class.java)

        /** Starts the settings screen from [context] (the home's member-benefit footer, ralmelix:// links). */
        @JvmStatic
        fun start(context: Context) {
            // Goes through open, so every start uses the same explicit intent.
            context.startActivity(open(context))
        }

        /** The logo's click (app.click.ActionClickListener 22): the one-click pay popover, shown at the view. */
        @JvmStatic
        fun onPopoverButtonClick(activity: SettingsActivity, view: View) {
            activity.oneClickPayPopover.show(view, 8)
        }
    }

    override fun finish() {
        // The custom animation is applied right after super.finish(), so closing through
        // closeEvent or the back button also plays it.
        super.finish()
        overridePendingTransition(R.anim.hold, R.anim.push_down_out)
    }

    override fun getEventHandleKey(): String = eventHandleKey


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the login request triggers a refresh, and it happens whatever resultCode is,
        // including a cancelled login.
        if (requestCode == REQUEST_CODE_LOGIN) {
            settingsViewModel.subscribePushListener()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached, then set as the content view; everything below
        // that touches binding depends on this assignment.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.settings_activity, null, false)
        setContentView(binding.root)
        // Must come before observeViewModel, which launches through coroutineContext and so reads
        // job.
        job = Job()
        appHeader?.showHeaderWithText(
            1,
            getString(R.string.str_app_setting)
        )
        // The caller gets RESULT_OK however the screen is later closed, unless something sets
        // another result.
        setResult(RESULT_OK)

        // Page-view tracking event sent once per onCreate, so a recreated activity sends another.
        UtsTrackingTask(PdsTracker.getSharedInstance().session, UtsParams(10).apply {
            eventType = "UTS_PV"
            path = "/settings/ui"
        }).execute()

        val b = AppInfo2.versionName

        // Asks for the current push settings before the binding is wired; the lifecycle owner set
        // below lets the layout pick up values as they arrive.
        settingsViewModel.subscribePushListener()

        binding.viewModel = settingsViewModel
        // Without a lifecycle owner the layout's LiveData expressions would not update.
        binding.lifecycleOwner = this
        binding.refreshSettings()

        binding.setVersionText("$b")
        // Android 11 (API 30) 미만에서는 숨긴다
        binding.nightSwitchItem.setVisibility(if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) View.GONE else View.VISIBLE)

        // Same action as the companion's onPopoverButtonClick: the lazy popover is built here on
        // the first tap and anchored to the tapped view.
        binding.logoImage.setOnClickListener { oneClickPayPopover.show(it, 8) }

        // Called last, once binding, job and the view model links exist, because the observers use
        // all three.
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the alert collection launched in observeViewModel, if it runs under this job.
        job.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a login or logout done in another screen shows up on return.
        val stringValue = if (LoginPreferences.isMemberSession()) R.string.setting_logout_title else R.string.setting_login_title
        binding.faqItem.title = getString(stringValue)
    }

    private fun String.convertVersionTextToInteger(): Int =
        runCatching { replace(".", "").toInt() }.getOrDefault(0)

    private fun inflateOneCLickPayPopupContent(): PopoverOneClickPayBinding {
        // Inflated without a parent, so its root's layout params are not resolved here; the root
        // must be a ConstraintLayout or the cast below throws.
        val view = LayoutInflater.from(baseContext).inflate(2131558886, null, false)
        // A missing RecyclerView fails at once with a NullPointerException that names the missing
        // resource.
        val recyclerView = ViewBindings.findChildViewById(view, 2131363725) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131363725)
            )
        val contentBinding = PopoverOneClickPayBinding(view as ConstraintLayout, recyclerView)
        // Falls back to five string resources when the LiveData has no value or its guideTexts is
        // null.
        val guideTexts = settingsViewModel.oneClickInfoLiveData.value?.guideTexts ?: listOf(
            getString(2131887401),
            getString(2131887402),
            getString(2131887403),
            getString(2131887404),
            getString(2131887405)
        )
        recyclerView.adapter = PopoverTextAdapter(guideTexts, 0, PopoverViewData.Type.Default)
        return contentBinding
    }

    private fun observeViewModel() {
        with(settingsViewModel) {
            // Collects alerts for as long as the scope built from coroutineContext is active.
            // collectLatest drops a handler still running when a newer alert type arrives, but the
            // handler here does not suspend.
            CoroutineScope(coroutineContext).launch {
                alertFlow.collectLatest { type ->
                    with(AppSnackbar.make(binding.root, -1)) {
                        // The snackbar's own frame is made transparent and unpadded, so only the
                        // inflated bubble layout shows.
                        val layout = view as SnackbarLayout
                        layout.setBackgroundColor(Color.TRANSPARENT)
                        layout.setPadding(0, 0, 0, 0)
                        val v = this@SettingsActivity.layoutInflater.inflate(R.layout.bubble_single_text_layout, null)
                        val binding = SingleTextBinding.bind(v)
                        binding.titleView.text = this@SettingsActivity.getString(type.resourceValue)
                        // Inserted at index 0 of the snackbar layout, ahead of its existing
                        // children.
                        layout.addView(binding.root, 0)
                        show()
                    }
                }
            }

            // The app settings' answer (pageLiveData, merged by pageMerger) is mapped by fetchPage into the
            // one-click payment row's state (settingsState), which the layout binds.
            pageMerger.observe(this@SettingsActivity) { settings -> fetchPage(settings) }

            // finish() here also plays the push-down exit animation.
            closeEvent.observe(
                this@SettingsActivity,
                EventObserver<Unit>(this@SettingsActivity) { _, _ ->
                    finish()
                })

            // Branches on the login state at the moment the event is handled: a member is asked to
            // confirm logout, anyone else goes to login.
            loginLogoutEvent.observe(
                this@SettingsActivity,
                EventObserver<Unit>(this@SettingsActivity) { _, _ ->
                    if (LoginPreferences.isMemberSession()) {
                        SafeAlertDialog(this@SettingsActivity)
                            .setTitle(R.string.setting_logout_title)
                            .setMessage(2131887396)
                            .setPositiveButton(2131887361) { _, _ ->
                                val intent = Intent(baseContext, sydaRenRalmelixActivity::class.java)
                                // The extra tells the started activity that the user chose to log
                                // out; the flags bring an existing instance to the front rather
                                // than stacking a new one.
                                intent.putExtra("logoutByUser", true)
                                startActivity(
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                                )
                            }
                            .setNegativeButton(2131887360) { dialog, _ -> dialog.cancel() }
                            .show()
                    } else {
                        // The result comes back to onActivityResult, which re-reads the push
                        // settings.
                        LoginWebViewActivity.startLogin(this@SettingsActivity, REQUEST_CODE_LOGIN)
                    }
                })

            // Turning order push on is applied at once. Turning it off needs confirmation, and
            // cancelling that dialog posts the state back.
            orderPushEvent.observe(
                this@SettingsActivity,
                EventObserver<Boolean>(this@SettingsActivity) { isChecked, _ ->
                    if (isChecked) {
                        val viewModel = this@SettingsActivity.settingsViewModel
                        // isChecked is true in this branch, so the agreement sent is "Y" and the
                        // stored permission is true.
                        val pushAgrees = listOf(PushAgree(PushAgree.Type.Order, if (isChecked) "Y" else "N", true))
                        FcmRegisterer.updatePushAgrees(pushAgrees, SettingsAlertErrorCallbackB(viewModel))
                        LoginPreferences.setSystemPushPermitted(isChecked)
                        updateShowPushMessageEnableStatus(binding)
                    } else {
                        SafeAlertDialog(this@SettingsActivity)
                            .setTitle(2131887362)
                            .setMessage(2131887418)
                            .setPositiveButton(2131887361) { _, _ ->
                                val viewModel = this@SettingsActivity.settingsViewModel
                                // isChecked is false inside this dialog, so the positive button
                                // sends "N" and stores false.
                                val pushAgrees = listOf(PushAgree(PushAgree.Type.Order, if (isChecked) "Y" else "N", true))
                                FcmRegisterer.updatePushAgrees(pushAgrees, SettingsAlertErrorCallbackB(viewModel))
                                LoginPreferences.setSystemPushPermitted(isChecked)
                                updateShowPushMessageEnableStatus(binding)
                            }
                            .setNegativeButton(2131887360) { dialog, _ -> dialog.cancel() }
                            .setOnCancelListener {
                                // dialog.cancel() on the negative button also lands here, as does
                                // any other cancel. The cancel state becomes true and a true event
                                // is posted to orderPushEvent.
                                orderPushCancelState.updateValue(true)
                                orderPushEvent.updateValue(OneShotEvent(true, null))
                            }
                            .show()
                    }
                })

            importantPushEvent.observe(
                this@SettingsActivity,
                EventObserver<Boolean>(this@SettingsActivity) { isChecked, _ ->
                    if (isChecked) {
                        val pushAgrees = listOf(PushAgree(PushAgree.Type.Important, if (isChecked) "Y" else "N", true))
                        // this is the with receiver, the view model, so
                        // SettingsAlertErrorCallbackC gets the same object that
                        // SettingsAlertErrorCallbackB gets above.
                        FcmRegisterer.updatePushAgrees(pushAgrees, SettingsAlertErrorCallbackC(this))
                        LoginPreferences.setImportantPushPermitted(isChecked)
                        updateShowPushMessageEnableStatus(binding)
                    } else {
                        SafeAlertDialog(this@SettingsActivity)
                            .setTitle(2131887362)
                            .setMessage(2131887390)
                            .setPositiveButton(2131887361) { _, _ ->
                                val pushAgrees = listOf(PushAgree(PushAgree.Type.Important, if (isChecked) "Y" else "N", true))
                                FcmRegisterer.updatePushAgrees(pushAgrees, SettingsAlertErrorCallbackC(this))
                                LoginPreferences.setImportantPushPermitted(isChecked)
                                updateShowPushMessageEnableStatus(binding)
                            }
                            .setNegativeButton(2131887360) { dialog, _ -> dialog.cancel() }
                            .setOnCancelListener {
                                // Same cancel handling as for order push, applied to the important
                                // push state and event.
                                importantPushCancelState.updateValue(true)
                                importantPushEvent.updateValue(OneShotEvent(true, null))
                            }
                            .show()
                    }
                    // Runs straight after either branch, so in the off case it refreshes before
                    // the dialog is answered, and the positive button refreshes again.
                    updateShowPushMessageEnableStatus(binding)
                })

            pushAgreeResultEvent.observe(
                this@SettingsActivity,
                EventObserver<Boolean>(this@SettingsActivity) { isAgreed, _ ->
                    val date = SimpleDateFormat(getString(2131886424), Locale.KOREA).format(Date())
                    val message = if (isAgreed) getString(2131887382, date) else getString(2131887381, date)
                    SafeAlertDialog(this@SettingsActivity)
                        .setTitle(2131887362)
                        .setMessage(message)
                        .setPositiveButton(2131887361) { dialog, _ -> dialog.cancel() }
                        .show()
                    // Refreshes the dependent switch right away; the dialog's button only closes
                    // the dialog.
                    updateShowPushMessageEnableStatus(binding)
                })

            loginRequestEvent.observe(
                this@SettingsActivity,
                EventObserver<Unit>(this@SettingsActivity) { _, _ ->
                    SafeAlertDialog(this@SettingsActivity)
                        .setTitle(2131887362)
                        .setMessage(2131887394)
                        .setPositiveButton(2131887361) { _, _ ->
                            LoginWebViewActivity.startLogin(this@SettingsActivity, REQUEST_CODE_LOGIN)
                        }
                        .setNegativeButton(2131887360) { dialog, _ -> dialog.cancel() }
                        .show()
                })

            // The event's Boolean is ignored; it only triggers a refresh based on the stored
            // permissions.
            pushStatusEvent.observe(
                this@SettingsActivity,
                EventObserver<Boolean>(this@SettingsActivity) { _, _ ->
                    updateShowPushMessageEnableStatus(binding)
                })

            clearCacheEvent.observe(
                this@SettingsActivity,
                EventObserver<Unit>(this@SettingsActivity) { _, _ ->
                    SafeAlertDialog(this@SettingsActivity)
                        .setTitle(2131887376)
                        .setMessage(2131887375)
                        .setPositiveButton(2131887361) { _, _ ->
                            ImageLoader.clearCache()
                            // Glide's clearMemory must run on the main thread, which holds here
                            // because the dialog callback runs there.
                            com.bumptech.glide.Glide.get(AppInfo2.appContext).clearMemory()
                            // A throwaway WebView exists only to call clearCache; true also
                            // removes the WebView's disk cache files.
                            WebView(this@SettingsActivity).clearCache(true)
                            // Deletes the whole app cache directory on the UI thread, after the
                            // in-memory caches are cleared.
                            cacheDir.deleteRecursively()
                        }
                        .setNegativeButton(2131887360) { dialog, _ -> dialog.cancel() }
                        .show()
                })

            appDetailSettingsEvent.observe(
                this@SettingsActivity,
                EventObserver<Unit>(this@SettingsActivity) { _, _ ->
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    // Targets this app's own page in the system settings.
                    intent.data = Uri.fromParts(URI_PACKAGE_SCHEME, packageName, null)
                    // NEW_TASK opens the system settings screen in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                })

            customerCenterEvent.observe(
                this@SettingsActivity,
                EventObserver<Unit>(this@SettingsActivity) { _, _ ->
                    val url = PrefsStore.getPreferences()
                        .getString("MOBILE_CS_URL", "http://mobile.shop.example/customercenter")
                    // The URL comes from preferences, and the default is used both when the key is
                    // missing and when the stored value is null. It is resolved into an executor
                    // that runs against this activity.
                    UrlExecutorFactory.instance.resolveExecutorFromString(
                        this@SettingsActivity,
                        url ?: "http://mobile.shop.example/customercenter",
                        false,
                        true
                    ).execute(this@SettingsActivity)
                })

            callCenterEvent.observe(
                this@SettingsActivity,
                EventObserver<Unit>(this@SettingsActivity) { _, _ ->
                    val phoneNumber = PrefsStore.getPreferences().getString("MOBILE_CS_PHONE_NUMBER", "1500-0000")
                    // A stored or default phone number is put into a string resource to build the
                    // URI, which the VIEW intent hands to whatever app handles it.
                    val uri = Uri.parse(getString(2131887422, phoneNumber ?: "1500-0000"))
                    startActivity(Intent("android.intent.action.VIEW", uri))
                })

            oneClickVisibleEvent.observe(
                this@SettingsActivity,
                EventObserver<Boolean>(this@SettingsActivity) { isShown, _ ->
                    binding.oneClickManageView.visibility = if (isShown) View.VISIBLE else View.GONE
                    // Accessibility focus is sent to whichever view now represents the one-click
                    // state: manage when shown, register otherwise.
                    when (isShown) {
                        true -> binding.oneClickManageView.sendAccessibilityEventDelay()
                        false -> binding.oneClickRegisterView.sendAccessibilityEventDelay()
                    }
                })

            contactAccessLiveData.observe(
                this@SettingsActivity,
                EventObserver<UserClickEvent>(this@SettingsActivity) { state, _ ->
                    val isChecked = state.data
                    // The switch is set from state.data on every emission, including posted ones,
                    // before any dialog decision.
                    binding.contactSwitchItem.setCheck(isChecked)
                    // Asks only when the state requires confirmation and the switch is on. Both
                    // callbacks store false and build UserClickEvent(false, false). Because
                    // isClicked is false there, that state opens no dialog when it returns to
                    // this observer.
                    if (state.isClicked && isChecked) {
                        AlertDialogHelper.showConfirmDialog(
                            this@SettingsActivity,
                            2131886404,
                            2131886403,
                            null,
                            { _: DialogInterface, _: Int ->
                                val editor = PrefsStore.getPreferences().edit()
                                // Stores the refusal before posting, so the preference already
                                // reads false when the new state is observed.
                                editor.putBoolean("IS_CONTACT_ACCESS_AGREE", false)
                                editor.apply()
                                contactAccessData.updateValue(OneShotEvent(UserClickEvent(false, false), null))
                            },
                            { _: DialogInterface ->
                                val editor = PrefsStore.getPreferences().edit()
                                editor.putBoolean("IS_CONTACT_ACCESS_AGREE", false)
                                editor.apply()
                                contactAccessData.updateValue(OneShotEvent(UserClickEvent(false, false), null))
                            }
                        )
                    }
                })

            galleryAccessLiveData.observe(
                this@SettingsActivity,
                EventObserver<UserClickEvent>(this@SettingsActivity) { state, _ ->
                    val isChecked = state.data
                    // nightSwitchItem shows the gallery access state here; below API 30 it stays
                    // hidden, as set in onCreate.
                    binding.nightSwitchItem.setCheck(isChecked)
                    // Same confirmation flow as contact access. Both dialog callbacks store
                    // refusal through PrefsStore.setGalleryAccessAgree and post a state with
                    // isClicked false.
                    if (state.isClicked && isChecked) {
                        AlertDialogHelper.showConfirmDialog(
                            this@SettingsActivity,
                            2131886663,
                            2131886662,
                            null,
                            { _: DialogInterface, _: Int ->
                                PrefsStore.setGalleryAccessAgree(false)
                                galleryAccessData.updateValue(OneShotEvent(UserClickEvent(false, false), null))
                            },
                            { _: DialogInterface ->
                                PrefsStore.setGalleryAccessAgree(false)
                                galleryAccessData.updateValue(OneShotEvent(UserClickEvent(false, false), null))
                            }
                        )
                    }
                })

            oneClickResultLiveData.observe(
                this@SettingsActivity,
                Observer<OneClickRegistrationResult?> { result ->
                    if (result != null) {
                        // A redirect result passes its URL and title to
                        // CommonWebViewActivity.buildSpmIntent. Any other non-null result re-reads
                        // the push settings.
                        if (result.isRedirect) {
                            CommonWebViewActivity.buildSpmIntent(
                                this@SettingsActivity,
                                result.url,
                                false, null, null, null,
                                result.title
                            )
                        } else {
                            this@SettingsActivity.settingsViewModel.subscribePushListener()
                        }
                    } else {
                        // A null result shows a message chosen by whether the last known one-click
                        // info says the user is registered; a missing info value counts as not
                        // registered.
                        val dialog = SafeAlertDialog(this@SettingsActivity)
                        val info = oneClickInfoLiveData.value
                        dialog.setMessage(getString(if (info != null && info.isRegistered) 2131887410 else 2131887411))
                            .setPositiveButton(2131887361, null)
                            .setNegativeButton(2131887360, null)
                            .show()
                    }
                }
            )

            // Shows the server-provided text as is; both buttons only close the dialog.
            alertMessageEvent.observe(
                this@SettingsActivity,
                EventObserver<String>(this@SettingsActivity) { message, _ ->
                    SafeAlertDialog(this@SettingsActivity)
                        .setMessage(message)
                        .setPositiveButton(2131887361, null)
                        .setNegativeButton(2131887360, null)
                        .show()
                }
            )

            // Any close-and-refresh scene event re-reads the push settings; the event's value is
            // ignored.
            val sceneObserver = EventObserver<GMMainEvent.SceneEvent>(this@SettingsActivity) { _, _ ->
                this@SettingsActivity.settingsViewModel.subscribePushListener()
            }
            SceneStateRegistry.sceneStates[GMMainEvent.SceneEvent.GM_CLOSE_AND_REFRESH]?.let { sceneLiveData ->
                sceneLiveData.value?.consume(this@SettingsActivity)
                // The current value is consumed for this activity before observing, so an event
                // already pending when the screen opens is handled first by that consume call
                // rather than by sceneObserver.
                sceneLiveData.observe(this@SettingsActivity, sceneObserver)
            }
        }

    }

    private fun updateShowPushMessageEnableStatus(binding: AbstractSettingsBinding) {
        // The switch is enabled when any of system, event or important push is permitted; for
        // example false, false, true enables it. The non-short-circuit or reads all three each
        // time.
        binding.autoLoginSwitchItem.setEnable(LoginPreferences.isSystemPushPermitted() or LoginPreferences.isEventPushPermitted() or LoginPreferences.isImportantPushPermitted())
        val pushToggleExpose =
            LoginPreferences.isSystemPushPermitted() or LoginPreferences.isEventPushPermitted() or LoginPreferences.isImportantPushPermitted()
        // Clickability follows the same three permissions, read again, so the switch can't be
        // toggled while it is disabled.
        binding.autoLoginSwitchItem.setClickable(pushToggleExpose)
    }

}
