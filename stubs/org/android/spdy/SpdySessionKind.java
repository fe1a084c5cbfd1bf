/*
 * Stand-in for org.android.spdy.SpdySessionKind of the TNet (spdy) network SDK (Alibaba), which no
 * public registry serves: the kind of session an agent opens (NONE_SESSION, a plain session).
 */
package org.android.spdy;

public enum SpdySessionKind {
    NONE_SESSION
}
