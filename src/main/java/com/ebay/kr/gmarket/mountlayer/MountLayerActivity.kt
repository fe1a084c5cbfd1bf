/*
 * Hosts the mount-layer screen. onCreate inflates the binding, reads a group sequence from the
 * launching intent and puts a MountLayerFragment carrying that sequence into the container. It
 * then makes the close button send a tracking event and finish the activity.
 */
package com.ebay.kr.gmarket.mountlayer

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.ebay.kr.gmarket.databinding.ActivityMountLayerBinding
import com.ebay.kr.gmarket.mountlayer.ui.MountLayerFragment
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.TrackingNameProvider
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MountLayerActivity : Hilt_MountLayerActivity() {
    companion object {
        /**
         * The same key names the intent extra here and the fragment argument that
         * MountLayerFragment reads back.
         */
        const val GROUP_SEQ_EXTRA = "MOUNT_GROUP_SEQ"
        
        /**
         * The tracking event is sent before finish(), so it goes out while the clicked view is
         * still attached.
         */
        private fun onCloseClick(activity: MountLayerActivity, v: View) {
            MontelenaTracker(v).nameProvider(object : TrackingNameProvider {
                override fun build(): String = "200004174"
            }).send()
            
            activity.finish()
        }
    }
    
    lateinit var binding: ActivityMountLayerBinding
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        binding = ActivityMountLayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        // A missing extra yields 0.
        val groupSeq = intent.getLongExtra(GROUP_SEQ_EXTRA, 0L)
        
        // A fresh fragment replaces the container's content on every onCreate call, including one
        // after recreation.
        supportFragmentManager.beginTransaction().replace(
            binding.fragmentContainer.id,
            MountLayerFragment().apply {
                // This literal must stay equal to GROUP_SEQ_EXTRA, because the fragment looks the
                // value up through that constant.
                arguments = bundleOf("MOUNT_GROUP_SEQ" to groupSeq)
            }
        ).commit()
        
        binding.closeButton.setOnClickListener { onCloseClick(this, it) }
    }
}
