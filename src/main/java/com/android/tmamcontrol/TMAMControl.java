package com.android.tmamcontrol;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.android.tmamcontrol.detect.AppRegistration;
import com.android.tmamcontrol.detect.AppVerifier;
import com.android.tmamcontrol.detect.EmulatorCheck;
import com.android.tmamcontrol.detect.RootCheck;
import com.android.tmamcontrol.module.ModuleLoader;
import com.android.tmamcontrol.common.Params;
import com.android.tmamcontrol.common.ResponseParser;
import com.android.tmamcontrol.common.RtnCodec;
import com.android.tmamcontrol.common.TMAMData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;

public class TMAMControl {

	/** Encoded string table read by decodeString. */
	private static final byte[] encoded = { 125, -65, 33, -112, -2, 3, 7, 7, -3, 22,
			7, -59, 58, 22, 2, 17, 0, 7, 7, -1, 2, 7, 7, -3, 13, 4, 7, 7,
			13, 4, 9, 5, 11, 21, -33, 33, 27, 14, 3, 8, 6, 15, 2, 7, 7, 12,
			5, 8, 6, 22, 2, 6, 4, 4, 1, 29, 0, 25, -4, -22, 33, 27, -7, 4,
			10, 20, 5, 11, 4, 9, 6, -7, -50, 18, 14, -2, 7, -1, 14, 6, -2,
			13, 4, 8, 6 };

	/**
	 * Not final. Every mask-based argument to decodeString is computed from this at call time, so
	 * changing it changes all of those decoded strings.
	 */
	private static int decodeMask = 8;

	Context context = null;

	boolean appEnabled = false;
	boolean emulatorEnabled = false;
	boolean rootEnabled = false;
	boolean reservedFlag = false;

	String appId = null;
	String appKey = null;
	String moduleName = null;
	int[] checkSwitches = null;

	/**
	 * Stores the context and module name and initializes the module loader.
	 * 
	 * @return an encoded result string
	 */
	public String moduleInit(Context context, String moduleName) {

		// Returns before anything is stored, so context and moduleName keep their previous values.
		if (moduleName == null)
			return decodeString((byte) (decodeMask | 0x21), encoded[25], (byte) (decodeMask | 0x42));

		// Fields are stored before the loader runs, so they are set even if initialization reports
		// a failure.
		this.context = context;
		this.moduleName = moduleName;

		return new ModuleLoader(context).initialize(moduleName);
	}

	/**
	 * Set encData and checking switches to internal logic.
	 * 
	 * checkSwitches is an integer array with 5 length. The each index has
	 * different meaning.
	 * 
	 * index 0 : device phone number (it needs READ_PHONE_STATE permission) 
	 *         1 : wifi mac address (it needs ACCESS_WIFI_STATE permission) 
	 *         2 : local IP address
	 *         3 : android os version 
	 *         4 : device model of OEM 
	 * 
	 * A value of 1 means the information marked to the index is added to
	 * detection queries; any other value means it is left out.
	 * 
	 * @return an encoded result string
	 */
	public String setEncData(String encData, int[] checkSwitches) {

		if (encData == null)
			return decodeString(encoded[65], encoded[25],
					(byte) (decodeMask | 0x42));

		if (checkSwitches == null || checkSwitches.length != 5)
			return decodeString((byte) (decodeMask | 0x10),
					encoded[25], (byte) (decodeMask | 0x42));

		String rtnValue = null;

		try {
			rtnValue = new RtnCodec().decode(encData);
		} catch (Exception e) {
			e.printStackTrace();
			return decodeString((byte) (decodeMask | 0x45), encoded[25],
					(byte) (decodeMask | 0x42));
		}

		try {
			// The switches are copied, so later changes to the caller's array have no effect. They
			// are stored before parsing, so they stay updated even when the parse below fails.
			this.checkSwitches = checkSwitches.clone();
			ResponseParser resParser = new ResponseParser(rtnValue);
			this.appId = resParser.getValue(decodeString((byte) 52, encoded[40], encoded[41]));
			this.appKey = resParser.getValue(decodeString((byte) (decodeMask | 0x14), encoded[31], encoded[9]));
			// A missing key or a config shorter than three chars throws here or at the index
			// checks below. The outer catch turns that into the failure result.
			byte[] tmamConfig = resParser.getValue(decodeString((byte) (decodeMask | 0x27), encoded[31], encoded[6])).getBytes();

			if (tmamConfig == null || appId == null || appKey == null)
				return decodeString(encoded[65], encoded[25],
						(byte) (decodeMask | 0x42));

			// Flags are only ever set to true here, so a later call can turn a check on but never
			// off.
			if (tmamConfig[0] == '1')
				this.appEnabled = true;
			if (tmamConfig[1] == '1')
				this.rootEnabled = true;
			if (tmamConfig[2] == '1')
				this.emulatorEnabled = true;

		} catch (Exception e) {
			return decodeString(encoded[65], encoded[25],
					(byte) (decodeMask | 0x42));
		}

		return decodeString((byte) 64, encoded[16], (byte) (encoded[16] | 0x47));
	}

