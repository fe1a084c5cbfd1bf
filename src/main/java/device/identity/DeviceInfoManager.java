package device.identity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.provider.Settings;
import android.security.keystore.KeyGenParameterSpec;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Display;

import androidx.camera.core.impl.utils.n_2;
import androidx.credentials.r_2;

import codec.TextCodec;

import com.bradevan.mobile.android.SdkConfig;

import comparator.PacketInfo;

import packet.PacketBuffer;

import app.session.AesCipher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gathers device data into packets and keeps ids in files encrypted with keystore keys. The static
 * key parts are shared by all instances.
 */
public final class DeviceInfoManager {
    public static String keyPart1 = "";
    public static String idType = "";
    public static String keyPart3 = "";
    public static String keyPart4 = "";
    /**
     * MediaDrm scheme id used by WidevineIdTask.
     */
    public static final UUID widevineUuid = new UUID(-1301668207276963122L, -6645017420763422227L);
    public EthernetInfoManager ethInfo;
    public PacketInfo packetInfo;
    public PacketBuffer packetBuffer;
    public ProtocolDataBuilder phoneInfo;
    public String networkType;
    public TelephonyManager telephonyManager;

    /**
     * Any failure in this block leaves telephonyManager, phoneInfo and ethInfo null. packetBuffer
     * and networkType keep any value already set.
     */
    public DeviceInfoManager(Context context) {
        try {
            byte[] buffer = new byte[1024];
            this.packetBuffer = null;
            this.packetBuffer = new PacketBuffer(buffer);
            Log.i("I3G-DeviceInfo", "phoneCoPacket end");
            this.networkType = r_2.e(context, false);
            Log.i("I3G-DeviceInfo", "getNetworkTypeName end");
            this.telephonyManager = (TelephonyManager) context.getSystemService("phone");
            Log.i("I3G-DeviceInfo", "getSystemService end");
            this.phoneInfo = new ProtocolDataBuilder();
            phoneInfo.appVersion = "1.0";
            phoneInfo.androidId = getAndroidId(context);
            String str = Build.VERSION.RELEASE;
            phoneInfo.setRamInfo();
            String language = Locale.getDefault().getLanguage();
            // The limit counts bytes in the default charset, not characters.
            if (language.getBytes().length > 3) {
                language = r_2.f(language, 3);
            }
            phoneInfo.language = language;
            phoneInfo.model = Build.MODEL;
            String versionName = null;
            try {
                // Removes every character except digits, '.', '(', ')' and '|'. For example,
                // "1.2.3-beta" becomes "1.2.3".
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName.replaceAll("[^((0-9)|.)]", "");
            } catch (PackageManager.NameNotFoundException unused) {
            }
            phoneInfo.appVersion = versionName;
            int npkiFileCount = 0;
            // Any failure while listing files leaves the count at 0.
            try {
                npkiFileCount = ProtocolDataBuilder.listMatchingFiles(new File("/mnt/sdcard/NPKI")).size();
            } catch (Exception e) {
                e.getLocalizedMessage();
            }
            phoneInfo.npkiFileCount = npkiFileCount;
            Log.i("I3G-PIM", "setInfo 2 end");
            Log.i("I3G-DeviceInfo", "PhoneInfoManager.setInfo end");
            this.ethInfo = null;
            this.ethInfo = new EthernetInfoManager(context, this.telephonyManager, this.networkType);
            Log.i("I3G-DeviceInfo", "ethInfoManager end");
        } catch (Exception e) {
            // Methods that use phoneInfo or ethInfo will fail after this reset.
            this.telephonyManager = null;
            this.phoneInfo = null;
            this.ethInfo = null;
            Log.e("I3G-DeviceInfo", "init error", e.fillInStackTrace());
        }
    }

    public static String getAndroidId(Context context) {
        String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
        Log.i("I3G-DeviceInfo", "android_id..................".concat(String.valueOf(string)));
        return string;
    }

    /**
     * Returns "" when the auth code has no 'W' or the auth data has too few segments.
     */
    public static String readAuthCode(Context context, String str) {
        String authCode = loadEncrypted("I3G_AUTH_CODE_".concat(str), context);
        // Position of the first 'W' selects the segment of the auth data to use
        int i = 0;
        while (true) {
            if (i >= authCode.length()) {
                i = -1;
                break;
            }
            if (authCode.charAt(i) == 'W') {
                break;
            }
            i++;
        }
        if (i >= 0) {
            // Text before the first '[' is segment 0, so a 'W' at index 1 picks segments[2]. For
            // "x[a:1][b:2]" that segment is "b:2]", which yields "b".
            String[] segments = loadEncrypted("I3G_AUTH_".concat(str), context).trim().split("\\[");
            if (segments.length > i + 1) {
                String[] parts = segments[i + 1].trim().trim().split("\\:");
                // Splitting ":" alone gives an empty array, which is why this length check is
                // needed.
                if (parts.length != 0) {
                    return parts[0];
                }
            }
        }
        return "";
    }

