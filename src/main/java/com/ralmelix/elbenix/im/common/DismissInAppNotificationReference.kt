/*
 * Function object that asks its PushRegistry to dismiss the in-app notification on each call.
 */
package com.ralmelix.elbenix.im.common

import com.ralmelix.elbenix.impl.push.PushRegistry

private class DismissInAppNotificationReference(private val registry: PushRegistry) : () -> Unit {
    override operator fun invoke() {
        registry.dismissInAppNotification()
    }
}