	/**
	 * Returns the registration string built by AppRegistration.
	 */
	public String appReg(Context context, String certKey) {
		return new AppRegistration(context).register(certKey);
	}

	/**
	 * Returns the app verification result if it was enabled by setEncData,
	 * otherwise an encoded status string.
	 */
	public String checkApp() {
		if (this.appEnabled)
			return new AppVerifier(context).verify(appId, appKey, moduleName,
					this.checkSwitches);
		else
			return decodeString(encoded[2],
					encoded[25], (byte) (decodeMask | 0x42));
	}

	/**
	 * Performs in-app emulator detection.
	 * 
	 * @return an encoded query if an emulator was detected, otherwise an
	 *         encoded status string
	 */
	public String checkEmulator() {
		// A disabled check returns the same string as a clean device, which is also the success
		// result of setEncData. Callers cannot tell "disabled" from "not detected".
		if (!this.emulatorEnabled || !EmulatorCheck.isEmulator(context))
			return decodeString((byte) 64, encoded[16],
					(byte) (encoded[16] | 0x47));

		// query type 7: emulator
		final String rtnVal = buildQuery(7);

		// buildQuery returns null on any exception, for example when moduleInit was never called
		// and context is still null.
		if (rtnVal == null)
			return decodeString((byte) 37, encoded[25],
					(byte) (decodeMask | 0x42));
		else
			return rtnVal;
	}

	/**
	 * Performs in-app rooting detection.
	 * 
	 * @return an encoded query if rooting was detected, otherwise an encoded
	 *         status string
	 */
	public String checkRooting() {
		if (!this.rootEnabled || !RootCheck.isRooted())
			return decodeString((byte) 64, encoded[16],
					(byte) (encoded[16] | 0x47));

		// query type 6: rooting
		final String rtnVal = buildQuery(6);

		if (rtnVal == null)
			return decodeString((byte) 37, encoded[25],
					(byte) (decodeMask | 0x42));
		else
			return rtnVal;
	}

	/**
	 * Returns the decoded value of an encoded result string, or null if it
	 * cannot be decoded.
	 */
	public String checkRtn(String enStr) {
		// Any decoding exception yields null instead of propagating.
		String rtnVal = null;
		try {
			rtnVal = new RtnCodec().decode(enStr);
		} catch (Exception e) {
			return null;
		}
		return rtnVal;
	}

