/*
 * Implements the II3GService binder calls on top of an I3GService, turning each call into reads or
 * writes on the service's shared MobileDeviceInfo collector and into fresh DeviceInfoManager
 * instances built from the service context. setServerInfo stores the server endpoint on the
 * collector and getProtocolString stores the session string as its deviceId; getExData reads those
 * same fields, so they must be set before it runs. Most methods catch every Exception, log it
 * under the I3GService tag and return null, an empty string or 0 instead. getMduInfo builds an
 * encrypted device key from MAC, Android ID, Widevine ID and resolved identifiers, records its
 * sources in DeviceInfoManager's static key parts, and caches some results with saveEncrypted and
 * loadEncrypted.
 */
package com.bradevan.mobile.android;

import comparator.CustomerInfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.credentials.r_2;

import com.bradevan.mobile.android.app.II3GService;

import app.compose.support.AppUtils2;

import device.identity.AesCrypto;
import device.identity.AttachImageClickListener;
import device.identity.DeviceInfoManager;
import device.identity.DigestTask;
import device.identity.MobileDeviceInfo;
import device.identity.ProtocolDataBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoBinder extends II3GService.Stub {
    /**
     * Owning service; every method reads its context, externalParams and collector through it, so
     * the binder keeps no state of its own.
     */
    public final I3GService service;

    public DeviceInfoBinder(I3GService i3GService) {
        this.service = i3GService;
    }

    /**
     * Copies the service's externalParams onto the collector when they are set, then asks the
     * collector to send device info with the service context and returns its int result; any
     * exception is logged and reported as 0.
     */
    public final int run() {
        I3GService i3GService = this.service;
        if (i3GService.externalParams != null) {
            I3GService.getInfoCollector(i3GService).extraParams = i3GService.externalParams;
        }
        try {
            return I3GService.getInfoCollector(i3GService).sendDeviceInfo(i3GService.context);
        } catch (Exception e) {
            Log.e("I3GService", "Run error.", e.fillInStackTrace());
            return 0;
        }
    }

    /**
     * Builds a new CustomerInfo from the arguments and the named package's version and attaches it
     * to a fresh DeviceInfoManager. It then asks MobileDeviceInfo.createSessionKey for the session
     * string, passing ObjectArrayList's size as the packet version. The result becomes the
     * collector's deviceId, which getExData later sends as I3GAnd=..., and is returned. A null key
     * is turned into an empty string; any other failure is logged and null is returned.
     */
    @Override // com.bradevan.mobile.android.app.II3GService
    public final String getProtocolString(String packageName, String customerCode, String customerId, int customerType, String customerName, String extraInfo) {
        I3GService i3GService = this.service;
        try {
            MobileDeviceInfo infoCollector = I3GService.getInfoCollector(i3GService);
            Context context = i3GService.context;
            DeviceInfoManager deviceInfoManager = new DeviceInfoManager(context);
            String appVersion;
            try {
                // Flag 64 asks for signatures, but only versionName is used. The regex removes
                // every character outside its class, so "1.2.3-beta" becomes "1.2.3"; a null
                // versionName throws and ends up as a null appVersion through the second catch.
                appVersion = context.getPackageManager().getPackageInfo(packageName, 64).versionName.replaceAll("[^((0-9)|.)]", "");
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("ShUtil", "get version error", e.fillInStackTrace());
                appVersion = null;
            } catch (Exception e) {
                Log.e("ShUtil", "get version error", e.fillInStackTrace());
                appVersion = null;
            }
            // Clears any customerInfo the constructor may have set before the new one is assigned
            // below.
            if (deviceInfoManager.customerInfo != null) {
                deviceInfoManager.customerInfo = null;
            }
            CustomerInfo customerInfo = new CustomerInfo(0);
            customerInfo.customerType = customerType;
            customerInfo.appVersion = appVersion;
            customerInfo.customerCode = customerCode;
            customerInfo.customerName = customerName;
            customerInfo.customerId = customerId;
            customerInfo.extraInfo = extraInfo;
            deviceInfoManager.customerInfo = customerInfo;
            Log.i("I3G-DeviceInfoMgr", "setCustomerInfo end");
            // The singleton starts with size 1, so the packet version passed on stays 1 until
            // elements are added to it.
            int i2 = ObjectArrayList.getInstance().size;
            Log.i("I3G-DeviceInfoMgr", "CollectionInfoManager.getInstance().getPacketVer : ".concat(String.valueOf(i2)));
            infoCollector.deviceId = MobileDeviceInfo.createSessionKey(context, deviceInfoManager, i2);
            Log.i("I3G-DeviceInfoMgr", "setProtocolString end : " + infoCollector.deviceId);
            ProtocolDataBuilder protocolDataBuilder = deviceInfoManager.phoneInfo;
            String imei = protocolDataBuilder.imei;
            // The IMEI is measured in bytes of the platform charset, not in characters, against
            // the limit of 23.
            if (imei != null && 23 < imei.getBytes().length) {
                r_2.f(protocolDataBuilder.imei, 23);
            }
            // Callers get an empty string rather than null whenever the key was built without an
            // exception.
            if (infoCollector.deviceId == null) {
                infoCollector.deviceId = "";
            }
            return infoCollector.deviceId;
        } catch (Exception e) {
            Log.e("I3GService", "protocol string get error", e.fillInStackTrace());
            return null;
        }
    }

    /**
     * Stores the endpoint that getExData uses: serverIp and serverPort form the request and choose
     * the query path, and timeoutMillis bounds the wait. Nothing is validated; a missing collector
     * shows up as a caught NullPointerException and is only logged.
     */
    @Override // com.bradevan.mobile.android.app.II3GService
    public final void setServerInfo(int port, int timeoutMillis, String serverIp) {
        try {
            MobileDeviceInfo infoCollector = I3GService.getInfoCollector(this.service);
            infoCollector.serverIp = serverIp;
            infoCollector.serverPort = port;
            infoCollector.timeoutMillis = timeoutMillis;
        } catch (Exception e) {
            Log.e("I3GService", "coll server info setting error", e.fillInStackTrace());
        }
    }

    /**
     * Stores host, port and path in the collector's sender fields; no method in this class reads
     * them back.
     */
    @Override // com.bradevan.mobile.android.app.II3GService
    public final void setWasInfo(int port, String host, String path) {
        try {
            MobileDeviceInfo infoCollector = I3GService.getInfoCollector(this.service);
            infoCollector.senderHost = host;
            infoCollector.senderPort = port;
            infoCollector.senderPath = path;
        } catch (Exception e) {
            Log.e("I3GService", "coll WAS info setting error", e.fillInStackTrace());
        }
    }

    /**
     * getClass() throws NullPointerException when the service has no collector yet (before
     * onCreate or onBindo) or no longer has one (after onDestroy), so this call only logs whether
     * the collector exists.
     */
    @Override // com.bradevan.mobile.android.app.II3GService
    public final void checkCollector() {
        try {
            I3GService.getInfoCollector(this.service).getClass();
        } catch (Exception e) {
            Log.e("I3GService", "info string get error.", e.fillInStackTrace());
        }
    }

    /**
     * The id comes from the static DeviceInfoManager.getAndroidId(context); any error is logged
     * and gives null.
     */
    @Override // com.bradevan.mobile.android.app.II3GService
    public final String getAndroidId() {
        I3GService i3GService = this.service;
        try {
            I3GService.getInfoCollector(i3GService);
            Context context = i3GService.context;
            new DeviceInfoManager(context);
            return DeviceInfoManager.getAndroidId(context);
        } catch (Exception e) {
            Log.e("I3GService", "getAndroidID error", e.fillInStackTrace());
            return null;
        }
    }

    /**
     * Returns a map with natIP (the server reply, or empty) and sProtocolString (the collector's
     * deviceId). When z is true it also adds result: 0 when a MOBILE or WIFI query ran, 1 on any
     * other network type, and 2 when the query threw. With z false no network work is done and
     * result is absent. Exceptions outside the inner try, such as a missing collector, reach the
     * caller instead of being logged.
     */
    @Override // com.bradevan.mobile.android.app.II3GService
    public final Map getExData(boolean z) {
        HashMap m = new HashMap<>();
        I3GService i3GService = this.service;
        MobileDeviceInfo infoCollector = I3GService.getInfoCollector(i3GService);
        Context context = i3GService.context;
        infoCollector.getClass();
        Log.i("I3G-DeviceInfoMgr", "i3GGetEXData() 1 start");
        Log.i("I3G-DeviceInfoMgr", "i3GGetEXData() 2 I3GSocket");
        String str = "";
        if (z) {
            // The network type name decides below whether any query is attempted.
            String networkType = r_2.e(context, false);
            String str2 = infoCollector.serverIp;
            // The request targets /androidagent.jsc on serverIp:serverPort with the protocol
            // string as the I3GAnd=... payload; it is built before the network check, even when no
            // query follows.
            String buildHttpRequest = AppUtils2.buildHttpRequest(0, infoCollector.serverPort, "/androidagent.jsc", str2, "I3GAnd=" + infoCollector.deviceId);
            Log.i("I3G-DeviceInfoMgr", "i3GGetEXData() 3 getNetworkTypeName - network_type : ".concat(networkType));
            try {
                if ("MOBILE".equalsIgnoreCase(networkType) || "WIFI".equalsIgnoreCase(networkType)) {
                    buildHttpRequest.getBytes();
                    buildHttpRequest.getBytes();
                    String str4 = infoCollector.serverIp;
                    int i = infoCollector.serverPort;
                    int i2 = infoCollector.timeoutMillis;
                    String str5 = "I3GAnd=" + infoCollector.deviceId;
                    HashSet hashSet = new HashSet<>();
                    hashSet.add("203.0.113.15");
                    hashSet.add("203.0.113.121");
                    hashSet.add("203.0.113.101");
                    Log.i("I3G-DeviceInfoMgr", "i3GGetEXData() 4");
                    // servers in this set are queried through DigestTask with a bounded wait
                    if (hashSet.contains(infoCollector.serverIp)) {
                        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
                        Future future = newSingleThreadExecutor.submit(new DigestTask(infoCollector, buildHttpRequest, i2, 1));
                        // The wait limit is the socket timeout plus one second, so timeoutMillis
                        // 3000 allows 4000 ms. A timeout or task failure is swallowed here, which
                        // leaves natIP empty while result is still set to 0.
                        long j = i2 + 1000;
                        try {
                            str = (String) future.get(j, TimeUnit.MILLISECONDS);
                        } catch (Exception e) {
                            e.fillInStackTrace();
                        }
                        // shutdown stops the executor from taking new tasks but does not interrupt
                        // a task still running after a timeout.
                        newSingleThreadExecutor.shutdown();
                    } else {
                        Log.i("I3G-DeviceInfoMgr", "i3GGetEXData() 5");
                        ExecutorService newSingleThreadExecutor2 = Executors.newSingleThreadExecutor();
                        Log.i("I3G-DeviceInfoMgr", "i3GGetEXData() 6");
                        // Other servers go through AttachImageClickListener with host, port,
                        // timeout and payload. The get() below has no time limit, so this call
                        // blocks until the task ends, and a task failure becomes result 2.
                        AttachImageClickListener attachImageClickListener = new AttachImageClickListener(str4, i, i2, str5);
                        Log.i("I3G-DeviceInfoMgr", "i3GGetEXData() 7");
                        str = (String) newSingleThreadExecutor2.submit(attachImageClickListener).get();
                        Log.i("I3G-DeviceInfoMgr", "i3GGetEXData() 8");
                    }
                    m.put("result", "0");
                } else {
                    m.put("result", "1");
                }
            } catch (Exception unused) {
                m.put("result", "2");
            }
        }
        Log.i("I3G-DeviceInfoMgr", "i3GGetEXData() sProtocolString : " + infoCollector.deviceId);
        // natIP is always present, and it is empty when z is false or no reply was obtained.
        m.put("natIP", str);
        m.put("sProtocolString", infoCollector.deviceId);
        return m;
    }

    /**
     * Returns a fixed version string; getClass() on a missing collector throws, so the method then
     * returns null.
     */
    @Override // com.bradevan.mobile.android.app.II3GService
    public final String getVersion() {
        I3GService i3GService = this.service;
        try {
            I3GService.getInfoCollector(i3GService).getClass();
            return "I3GAnd:1.0.0.0";
        } catch (Exception e) {
            Log.e("I3GService", "Version string get error", e.fillInStackTrace());
            return null;
        }
    }

    /**
     * Delegates to DeviceInfoManager.resolveId with the given item code, the same call getMduInfo
     * makes for its type codes.
     */
    public final String getItemInfo(int i) {
        I3GService i3GService = this.service;
        try {
            I3GService.getInfoCollector(i3GService);
            Context context = i3GService.context;
            return new DeviceInfoManager(context).resolveId(context, i);
        } catch (Exception e) {
            Log.e("I3GService", "getItem2 error", e.fillInStackTrace());
            return null;
        }
    }

    /**
     * Returns the normalized MAC string from a fresh manager's ethInfo, the same value
     * getMacNormalString returns; any error gives null.
     */
    public final String getDeviceNormalInfo() {
        I3GService i3GService = this.service;
        try {
            I3GService.getInfoCollector(i3GService);
            return new DeviceInfoManager(i3GService.context).ethInfo.getMacNormalString();
        } catch (Exception e) {
            Log.e("I3GService", "getItem1 error", e.fillInStackTrace());
            return null;
        }
    }

    /**
     * getMduInfo type 31 compares this form against the empty, all-zero and 02-00-00-00-00-00
     * values, which it treats as having no usable MAC.
     */
    public final String getMacNormalString() {
        I3GService i3GService = this.service;
        try {
            I3GService.getInfoCollector(i3GService);
            return new DeviceInfoManager(i3GService.context).ethInfo.getMacNormalString();
        } catch (Exception e) {
            Log.e("I3GService", "getMACNormalString error", e.fillInStackTrace());
            return null;
        }
    }

    /**
     * Encrypts the MAC entry with AesCrypto.encryptCbc, or returns an empty string without
     * encrypting when the entry is empty, as getMduInfo type 11 does.
     */
    public final String getMacAddress() {
        String encryptCbc;
        I3GService i3GService = this.service;
        try {
            I3GService.getInfoCollector(i3GService);
            Context context = i3GService.context;
            DeviceInfoManager deviceInfoManager = new DeviceInfoManager(context);
            if (deviceInfoManager.ethInfo.getMacEntry().equals("")) {
                encryptCbc = "";
            } else {
                encryptCbc = AesCrypto.encryptCbc(deviceInfoManager.ethInfo.getMacEntry());
            }
            return encryptCbc;
        } catch (Exception e) {
            Log.e("I3GService", "getMAC error", e.fillInStackTrace());
            return null;
        }
    }

    /**
     * Joins the MAC entry and ProtocolDataBuilder.cleanString("") with "$" and encrypts the
     * result. phoneInfo.getClass() throws when the manager has no phoneInfo, and the method then
     * returns null.
     */
    public final String getMacHddAddress() {
        I3GService i3GService = this.service;
        try {
            I3GService.getInfoCollector(i3GService);
            Context context = i3GService.context;
            DeviceInfoManager deviceInfoManager = new DeviceInfoManager(context);
            String macEntry = deviceInfoManager.ethInfo.getMacEntry();
            deviceInfoManager.phoneInfo.getClass();
            return AesCrypto.encryptCbc(macEntry + "$" + ProtocolDataBuilder.cleanString(""));
        } catch (Exception e) {
            Log.e("I3GService", "getMACHDD error", e.fillInStackTrace());
            return null;
        }
    }

    /**
     * Returns DeviceInfoManager.getDisplayInfo(context). Unlike the methods around it, it reports
     * errors as an empty string rather than null.
     */
    public final String getRemoteControlInfo() {
        I3GService i3GService = this.service;
        try {
            I3GService.getInfoCollector(i3GService);
            Context context = i3GService.context;
            new DeviceInfoManager(context);
            return DeviceInfoManager.getDisplayInfo(context);
        } catch (Exception e) {
            Log.e("I3GService", "getRemoteControlInfo error", e.fillInStackTrace());
            return "";
        }
    }

    /**
     * The static DeviceInfoManager.getWidevineId supplies the same value that getMduInfo types 41,
     * 121 and 410 use; any error gives null.
     */
    public final String getWidevineId() {
        I3GService i3GService = this.service;
        try {
            I3GService.getInfoCollector(i3GService);
            Context context = i3GService.context;
            new DeviceInfoManager(context);
            return DeviceInfoManager.getWidevineId(context);
        } catch (Exception e) {
            Log.e("I3GService", "getWidevineID error", e.fillInStackTrace());
            return null;
        }
    }

    /**
     * Scans installed packages against three JSON array strings held by the collector: carrierInfo
     * as a black list, simInfo as a white list and networkInfo as a permission filter.
     * White-listed packages are skipped. Packages whose installer is one of three listed names are
     * listed with unknown=1, and other packages are listed with unknown=0 only when black-listed.
     * On success the map holds result=success, error="" and pkg-json. A JSON error returns early
     * with whatever putError wrote, and a missing collector throws to the caller.
     */
    public final HashMap getPackageListJson() {
        HashMap hashMap = new HashMap<>();
        I3GService i3GService = this.service;
        MobileDeviceInfo infoCollector = I3GService.getInfoCollector(i3GService);
        Context context = i3GService.context;
        new DeviceInfoManager(context);
        String blackPkgJson = infoCollector.carrierInfo;
        String whitePkgJson = infoCollector.simInfo;
        String permissionJson = infoCollector.networkInfo;
        JSONArray permissionArray = null;
        JSONArray blackPkgArray;
        // A null or empty string leaves its list null, which turns it off: no white-list skipping,
        // no black-list matches and no permission filtering.
        if (blackPkgJson != null && !blackPkgJson.equals("")) {
            try {
                blackPkgArray = new JSONArray(blackPkgJson);
            } catch (JSONException unused) {
                DeviceInfoManager.putError("faild to make targetBlackPkg-jsonArray", hashMap);
                return hashMap;
            }
        } else {
            blackPkgArray = null;
        }
        JSONArray whitePkgArray;
        if (whitePkgJson != null && !whitePkgJson.equals("")) {
            try {
                whitePkgArray = new JSONArray(whitePkgJson);
            } catch (JSONException unused2) {
                DeviceInfoManager.putError("faild to make targetWhitePkg-jsonArray", hashMap);
                return hashMap;
            }
        } else {
            whitePkgArray = null;
        }
        if (permissionJson != null && !permissionJson.equals("")) {
            try {
                permissionArray = new JSONArray(permissionJson);
            } catch (JSONException unused3) {
                Log.i("I3G-DeviceInfo", "JSONException : failed to make targetPermission-jsonArray");
                DeviceInfoManager.putError("faild to make targetPermission-jsonArray", hashMap);
                return hashMap;
            }
        }
        PackageManager packageManager = context.getPackageManager();
        JSONArray jSONArray3 = new JSONArray();
        // Flag 4096 asks the package manager for permission data, which fills the
        // requestedPermissions and requestedPermissionsFlags arrays read below.
        Iterator<PackageInfo> iterator = packageManager.getInstalledPackages(4096).iterator();
        // Counts packages that matched an installer name or the black list, including ones later
        // dropped at the permission step. The count decides at the end whether pkg-json holds the
        // array or an empty string.
        int matchedCount = 0;
        packageLoop:
        while (iterator.hasNext()) {
            PackageInfo packageInfo = iterator.next();
            // packages on the white list are left out
            if (whitePkgArray != null) {
                int i4 = 0;
                try {
                    for (; i4 < whitePkgArray.length(); i4++) {
                        if (whitePkgArray.getString(i4).equals(packageInfo.packageName)) {
                            continue packageLoop;
                        }
                    }
                } catch (JSONException unused5) {
                    Log.i("I3G-DeviceInfo", "JSONException : faild to getString(" + i4 + ") from jsonArrayTargetWhitePkg");
                    DeviceInfoManager.putError("faild to getString(" + i4 + ") from jsonArrayTargetWhitePkg", hashMap);
                    return hashMap;
                }
            }
            JSONObject jSONObject2 = new JSONObject();
            String installerPackageName = packageManager.getInstallerPackageName(packageInfo.packageName);
            boolean include = true;
            int unknownFlag;
            // The installer name is compared, not the package name. A null installer fails all
            // three equals checks and falls through to the black-list branch.
            if ("com.google.android.packageinstaller".equals(installerPackageName) || "com.google.android.apps.nbu.files".equals(installerPackageName) || "android".equals(installerPackageName)) {
                matchedCount++;
                unknownFlag = 1;
            } else {
                // other packages are listed only when they are on the black list
                if (blackPkgArray == null) {
                    continue;
                }
                unknownFlag = 0;
                // include starts false and turns true on the first black-list match; the loop
                // breaks there, so a duplicate entry in the list counts only once.
                include = false;
                int i5 = 0;
                try {
                    for (; i5 < blackPkgArray.length(); i5++) {
                        if (blackPkgArray.getString(i5).equals(packageInfo.packageName)) {
                            matchedCount++;
                            include = true;
                            break;
                        }
                    }
                } catch (JSONException unused6) {
                    Log.i("I3G-DeviceInfo", "JSONException : faild to getString(" + i5 + ") from jsonArrayTargetBlackPkg");
                    DeviceInfoManager.putError("faild to getString(" + i5 + ") from jsonArrayTargetBlackPkg", hashMap);
                    return hashMap;
                }
            }
            if (include) {
                ArrayList arrayList = new ArrayList<>();
                if (permissionArray != null) {
                    String[] requestedPermissions = packageInfo.requestedPermissions;
                    // With a permission filter set, a matched package that requests no permissions
                    // is left out of the array, even though matchedCount has already counted it.
                    if (requestedPermissions == null) {
                        continue;
                    }
                    int length2 = requestedPermissions.length;
                    for (int i6 = 0; i6 < length2; i6++) {
                        // only granted permissions are matched
                        if ((packageInfo.requestedPermissionsFlags[i6] & 2) != 0) {
                            int i7 = 0;
                            try {
                                for (; i7 < permissionArray.length(); i7++) {
                                    // Each granted permission is compared with every filter entry,
                                    // so a filter that lists one permission twice adds it twice to
                                    // the array.
                                    if (permissionArray.getString(i7).equals(requestedPermissions[i6])) {
                                        arrayList.add(permissionArray.getString(i7));
                                    }
                                }
                            } catch (JSONException unused7) {
                                Log.i("I3G-DeviceInfo", "JSONException : faild to getString(" + i7 + ") from jsonArrayTargetPermission");
                                DeviceInfoManager.putError("faild to getString(" + i7 + ") from jsonArrayTargetPermission", hashMap);
                                return hashMap;
                            }
                        }
                    }
                }
                try {
                    jSONObject2.put("pkgId", packageInfo.packageName);
                    jSONObject2.put("unknown", unknownFlag);
                    // permission is an empty array when no filter is set or when none of the
                    // package's granted permissions match it.
                    jSONObject2.put("permission", new JSONArray(arrayList));
                } catch (JSONException unused8) {
                    Log.i("I3G-DeviceInfo", "JSONException : faild to jsonObjPkgInfo.put()");
                    DeviceInfoManager.putError("JSONException : faild to jsonObjPkgInfo.put()", hashMap);
                    return hashMap;
                }
                jSONArray3.put(jSONObject2);
            }
        }
        // If packages matched but all were dropped at the permission step, pkg-json still becomes
        // {"pkg":[]}.
        if (matchedCount > 0) {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("pkg", jSONArray3);
            } catch (JSONException unused4) {
                Log.i("I3G-DeviceInfo", "JSONException : faild to jsonObjRoot.put()");
                DeviceInfoManager.putError("faild to jsonObjRoot.put()", hashMap);
                return hashMap;
            }
            hashMap.put("pkg-json", jSONObject.toString());
        } else {
            hashMap.put("pkg-json", "");
        }
        hashMap.put("result", "success");
        hashMap.put("error", "");
        return hashMap;
    }

    /**
     * Builds an encrypted device key whose source depends on the type code i2; i is used only by
     * the default branch. The static key parts are reset first, and then each branch sets letters
     * naming its sources; these letters stay in static state after the call returns. Types 31, 41
     * and 410 save the plain value and a two-letter code through saveEncrypted so that later calls
     * can reuse them. Types 23 and 24 return an empty string, and any error gives null.
     */
    public final String getMduInfo(int i, int i2) {
        I3GService i3GService = this.service;
        try {
            String encryptCbc = "";
            I3GService.getInfoCollector(i3GService);
            Context context = i3GService.context;
            Log.i("I3G-DeviceInfoMgr", "getMDUInfo start");
            DeviceInfoManager deviceInfoManager = new DeviceInfoManager(context);
            // the key parts record which identifier sources built the value
            DeviceInfoManager.keyPart1 = "";
            DeviceInfoManager.idType = "";
            DeviceInfoManager.keyPart3 = "";
            DeviceInfoManager.keyPart4 = "";
            switch (i2) {
                case 11:
                    // Type 11 gives the encrypted MAC entry, or an empty string with no key part
                    // set when the entry is empty.
                    if (!deviceInfoManager.ethInfo.getMacEntry().equals("")) {
                        encryptCbc = AesCrypto.encryptCbc(deviceInfoManager.ethInfo.getMacEntry());
                        DeviceInfoManager.keyPart1 = "M";
                    }
                    break;
                case 21: {
                    // Type 21 joins the MAC entry and the cleaned resolveId(21) value as
                    // "<mac>$<id>" on every call, without caching.
                    String cleaned = ProtocolDataBuilder.cleanString(deviceInfoManager.resolveId(context, i2));
                    String entry = deviceInfoManager.ethInfo.getMacEntry() + "$" + cleaned;
                    DeviceInfoManager.keyPart1 = "M";
                    encryptCbc = AesCrypto.encryptCbc(entry);
                    break;
                }
                case 31: {
                    // Type 31 reuses the stored value when one exists and then restores the key
                    // letters from the stored code, but only when that code is exactly two
                    // characters long.
                    String authValue = DeviceInfoManager.loadEncrypted("I3G_AUTH_31", context);
                    if (authValue == "") {
                        String macNormal = deviceInfoManager.ethInfo.getMacNormalString();
                        String entry;
                        // The MAC entry is used only when the normalized MAC is not empty,
                        // all-zero or 02-00-00-00-00-00; otherwise a bracketed Android ID record
                        // in the same shape takes its place and keyPart1 becomes A.
                        if (!macNormal.equals("00-00-00-00-00-00") && !macNormal.equals("") && !macNormal.equals("02-00-00-00-00-00")) {
                            entry = deviceInfoManager.ethInfo.getMacEntry();
                            DeviceInfoManager.keyPart1 = "M";
                        } else {
                            entry = "[" + DeviceInfoManager.getAndroidId(context) + ":1:0:wlan0];";
                            DeviceInfoManager.keyPart1 = "A";
                        }
                        authValue = entry + "$" + ProtocolDataBuilder.cleanString(deviceInfoManager.resolveId(context, i2));
                        DeviceInfoManager.saveEncrypted(context, "I3G_AUTH_31", authValue);
                        // The saved code is keyPart1 followed by idType, which is still empty here
                        // unless one of the calls above has set it.
                        DeviceInfoManager.saveEncrypted(context, "I3G_AUTH_CODE_31", DeviceInfoManager.keyPart1 + DeviceInfoManager.idType);
                    } else {
                        String authCode = DeviceInfoManager.loadEncrypted("I3G_AUTH_CODE_31", context);
                        if (authCode.length() == 2) {
                            DeviceInfoManager.keyPart1 = authCode.substring(0, 1);
                            DeviceInfoManager.idType = authCode.substring(1);
                        }
                    }
                    encryptCbc = AesCrypto.encryptCbc(authValue);
                    break;
                }
                case 41: {
                    String authValue;
                    // Type 41 at API level 28 and below rebuilds the value from the MAC entry and
                    // resolveId(21) on every call and saves it. Above level 28 it reuses the saved
                    // value, or on the first call builds one from the Android ID and the cleaned
                    // Widevine ID and saves it with code AW.
                    if (Build.VERSION.SDK_INT <= 28) {
                        String cleaned = ProtocolDataBuilder.cleanString(deviceInfoManager.resolveId(context, 21));
                        authValue = deviceInfoManager.ethInfo.getMacEntry() + "$" + cleaned;
                        DeviceInfoManager.keyPart1 = "M";
                        DeviceInfoManager.saveEncrypted(context, "I3G_AUTH_41", authValue);
                        DeviceInfoManager.saveEncrypted(context, "I3G_AUTH_CODE_41", DeviceInfoManager.keyPart1 + DeviceInfoManager.idType);
                    } else {
                        authValue = DeviceInfoManager.loadEncrypted("I3G_AUTH_41", context);
                        if (authValue == "") {
                            String entry = "[" + DeviceInfoManager.getAndroidId(context) + ":1:0:wlan0];";
                            DeviceInfoManager.keyPart1 = "A";
                            String cleaned = ProtocolDataBuilder.cleanString(DeviceInfoManager.getWidevineId(context));
                            DeviceInfoManager.idType = "W";
                            authValue = entry + "$" + cleaned;
                            DeviceInfoManager.saveEncrypted(context, "I3G_AUTH_41", authValue);
                            DeviceInfoManager.saveEncrypted(context, "I3G_AUTH_CODE_41", DeviceInfoManager.keyPart1 + DeviceInfoManager.idType);
                        } else {
                            String authCode = DeviceInfoManager.loadEncrypted("I3G_AUTH_CODE_41", context);
                            if (authCode.length() == 2) {
                                DeviceInfoManager.keyPart1 = authCode.substring(0, 1);
                                DeviceInfoManager.idType = authCode.substring(1);
                            }
                        }
                    }
                    encryptCbc = AesCrypto.encryptCbc(authValue);
                    break;
                }
                case 121: {
                    String entry;
                    // Type 121 builds "<mac>$<x>#[<androidId>]#[<widevineId>]" and sets all four
                    // key parts to M, I, A and W. Above API level 28, x is the cleaned stored
                    // I3G_WDATA_IMEI value when it is longer than one character, and otherwise
                    // cleanString("").
                    if (Build.VERSION.SDK_INT <= 28) {
                        deviceInfoManager.phoneInfo.getClass();
                        String cleaned = ProtocolDataBuilder.cleanString("");
                        entry = deviceInfoManager.ethInfo.getMacEntry() + "$" + cleaned;
                        DeviceInfoManager.keyPart1 = "M";
                        DeviceInfoManager.idType = "I";
                    } else {
                        String storedImei = DeviceInfoManager.loadEncrypted("I3G_WDATA_IMEI", context);
                        if (storedImei.length() > 1) {
                            encryptCbc = storedImei;
                        }
                        String cleaned = ProtocolDataBuilder.cleanString(encryptCbc);
                        entry = deviceInfoManager.ethInfo.getMacEntry() + "$" + cleaned;
                        DeviceInfoManager.keyPart1 = "M";
                        DeviceInfoManager.idType = "I";
                    }
                    String androidId = DeviceInfoManager.getAndroidId(context);
                    DeviceInfoManager.keyPart3 = "A";
                    String widevineId = DeviceInfoManager.getWidevineId(context);
                    DeviceInfoManager.keyPart4 = "W";
                    encryptCbc = AesCrypto.encryptCbc(entry + "#[" + androidId + "]#[" + widevineId + "]");
                    break;
                }
                // Type 410 at API level 28 and below rebuilds the value the same way as type 41,
                // but saves it under the 410 keys. Above level 28, when neither saved value can be
                // used, it builds a new one with the Widevine ID first and the cleaned Android ID
                // after "$", saved with code WA.
                case 410: {
                    String authValue;
                    if (Build.VERSION.SDK_INT <= 28) {
                        String cleaned = ProtocolDataBuilder.cleanString(deviceInfoManager.resolveId(context, 21));
                        authValue = deviceInfoManager.ethInfo.getMacEntry() + "$" + cleaned;
                        DeviceInfoManager.keyPart1 = "M";
                        DeviceInfoManager.saveEncrypted(context, "I3G_AUTH_410", authValue);
                        DeviceInfoManager.saveEncrypted(context, "I3G_AUTH_CODE_410", DeviceInfoManager.keyPart1 + DeviceInfoManager.idType);
                    } else {
                        authValue = DeviceInfoManager.loadEncrypted("I3G_AUTH_410", context);
                        String authCode;
                        if (authValue == "") {
                            // fall back to a value stored for type 41 when it was built from MAC and IMEI
                            authCode = DeviceInfoManager.loadEncrypted("I3G_AUTH_CODE_41", context);
                            if (authCode == "MI") {
                                authValue = DeviceInfoManager.loadEncrypted("I3G_AUTH_41", context);
                            } else {
                                authValue = "";
                                authCode = "";
                            }
                        } else {
                            authCode = DeviceInfoManager.loadEncrypted("I3G_AUTH_CODE_410", context);
                        }
                        if (authValue == "") {
                            String entry = "[" + DeviceInfoManager.getWidevineId(context) + ":1:0:wlan0];";
                            DeviceInfoManager.keyPart1 = "W";
                            String cleaned = ProtocolDataBuilder.cleanString(DeviceInfoManager.getAndroidId(context));
                            DeviceInfoManager.idType = "A";
                            authValue = entry + "$" + cleaned;
                            DeviceInfoManager.saveEncrypted(context, "I3G_AUTH_410", authValue);
                            DeviceInfoManager.saveEncrypted(context, "I3G_AUTH_CODE_410", DeviceInfoManager.keyPart1 + DeviceInfoManager.idType);
                        } else if (authCode.length() == 2) {
                            DeviceInfoManager.keyPart1 = authCode.substring(0, 1);
                            DeviceInfoManager.idType = authCode.substring(1);
                        }
                    }
                    encryptCbc = AesCrypto.encryptCbc(authValue);
                    break;
                }
                // Types 23 and 24 return the initial empty string and leave every key part empty.
                case 23:
                case 24:
                    break;
                default:
                    // Any other type encrypts "[400:<i>:<mac>:<key>]" built from
                    // macProvider.getMac() and AesCrypto.loadOrCreateKey, so i=7 gives
                    // "[400:7:<mac>:<key>]", with code MU.
                    encryptCbc = AesCrypto.encryptCbc("[400:" + i + ":" + deviceInfoManager.ethInfo.macProvider.getMac() + ":" + AesCrypto.loadOrCreateKey(context) + "]");
                    DeviceInfoManager.keyPart1 = "M";
                    DeviceInfoManager.idType = "U";
                    break;
            }
            Log.i("I3G-DeviceInfoMgr", "getMDUInfo end");
            return encryptCbc;
        } catch (Exception e) {
            Log.e("I3GService", "getMDUInfo error", e.fillInStackTrace());
            return null;
        }
    }

    /**
     * The result comes from the static DeviceInfoManager.getDeviceKey(); any error gives null.
     */
    public final String getMduInfoValCode() {
        I3GService i3GService = this.service;
        try {
            I3GService.getInfoCollector(i3GService);
            Context context = i3GService.context;
            new DeviceInfoManager(context);
            return DeviceInfoManager.getDeviceKey();
        } catch (Exception e) {
            Log.e("I3GService", "getMDUInfoValCode error", e.fillInStackTrace());
            return null;
        }
    }
}
