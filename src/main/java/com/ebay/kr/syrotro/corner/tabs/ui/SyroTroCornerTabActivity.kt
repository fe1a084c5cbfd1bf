/*
 * Hosts the live-shopping corner's three tabs (timetable, best, my alarms) in one content frame
 * and swaps in a new fragment each time a tab is chosen. Every companion launcher ends in
 * CornerTabIntentContract, which puts the extras that init reads. onCreate inflates and sets the
 * layout, then init reads the extras, sets the header logo, builds mHeaderInfo and opens the
 * starting tab. onStart then wires the header's corner buttons to setCornerTab, and every tab
 * fragment gets the same CornerTabActivityHolder as its tabDelegate.
 */
package com.ebay.kr.syrotro.corner.tabs.ui

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.viewbinding.ViewBindings
import com.ebay.kr.ralmelix.base.activity.AppHeaderClickListener
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.SyroTroTabHeaderBinding
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.main.viewmodels.RalmelixMainViewModel
import com.ebay.kr.gmarketui.common.bottom.GMKTNavigationBar
import com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar
import com.ebay.kr.syrotro.corner.tabs.fragment.SyroTroAlarmFragment
import com.ebay.kr.syrotro.corner.tabs.fragment.SyroTroBestFragment
import com.ebay.kr.syrotro.corner.tabs.fragment.SyroTroTimetableFragment
import com.ebay.kr.syrotro.corner.tabs.widget.SyroTroCornerTabHeader
import com.google.gson.Gson
import app.alarm.settings.HeaderInfo
import app.callback2.ActionListener
import alarm.AlarmRequest
import alarm.AlarmRequestHeader
import app.compose.layout.AppUtils

class SyroTroCornerTabActivity : Hilt_SyroTroCornerTabActivity() {
    /**
     * The companion is itself a CornerTabIntentContract, and its five constants are the intent
     * extra keys that init reads back.
     */
    companion object : CornerTabIntentContract() {
        const val HOME_SHOPPING_LOGO = "syroTroLogo"
        const val CORNER_TAB = "cornerTab"
        const val COMPANY_ID = "companyId"
        const val DATE = "date"
        const val HOME_SHOPPING_LANDING = "syroTroLanding"

        /**
         * Opens this screen on [cornerTab] (0 timetable, 1 best, 2 my alarms) through
         * [CornerTabIntentContract], which puts the company, header and date extras [init] reads.
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: android.content.Context, cornerTab: Int, companyId: String? = null, headerInfo: HeaderInfo? = null, date: String? = null) {
            CornerTabIntentContract().buildSpmIntent(context, cornerTab, companyId, headerInfo, date)
        }

        /**
         * Opens the corner tab screen on its first tab, the timetable, with no company, date or
         * header ([CornerTabIntentContract] with no arguments), as the play info's header button does.
         */
        @JvmStatic
        fun start(context: android.content.Context) {
            CornerTabIntentContract().buildSpmIntent(context)
        }

        /**
         * Opens this screen on [cornerTab] for the company [companyId] ([start]), as the live-shopping
         * home's company grid does.
         */
        @JvmStatic
        fun openWithCompany(context: android.content.Context, cornerTab: Int, companyId: String?) {
            start(context, cornerTab, companyId)
        }

        /** [openWithCompany] under the name the live-shopping TV home's company row calls. */
        @JvmStatic
        fun startWithCompany(context: android.content.Context, cornerTab: Int, companyCode: String?) {
            start(context, cornerTab, companyCode)
        }

        /** Opens this screen on [cornerTab] ([start]), as the live-shopping home's best list's "more" row does. */
        @JvmStatic
        fun open(context: android.content.Context, cornerTab: Int) {
            start(context, cornerTab)
        }

        /**
         * Opens this screen on [cornerTab] under the corner header [headerInfo] the home's section
         * hands over ([start]).
         */
        @JvmStatic
        fun openWithCornerData(context: android.content.Context, cornerTab: Int, headerInfo: HeaderInfo?) {
            start(context, cornerTab, null, headerInfo)
        }
    }

    override val mainViewModel: RalmelixMainViewModel by viewModels()

    override val pageName = "syrotro"

    /**
     * Lazy, so the first access in onCreate's setContentView inflates the layout, and later uses
     * in initAppHeader and setCornerTab share that one binding.
     */
    private val binding: SyroTroTabHeaderBinding by lazy {
        inflateBinding()
    }

    /**
     * Set only in init during onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mHeaderInfo: HeaderInfo

    /** A new header binding ([inflateBinding]), as the shared lazy factories outside the activity build [binding]. */
    fun newBinding(): SyroTroTabHeaderBinding = inflateBinding()

