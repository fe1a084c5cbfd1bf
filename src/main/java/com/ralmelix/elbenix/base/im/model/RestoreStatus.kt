/*
 * Two-valued restore outcome, RESTORED or FAILED, with no in-progress value.
 */
package com.ralmelix.elbenix.base.im.model

enum class RestoreStatus { RESTORED, FAILED }