	/**
	 * Copies the application's APK into a private directory of the
	 * application.
	 * 
	 * @return the path of the copy
	 */
	public String makeFakeApk(Context context) {

		String path = null;

		PackageManager packageManager = context.getPackageManager();
		try {
			ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context
					.getApplicationContext().getPackageName(), 0);

			File pdir = context.getDir(decodeString((byte) (decodeMask | 0x25), encoded[14], encoded[9]), 0);
			path = pdir.getAbsolutePath() + File.separator + decodeString(encoded[31], encoded[40], encoded[9]);
			File original_file = new File(applicationInfo.publicSourceDir);
			File copied_file = new File(path);
			copyFile(original_file, copied_file);

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
			// On a copy failure an encoded status string is returned in place of a path, so
			// callers must tell the two apart.
			return decodeString(encoded[32], encoded[25], (byte) (decodeMask | 0x42));
		}
		return path;
	}

	/**
	 * This method is invoked by checkRooting() or checkEmulator(). It builds
	 * the query for the given type and returns it encoded, or null on failure.
	 */
	private String buildQuery(int queryType) {

		String query = null;

		try {
			String pName = context.getPackageName();
			PackageManager pMgr = context.getPackageManager();
			PackageInfo contextPkgInfo = pMgr.getPackageInfo(pName, 0);

			String vName = contextPkgInfo.versionName;
			String vCode = String.valueOf(contextPkgInfo.versionCode);

			String appName = (String) context.getApplicationInfo()
					.loadLabel(pMgr);

			if (vName == null)
				vName = decodeString((byte) 64, encoded[14], (byte) (encoded[14] | 0x44));

			if (vCode == null)
				vCode = decodeString((byte) 64, encoded[14], (byte) (encoded[14] | 0x44));

			if (appName == null)
				appName = pName;

			String strQuery = Params.QUERY_TYPE + decodeString((byte) 81, encoded[16], encoded[12]) + queryType;
			strQuery = strQuery + decodeString((byte) 64, encoded[16], (byte) (encoded[16] | 0x51)) + Params.APP_NAME + decodeString((byte) 81, encoded[16], encoded[12]);
			// The app label is URL-encoded and then has one substring replaced. The other values
			// are appended as they are.
			strQuery = strQuery + URLEncoder.encode(appName, decodeString((byte) 66, encoded[25], encoded[14])).replace(decodeString((byte) 64, encoded[16], (byte) (encoded[16] | 0x4c)), decodeString((byte) (decodeMask | 0x35), encoded[14], (byte) (encoded[14] | 0x50)));
			strQuery = strQuery + decodeString((byte) 64, encoded[16], (byte) (encoded[16] | 0x51)) + Params.VERSION_CODE + decodeString((byte) 81, encoded[16], encoded[12]) + vCode;
			strQuery = strQuery + decodeString((byte) 64, encoded[16], (byte) (encoded[16] | 0x51)) + Params.VERSION_NAME + decodeString((byte) 81, encoded[16], encoded[12]) + vName;
			strQuery = strQuery + decodeString((byte) 64, encoded[16], (byte) (encoded[16] | 0x51)) + Params.PACKAGE_NAME + decodeString((byte) 81, encoded[16], encoded[12]) + pName;
			strQuery = strQuery + decodeString((byte) 64, encoded[16], (byte) (encoded[16] | 0x51)) + Params.CLIENT_TYPE + decodeString((byte) (decodeMask | 0x37), encoded[54], encoded[12]);
			strQuery = strQuery + decodeString((byte) 64, encoded[16], (byte) (encoded[16] | 0x51)) + Params.MODULE_NAME + decodeString((byte) 81, encoded[16], encoded[12]) + moduleName;

			// Optional fields are appended in switch index order, after the fixed fields.
			// checkSwitches is non-null here because the detection flags are only set after
			// setEncData stores it.
			if (this.checkSwitches[0] == 1) {
				TelephonyManager telMgr = (TelephonyManager) context.getSystemService(decodeString((byte) (decodeMask | 0x41), encoded[25], encoded[6]));
				String tNumber = telMgr.getLine1Number();
				if (tNumber == null)
					tNumber = decodeString((byte) 70, encoded[5], encoded[30]);
				strQuery = strQuery + decodeString((byte) 64, encoded[16], (byte) (encoded[16] | 0x51)) + Params.PHONE_NUMBER + decodeString((byte) 81, encoded[16], encoded[12]) + tNumber;
			}

			if (this.checkSwitches[1] == 1) {
				WifiManager wifiMgr = (WifiManager) context.getSystemService(decodeString(encoded[12], encoded[5], encoded[16]));
				WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
				String wifiMac = wifiInfo.getMacAddress();
				if (wifiMac == null)
					wifiMac = decodeString((byte) 70, encoded[5], encoded[30]);
				strQuery = strQuery + decodeString((byte) 64, encoded[16], (byte) (encoded[16] | 0x51)) + Params.MAC_ADDRESS + decodeString((byte) 81, encoded[16], encoded[12]) + wifiMac;
			}

			if (this.checkSwitches[2] == 1) {
				String ip = TMAMData.getLocalIpAddress();
				strQuery = strQuery + decodeString((byte) 64, encoded[16], (byte) (encoded[16] | 0x51)) + Params.IP_ADDRESS + decodeString((byte) 81, encoded[16], encoded[12]) + ip;
			}

			if (this.checkSwitches[3] == 1) {
				strQuery = strQuery + decodeString((byte) 64, encoded[16], (byte) (encoded[16] | 0x51)) + Params.OS_VERSION + decodeString((byte) 81, encoded[16], encoded[12]) + Build.VERSION.RELEASE;
			}

			if (this.checkSwitches[4] == 1) {
				strQuery = strQuery + decodeString((byte) 64, encoded[16], (byte) (encoded[16] | 0x51)) + Params.MODEL + decodeString((byte) 81, encoded[16], encoded[12]) + Build.MODEL;
			}

			// Only type 7 (emulator) gets the first result value. Every other type, including 6,
			// gets the second.
			if (queryType == 7)
				strQuery = strQuery + decodeString((byte) 64, encoded[16], (byte) (encoded[16] | 0x51)) + Params.DETECTION_RESULT + decodeString(encoded[16], encoded[31], encoded[12]);
			else
				strQuery = strQuery + decodeString((byte) 64, encoded[16], (byte) (encoded[16] | 0x51)) + Params.DETECTION_RESULT + decodeString(encoded[41], encoded[31], encoded[12]);

			query = new RtnCodec().encode(strQuery.getBytes());

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		return query;
	}

	/**
	 * Returns a decoded value from the encoded table. Do not use it for any
	 * outside logic.
	 */
	private static String decodeString(byte offset, short length, byte start) {
		// Each decoded byte becomes one char with a zero high byte, so negative bytes map to chars
		// 128 to 255. Interning makes repeated calls return the same String instance.
		return new String(decode(encoded, offset, length, start), 0).intern();
	}

	private static byte[] decode(byte[] bytes, int offset, int length,
			int start) {
		int index = offset + 4;
		int pos = 0;
		int size = length + 1;
		// Output length is length + 1. The first char is 119 - start, and each later char adds
		// bytes[index] - 7 to the previous one, starting at index offset + 4. For example, offset
		// 0 and length 1 give two chars and read only bytes[4].
		int value = 119 - start;
		byte[] rBytes = new byte[size];

		if (bytes == null) {
			value = index + size - 7;
			index++;
		}

		do {
			rBytes[pos] = (byte) value;
			pos++;
			if (pos != size) {
				value = value + bytes[index] - 7;
				index++;
			} else {
				return rBytes;
			}
		} while (true);
	}
	
	/**
	 * Copies a file.
	 * 
	 * @throws IOException
	 */
	private void copyFile(File from, File to) throws IOException {
		InputStream in = new FileInputStream(from);
		try {
			OutputStream out = new FileOutputStream(to);
			try {
				byte[] buf = new byte[1024];
				int len;
				// FileOutputStream truncates an existing target, so a repeated call overwrites the earlier
				// copy. The loop copies 1024 bytes at a time until read returns -1.
				while ((len = in.read(buf)) > 0)
					out.write(buf, 0, len);
			} finally {
				out.close();
			}
		} finally {
			in.close();
		}
	}


}
