/*
 * Collects a snapshot of the device's network and telephony state and writes it into a tagged byte
 * buffer. The snapshot covers the proxy host, Wi-Fi details, up to six network interfaces,
 * root-file presence, roaming, airplane mode and SIM/operator codes. The constructor runs the
 * steps in a fixed order. The proxy lookup comes first because collectNetworkInfo reads proxyHost
 * to set the proxy bit. The WifiNetworkInfo comes next, then collectNetworkInfo fills the
 * interfaces array, and matchInterfaces runs last because it needs both. writeTo later reads these
 * fields and appends each non-empty one behind a one-byte tag.
 */
package device.identity;

import android.content.Context;
import android.net.Proxy;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.camera.core.impl.utils.executor.g_2;
import androidx.collection.v_2;
import androidx.credentials.r_2;

import com.bradevan.mobile.android.ObjectArrayList;
import com.bradevan.mobile.android.SettingsStore;

import compat.StringResolver;

import protocol.ContentScrollListener;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class EthernetInfoManager {
   public final Context context;
   /**
    * Number of non-loopback interfaces that had at least one address. It can exceed the six slots
    * copied into interfaces, and matchInterfaces may raise it by one for an added Wi-Fi entry.
    * writeTo sends it only when it is positive.
    */
   public byte interfaceCount;
   /**
    * Six fixed slots. Slots beyond the interfaces found hold freshly constructed v_2 instances, so
    * later loops can visit every slot.
    */
   public v_2[] interfaces;
   public String operatorName;
   /**
    * Host part only, with any port removed. It is empty when no proxy is set and stays null if the
    * lookup threw.
    */
   public String proxyHost;
   public WifiNetworkInfo wifiInfo;
   /**
    * Bits are added by addFlag. The value-2 bit is re-derived from the "vpn" setting at the end of
    * collectNetworkInfo.
    */
   public short flags;
   /**
    * Finding any of these as a regular file sets the ROOTING bit. The last entry "/" is a
    * directory, so isFile is false for it.
    */
   public final String[] rootPaths = new String[]{"/system/bin/su", "/system/xbin/su", "/system/app/SuperUser.apk", "/data/data/com.noshufou.android.su", "/"};
   public String roamingState;
   public String airplaneMode;
   public String simState;
   public String simOperatorName;
   public String simOperator;
   public String simCountryIso;
   public String networkCountryIso;
   public String networkOperator;

   public EthernetInfoManager(Context context, TelephonyManager manager, String networkType) {
      this.context = context;

      try {
         "MOBILE".equals(networkType);
         String host;
         // Build.VERSION.SDK is the API level as a string. Levels below 11 ask Proxy.getHost, and
         // newer ones read the http.proxyHost system property.
         if (Integer.parseInt(Build.VERSION.SDK) < 11) {
            host = Proxy.getHost(context);
         } else {
            host = System.getProperty("http.proxyHost");
         }

         if (host != null) {
            this.proxyHost = host.indexOf(':') > 0 ? host.split(":")[0] : host;
         } else {
            this.proxyHost = "";
         }
      } catch (Exception e) {
         Log.e("EthInfoManager", "init error", e.fillInStackTrace());
      }

      try {
         // Clearing first leaves wifiInfo null when the constructor below throws. writeTo checks
         // for that null before writing the Wi-Fi tag.
         this.wifiInfo = null;
         this.wifiInfo = new WifiNetworkInfo(context, networkType);
      } catch (Exception e) {
         Log.e("EthInfoManager", "Wifi init error", e.fillInStackTrace());
         Log.e("EthInfoManager", e.toString());
      }

      try {
         // matchInterfaces iterates the slots that collectNetworkInfo creates, so it must come
         // second. If collectNetworkInfo throws, matchInterfaces is skipped.
         this.collectNetworkInfo(manager);
         this.matchInterfaces();
      } catch (Exception e) {
         Log.e("EthInfoManager", "eth init error", e.fillInStackTrace());
      }
   }

   // Sets the status bits: 1 proxy, 2 VPN, 4 remote, 8 rooted
   public final void addFlag(String flag) {
      // Each check is independent, and a string matching none of them leaves flags unchanged.
      if ("PROXY".equals(flag)) {
         flags = flags += 1;
      }

      if ("VPN".equals(flag)) {
         flags = flags += 2;
         Log.e("VPN", "VPN USED!!");
      }

      if ("REMOTE".equals(flag)) {
         flags = flags += 4;
      }

      if ("ROOTING".equals(flag)) {
         flags = flags += 8;
      }
   }

   /**
    * Fills the interface slots, the VPN and root bits, and the roaming, airplane, SIM and
    * network-country fields. It expects proxyHost to have been set by the constructor already.
    */
   public final void collectNetworkInfo(TelephonyManager manager) {
      Context context = this.context;
      this.operatorName = manager.getNetworkOperatorName();
      String proxy = this.proxyHost;
      if ((proxy == null ? "" : proxy).length() > 0) {
         this.addFlag("PROXY");
      }

      // Preset slots keep the later "ppp" scan working even if interface enumeration throws and is
      // caught below.
      this.interfaces = new v_2[6];

      for (int index = 0; index < this.interfaces.length; ++index) {
         this.interfaces[index] = new v_2();
      }

      ObjectArrayList.getInstance();
      // Records "usePureJava" under "EthMethod" in the shared SettingsStore map.
      SettingsStore.get().data.put("EthMethod", "usePureJava");
      long startTime = System.currentTimeMillis();

      try {
         ArrayList<HashMap<String, Object>> found = new ArrayList<>();
         ArrayList<NetworkInterface> networkInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces());

         for (int index = 0; index < networkInterfaces.size(); ++index) {
            NetworkInterface networkInterface = networkInterfaces.get(index);
            HashMap<String, Object> entry = new HashMap<>();
            // A null result is treated as not loopback by the condition below.
            Boolean loopback = (Boolean) g_2.h(networkInterface, "isLoopback");
            // Skip loopback and Wi-Fi Direct interfaces
            if (!networkInterface.getName().equalsIgnoreCase("lo") && (loopback == null || !loopback)
                  && networkInterface.getName().toLowerCase().indexOf("p2p") < 0) {
               entry.put("name", networkInterface.getName());
               byte[] mac = (byte[]) g_2.h(networkInterface, "getHardwareAddress");
               if (mac != null) {
                  entry.put("mac", mac);
               }

               ArrayList<InetAddress> addresses = Collections.list(networkInterface.getInetAddresses());
               if (addresses.size() > 0) {
                  for (int addressIndex = 0; addressIndex < addresses.size(); ++addressIndex) {
                     if (addresses.get(addressIndex) instanceof Inet4Address) {
                        addresses.get(addressIndex);
                        entry.put("inet", r_2.c(addresses.get(addressIndex).toString().replaceAll("[^0-9.]", "")));
                     }
                  }

                  found.add(entry);
               }
            }
         }

         Log.i(
            "getNetworkInfoFromAPI",
            System.currentTimeMillis() - startTime + "ms " + found.toString()
         );
         // This keeps the full count, while the loop below copies only the first six entries.
         this.interfaceCount = (byte) found.size();

         for (int index = 0; index < this.interfaces.length; ++index) {
            v_2 info = new v_2();
            if (index < found.size()) {
               HashMap<String, Object> entry = found.get(index);
               info.c(entry.get("name").toString());
               if (entry.containsKey("mac")) {
                  info.d((byte[]) entry.get("mac"));
               }

               if (entry.containsKey("inet")) {
                  info.b = (Integer) entry.get("inet");
               }

               // The gateway is added only for names containing wlan0 or eth0, and only when the
               // permission check returns 0.
               if ((info.a().indexOf("wlan0") >= 0 || info.a().indexOf("eth0") >= 0)
                     && StringResolver.checkPermission(context, "android.permission.ACCESS_WIFI_STATE") == 0) {
                  int gateway = ((WifiManager) context.getSystemService("wifi")).getDhcpInfo().gateway;
                  // DhcpInfo.gateway holds the first octet in its low byte. For example,
                  // 0x0100A8C0 splits into C0, A8, 00, 01, which is 192.168.0.1.
                  byte[] gatewayBytes = new byte[]{(byte) (gateway & 255), (byte) (gateway >> 8 & 255),
                        (byte) (gateway >> 16 & 255), (byte) (gateway >> 24 & 255)};
                  InetAddress gatewayAddress = null;

                  try {
                     gatewayAddress = InetAddress.getByAddress(gatewayBytes);
                  } catch (UnknownHostException e) {
                  }

                  info.c = r_2.c(gatewayAddress.toString().replaceAll("[^0-9.]", ""));
               }
            }

            this.interfaces[index] = info;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      SettingsStore settings = SettingsStore.get();
      // "vpn" is reset to 0 and becomes 1 as soon as any slot name contains "ppp".
      settings.data.put("vpn", 0);

      for (int index = 0; index < this.interfaces.length; ++index) {
         if (this.interfaces[index].a().indexOf("ppp") >= 0) {
            settings.data.put("vpn", 1);
            break;
         }
      }

      Runtime.getRuntime();
      int pathCount = this.rootPaths.length;
      File[] files = new File[pathCount];

      for (int index = 0; index < this.rootPaths.length; ++index) {
         files[index] = new File(this.rootPaths[index]);
      }

      // The first regular file found sets ROOTING and ends the loop, so this adds the bit at most
      // once per call.
      for (int index = 0; index < pathCount; ++index) {
         File file = files[index];
         if (file != null && file.exists() && file.isFile()) {
            this.addFlag("ROOTING");
            break;
         }
      }

      // A "vpn" value of 1 adds 2. Any other value clears that bit with mask 253 (binary
      // 11111101), so flags 11 become 9.
      Object vpn = SettingsStore.get().data.get("vpn");
      if ((vpn != null ? ((Integer) vpn).intValue() : 0) == 1) {
         flags += 2;
      } else {
         flags &= 253;
      }

      if (manager.isNetworkRoaming()) {
         this.roamingState = "Y";
      } else {
         this.roamingState = "N";
      }

      int airplaneOn;
      // A nonzero airplane_mode_on global setting yields "Y", and otherwise the field stays "N".
      if (Settings.Global.getInt(context.getContentResolver(), "airplane_mode_on", 0) != 0) {
         airplaneOn = 1;
      } else {
         airplaneOn = 0;
      }

      this.airplaneMode = "N";
      if (airplaneOn != 0) {
         this.airplaneMode = "Y";
      }

      // The SIM state integer is stored as its decimal string.
      this.simState = String.valueOf(manager.getSimState());
      String simCountry = manager.getSimCountryIso().toUpperCase();
      String simOperatorCode = String.valueOf(manager.getSimOperator());
      this.simOperatorName = String.valueOf(manager.getSimOperatorName());
      this.simOperator = simOperatorCode;
      this.simCountryIso = simCountry;
      String networkCountry;
      // Phone type 2 is CDMA, whose network country is derived from a system property instead of
      // getNetworkCountryIso.
      if (manager.getPhoneType() == 2) {
         // CDMA: derive the country from the home operator's mobile country code
         String homeCountry = null;
         try {
            // Reads the hidden android.os.SystemProperties.get through reflection and parses the
            // first three characters. For example, "310004" gives 310, which maps to "US". An
            // unlisted code such as 999 is kept as the string "999".
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            int countryCode = Integer.parseInt(((String) systemProperties.getMethod("get", String.class)
                  .invoke(systemProperties, "ro.cdma.home.operator.numeric")).substring(0, 3));
            switch (countryCode) {
               case 204:
                  homeCountry = "NL";
                  break;
               case 232:
                  homeCountry = "AT";
                  break;
               case 247:
                  homeCountry = "LV";
                  break;
               case 255:
                  homeCountry = "UA";
                  break;
               case 262:
                  homeCountry = "DE";
                  break;
               case 283:
                  homeCountry = "AM";
                  break;
               case 310:
               case 311:
               case 312:
               case 316:
                  homeCountry = "US";
                  break;
               case 330:
                  homeCountry = "PR";
                  break;
               case 404:
               case 405:
               case 406:
                  homeCountry = "IN";
                  break;
               case 414:
                  homeCountry = "MM";
                  break;
               case 434:
                  homeCountry = "UZ";
                  break;
               case 440:
               case 441:
                  homeCountry = "JP";
                  break;
               case 450:
                  homeCountry = "KR";
                  break;
               case 455:
                  homeCountry = "MO";
                  break;
               case 460:
                  homeCountry = "CN";
                  break;
               case 619:
                  homeCountry = "SL";
                  break;
               case 634:
                  homeCountry = "SD";
                  break;
               default:
                  homeCountry = String.valueOf(countryCode);
                  break;
            }
         } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException | NullPointerException e) {
         } catch (StringIndexOutOfBoundsException e) {
            // An unset property reads as an empty string, too short for its country code.
         }

         // homeCountry is null when reflection failed or the property was too short, and it
         // becomes an empty string so writeTo omits tag 104.
         if (homeCountry == null) {
            homeCountry = "";
         }

         networkCountry = homeCountry.toUpperCase();
      } else {
         networkCountry = manager.getNetworkCountryIso().toUpperCase();
      }

      String networkOperatorCode = String.valueOf(manager.getNetworkOperator());
      Log.i(
         "aaa",
         "systemService.getNetworkCountryIso() : ".concat(String.valueOf(manager.getNetworkCountryIso()))
      );
      this.networkCountryIso = networkCountry;
      this.networkOperator = networkOperatorCode;
   }

   /**
    * Appends each collected field as a one-byte tag followed by its value. Fields that are empty
    * or null are left out.
    */
   public final void writeTo(ContentScrollListener buffer) {
      try {
         byte count = this.interfaceCount;
         if (count > 0) {
            // Tag 8 is followed by the interface count. It is written only when interfaces were
            // found.
            buffer.writeByte((byte) 8);
            buffer.writeByte((byte) (count & 255));
         }

         byte index = 0;

         // Every one of the six slots gets the buffer and its own index, including unused slots.
         while (index < this.interfaces.length) {
            this.interfaces[index].b(buffer, index);
            ++index;
         }

         String proxy = this.proxyHost;
         int proxyAddress = r_2.m(proxy == null ? "" : proxy);
         // Tag 70 is written only when r_2.m returns nonzero for the proxy host.
         if (proxyAddress != 0) {
            buffer.writeByte((byte) 70);
            buffer.writeInt(proxyAddress);
         }

         if (this.operatorName.getBytes().length > 16) {
            String longName = this.operatorName;
            try {
               byte[] truncated = new byte[16];
               System.arraycopy(longName.getBytes(), 0, truncated, 0, 16);
               new String(truncated);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         String operator = this.operatorName;
         byte[] operatorBytes;
         // The operator name goes out as UTF-8 bytes with an explicit short length under tag 78. A
         // null or empty name is skipped.
         if (operator != null) {
            try {
               operatorBytes = operator.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
               e.printStackTrace();
               operatorBytes = null;
            }
         } else {
            operatorBytes = null;
         }

         if (operatorBytes != null && operatorBytes.length > 0) {
            buffer.writeByte((byte) 78);
            buffer.writeBytes(operatorBytes, (short) operatorBytes.length);
         }

         if (this.wifiInfo != null) {
            // status holds the slot index set by matchInterfaces. A negative byte suppresses tag
            // 71, so a status of -1 (255 after masking) is not sent.
            byte wifiIndex = (byte) (this.wifiInfo.status & 255);
            if (wifiIndex >= 0) {
               buffer.writeByte((byte) 71);
               buffer.writeByte(wifiIndex);
            }
         }

         short currentFlags = this.flags;
         // Splitting into low and high bytes and then recombining yields the original short. Flags
         // 9 become {9, 0} and then 9 again, written as 0x00 0x09.
         byte[] flagBytes = {(byte) (currentFlags & 255), (byte) ((currentFlags & 0xff00) >> 8)};
         buffer.writeByte((byte) 79);
         // The flags go straight into the buffer, high byte first
         short flagValue = (short) ((flagBytes[0] & 255) + ((flagBytes[1] & 255) << 8));
         // This writes straight into data, so the buffer must already have room for two bytes past
         // size.
         byte[] data = buffer.data;
         int size = buffer.size;
         data[size] = (byte) (flagValue >> 8 & 255);
         data[size + 1] = (byte) (flagValue & 255);
         buffer.size = size + 2;

         String networkType = r_2.e(this.context, true);
         if (networkType.length() > 0) {
            buffer.writeByte((byte) 95);
            buffer.writeString(networkType);
         }

         // Tags 97 to 104 follow the same rule: a null field becomes empty, and an empty field
         // writes nothing.
         String roaming = this.roamingState;
         if (roaming == null) {
            roaming = "";
         }

         if (roaming.length() > 0) {
            buffer.writeByte((byte) 97);
            buffer.writeString(roaming);
         }

         String airplane = this.airplaneMode;
         if (airplane == null) {
            airplane = "";
         }

         if (airplane.length() > 0) {
            buffer.writeByte((byte) 98);
            buffer.writeString(airplane);
         }

         String sim = this.simState;
         if (sim == null) {
            sim = "";
         }

         if (sim.length() > 0) {
            buffer.writeByte((byte) 99);
            buffer.writeString(sim);
         }

         // The SIM operator name uses raw UTF-8 bytes with a length, like tag 78, instead of
         // writeString.
         String simName = this.simOperatorName;
         String simNameText = simName == null ? "" : simName;
         byte[] simNameBytes = null;
         try {
            simNameBytes = simNameText.getBytes("UTF-8");
         } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
         }

         if (simNameBytes != null && simNameBytes.length > 0) {
            buffer.writeByte((byte) 100);
            buffer.writeBytes(simNameBytes, (short) simNameBytes.length);
         }

         String simOperatorCode = this.simOperator;
         if (simOperatorCode == null) {
            simOperatorCode = "";
         }

         if (simOperatorCode.length() > 0) {
            buffer.writeByte((byte) 101);
            buffer.writeString(simOperatorCode);
         }

         String simCountry = this.simCountryIso;
         if (simCountry == null) {
            simCountry = "";
         }

         if (simCountry.length() > 0) {
            buffer.writeByte((byte) 102);
            buffer.writeString(simCountry);
         }

         String networkOperatorCode = this.networkOperator;
         if (networkOperatorCode == null) {
            networkOperatorCode = "";
         }

         if (networkOperatorCode.length() > 0) {
            buffer.writeByte((byte) 103);
            buffer.writeString(networkOperatorCode);
         }

         String networkCountry = "";
         if (this.networkCountryIso != null) {
            networkCountry = this.networkCountryIso;
         }

         if (networkCountry.length() > 0) {
            buffer.writeByte((byte) 104);
            buffer.writeString(networkCountry);
         }
      } catch (Exception e) {
         Log.e("EthInfoManager", "Data set Error", e.fillInStackTrace());
      }
   }

   /**
    * A named slot whose e() string equals the Wi-Fi MAC, ignoring case, receives the Wi-Fi DNS
    * values, and its index goes into wifiInfo.status. If several slots match, the last index wins.
    * Slots named ppp0 get the DNS values without the index.
    */
   public final void matchInterfaces() {
      boolean matched = false;

      for (int index = 0; index < this.interfaces.length; ++index) {
         if (this.interfaces[index].a().length() > 0) {
            this.interfaces[index].a();
            this.interfaces[index].e();
            this.wifiInfo.getMacAddress();
            if (this.interfaces[index].e().toUpperCase().equals(this.wifiInfo.getMacAddress().toUpperCase())) {
               this.interfaces[index].d = this.wifiInfo.dns1;
               this.interfaces[index].e = this.wifiInfo.dns2;
               this.wifiInfo.status = (byte) index;
               matched = true;
            } else if (this.interfaces[index].a().indexOf("ppp0") >= 0) {
               this.interfaces[index].d = this.wifiInfo.dns1;
               this.interfaces[index].e = this.wifiInfo.dns2;
            }
         }
      }

      // No interface carries the Wi-Fi MAC: add the Wi-Fi interface as an extra entry
      if (!matched) {
         int nextCount = this.interfaceCount + 1;
         // A slot is added only while interfaceCount is at most four. For example, two found
         // interfaces become three, filling slot 2, while five found leaves everything unchanged.
         if (nextCount < this.interfaces.length) {
            this.interfaceCount = (byte) nextCount;
            WifiNetworkInfo wifi = this.wifiInfo;
            String name = wifi.interfaceName;
            String interfaceName;
            // A missing or empty Wi-Fi interface name falls back to "wlan0".
            if ((name == null ? "" : name).equals("")) {
               interfaceName = "wlan0";
            } else {
               interfaceName = name != null ? name : "";
            }

            this.interfaces[this.interfaceCount - 1].c(interfaceName);
            v_2 added = this.interfaces[this.interfaceCount - 1];
            String mac = wifi.getMacAddress();
            byte[] macBytes;
            if (mac != null && mac.trim().length() != 0) {
               // Reads hex pairs at offsets 0, 3, 6, 9, 12 and 15, so any single-character
               // separator works. For example, "02:1a:00:00:00:ff" gives {2, 26, 0, 0, 0, 255}.
               macBytes = new byte[]{
                  (byte) (Integer.parseInt(mac.substring(0, 2), 16) & 255),
                  (byte) (Integer.parseInt(mac.substring(3, 5), 16) & 255),
                  (byte) (Integer.parseInt(mac.substring(6, 8), 16) & 255),
                  (byte) (Integer.parseInt(mac.substring(9, 11), 16) & 255),
                  (byte) (Integer.parseInt(mac.substring(12, 14), 16) & 255),
                  (byte) (Integer.parseInt(mac.substring(15), 16) & 255)
               };
            } else {
               macBytes = null;
            }

            added.d(macBytes);
            // DNS values are copied only when the Wi-Fi side reports isWifi.
            if (wifi.isWifi) {
               v_2 last = this.interfaces[this.interfaceCount - 1];
               last.d = wifi.dns1;
               last.e = wifi.dns2;
            }

            // Pointing status at the added slot lets writeTo emit tag 71 for it.
            wifi.status = (byte) (this.interfaceCount - 1);
         }
      }

      for (int index = 0; index < this.interfaces.length; ++index) {
         this.interfaces[index].a();
         this.interfaces[index].e();
      }
   }

   public final String getWifiMac() {
      String mac = this.wifiInfo.getMacAddress();
      String result;
      // The all-zero dash form and the empty string both mean no usable address, and the method
      // returns "".
      if (!mac.equals("00-00-00-00-00-00") && !mac.equals("")) {
         result = mac;
      } else {
         result = "";
      }

      return result;
   }

   public final String getWifiMacFormatted() {
      String mac = this.wifiInfo.getMacAddress();
      String result;
      if (!mac.equals("00-00-00-00-00-00") && !mac.equals("")) {
         // Example: "AA-BB-CC-DD-EE-FF" becomes "[AA-BB-CC-DD-EE-FF:1:0:wlan0];".
         result = ("[" + mac + ":1:0:wlan0];");
      } else {
         result = "";
      }

      return result;
   }
}
