/*
 * Gathers a Wi-Fi MAC address, up to two DNS servers and the network type when it is constructed.
 * The MAC is first taken from WifiInfo; if it is still empty, the constructor tries the saved
 * metainfo file, then switches Wi-Fi on and asks again, then scans /sys/class/net, then reads
 * wlan0's address file. If it switched Wi-Fi on, it switches it back off. Any MAC found is written
 * to metainfo in the files directory, so later constructions can reuse it. setMacAddress and
 * getMacAddress normalize every stored value, and hasMacAddress decides which fallback runs next.
 */
package device.identity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import androidx.credentials.SafeParcelHelper;

import com.bradevan.mobile.android.ObjectArrayList;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class WifiNetworkInfo {
    
    public String macAddress;
    public boolean isWifi;
    /**
     * Filled from SafeParcelHelper.parseIpv4 on the DNS property values; stays 0 when the value is
     * absent or fails to parse.
     */
    public int dns1;
    public int dns2;
    /**
     * Set to -1 on both ways out of the constructor.
     */
    public byte status;

    /**
     * Set only when the sysfs scan finds a directory with a wireless subdirectory.
     */
    public String interfaceName;

    /**
     * Can block the calling thread for a long time. Each wait loop sleeps 100 ms up to 3000 times,
     * so one loop can take about 300 seconds.
     */
    public WifiNetworkInfo(Context context, String networkType) {
        isWifi = false;
        WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = manager.getConnectionInfo();
        // With no connection info at all, the MAC stays unset and only the DNS and type steps run.
        if (wifiInfo != null) {
            int ipAddress = wifiInfo.getIpAddress();
            String address = wifiInfo.getMacAddress();
            setMacAddress(address);
            setMacAddress(wifiInfo.getMacAddress());
            // With ForceWifiMAC on, the current MAC is saved, then read back through
            // readMetaInfo's pattern check, and that result replaces it.
            if (ObjectArrayList.getInstance().resolveFlag("ForceWifiMAC")) {
                writeFile(context.getFilesDir().getPath() + "/metainfo", getMacAddress());
                String macAddress1 = readMetaInfo(context.getFilesDir().getPath() + "/metainfo");
                setMacAddress(macAddress1);
            }
            if (!hasMacAddress()) {
                String fileMac = readMetaInfo(context.getFilesDir().getPath() + "/metainfo");
                setMacAddress(fileMac);
                if (!hasMacAddress()) {
                    // Check if wifi is disabled
                    boolean turnedOn = false;
                    // turnedOn records that this constructor enabled Wi-Fi, so only then is it
                    // switched back off afterwards.
                    if (!manager.isWifiEnabled()) {
                        turnedOn = true;
                        manager.setWifiEnabled(true);
                        for (int i2 = 0; i2 < 3000; i2++) {
                            try {
                                Thread.sleep(100L);
                            } catch (InterruptedException e) {
                            }
                            if (manager.isWifiEnabled()) {
                                break;
                            }
                        }
                    }
                    wifiInfo = manager.getConnectionInfo();
                    if (wifiInfo == null || wifiInfo.getMacAddress() == null || wifiInfo.getMacAddress().length() <= 0) {
                        File[] file_list = new File("/sys/class/net").listFiles();
                        String WiFiName = "failed";
                        int fCount = file_list.length;
                        int fIndex = 0;
                        while (true) {
                            if (fIndex >= fCount) {
                                break;
                            }
                            File f = file_list[fIndex];
                            if (f.isDirectory()) {
                                String name = f.getName();
                                Log.i("Andorid-Directory:", name);
                                boolean isWifiIFS = false;
                                File nf = new File("/sys/class/net/" + name);
                                File[] nf_list = nf.listFiles();
                                int fCount1 = nf_list.length;
                                int fIndex1 = 0;
                                while (true) {
                                    if (fIndex1 >= fCount1) {
                                        break;
                                    }
                                    File f1 = nf_list[fIndex1];
                                    // An interface counts as wireless when its sysfs directory has
                                    // a subdirectory named "wireless", compared
                                    // case-insensitively.
                                    if (f1.isDirectory() && "WIRELESS".equals(f1.getName().toUpperCase())) {
                                        isWifiIFS = true;
                                        break;
                                    }
                                    fIndex1++;
                                }
                                if (isWifiIFS) {
                                    interfaceName = f.getName();
                                    WiFiName = f.getName();
                                    break;
                                }
                            }
                            fIndex++;
                        }
                        if (!WiFiName.equalsIgnoreCase("failed")) {
                            String mac = "";
                            if (WiFiName != "") {
                                mac = readFile(WiFiName).toUpperCase().substring(0, 17);
                            }
                            setMacAddress(mac);
                        }
                    } else {
                        setMacAddress(wifiInfo.getMacAddress());
                    }
                    if (!hasMacAddress()) {
                        String w0 = "/sys/class/net/wlan0/address";
                        String mac = "";
                        if (w0 != "") {
                            // The value is upper-cased and cut to 17 characters, the length of six
                            // colon-separated hex pairs.
                            mac = readFile(w0).toUpperCase().substring(0, 17);
                        }
                        setMacAddress(mac);
                    }
                    if (!hasMacAddress()) {
                        setMacAddress("");
                    }
                    if (turnedOn && manager.isWifiEnabled()) {
                        manager.setWifiEnabled(false);
                        for (int i2 = 0; i2 < 3000; i2++) {
                            try {
                                Thread.sleep(100L);
                            } catch (InterruptedException e) {
                            }
                            if (!manager.isWifiEnabled()) {
                                Log.i("wifi", "wifi DisConneted");
                                break;
                            }
                        }
                        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        // Type 0 is ConnectivityManager.TYPE_MOBILE; the restore step waits for
                        // mobile data after switching Wi-Fi off.
                        NetworkInfo network = cm.getNetworkInfo(0);
                        if (!network.isConnected()) {
                            for (int i2 = 0; i2 < 3000; i2++) {
                                try {
                                    Thread.sleep(100L);
                                } catch (InterruptedException e) {
                                }
                                if (network.isConnected()) {
                                    Log.i("", "3G Conneted");
                                    break;
                                }
                            }
                            Log.i("", "3G DisConneted");
                        }
                    }
                }
            }
            if (hasMacAddress()) {
                // Saving the MAC lets a later construction recover it from metainfo without
                // toggling Wi-Fi.
                writeFile(context.getFilesDir().getPath() + "/metainfo", getMacAddress());
            }
        }
        DhcpInfo f = manager.getDhcpInfo();
        ArrayList dnsList = null;
        try {
            // SystemProperties is a hidden platform class, so it is reached through reflection.
            // net.dns1 and net.dns2 are collected, skipping empty and duplicate values.
            Class SystemProperties = Class.forName("android.os.SystemProperties");
            Method get = SystemProperties.getMethod("get", new Class[]{String.class});
            dnsList = new ArrayList();
            String dnsKey[] = {"net.dns1", "net.dns2"};
            for (int i = 0; i < 2; i++) {
                String value = (String) get.invoke(null, new Object[]{dnsKey[i]});
                if (value != null && !"".equals(value) && !dnsList.contains(value)) {
                    dnsList.add(value);
                }
            }
        } catch (Exception e) {
            // If reflection fails, the DNS fields stay 0, but isWifi and status are still set
            // before the early return.
            e.printStackTrace();
            int gateway = f.gateway;
            isWifi = "WIFI".equals(networkType);
            status = -1;
            return;
        }
        try {
            if (dnsList.size() > 0) {
                this.dns1 = SafeParcelHelper.parseIpv4((String) dnsList.get(0));
            }
            if (dnsList.size() >= 2) {
                this.dns2 = SafeParcelHelper.parseIpv4((String) dnsList.get(1));
            }
        } catch (Exception e) {
        }
        int gateway = f.gateway;
        // Exact, case-sensitive match: only "WIFI" sets isWifi.
        this.isWifi = "WIFI".equals(networkType);
        this.status = -1;
    }

    /**
     * createNewFile does nothing if the file exists; the stream then overwrites the whole file. IO
     * errors are printed and swallowed.
     */
    public static void writeFile(String p, String s) {
        try {
            File file = new File(p);
            file.createNewFile();
            if (file.exists()) {
                OutputStream fo = new FileOutputStream(file);
                fo.write(s.getBytes());
                fo.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole file in 1024-character chunks using the default charset. Any error is logged
     * and yields an empty string, never null.
     */
    public static String readFile(String p) {
        try {
            StringBuffer fileData = new StringBuffer(1000);
            BufferedReader reader = new BufferedReader(new FileReader(p));
            char[] buf = new char[1024];
            int numRead = 0;
            while ((numRead = reader.read(buf)) != -1) {
                String readData = String.valueOf(buf, 0, numRead);
                fileData.append(readData);
            }
            reader.close();
            return fileData.toString();
        } catch (Exception e) {
            Log.e("I3GWifiInfo", "loadFileAsString Error", e.fillInStackTrace());
        }
        return "";
    }

    /**
     * Returns the file contents only when their lower-cased form matches the pattern; otherwise it
     * returns an empty string.
     */
    public static String readMetaInfo(String p) {
        if (p == "") {
            return "";
        }
        String chkValue;
        chkValue = readFile(p).toString();
        if (chkValue.toLowerCase().matches("")) {
            return chkValue;
        }
        return "";
    }

    /**
     * Never returns null; values are upper-cased here, not at storage.
     */
    public final String getMacAddress() {
        String macAddress = this.macAddress;
        if (macAddress == null) {
            return "";
        }
        return macAddress.toUpperCase();
    }

    /**
     * Values of 12 characters or fewer, and null, are stored as empty. Longer ones have colons
     * replaced by dashes, so a 17-character colon-separated MAC is kept dash-separated and later
     * returned upper-case.
     */
    public final void setMacAddress(String macAddress) {
        if (macAddress == null || macAddress.length() <= 12) {
            this.macAddress = "";
        } else {
            this.macAddress = macAddress.replace(":", "-");
        }
    }

    /**
     * True only when a value longer than 12 characters was last stored, because setMacAddress
     * empties everything shorter.
     */
    public final boolean hasMacAddress() {
        return (getMacAddress().equals("") || getMacAddress().equals("")) ? false : true;
    }
}
