/*
 * Serves several small roles from one string value and an int kind: thumbnail description, title
 * and object builder, UMID init listener and log prefix. The constructors fix the kind. The no-arg
 * constructor gives 11 and a null value, the message constructor gives 1 with a UID/PID prefix,
 * and parseCodecInfo gives 7 holding a codec string. Most ThumbnailInfo getters return constants,
 * and getSubtitle is the only one that uses the value. The value field is mutable and read at call
 * time by build, getSubtitle, logInfo and onUMIDInitFinishedEx alike.
 */
package app.itemcard;

import com.ebay.kr.ralmelix.feature.common.itemcardv2.thumbnail.ThumbnailData;

import android.text.TextUtils;
import android.util.Log;

import androidx.media3.common.util.ParsableByteArray;

import com.alibaba.wireless.security.open.umid.IUMIDInitListenerEx;
import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType;
import com.ebay.kr.ralmelix.feature.common.itemcardv2.thumbnail.ThumbnailData;
import com.ebay.kr.montelena.ObjectBuilder;
import com.ebay.kr.montelena.TitleBuilder;

import app.display.image.ImageComponentData;
import itemcard.thumbnail.ScaleSize;
import itemcard.thumbnail.ThumbnailFrame;
import itemcard.thumbnail.ThumbnailInfo;

import java.util.IllegalFormatException;
import java.util.Locale;

import mtopsdk.common.util.TBSdkLog;
import mtopsdk.xstate.XState;

public final class CodecInfo implements TitleBuilder, IUMIDInitListenerEx, ThumbnailInfo, ObjectBuilder {
    public final int kind;
    public String value;


    @Override
    public ScaleSize getScale() {
        return new ScaleSize(ItemScaleType.SMALL);
    }

    @Override
    public ThumbnailData.HookingMessage getLabelContent() {
        return null;
    }

    @Override
    public float getProgress() {
        return 1.0f;
    }

    @Override
    public ImageComponentData getTitle() {
        return null;
    }

    @Override
    public ImageComponentData getCaption() {
        return null;
    }

    @Override
    public boolean isHighlighted() {
        return false;
    }

    @Override
    public ImageComponentData getSubtitle() {
        // Wraps the value as the subtitle content. With the no-arg constructor that value is null.
        return new ImageComponentData(this.value, null);
    }

    @Override
    public ThumbnailFrame getBadge() {
        return null;
    }

    /**
     * Returns the raw value as an Object, whatever the kind.
     */
    public Object build_2 () {
        return this.value;
    }


    public CodecInfo() {
        this.kind = 11;
    }

    @Override
    public ThumbnailData.GuideLabelType getGuideLabelType() {
        return null;
    }

    @Override
    public Long getEndTime() {
        return null;
    }



    public CodecInfo(String message) {
        this.kind = 1;
        // Example: uid 10123, pid 4567 and message "init" give "UID: [10123]  PID: [4567] init".
        this.value = ("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] ").concat(message);
    }

    public void logInfo(String format, Object... args) {
        // Level 4 is Log.INFO. Nothing is formatted unless the PlayCore tag is loggable at that
        // level.
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", formatLog(this.value, format, args));
        }
    }

    public static String formatLog(String prefix, String message, Object... args) {
        // With no args the message is used as is and String.format is never called, so a literal %
        // needs no escaping.
        if (args.length > 0) {
            try {
                // Locale.US keeps number formatting independent of the device locale.
                message = String.format(Locale.US, message, args);
            } catch (IllegalFormatException e) {
                Log.e("PlayCore", "Unable to format ".concat(message), e);
                // A bad pattern is logged, and the args are appended instead. For example, "count
                // %d" with arg "x" gives "count %d [x]".
                message = message + " [" + TextUtils.join(", ", args) + "]";
            }
        }
        // Example: prefix "P" and message "m" give "P : m".
        return prefix + " : " + message;
    }

    @Override
    public void onUMIDInitFinishedEx(String token, int resultCode) {
        String instanceId = this.value;
        // Only resultCode 200 counts as success. The token is then stored through XState under key
        // "umt" with this object's value, and logged; any other code only logs a warning.
        if (resultCode == 200) {
            XState.setValue(instanceId, "umt", token);
            TBSdkLog.i("mtopsdk.InnerSignImpl", instanceId + " [initUmidToken]IUMIDComponent initUMID succeed,UMID token=" + token);
            return;
        }
        TBSdkLog.w("mtopsdk.InnerSignImpl", instanceId + " [initUmidToken]IUMIDComponent initUMID error,resultCode :" + resultCode);
    }

    public CodecInfo(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    public String build_3 () {
        // Every kind, listed or not, returns the value unchanged.
        switch (this.kind) {
            case 0:
                return this.value;
            case 3:
                return this.value;
            case 4:
                return this.value;
            case 6:
                return this.value;
            case 8:
                return this.value;
            case 9:
                return this.value;
            case 10:
                return this.value;
            case 12:
                return this.value;
            default:
                return this.value;
        }
    }

    /**
     * The one builder both interfaces ask for (TitleBuilder's title, ObjectBuilder's object): the
     * value, as build_3 gives it.
     */
    @Override
    public String build() {
        return build_3();
    }

    public static CodecInfo parseCodecInfo(ParsableByteArray data) {
        // Skips two bytes. The third byte holds the profile in its upper seven bits and the top
        // bit of the level in its lowest bit.
        data.skipBytes(2);
        int profileByte = data.readUnsignedByte();
        int profile = profileByte >> 1;
        // The level takes the fourth byte's upper five bits as its low bits and the third byte's
        // low bit as bit 5. Example: bytes 0x0B, 0x30 give profile 5 and level 6 | 32 = 38.
        int level = data.readUnsignedByte() >> 3 & 0x1f | (profileByte & 1) << 5;
        String codecPrefix;
        // Profiles 4, 5, 7 and 8 map to dvhe, 9 to dvav and 10 to dav1. Any other profile returns
        // null.
        if (profile != 4 && profile != 5 && profile != 7 && profile != 8) {
            if (profile == 9) {
                codecPrefix = "dvav";
            } else {
                if (profile != 10) {
                    return null;
                }
                codecPrefix = "dav1";
            }
        } else {
            codecPrefix = "dvhe";
        }
        // Profile and level are zero-padded to two digits: profile 5, level 38 gives "dvhe.05.38",
        // and profile 10, level 9 gives "dav1.10.09".
        String codecs = new StringBuilder().append(codecPrefix).append(profile < 10 ? ".0" : ".").append(profile).append(level < 10 ? ".0" : ".").append(level).toString();
        return new CodecInfo(codecs, 7);
    }
}
