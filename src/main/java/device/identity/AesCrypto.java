/*
 * Loads, migrates or creates a key string kept in the app's files directory, and returns it
 * decrypted. loadOrCreateKey reads the GCM store file first. If that file is missing, it falls
 * back to the CBC store file and, when that exists, writes a GCM store file from the value decrypt
 * returns for it. If neither file exists, it creates a GCM store file holding an encrypted random
 * UUID. The static cachedKey holds the ciphertext between these steps, and the method is
 * synchronized on the class so concurrent callers do not interleave file creation. encryptGcm
 * produces lowercase hex, which decrypt's GCM branch reads back.
 */
package device.identity;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import androidx.camera.core.impl.utils.n_2;
import androidx.compose.foundation.draganddrop.a_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class AesCrypto {

    /**
     * Holds stored ciphertext, not plaintext; it is static, so a value set by one call is still
     * present in later calls.
     */
    public static String cachedKey;
    public static final byte[] iv = new byte[]{};

    public static synchronized String loadOrCreateKey(Context ctx) {
        File gcmKeyStore = new File(ctx.getFilesDir(), "IPINSIDE_SECURE_GCM");
        File cbcKeyStore = new File(ctx.getFilesDir(), "IPINSIDE_SECURE");

        try {
            // Load GCM key
            RandomAccessFile f = new RandomAccessFile(gcmKeyStore, "");
            // The whole file is read in one buffer sized from its length, and the bytes are
            // decoded with the platform default charset.
            byte[] buffer = new byte[(int) f.length()];
            f.readFully(buffer);
            f.close();
            cachedKey = new String(buffer);
        } catch (Exception e) {
            // A missing file is swallowed so the fallback below can run; any other read error
            // aborts the call as an unchecked exception.
            if (e instanceof FileNotFoundException) {
                gcmKeyStore.toString();
            } else {
                throw new RuntimeException(e);
            }
        }

        if (cachedKey == null) {
            try {
                RandomAccessFile cbcFile = new RandomAccessFile(cbcKeyStore, "");
                byte[] buffer = new byte[(int) cbcFile.length()];
                cbcFile.readFully(buffer);
                cbcFile.close();
                cachedKey = new String(buffer);
            } catch (Exception e) {
                if (e instanceof FileNotFoundException) {
                    cbcKeyStore.toString();
                } else {
                    throw new RuntimeException(e);
                }
            }

            // A CBC store file exists but no GCM one, so its value is carried into a new GCM store
            // file before returning.
            if (cachedKey != null) {
                try {
                    if (!gcmKeyStore.exists()) {
                        writeKeyFile(gcmKeyStore, decrypt(cachedKey, "ECB"));
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                decrypt(cachedKey, "ECB");
                return decrypt(cachedKey, "ECB");
            }

            try {
                if (!gcmKeyStore.exists()) {
                    // An empty value makes writeKeyFile encrypt a fresh random UUID, and the hex
                    // ciphertext it returns becomes cachedKey.
                    cachedKey = writeKeyFile(gcmKeyStore, "");
                    decrypt(cachedKey, "GCM");
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

            decrypt(cachedKey, "GCM");
            return decrypt(cachedKey, "GCM");
        }

        decrypt(cachedKey, "GCM");
        return decrypt(cachedKey, "GCM");
    }

    /**
     * Encrypts v, or a random UUID when v is empty, and overwrites f with the ciphertext. It
     * returns the ciphertext, which callers must pass through decrypt to get the plain value.
     */
    public static String writeKeyFile(File f, String v) throws IOException {
        FileOutputStream fos = new FileOutputStream(f);
        String uuid = UUID.randomUUID().toString();
        String result = "";

        if (v.length() > 0) {
            result = encryptGcm(v);
        } else {
            result = encryptGcm(uuid);
        }
        fos.write(result.getBytes());
        fos.close();
        return result;
    }

    public static String encryptGcm(String data) {
        Long.valueOf("", 16).getClass();
        String result = null;

        try {
            byte[] raw = n_2.g(data.getBytes(), data.getBytes().length);
            String value = new String(raw);

            SecretKeySpec skeySpec = new SecretKeySpec(n_2.j(new StringBuilder("").append("").toString()), "AES");
            // The nonce is the first 12 bytes of the key bytes, and decrypt derives it the same
            // way, so both directions agree.
            byte[] cAESIv = Arrays.copyOf(skeySpec.getEncoded(), 12);
            String result2 = Arrays.toString(skeySpec.getEncoded());

            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            // A 128-bit authentication tag is appended to the ciphertext by doFinal.
            c.init(Cipher.ENCRYPT_MODE, skeySpec, new GCMParameterSpec(128, cAESIv));

            byte[] encrypted = c.doFinal(raw);
            if (encrypted == null) {
                result = null;
            } else {
                StringBuilder sb = new StringBuilder();
                for (byte b : encrypted) {
                    // Each byte becomes two hex digits, with a leading zero below 16; for example
                    // 0x0A gives "0a" and 0xF3 gives "f3".
                    if ((b & 0xff) < 16) sb.append("0").append(Integer.toHexString(b & 0xff));
                    else sb.append(Integer.toHexString(b & 0xff));
                }
                result = sb.toString();
            }

        } catch (Exception e) {
            Log.e("IPInside_Secure", "EncodingAES error", e.fillInStackTrace());
            // Any failure is logged and turned into an empty string, so callers cannot tell an
            // error from empty output.
            result = "";
        }
        return result == null ? "" : result;
    }

    /**
     * Encrypts toEnc with AES in CBC mode using the static iv, and returns Base64 with no line
     * breaks, or an empty string on any failure.
     */
    public static String encryptCbc(String toEnc) {
        String sucess = "";
        String key = new StringBuilder((new StringBuilder("")).append("").toString()).toString();
        byte[] raw = key.getBytes();
        // keyLen is measured from the first key string before raw is replaced, and it is the
        // length later handed to n_2.g.
        int keyLen = raw.length;
        try {
            raw = new StringBuilder((new StringBuilder("")).append("").toString()).toString().getBytes();
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            raw = n_2.g(raw, keyLen);
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding", "");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec);
            byte[] encrypted = cipher.doFinal(toEnc.getBytes());
            sucess = Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e("IPInside_Secure2", "encrypt4 error", e.fillInStackTrace());
            sucess = "";
        }
        return sucess;
    }

    /**
     * Only the "GCM" type is decrypted; for any other type decrypted is left null, constructing
     * the String from it fails inside the try, and the method returns an empty string.
     */
    public static String decrypt(String encrypted, String sType) {
        String strs = "";
        sType.equals("GCM");
        Long.valueOf("", 16).getClass();
        // This call runs outside the try, so anything it throws reaches the caller instead of the
        // log-and-empty path.
        byte[] decrypted = a_2.f(encrypted);

        try {
            if(sType.equals("GCM")) {
            decrypted = a_2.f(encrypted);

            byte[] key = n_2.j(new StringBuilder((new StringBuilder("")).append("").toString()).toString());
            SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
            byte[] cAESIv = Arrays.copyOf(skeySpec.getEncoded(), 12);
            String result2 = Arrays.toString(skeySpec.getEncoded());

            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            c.init(Cipher.DECRYPT_MODE, skeySpec, new GCMParameterSpec(128, cAESIv));

            // GCM verifies the tag here, so altered input or a different key throws, and that ends
            // in the catch and an empty result.
            byte[] plainData = c.doFinal(decrypted);
            decrypted = plainData;
            strs = new String(plainData);
            } else {
            decrypted = null;
            }
            return new String(decrypted);
            } catch (Exception e) {
            Log.e("IPInside_Secure", "DecodingAES error", e.fillInStackTrace());
            strs = "";
            return strs;
        }

    }
}
