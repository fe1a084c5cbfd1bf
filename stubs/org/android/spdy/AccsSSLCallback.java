/*
 * Stand-in for org.android.spdy.AccsSSLCallback of the TNet (spdy) network SDK (Alibaba), which no
 * public registry serves: hands the agent the public key of a key sequence number.
 */
package org.android.spdy;

public interface AccsSSLCallback {
    byte[] getSslPublicKey(int pubKeySeqNum, byte[] data);
}
