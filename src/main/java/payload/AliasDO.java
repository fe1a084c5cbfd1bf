/*
 * Builds the alias command as a UTF-8 key-value text payload through chained t_2.a calls. The
 * fields are written in a fixed order, and regId and utdid are added only when f0_2.i reports true
 * for the global context. Any Throwable during building is logged, and null is returned instead of
 * bytes.
 */
package payload;

import base.BasePayload;

import com.taobao.accs.client.GlobalClientInfo;
import com.taobao.accs.utl.ALog;
import com.taobao.accs.utl.UtilityImpl;
import com.taobao.accs.utl.f0_2;
import com.taobao.accs.utl.t_2;

public final class AliasDO extends BasePayload
{
    public String alias;
    public String appKey;
    public String deviceId;
    public String pushAliasToken;

    public AliasDO(int i, boolean z)
    {
        super(i, z);
    }

    public final byte[] buildData()
    {
        try
        {
            Object data = new t_2();
            // The command field comes from BasePayload. Each a call returns the builder, which
            // lets the keys be chained.
            data = ((t_2) (data)).a("cmd", (String)command).a("appKey", appKey).a("deviceId", deviceId).a("alias", alias).a("pushAliasToken", pushAliasToken);
            if(f0_2.i(GlobalClientInfo.getContext()))
            {
                ((t_2) (data)).a("regId", f0_2.f(GlobalClientInfo.getContext()));
                ((t_2) (data)).a("utdid", UtilityImpl.getDeviceId(GlobalClientInfo.getContext()));
            }
            // The builder's a field holds the collected entries. Its toString gives the text that
            // is logged and encoded.
            data = ((t_2) (data)).a.toString();
            ALog.i("AliasDO", "buildData", new Object[] {
                "data", data
            });
            return ((String) (data)).getBytes("utf-8");
        }
        catch(Throwable throwable)
        {
            ALog.e("AliasDO", "buildData", throwable, new Object[0]);
        }
        // Reached only after a caught Throwable, so callers must handle a null payload.
        return null;
    }
}
