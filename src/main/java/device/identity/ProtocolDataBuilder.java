/*
 * Holds device and app fields set by callers and serializes them into a packet as tag-then-value
 * entries. fillPacket writes them in a fixed order: 1 device id, 6 OS string, 7 app id, 80 GPS, 81
 * extra, 83 user key, 92 flag, 93 custom data, 94 Widevine id, 96 GPS. Tags 1, 6 and 83 are
 * written whenever they are reached, and the others only when their value is non-empty or
 * positive. One catch covers the whole sequence, so an exception leaves the packet holding only
 * the entries written before it.
 */
package device.identity;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.camera.camera2.internal.C_2;
import androidx.camera.core.impl.utils.n_2;
import androidx.credentials.r_2;

import protocol.ContentScrollListener;

import com.bradevan.mobile.android.ObjectArrayList;

import java.io.File;
import java.util.ArrayList;

public final class ProtocolDataBuilder {

    public String customData;
    public String appId;
    public String userKey;
    public String imei;

    /**
     * Only a positive value is emitted, as tag 92.
     */
    public int flag;

    public String osVersion;

    public String extraInfo;

    public ProtocolDataBuilder() {
    }

    /**
     * Walks dir depth-first and returns the absolute paths of non-directory files that pass the
     * path and name test. A non-directory argument returns an empty list.
     */
    public static ArrayList collectFiles(File dir) {
        ArrayList list = new ArrayList();
        if (dir.isDirectory()) {
            File[] filrs = dir.listFiles();
            for (int i = 0; i < filrs.length; i++) {
                if (filrs[i].isDirectory()) {
                    list.addAll(collectFiles(filrs[i]));
                } else {
                    String fileAbsolutePath = filrs[i].getAbsolutePath();
                    if (fileAbsolutePath.toLowerCase().indexOf("") >= 0 && filrs[i].getName().endsWith("")) {
                        list.add(fileAbsolutePath);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Wraps the value as "[value::];" and passes the result through C_2.z four times in a row.
     */
    public static String formatEntry(String value) {
        return C_2.z(C_2.z(C_2.z(C_2.z(("[" + value + "::];"), ""), ""), ""), "");
    }

    /**
     * Takes the leading run of digits and dots from the release string and keeps at most its first
     * three characters. For example, "4.4.2" gives "Android4.4", "10.0.1" gives "Android10." and
     * "9" gives "Android9".
     */
    public final void resolveOsVersion() {
        String version = Build.VERSION.RELEASE;
        char[] charArray = version.toCharArray();
        int i = 0;
        String result = "";
        while (i < version.length()) {
            if (!(charArray[i] >= '0' &&  charArray[i] <= '9' || charArray[i] == '.')) {
                break;
            }
            result = new StringBuilder().append(result).append(charArray[i]).toString();
            i++;
        }
        if (result.length() >= 3) {
            this.osVersion = "Android" + result.substring(0, 3);
        } else {
            this.osVersion = "Android" + result;
        }
    }

    public final void fillPacket(Context context, ContentScrollListener packet) {
        try {
            // byte 1 : IMEI
            String imei2 = this.imei;
            if (imei2 == null) {
                imei2 = "";
            }
            // When the id is longer than 23 bytes, r_2.f(this.imei, 23) supplies the string
            // instead.
            String subString = 23 < imei2.getBytes().length ? r_2.f(this.imei, 23) : imei2;
            byte szDevId[] = new byte[subString.length()];
            if (subString.length() > 0) {
                for (int j = 0; j < subString.length(); j++) {
                    try {
                        // Each character must be a single decimal digit. The first non-digit logs
                        // and stops the loop, leaving the remaining bytes zero, so "35a1" yields
                        // {3, 5, 0, 0}.
                        szDevId[j] = (byte) Integer.parseInt(subString.substring(j, j + 1));
                    } catch (Exception e) {
                        Log.e("ByteUtil", "ascii 2 int byte array error." +
                                "", e.fillInStackTrace());
                        break;
                    }
                }
            }
            byte b[] = n_2.f(szDevId);
            packet.writeByte((byte) 1);
            packet.writeBytes(b, (short) b.length);

            ObjectArrayList.getInstance().resolveFlag("IMEI");

            // byte 1 : OS version
            String osVersion2 = this.osVersion;
            if (osVersion2 != null && osVersion2.getBytes().length > 16) {
                r_2.f(this.osVersion, 16);
            }
            subString = "";
            // The OS entry comes straight from Build, not from osVersion; with the flag set and
            // SDK "33", it is "Android33".
            if(ObjectArrayList.getInstance().resolveFlag("OSVersionSDKLevel")){
                subString = "Android" + Build.VERSION.SDK;
            }else{
                subString = "Android" + Build.VERSION.RELEASE;
            }

            if (subString.length() > 0) {
                packet.writeByte((byte) 6);
                packet.writeString(subString);
            }

            // byte7 : APP Id
            subString = this.appId;
            if (subString == null) {
                subString = "";
            } else if (3 < subString.getBytes().length) {
                subString = r_2.f(this.appId, 3);
            } else {
                subString = this.appId;
            }
            if (subString.length() > 0) {
                packet.writeByte((byte) 7);
                packet.writeString(subString);
            }

            // extProtocol _ gpsstate
            // byte 1 : GPS
            subString = ObjectArrayList.getInstance().resolveFlag("GPSLocation") ? "" : " ";
            if (subString.length() > 0) {
                packet.writeByte((byte) 80);
                packet.writeString(subString);
            }
            // byte 1 : extra
            subString = this.extraInfo;
            if (subString == null) {
                subString = "";
            } else if (8 < subString.getBytes().length) {
                this.extraInfo.substring(0, 8);
            }
            if (subString.length() > 0) {
                packet.writeByte((byte) 81);
                packet.writeString(subString);
            }

            // extProtocol_ usrkey
            subString = this.userKey;
            // A null user key is treated as empty, and keys over 8 bytes are first passed through
            // r_2.f.
            byte prvIP[] = r_2.o(subString != null ? (8 < subString.getBytes().length ? r_2.f(this.userKey, 8) : this.userKey) : "");

            packet.writeByte((byte) 83);
            // The length argument is fixed at 8, whatever prvIP's actual length is.
            packet.writeBytes(prvIP, (short) 8);

            //flag
            if (flag > 0) {
                packet.writeByte((byte) 92);
                // Only the low 8 bits are sent, so a flag of 300 is written as 44.
                packet.writeByte((byte) (flag & 0xff));
            }

            // customData
            subString = this.customData;
            if (subString == null) {
                subString = "";
            }

            if (subString.length() > 0) {
                packet.writeByte((byte) 93);
                packet.writeString(subString);
            }

            // byte 94
            subString = DeviceInfoManager.getWidevineId(context);
            if (subString.length() > 0) {
                packet.writeByte((byte) 94);
                packet.writeString(subString);
            }

            // byte 96 : GPS
            subString = ObjectArrayList.getInstance().resolveFlag("GPSLocation") ? "" : " ";
            if (subString.length() > 0) {
                packet.writeByte((byte) 96);
                packet.writeString(subString);
            }
        } catch (Exception e) {
            Log.e("ProtocolManager", "Data set error:" + e.getMessage(), e.fillInStackTrace());
        }
    }

}