    /**
     * The alias names both the file and the keystore key. Returns "" when the file is missing, the
     * key is absent or decryption fails.
     */
    public static String loadEncrypted(String alias, Context context) {
        String result = "";
        String stored = "";
        try {
            File file = new File(context.getFilesDir(), alias);
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
            // The whole file is read in one go, and its length is cast to int.
            byte[] bytes = new byte[(int) randomAccessFile.length()];
            randomAccessFile.readFully(bytes);
            randomAccessFile.close();
            stored = new String(bytes);
        } catch (IOException unused) {
        }
        // Reference check: only a successful read replaces the initial literal
        if (stored != "") {
            try {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                byte[] decoded = TextCodec.decode(stored);
                // The first 12 bytes hold the GCM IV
                byte[] iv = Arrays.copyOfRange(decoded, 0, 12);
                SecretKey secretKey = (SecretKey) keyStore.getKey(alias, null);
                if (secretKey == null) {
                    throw new RuntimeException("secretKey is null");
                }
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // Mode 2 is DECRYPT_MODE. The 128-bit tag must match, or doFinal throws and the
                // result stays "".
                cipher.init(2, secretKey, new GCMParameterSpec(128, iv));
                result = new String(cipher.doFinal(decoded, 12, decoded.length - 12), "UTF8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static void putError(String str, HashMap map) {
        map.put("pkg-json", "");
        map.put("result", "fail");
        map.put("error", str);
    }

    public static String joinKeyParts() {
        return keyPart1 + "_" + idType + "_" + keyPart3 + "_" + keyPart4;
    }

    public static String getDisplayInfo(Context context) {
        DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
        if (displayManager != null) {
            Display[] displays = displayManager.getDisplays("android.hardware.display.category.PRESENTATION");
            if (displays != null && displays.length > 0) {
                ArrayList names = new ArrayList();
                for (int i = 0; i < displays.length; i++) {
                    names.add(displays[i].getName());
                }
                JSONArray array = new JSONArray(names);
                JSONObject object = new JSONObject();
                try {
                    object.put("list", array);
                } catch (JSONException unused) {
                    return "";
                }
                return object.toString();
            }
        }
        return "{\"list\":[]}";
    }

    public final String resolveId(Context context, int i) {
        // Throws a NullPointerException when the constructor failed and left phoneInfo null.
        this.phoneInfo.getClass();
        // Modes 21 and 22 give the same key with type "U". Mode 31 gives the Widevine id with type
        // "W". Any other mode returns "" and leaves idType unchanged.
        if (i == 21) {
            String key = AesCrypto.loadOrCreateKey(context);
            idType = "U";
            return key;
        }
        if (i == 22) {
            String key = AesCrypto.loadOrCreateKey(context);
            idType = "U";
            return key;
        }
        if (i != 31) {
            return "";
        }
        Log.i("I3G-DeviceInfo", "imei......................".concat(""));
        String widevineId = getWidevineId(context);
        idType = "W";
        return widevineId;
    }

    /**
     * Lookup order: the stored id, then MediaDrm, then three auth-code slots, then a random UUID.
     * Whichever is found first is saved so later calls return it.
     */
    public static String getWidevineId(Context context) {
        if (!SdkConfig.getInstance().widevineEnabled) {
            return "";
        }
        String storedId = loadEncrypted("I3G_WIDEVINE_ID", context);
        // The placeholder string means "not obtained", so a stored placeholder is ignored.
        if (storedId.length() > 0 && !storedId.equals("WidevineId==================================")) {
            Log.i("I3G-DeviceInfo", "keystore I3G_WIDEVINE_ID 에서 추출 : ".concat(storedId));
            return storedId;
        }
        String str = "WidevineId==================================";
        try {
            // MediaDrm runs on its own thread so that a hanging call costs at most 10 seconds.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Future future = executor.submit(new WidevineIdTask());
            try {
                // A timeout or any failure of the task leaves str as the placeholder.
                str = (String) future.get(10000L, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                e.fillInStackTrace();
            }
            // shutdown() does not interrupt a task that is still running.
            executor.shutdown();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!str.equals("WidevineId==================================")) {
            saveEncrypted(context, "I3G_WIDEVINE_ID", str);
            return str;
        }
        // Slots are tried in the order 41, 31, 410. The first non-empty code wins.
        String authCode = readAuthCode(context, "41");
        if (authCode.length() == 0) {
            authCode = readAuthCode(context, "31");
        }
        if (authCode.length() == 0) {
            authCode = readAuthCode(context, "410");
        }
        if (authCode.length() == 0) {
            authCode = "Widevine" + UUID.randomUUID().toString();
            Log.i("I3G-DeviceInfo", "WIDEVINE_ID in U-DATA 실패 -> UUID 생성 : ".concat(String.valueOf(authCode)));
        } else {
            Log.i("I3G-DeviceInfo", "WIDEVINE_ID in U-DATA 성공 : ".concat(authCode));
        }
        saveEncrypted(context, "I3G_WIDEVINE_ID", authCode);
        return authCode;
    }

    /**
     * Failures are logged, and the existing file stays as it was when the error happens before the
     * stream opens.
     */
    public static void saveEncrypted(Context context, String alias, String value) {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyStore.size();
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            // The key for each alias is created once and then reused for every later save.
            if (!keyStore.containsAlias(alias)) {
                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                // Purpose 3 means encrypt plus decrypt. Randomized encryption is turned off so
                // that the keystore accepts the IV supplied here.
                keyGenerator.init(new KeyGenParameterSpec.Builder(alias, 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setRandomizedEncryptionRequired(false).build());
                keyGenerator.generateKey();
            }
            keyStore.size();
            SecretKey secretKey = (SecretKey) keyStore.getKey(alias, null);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // A fresh random IV is used on every save. loadEncrypted reads it back from the first
            // 12 bytes.
            cipher.init(1, secretKey, new GCMParameterSpec(128, iv));
            byte[] encrypted = cipher.doFinal(value.getBytes("UTF8"));
            // Stored layout: IV followed by the ciphertext
            byte[] combined = new byte[encrypted.length + 12];
            System.arraycopy(iv, 0, combined, 0, 12);
            System.arraycopy(encrypted, 0, combined, 12, encrypted.length);
            String encoded = TextCodec.encode(combined.length, combined);
            File file = new File(context.getFilesDir(), alias);
            // Overwrites any earlier value stored for this alias.
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                fileOutputStream.write(encoded.getBytes());
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } catch (Exception e) {
            Log.e("I3G-DeviceInfo", Log.getStackTraceString(e));
        }
    }

    /**
     * Appends one record to the shared packetBuffer: 0xFF, the mode byte, the seed, the payload,
     * then 0xF8. Records build up across calls.
     */
    public final void writeData(Context context, int i) {
        byte[] buffer = new byte[1024];
        PacketBuffer dataBuffer = new PacketBuffer(buffer);
        AesCipher aesCipher = new AesCipher();
        if (i == 1) {
            aesCipher.regenerateSeed();
        } else if (i == 2) {
            aesCipher.regenerateSeed();
        }
        // The seed is parsed as hex, and only its low 32 bits are kept. For example, "ff" gives
        // 255 and "1ffffffff" gives -1.
        int seed = (int) Long.valueOf(aesCipher.seed, 16).longValue();
        PacketBuffer packet = this.packetBuffer;
        packet.putByte((byte) -1);
        if (i == 1) {
            packet.putByte((byte) 1);
        } else if (i == 2) {
            packet.putByte((byte) 2);
        }
        packet.putInt(seed);
        // The writers run in this order. A failure stops the ones after it, but the record is
        // still finished.
        try {
            this.phoneInfo.writePacket(context, dataBuffer);
            this.ethInfo.writePacket(dataBuffer);
            this.packetInfo.writePacket(dataBuffer);
        } catch (Exception e) {
            Log.e("I3G-DeviceInfo", "data set error", e.fillInStackTrace());
            Log.e("I3G-DeviceInfo", e.toString());
        }
        byte[] payload = null;
        try {
            byte[] data = dataBuffer.data;
            int length = dataBuffer.length;
            // Only mode 2 produces an encrypted payload.
            if (i != 1 && i == 2) {
                byte[] encrypted = aesCipher.encrypt(n_2.g(data, length));
                aesCipher.decrypt(encrypted);
                payload = encrypted;
            }
        } catch (Exception e) {
            Log.e("I3G-DeviceInfo", "data encrypt error", e.fillInStackTrace());
            Log.e("I3G-DeviceInfo", e.toString());
        }
        if (payload == null) {
            payload = new byte[0];
        }
        packet.putBytes(payload, (short) payload.length);
        packet.putByte((byte) -8);
    }
}
