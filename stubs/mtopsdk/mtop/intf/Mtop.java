// Stand-in for the MTOP gateway SDK (mtopsdk), which no registry serves: one MTOP instance per
// instance id ("INNER"), with its context, its app's ttid and its signed-in session; nothing is
// sent, so logging out only forgets the session.
package mtopsdk.mtop.intf;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class Mtop {
    private static final Map<String, Mtop> instances = new HashMap<>();

    private final String instanceId;
    private final Context context;
    private volatile String ttid;
    private volatile String sessionId;
    private volatile String userId;
    private volatile mtopsdk.mtop.domain.EnvModeEnum envMode = mtopsdk.mtop.domain.EnvModeEnum.ONLINE;

    private Mtop(String instanceId, Context context, String ttid) {
        this.instanceId = instanceId;
        this.context = context;
        this.ttid = ttid;
    }

    /** The instance of the id, made on first use. */
    public static Mtop instance(String instanceId, Context context) {
        return instance(instanceId, context, null);
    }

    /** The instance of the id, made on first use with the app's ttid. */
    public static synchronized Mtop instance(String instanceId, Context context, String ttid) {
        Mtop mtop = instances.get(instanceId);
        if (mtop == null) {
            mtop = new Mtop(instanceId, context == null ? null : context.getApplicationContext(), ttid);
            instances.put(instanceId, mtop);
        } else if (ttid != null) {
            mtop.ttid = ttid;
        }
        return mtop;
    }

    /** The configuration of this instance (the one MtopSetting keeps for its id). */
    public mtopsdk.mtop.global.MtopConfig getMtopConfig() {
        return MtopSetting.getMtopConfigByID(instanceId);
    }

    public String getInstanceId() {
        return instanceId;
    }

    public Context getContext() {
        return context;
    }

    public String getTtid() {
        return ttid;
    }

    public Mtop registerTtid(String ttid) {
        this.ttid = ttid;
        return this;
    }

    /** Remembers the signed-in session that later requests carry. */
    public Mtop registerSessionInfo(String sessionId, String userId) {
        this.sessionId = sessionId;
        this.userId = userId;
        return this;
    }

    public String getSid() {
        return sessionId;
    }

    public String getUserId() {
        return userId;
    }

    /** Forgets the signed-in session. */
    public Mtop logout() {
        this.sessionId = null;
        this.userId = null;
        return this;
    }

    /** Switches the gateway environment the instance's calls go to. */
    public Mtop switchEnvMode(mtopsdk.mtop.domain.EnvModeEnum envMode) {
        if (envMode != null) {
            this.envMode = envMode;
        }
        return this;
    }

    public mtopsdk.mtop.domain.EnvModeEnum getEnvMode() {
        return envMode;
    }

    /** A call of the request on this instance (ttid null for the instance's own). */
    public MtopBuilder build(mtopsdk.mtop.domain.MtopRequest request, String ttid) {
        return new MtopBuilder(this, request, ttid == null ? this.ttid : ttid);
    }
}
