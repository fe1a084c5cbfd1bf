/*
 * Builds the register command payload. buildRegister collects device, package, build and
 * notification details from the context into a RegisterDO, and buildData encodes those fields as
 * UTF-8 key-value text. Both methods catch every Throwable and log it. buildData then returns
 * null, while buildRegister still returns whatever a partly filled object can encode.
 */
package payload;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import base.BasePayload;

import com.taobao.accs.client.GlobalClientInfo;
import com.taobao.accs.utl.ALog;
import com.taobao.accs.utl.UtilityImpl;
import com.taobao.accs.utl.k_2;
import com.taobao.accs.utl.t_2;

public final class RegisterDO extends BasePayload
{
    public String appKey;
    public String appVersion;
    public String brand;
    public String model;
    public String notifyEnable;
    public String packageName;
    public String romInfo;
    public final String sdkVersion;
    public String ttid;
    public String utdid;

    public RegisterDO()
    {
        super(13, false);
        // The SDK version is fixed as the text "221" and cannot change after construction.
        sdkVersion = String.valueOf(221);
    }

    // Returns null when the app key, device id or app version is missing.
    public static byte[] buildRegister(Context context, String appKey, String ttid)
    {
        byte[] result = null;
        RegisterDO registerdo = null;
        try
        {
            String deviceId = UtilityImpl.getDeviceId(context);
            String packageName = context.getPackageName();
            String versionName = GlobalClientInfo.getInstance(context).getPackageInfo().versionName;
            // TextUtils.isEmpty treats null and "" the same, so either form rejects the request.
            if(TextUtils.isEmpty(appKey) || TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(versionName))
            {
                ALog.e("RegisterDO", "buildRegister param null", new Object[] {
                    "appKey", appKey, "utdid", deviceId, "appVersion", versionName
                });
                return null;
            }
            registerdo = new RegisterDO();
            registerdo.command = "register";
            registerdo.appKey = appKey;
            registerdo.utdid = deviceId;
            registerdo.appVersion = versionName;
            registerdo.ttid = ttid;
            registerdo.packageName = packageName;
            registerdo.brand = Build.BRAND;
            registerdo.model = Build.MODEL;
            registerdo.notifyEnable = k_2.b(context);
            // The notification state computed by k_2.b is also saved under "ACCS_SDK_CHANNEL" as
            // it is recorded here.
            UtilityImpl.saveNotificationState(context, "ACCS_SDK_CHANNEL", registerdo.notifyEnable);
            registerdo.romInfo = UtilityImpl.getEmuiVersion();
        }
        catch(Throwable throwable)
        {
            // A failure after registerdo was created, for example in k_2.b or
            // saveNotificationState, still encodes the fields set so far. A failure before that
            // returns null.
            try
            {
                ALog.w("RegisterDO", "buildRegister", new Object[] {
                    throwable.getMessage()
                });
            }
            catch(Throwable logError)
            {
                // If logging itself fails, the payload is still built but discarded, and the
                // logging error is rethrown.
                if(registerdo != null)
                {
                    registerdo.buildData();
                }
                throw logError;
            }
            return registerdo != null ? registerdo.buildData() : result;
        }
        return registerdo.buildData();
    }

    public final byte[] buildData()
    {
        try
        {
            Object data = new t_2();
            // Brand and model are sent under the keys c0 and c1.
            data = ((t_2) (data)).a("cmd", (String)command).a("appKey", appKey).a("utdid", utdid).a("appVersion", appVersion).a("sdkVersion", sdkVersion).a("ttid", ttid).a("packageName", packageName).a("notifyEnable", notifyEnable).a("romInfo", romInfo).a("c0", brand).a("c1", model).a.toString();
            ALog.i("RegisterDO", "buildData", new Object[] {
                "data", data
            });
            return ((String) (data)).getBytes("utf-8");
        }
        catch(Throwable throwable)
        {
            ALog.e("RegisterDO", "buildData", throwable, new Object[0]);
        }
        // Reached only after buildData caught a Throwable, which also leaves buildRegister
        // returning null.
        return null;
    }
}
