/*
 * Shared state for the IM tracking events: error fields, JSON content, log time, id list, domain
 * and step values. Type 1 fills the loosely typed fields with collections, while the subclasses
 * store Strings in them and cast them back in toMap.
 */
package im.track;

import androidx.camera.core.impl.CaptureConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.json.JSONObject;

public abstract class BaseEvent {
    public Object errCode;
    public Object errMsg;
    public JSONObject content;
    public final Serializable logTime;
    public Serializable idList;
    public Object bizDomain;
    public Serializable logStep;
    public Serializable progressSteps;

    public BaseEvent(int type) {
        switch (type) {
            case 1:
                // Type 1 holds collections instead of tracking data.
                this.idList = new LinkedHashSet<>();
                this.bizDomain = new CaptureConfig.Builder();
                this.logTime = new ArrayList<>();
                this.logStep = new ArrayList<>();
                this.progressSteps = new ArrayList<>();
                return;
            default:
                // Any type other than 1 gets an empty JSON content and a logTime of the current
                // epoch milliseconds, as text.
                this.content = new JSONObject();
                this.logTime = String.valueOf(System.currentTimeMillis());
                return;
        }
    }
}
