/*
 * Three values, SENDING, SUCCESS and FAILED. The login model Status has the same simple name, so
 * imports must tell the two apart.
 */
package com.ralmelix.elbenix.base.im.model

enum class Status { SENDING, SUCCESS, FAILED }
