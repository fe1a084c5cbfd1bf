/*
 * Builds and sends device-identification requests. createSessionKey stamps a fresh request id onto
 * the DeviceInfoManager, lets setProtocol fill the manager's buffer, and encodes that buffer's
 * bytes into the returned string. sendDeviceInfo uses server and sender fields the caller must set
 * first. It looks up the NAT IP from the agent server, then posts the sender parameters,
 * optionally with extra parameters encrypted through AesCrypto.
 */
package device.identity;

import android.content.Context;
import android.util.Log;

import androidx.camera.core.impl.utils.n_2;
import androidx.credentials.r_2;

import codec.ByteEncoder;

import app.compose.support.AppUtils2;

import protocol.ContentScrollListener;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class MobileDeviceInfo {
   public String deviceId;
   public String serverIp;
   public int serverPort;
   public String senderPath;
   public int senderPort;
   public String senderHost;
   public int timeoutMillis;
   public String networkInfo;
   public String carrierInfo;
   public String simInfo;
   public JSONObject extraParams;

   public static String createSessionKey(Context context, DeviceInfoManager manager, int protocolType) {
      // The "000" pattern zero-pads, so 7 becomes "007" and each random part is always three
      // digits.
      NumberFormat format = new DecimalFormat("000");
      String firstRandom = format.format(new SecureRandom().nextInt(1000));
      String secondRandom = format.format(new SecureRandom().nextInt(1000));
      Date now = new Date();
      // Request id: timestamp followed by two random three-digit numbers
      String requestId = (new SimpleDateFormat("yyyyMMddHHmmssSSS")).format(now) + firstRandom + secondRandom;
      manager.phoneInfo.requestId = requestId;

      // Failures are only logged, so the buffer is encoded in whatever state setProtocol left it.
      try {
         manager.setProtocol(context, protocolType);
      } catch (NoSuchAlgorithmException e) {
         Log.e("I3G-DeviceInfoMgr", "set protocol error", e.fillInStackTrace());
      } catch (IOException e) {
         Log.e("I3G-DeviceInfoMgr", "set protocol error", e.fillInStackTrace());
      } catch (Exception e) {
         Log.e("I3G-DeviceInfoMgr", "set protocol error", e.fillInStackTrace());
      }

      ContentScrollListener index = manager.index;
      byte[] packet = n_2.g(index.data, index.size);
      return ByteEncoder.encode(packet.length, packet);
   }

   /**
    * Returns -1 when the network type is neither MOBILE nor WIFI, or when an exception occurs
    * before postDeviceInfo returns.
    */
   public final int sendDeviceInfo(Context context) {
      Log.i("I3G-DeviceInfoMgr", "runI3GMobile");
      String networkType = r_2.e(context, false);
      Log.i("I3G-DeviceInfoMgr", "network_type : ".concat(networkType));
      String agentRequest = AppUtils2.INSTANCE.buildHttpRequest(0, this.serverPort, "/androidagent.jsc", this.serverIp, "I3GAnd=" + this.deviceId);
      String natIp = "";
      String senderRequest;
      // senderPath must not be null. When it is empty, no sender request is built and the posted
      // parameters stay empty.
      if (this.senderPath.length() > 0) {
         senderRequest = AppUtils2.INSTANCE.buildHttpRequest(1, this.senderPort, this.senderPath, this.senderHost, "smartSender=" + this.deviceId);
      } else {
         senderRequest = "";
      }

      int result = -1;
      try {
         if (!"MOBILE".equalsIgnoreCase(networkType) && !"WIFI".equalsIgnoreCase(networkType)) {
            return -1;
         }

         agentRequest.getBytes();
         agentRequest.getBytes();
         int timeout = this.timeoutMillis;
         // Servers whose NAT IP lookup runs on a worker thread with a timeout
         HashSet<String> directHosts = new HashSet<>();
         directHosts.add("203.0.113.15");
         directHosts.add("203.0.113.121");
         directHosts.add("203.0.113.101");
         if (directHosts.contains(this.serverIp)) {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Future<?> future = executor.submit(new GetNatIp(this, agentRequest, timeout, 0));
            // The wait is one second longer than the request timeout. On a timeout or failure,
            // natIp stays empty, and shutdown does not stop a lookup that is still running.
            timeout += 1000;
            long waitMillis = timeout;

            try {
               natIp = (String) future.get(waitMillis, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
               e.fillInStackTrace();
            }

            executor.shutdown();
         } else {
            natIp = AppUtils2.fetchNatIp(this.serverPort, this.timeoutMillis, this.serverIp, "I3GAnd=" + this.deviceId);
         }

         Log.i("I3G-DeviceInfoMgr", "natIP : ".concat(String.valueOf(natIp)));
         // Keeps only the text after the first "smartSender=" marker.
         if (senderRequest.indexOf("smartSender=") >= 0) {
            senderRequest = senderRequest.substring(senderRequest.indexOf("smartSender=") + "smartSender=".length());
         }

         // "&eParams=" with the encrypted JSON is appended only when extraParams is set.
         String params = this.extraParams != null
               ? senderRequest + new StringBuffer("&eParams=").append(AesCrypto.encryptCbc(this.extraParams.toString())).toString()
               : senderRequest;
         result = AppUtils2.postDeviceInfo(this.timeoutMillis, params, natIp, this.senderPath);
      } catch (Exception e) {
         e.printStackTrace();
      }

      return result;
   }
}