    // Inflates the layout and fails if any required child view is missing
    private fun inflateBinding(): SyroTroTabHeaderBinding {
        // The children are checked one after another, and id always holds the one being checked.
        // If, for example, the header bar is found but the navigation bar is not, id still holds
        // the second id when the loop stops, so the exception names that view.
        val view = layoutInflater.inflate(2131558593, null, false)
        var id = 2131361930
        if (ViewBindings.findChildViewById<GMKTAppHeaderBar>(view, id) != null) {
            id = 2131361931
            if (ViewBindings.findChildViewById<GMKTNavigationBar>(view, id) != null) {
                id = R.id.fl_content
                if (ViewBindings.findChildViewById<FrameLayout>(view, id) != null) {
                    id = 2131362668
                    if (ViewBindings.findChildViewById<FrameLayout>(view, id) != null) {
                        id = 2131362743
                        val header = ViewBindings.findChildViewById<SyroTroCornerTabHeader>(view, id)
                        if (header != null) {
                            // Only the root and the corner tab header go into the binding; the
                            // other children are only checked for presence.
                            return SyroTroTabHeaderBinding(view as ConstraintLayout, header)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // When appHeader is null the call is skipped.
        appHeader?.showHeaderType(25)
        // Runs after setContentView, so the binding's header view exists before setCornerTab marks
        // the starting tab.
        init()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the corner button listener is set again each time the screen
        // becomes visible.
        initAppHeader()
    }

    private fun init() {
        // With no tab extra the screen opens on tab 0, the timetable.
        val _type = intent.getIntExtra(CORNER_TAB, 0)
        val _companyId = intent.getStringExtra(COMPANY_ID)
        val _date = intent.getStringExtra(DATE)

        // A missing or empty logo URL leaves the header logo as it is.
        intent.getStringExtra(HOME_SHOPPING_LOGO)?.takeIf { it.isNotEmpty() }
            ?.let { imageUrl ->
                appHeader?.holder?.setLogoImage(imageUrl)
            }

        val landingUrl = intent.getStringExtra(HOME_SHOPPING_LANDING)
        // The logo extra is read here again without the empty check, so mHeaderInfo can hold a
        // null or empty logo.
        mHeaderInfo = HeaderInfo(intent.getStringExtra(HOME_SHOPPING_LOGO), landingUrl)
        setCornerTab(_type, _companyId, _date)
    }

    override fun initAppHeader() {
        // A header click passes only the tab type, so company and date are null; only the launch
        // intent supplies them.
        binding.headerView.setOnCornerButtonListener { tabItem ->
            setCornerTab(tabItem)
        }
    }

    override val onAppHeaderClickListener: ActionListener = AppHeaderClickListener(this)

    fun setCornerTab(type: Int, companyId: String? = null, date: String? = null) {
        // The header is marked first; a type outside 0 to 2 marks it but adds no fragment, because
        // the when has no else branch.
        binding.headerView.setCornerTab(type)
        when (type) {
            0 -> {
                setPageViewPath("/Syrotro/BroadcastSchedule")
                val fragment = SyroTroTimetableFragment().apply {
                    arguments = Bundle().also {
                        // The keys are put only when the value is present, so the timetable
                        // fragment sees them as absent, not as null.
                        if (companyId != null) it.putString("COMPANY_ID", companyId)
                        if (date != null) it.putString("DATE", date)
                    }
                    // All three tabs share this one holder of the activity as their delegate.
                    tabDelegate = headerInfoSettingListener
                }
                fragment.scrollToTop()
                // The fragment is tagged with its class's simple name.
                AppUtils.addFragment(this, fragment, R.id.fl_content, SyroTroTimetableFragment::class.java.simpleName)
            }

            1 -> {
                setPageViewPath("/Syrotro/Best")
                val fragment = SyroTroBestFragment().also {
                    it.arguments = Bundle()
                    it.tabDelegate = headerInfoSettingListener
                }
                fragment.binding?.listView?.scrollToPosition(0)
                AppUtils.addFragment(this, fragment, R.id.fl_content, SyroTroBestFragment::class.java.simpleName)
            }

            // No page view path is set for this tab, so the one set by the last tab stays in
            // place.
            2 -> {
                val fragment = SyroTroAlarmFragment().also {
                    it.arguments = Bundle()
                    it.tabDelegate = headerInfoSettingListener
                }
                fragment.binding?.listView?.scrollToPosition(0)
                AppUtils.addFragment(this, fragment, R.id.fl_content, SyroTroAlarmFragment::class.java.simpleName)
            }
        }
    }

    /**
     * Built when the activity is constructed, before onCreate, so it already exists when init
     * first calls setCornerTab.
     */
    private val headerInfoSettingListener = CornerTabActivityHolder(this)

    fun getAreaCodeDataJson(areaCode: String): String {
        // Wraps areaCode in an alarm request and returns Gson's JSON of it, using a new Gson on
        // each call.
        val cornerAlarmRequest = AlarmRequest(AlarmRequestHeader(0), "utility", areaCode)
        return Gson().toJson(cornerAlarmRequest)
    }
}
