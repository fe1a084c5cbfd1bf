/*
 * Intermediate screen that receives goods details packed by open and lets the user type a goods
 * code. If the VIP radio button is checked, it opens VipActivity with that code and the received
 * flags, then finishes itself. open wraps a VipGoodsInfo in a Bundle stored under VIP_INFO_KEY,
 * and onCreate reads it back from that same key. A SupervisorJob created in onCreate backs the
 * main-dispatcher coroutine scope and is cancelled in onDestroy.
 */
package com.ebay.kr.renewal_vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Toast
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.base.activity.BaseFragmentActivity
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity
import com.ebay.kr.renewal_vip.data.VipGoodsInfo
import com.ebay.kr.vip.presentation.VipActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import com.ebay.kr.ralmelix.feature.vip.composable.VipItem
import kotlinx.coroutines.SupervisorJob

class GoodsBridgeActivity : GMKTBaseActivity(), HasAndroidInjector, CoroutineScope {

    private lateinit var job: Job

    /**
     * Reading this before onCreate assigns job throws, because job is lateinit.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Filled by Dagger and handed out through androidInjector().
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    private var vipItems: List<VipItem>? = null

    private var vipInfo: VipGoodsInfo? = null
    private var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rv_vip_bridge_activity)
        job = SupervisorJob(null)

        // The extra is a Bundle holding the parcelable under the same key, so both lookups use
        // VIP_INFO_KEY; vipInfo stays null if the activity was started without one.
        vipInfo = intent.getBundleExtra(VIP_INFO_KEY)?.getParcelable<VipGoodsInfo>(VIP_INFO_KEY)

        // Prefills the input with a fixed code, which the user can overwrite before confirming.
        findViewById<EditText>(R.id.goodsCodeInput).setText("1100184734")
        findViewById<Button>(R.id.confirmButton).setOnClickListener {
            submitAndClose()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    private fun doNothing() {

    }

    private fun openVipActivity() {
        // Only the flags come from vipInfo; the goods code is whatever the input field holds. When
        // vipInfo is null, no VIP screen opens.
        vipInfo?.let {
            VipActivity.open(
                this,
                findViewById<EditText>(R.id.goodsCodeInput).text.toString(),
                it.isCpc,
                it.webUrl,
                it.isWelmeTec,
                it.isGroupItemTab
            )
        }
    }

    private fun submitAndClose() {
        // The radio button decides whether the VIP screen is opened with the entered goods code
        if (findViewById<RadioButton>(R.id.vipRadioButton).isChecked) {
            openVipActivity()
        } else {
            doNothing()
        }

        // Runs in both branches, so the bridge closes whether or not a VIP screen was opened.
        finish()
    }

    companion object {
        const val VIP_INFO_KEY = "VIP_INFO"

        @JvmStatic
        fun open(
            context: Context?,
            goodsCode: String?,
            isCpc: Boolean,
            webUrl: String,
            isWelmeTec: Boolean = false,
            isGroupItemTab: Boolean = false
        ) {
            // A null context makes open return without doing anything.
            if (context != null) {
                // A null or empty code shows a toast and starts nothing.
                if (goodsCode.isNullOrEmpty()) {
                    Toast.makeText(context, "잘못된 상품번호 입니다.", Toast.LENGTH_SHORT).show()
                    return
                }
                val vipInfo = VipGoodsInfo(
                    goodsCode ?: "", isCpc, webUrl, isWelmeTec, isGroupItemTab
                )
                val intent = Intent(context, GoodsBridgeActivity::class.java)
                val bundle = Bundle().apply {
                    putParcelable(VIP_INFO_KEY, vipInfo)
                }
                intent.putExtra(VIP_INFO_KEY, bundle)
                // The push animation is tagged on the intent, but it is applied right away below
                // only for non-CPC items.
                BaseFragmentActivity.putAnimationType(intent, "ANIM_TYPE_PUSH")
                context.startActivity(intent)

                if (!isCpc) {
                    BaseFragmentActivity.applyAnimation(context, "ANIM_TYPE_PUSH")
                }
            }
        }
    }
}
