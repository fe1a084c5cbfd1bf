package com.ebay.kr.main.common

import androidx.fragment.app.Fragment
import app.arch.event.EventKeyOwner
import com.ebay.kr.mage.arch.event.EventAware
import java.util.UUID

/**
 * 메인앱에서 지원하는 기능을 일관성있게 만들기 위한 기본적으로 제공되는 프래그먼트 클래스
 */
open class BaseFragment : Fragment(), EventKeyOwner, EventAware {
    /**
     * Final, so subclasses cannot replace the random key each fragment instance gets.
     */
    private val eventHandleKey: String = UUID.randomUUID().toString()

    final override fun getEventHandleKey(): String = eventHandleKey

    /** The same key, as the id the mage events ([com.ebay.kr.mage.arch.event.EventObserver]) are handled under. */
    override val uniqueId: String
        get() = eventHandleKey
}
