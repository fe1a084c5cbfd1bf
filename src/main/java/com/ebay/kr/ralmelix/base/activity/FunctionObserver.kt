/*
 * Adapts a plain function into a LiveData Observer by passing each changed value, possibly null,
 * straight to it.
 */
package com.ebay.kr.ralmelix.base.activity

import androidx.lifecycle.Observer

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
