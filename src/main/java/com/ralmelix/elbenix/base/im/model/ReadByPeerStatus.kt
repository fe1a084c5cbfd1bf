/*
 * Three peer-read states, in which NONE is a separate value from UNREAD.
 */
package com.ralmelix.elbenix.base.im.model

enum class ReadByPeerStatus { NONE, UNREAD, READ }
