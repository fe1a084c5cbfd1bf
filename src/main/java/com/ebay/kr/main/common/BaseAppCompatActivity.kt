package com.ebay.kr.main.common

import androidx.appcompat.app.AppCompatActivity
import app.arch.event.EventKeyOwner
import java.util.UUID

/**
 * 메인앱에서 지원하는 기능을 일관성있게 만들기 위한 기본적으로 제공되는 활동클래스
 */
open class BaseAppCompatActivity : AppCompatActivity(), EventKeyOwner {
    /**
     * Each activity instance gets its own random key, so a recreated activity gets a different
     * one.
     */
    private val eventHandleKey: String = UUID.randomUUID().toString()

    override fun getEventHandleKey(): String = eventHandleKey
}
