package com.ebay.kr.main.common

import androidx.fragment.app.Fragment
import app.arch.event.EventKeyOwner
import java.util.UUID

/**
 * 메인앱에서 지원하는 기능을 일관성있게 만들기 위한 기본적으로 제공되는 프래그먼트 클래스
 */
open class BaseFragment : Fragment(), EventKeyOwner {
    /**
     * Final, so subclasses cannot replace the random key each fragment instance gets.
     */
    private val eventHandleKey: String = UUID.randomUUID().toString()

    final override fun getEventHandleKey(): String = eventHandleKey
}
