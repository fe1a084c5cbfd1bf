/*
 * Three login states: ANONYMOUS, AUTHENTICATED and INVALID. This enum is separate from the im
 * model Status of the same name.
 */
package com.ralmelix.elbenix.base.login.model

enum class Status { ANONYMOUS, AUTHENTICATED, INVALID }
