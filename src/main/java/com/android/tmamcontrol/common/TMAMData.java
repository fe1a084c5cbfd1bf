/*
 * Returns the first non-loopback IP address of the device whose text lacks a substring built at
 * run time by decodeString, or a second decoded string when no address qualifies or the interfaces
 * cannot be listed. Both strings come from the encodedBytes table and the key field is not read
 * here. decodeString sets the output length and first character from its arguments, then derives
 * each later character by adding table bytes to the previous one.
 */
package com.android.tmamcontrol.common;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class TMAMData implements TMAMDefineData {

	/**
	 * 로컬디바이스 아이피정보
	 */
	public static String getLocalIpAddress() {

		// A SocketException while listing interfaces ends the search and goes to the fallback
		// string below.
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface
					.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf
						.getInetAddresses(); enumIpAddr.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					if (!inetAddress.isLoopbackAddress()) {
						if (!inetAddress.getHostAddress().toString()
								.contains(TMAMData.decodeString(encodedBytes[6], encodedBytes[6], encodedBytes[6]).intern())) {
							return inetAddress.getHostAddress().toString();
						}
					}
				}
			}
		} catch (SocketException ex) {
			ex.printStackTrace();
		}
		byte fallback = (byte) (encodedBytes[6] - 1);
		return TMAMData.decodeString(fallback, fallback, fallback).intern();
	}


	private static final byte encodedBytes[] = {'V', '`', '#', (byte) 249, (byte) 8, (byte) 248, 1};
	private static int key = 59;

	/**
	 * Output length is 4 - 3 * length and reading starts at table index 3 * offset + 4; the first
	 * byte comes from alpha, and each later byte is the previous one plus the next table byte
	 * minus one.
	 */
	private static String decodeString(byte offset, short length, short alpha) {

		byte abyte1[] = encodedBytes;
		int j = 3 * offset + 4;
		int k = 110 - alpha * 52;
		int l = 0;
		int size;
		// A size of zero or less makes this allocation or the first store below throw.
		byte decodedBytes[] = new byte[size = 4 - 3 * length];
		if (abyte1 == null) {
			int previous = j;
			j++;
			k = previous + k - 1;
		}
		do {
			decodedBytes[l] = (byte) k;
			if (++l == size) {
				// The hibyte String constructor maps each byte to a char from 0 to 255 with a zero
				// high byte, with no charset decoding.
				return new String(decodedBytes, 0);
			}
			byte delta = abyte1[j];
			j++;
			k = k + delta - 1;
		} while (true);
	}
}
