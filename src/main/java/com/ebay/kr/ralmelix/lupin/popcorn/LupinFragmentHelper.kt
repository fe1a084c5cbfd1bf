/*
 * Creates LupinFragment instances that carry their open parameter in the arguments bundle. It adds
 * them to a FragmentManager under a type tag and never adds a second fragment with a tag that is
 * already present.
 */
package com.ebay.kr.ralmelix.lupin.popcorn

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit

object LupinFragmentHelper {

    @JvmStatic
    fun createFragment(parameter: LupinOpenParameter): LupinFragment {
        return LupinFragment().apply {
            arguments = bundleOf("LUPIN_PARAMETER" to parameter)
        }
    }

    @JvmStatic
    fun addFragment(fragmentManager: FragmentManager, parameter: LupinOpenParameter): LupinFragment? {
        // lupinAction "APP_CLOSE" selects the CLOSE tag, and any other value, null included,
        // selects NORMAL.
        val tag = if (parameter.lupinAction == "APP_CLOSE") LupinFragment.LupinFragmentType.CLOSE.tag else LupinFragment.LupinFragmentType.NORMAL.tag

        // 같은 tag의 Fragment가 없을 때만 생성 (중복 방지)
        if (fragmentManager.findFragmentByTag(tag) == null) {
            return createFragment(parameter).also {
                // commit(true) allows state loss, so the add still goes through after the host has
                // saved its state. A null return means nothing was added.
                fragmentManager.commit(true) {
                    add(it, tag)
                }
            }
        }
        return null
    }
}
