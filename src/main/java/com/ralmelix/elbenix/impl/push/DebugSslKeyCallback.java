package com.ralmelix.elbenix.impl.push;

import org.android.spdy.AccsSSLCallback;

/**
 * The SSL key callback the push connection's agent gets in the debug environment (public key
 * sequence 8): no key is pinned there, so the key data the agent hands over for the sequence
 * number is taken as the public key.
 */
public final class DebugSslKeyCallback implements AccsSSLCallback {
    @Override
    public byte[] getSslPublicKey(int pubKeySeqNum, byte[] data) {
        return data;
    }
}
