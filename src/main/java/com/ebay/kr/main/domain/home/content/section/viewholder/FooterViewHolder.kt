/*
 * Binds the home footer, wiring the login or logout button, customer-service, settings and link
 * clicks, a collapsible area, and a nested list of link sections. The footer's contents come from
 * the main view model's banner data, which arrives through observers that are registered on the
 * first bind and tied to the view lifecycle owner. That first bind also captures the binding that
 * every later update is applied to. Expansion state lives in a field and is mirrored into the
 * binding on each bind and each toggle. The nested adapter builds a TextView per link and makes
 * the link part of each text tappable.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.auth.AuthManager
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity
import com.ebay.kr.gmarket.common.AppConfig
import com.ebay.kr.gmarket.common.AppPrefs
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.gmarket.databinding.FooterBinding
import com.ebay.kr.gmarket.databinding.LinkRowBinding
import com.ebay.kr.ralmelix.main.viewmodels.RalmelixMainViewModel
import com.ebay.kr.ralmelix.settings.ui.SettingsActivity
import com.ebay.kr.mage.arch.event.EventHandler
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.setSpacing
import com.ebay.kr.mage.core.tracker.api.sendUTSClick
import com.ebay.kr.main.domain.home.content.section.data.FooterItem
import com.ebay.kr.main.domain.home.content.section.manager.SectionTracker
import com.google.android.flexbox.FlexboxLayout
import footer.FooterData
import action.ActionRegistry
import decoration.EdgeSpacingDecoration
import com.ebay.kr.mage.api.create
import java.util.UUID

@StabilityInferred(parameters = 0)
class FooterViewHolder(
    parent: ViewGroup,
    private val mainViewModel: RalmelixMainViewModel,
    private val viewLifecycleOwner: LifecycleOwner,
    private val binding: FooterBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.footer,
        parent,
        false
    )
) : MageViewHolder<FooterItem>(binding.root), LifecycleObserver, EventHandler {

    /**
     * Generated per holder instance, so getItemKey identifies this holder and not the data it
     * shows.
     */
    private val uuid = UUID.randomUUID().toString()
    private var expanded: Boolean = false
    /**
     * Guards against registering the two observers again when the holder is bound more than once.
     */
    private var observersAdded: Boolean = false

    /**
     * The spacing decoration is added once here; adding it in bindItem would stack a copy on every
     * bind.
     */
    init {
        binding.k.addItemDecoration(
            EdgeSpacingDecoration(start = (4 * Resources.getSystem().displayMetrics.density).toInt())
        )
        // The footer therefore starts expanded on its first bind.
        expanded = true
    }

    override fun getItemKey(): String = uuid

    /**
     * The item parameter is not read; the link sections come from the bannerData observer instead.
     */
    override fun bindItem(item: FooterItem) {
        val currentBinding = binding
        currentBinding.isExpanded = expanded
        currentBinding.e.apply {
            // This sets the initial label, and the memberChanged observer later keeps it current
            // as the session changes.
            text = if (LoginPreferences.isMemberSession()) {
                context.getString(R.string.common_login_title_logout)
            } else {
                context.getString(R.string.common_login_title)
            }
            setOnClickListener { onLoginClick(this, it) }
        }
        currentBinding.c.setOnClickListener { onCustomerServiceClick(it) }
        currentBinding.h.setOnClickListener { onSettingsClick(it) }
        // Taps on the root that no child view consumes open the third link.
        currentBinding.root.setOnClickListener { onThirdLinkClick(it) }
        currentBinding.f.setOnClickListener { onFirstLinkClick(it) }
        currentBinding.g.setOnClickListener { onSecondLinkClick(it) }
        // Observers outlive individual binds because they are bound to viewLifecycleOwner, so they
        // are added once and write into the binding captured on that first bind.
        if (!observersAdded) {
            observersAdded = true
            AuthManager.memberChanged.observe(viewLifecycleOwner, EventObserver(this) { isLoggedIn: Boolean, memberName: String ->
                updateLoginText(currentBinding, isLoggedIn, memberName)
            })
            // Each emission rebuilds the sections, installing a fresh adapter.
            mainViewModel.bannerData.observe(viewLifecycleOwner, Observer {
                bindSections(currentBinding, it)
            })
        }
        currentBinding.j.setOnClickListener { onExpandClick(it) }
        applyFlexSpacing(currentBinding.a)
        applyFlexSpacing(currentBinding.b)
    }

    /**
     * memberName is not used, and the label is only changed while this holder has an adapter
     * position.
     */
    private fun updateLoginText(binding: FooterBinding, isLoggedIn: Boolean, memberName: String) {
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
            binding.e.text = when {
                isLoggedIn -> context.getString(R.string.common_login_title_logout)
                else -> context.getString(R.string.common_login_title)
            }
        }
    }

    /**
     * Sets the data-binding variable and replaces the nested adapter in one step.
     */
    private fun bindSections(binding: FooterBinding, sections: FooterData) {
        with(binding) {
            item = sections
            k.adapter = LinkListAdapter(sections.sections)
        }
    }

    /**
     * The event is chosen from the state before the toggle: with isExpanded true, expandTracking
     * is sent and then the area collapses. Without banner data, no event is sent but the toggle
     * still happens.
     */
    private fun onExpandClick(view: View) {
        binding.item?.let {
            sendUTSClick(
                v = binding.j,
                data = when (binding.isExpanded == true) {
                    true -> it.tracking.expandTracking
                    else -> it.tracking.collapseTracking
                }
            )
        }
        // The binding is set from the old field value before the field flips, so both end up
        // holding the same new state.
        binding.isExpanded = !expanded
        expanded = !expanded
    }

    // Adds start spacing to the items of every flex line after the first.
    private fun applyFlexSpacing(flexBox: FlexboxLayout) {
        // Runs once before the next draw, after layout, when flexLines hold the wrapped rows.
        flexBox.doOnPreDraw {
            val lines = flexBox.flexLines
            if (lines.size > 1) {
                for (i in 1 until lines.size) {
                    val line = lines[i]
                    for (j in 0 until line.itemCount) {
                        val index = line.firstIndex + j
                        flexBox.getChildAt(index).setSpacing((8 * Resources.getSystem().displayMetrics.density).toInt())
                    }
                }
            }
        }
    }

    /**
     * The session check at tap time picks the branch; logout is skipped if the activity is not a
     * GMKTBaseActivity, but the toast and tracking still run.
     */
    private fun onLoginClick(button: AppCompatButton, view: View) {
        if (LoginPreferences.isMemberSession()) {
            (activity as? GMKTBaseActivity)?.logout()
            Toast.makeText(button.context, button.context.getString(R.string.logged_out), Toast.LENGTH_LONG).show()
            SectionTracker.trackLogout(view)
        } else {
            LoginWebViewActivity.buildSpmIntent(button.context)
            SectionTracker.trackLogin(view)
        }
    }

    /**
     * The URL is read from preferences at tap time, and ActionRegistry decides how to open it.
     */
    private fun onCustomerServiceClick(view: View) {
        val url = AppPrefs.getCustomerServiceUrl()
        SectionTracker.trackCustomerService(view)
        ActionRegistry.create(
            context,
            url
        ).open(context)
    }

    /**
     * The first and second links read their URLs from AppConfig, and the customer-service and
     * third links read theirs from AppPrefs.
     */
    private fun onFirstLinkClick(view: View) {
        SectionTracker.trackFirstLink(view)
        val url = AppConfig.getFirstLinkUrl()
        ActionRegistry.create(
            context,
            url
        ).open(context)
    }

    private fun onSecondLinkClick(view: View) {
        SectionTracker.trackSecondLink(view)
        val url = AppConfig.getSecondLinkUrl()
        ActionRegistry.create(
            context,
            url
        ).open(context)
    }

    /**
     * Settings opens its activity directly rather than through ActionRegistry.
     */
    private fun onSettingsClick(view: View) {
        SectionTracker.trackSettings(view)
        SettingsActivity.start(context)
    }

    private fun onThirdLinkClick(view: View) {
        SectionTracker.trackThirdLink(view)
        val url = AppPrefs.getThirdLinkUrl()
        ActionRegistry.create(
            context,
            url
        ).open(context)
    }

    /**
     * A null list gives a count of zero, so onBindViewHolder never indexes into it.
     */
    @StabilityInferred(parameters = 0)
    class LinkListAdapter(val items: List<FooterData.Section>?) : RecyclerView.Adapter<LinkListAdapter.LinkRowViewHolder>() {
        override fun getItemCount(): Int {
            return items?.size ?: 0
        }

        override fun onBindViewHolder(holder: LinkRowViewHolder, position: Int) {
            holder.bind(items?.get(position))
        }

        /**
         * There is a single row type, so viewType is ignored.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkRowViewHolder {
            return LinkRowViewHolder(parent)
        }

        @StabilityInferred(parameters = 0)
        class LinkRowViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.link_row, parent, false)
        ) {
            /**
             * Null if the inflated view has no data binding, in which case bind does nothing.
             */
            val binding: LinkRowBinding? = DataBindingUtil.bind(itemView)

            fun bind(item: FooterData.Section?) {
                binding?.let {
                    with(it) {
                        section = item
                        // Rows are recycled, so earlier link views are cleared before the
                        // section's links are added.
                        a.removeAllViews()
                        item?.links?.forEach { link ->
                            val textView = TextView(root.context).apply {
                                TextViewCompat.setTextAppearance(this, foundation.theme.R.style.FDS_Body_2_14_R)
                                setTextColor(ContextCompat.getColor(context, R.color.txt_body_01_normal))
                                setLinkTextColor(ContextCompat.getColor(context, R.color.txt_body_02_normal))
                                // A link with a URL gets span text when its linkText is no longer
                                // than fullText and null text otherwise. A link without a URL
                                // shows fullText as plain text.
                                text = when {
                                    (link.url?.isNotEmpty() == true) -> {
                                        val linkLength = link.linkText.length
                                        if (linkLength <= link.fullText.length) {
                                            // Without this movement method the ClickableSpan would
                                            // not receive taps.
                                            movementMethod = LinkMovementMethod.getInstance()
                                            buildLinkText(this, link)
                                        } else {
                                            null
                                        }
                                    }

                                    else -> link.fullText
                                }
                            }
                            a.addView(textView)
                        }
                    }
                }
            }

            private fun buildLinkText(view: TextView, content: FooterData.Section.Link): Spannable {
                // indexOf finds the first occurrence, or -1 when linkText is absent; the length
                // check before the call does not rule that out, and then plain text comes back
                // unspanned.
                val startIndex = content.fullText.indexOf(content.linkText)
                return SpannableStringBuilder(content.fullText).apply {
                    if (startIndex >= 0) {
                        // For fullText "Read the terms" and linkText "terms", startIndex is 9 and
                        // the span covers 9 until 14.
                        setSpan(
                            object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    ActionRegistry.create(
                                        view.context,
                                        content.url
                                    ).open(view.context)
                                    // The click opens the link's URL and then sends click tracking
                                    // for the hosting TextView.
                                    sendUTSClick(view, content.trackingData)
                                }
                            },
                            startIndex,
                            startIndex + content.linkText.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }
    }
}
