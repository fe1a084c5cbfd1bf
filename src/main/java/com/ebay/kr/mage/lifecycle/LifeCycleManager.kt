/*
 * Fans lifecycle callbacks out to registered listeners that are held only by weak references, so
 * registering does not keep a listener alive. Each callback walks the list, skips cleared
 * references, and logs any exception instead of rethrowing it, so one failing listener does not
 * stop the rest.
 */
package com.ebay.kr.mage.lifecycle

import logging.AppLogger
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * lifecycle 발생시 [LifeCycleListener] 이벤트를 날리는 클래스
 */
class LifeCycleManager {

    /**
     * Copy-on-write lets removeListener delete entries while forEach iterates. Cleared references
     * stay in the list until they are removed or cleared.
     */
    private val listeners = CopyOnWriteArrayList<WeakReference<LifeCycleListener>>()

    private inline fun invokeSafely(block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            AppLogger.logException(e)
        }
    }

    /**
     * listener 의 메서드를 실행시킨다.
     * @param method invoking function's name
     */
    fun invokeMethod(method: String) {
        listeners.forEach { 
            val listener = it.get()
            if (listener != null) {
                invokeSafely {
                    // Finds a public no-argument method by name, including inherited ones. A
                    // missing name throws, and that exception is only logged.
                    val javaMethod = listener.javaClass.getMethod(method)
                    javaMethod.invoke(listener)
                }
            }
        }
    }

    fun onDestroy() {
        listeners.forEach {
            invokeSafely { it.get()?.onDestroy() }
        }
    }

    fun onPause() {
        listeners.forEach {
            invokeSafely { it.get()?.onPause() }
        }
    }

    fun onResume() {
        listeners.forEach {
            invokeSafely { it.get()?.onResume() }
        }
    }

    fun onStart() {
        listeners.forEach {
            invokeSafely { it.get()?.onStart() }
        }
    }

    fun onStop() {
        listeners.forEach {
            invokeSafely { it.get()?.onStop() }
        }
    }

    fun addListener(listener: LifeCycleListener) {
        listeners.add(WeakReference<LifeCycleListener>(listener))
    }

    fun removeListener(listener: LifeCycleListener) {
        listeners.forEach {
            if (it.get() == listener) {
                listeners.remove(it)
            }
        }
    }

    fun clearListeners() {
        listeners.clear()
    }
}
