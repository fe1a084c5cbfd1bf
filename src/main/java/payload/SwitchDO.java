/*
 * Builds an enablePush or disablePush payload, choosing the command from the enable flag. It sends
 * the app key and one device identifier, then adds regId and utdid when f0_2.i reports true. The
 * result is UTF-8 key-value text, and any Throwable is logged and turns into a null return.
 */
package payload;

import android.text.TextUtils;

import base.BasePayload;

import com.taobao.accs.client.GlobalClientInfo;
import com.taobao.accs.utl.ALog;
import com.taobao.accs.utl.UtilityImpl;
import com.taobao.accs.utl.f0_2;
import com.taobao.accs.utl.t_2;

public final class SwitchDO extends BasePayload
{
    public String appKey;
    public String deviceId;
    public String utdid;

    public SwitchDO(int i, boolean z)
    {
        super(i, z);
    }

    public static byte[] buildSwitchData(String appKey, String deviceId, String utdid, boolean enable)
    {
        // The object only carries the values for this call. Encoding happens inline below rather
        // than in a buildData override.
        SwitchDO switchdo = new SwitchDO(13, false);
        switchdo.appKey = appKey;
        switchdo.deviceId = deviceId;
        switchdo.utdid = utdid;
        if(enable)
        {
            switchdo.command = "enablePush";
        } else
        {
            switchdo.command = "disablePush";
        }
        try
        {
            t_2 builder = new t_2();
            builder.a("cmd", (String)switchdo.command).a("appKey", switchdo.appKey);
            // Falls back to the utdid when no device id is known
            if(TextUtils.isEmpty(switchdo.deviceId))
            {
                builder.a("utdid", switchdo.utdid);
            } else
            {
                builder.a("deviceId", switchdo.deviceId);
            }
            // When deviceId was empty and this branch runs, utdid is passed to a a second time.
            // How repeated keys are stored is up to t_2.
            if(f0_2.i(GlobalClientInfo.getContext()))
            {
                builder.a("regId", f0_2.f(GlobalClientInfo.getContext()));
                builder.a("utdid", UtilityImpl.getDeviceId(GlobalClientInfo.getContext()));
            }
            String data = builder.a.toString();
            ALog.i("SwitchDO", "buildData", new Object[] {
                "data", data
            });
            return data.getBytes("utf-8");
        }
        catch(Throwable throwable)
        {
            ALog.e("SwitchDO", "buildData", throwable, new Object[0]);
        }
        // Reached only after a caught Throwable.
        return null;
    }
}
