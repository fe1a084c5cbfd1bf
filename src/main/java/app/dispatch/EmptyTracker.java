/*
 * Implements several tracking and text-matching interfaces with one stored string and tag. All six
 * with-methods ignore their argument and return this, addParams does nothing, and build returns
 * the string whatever the tag. The report and page-view methods send no event: each wraps a
 * message naming the string in a MontelenaException that is never thrown and logs it through
 * LogDispatcher, only when CommonUtils.applicationHolder is non-null. As a MatchCallback,
 * handleMatch compares a span of text with the string and updates the glyph's flags when they are
 * equal.
 */
package app.dispatch;

import android.text.TextUtils;

import log.LogDispatcher;
import app.text.GlyphInfo;
import app.text.MatchCallback;
import app.text.StringSplitter;
import app.tracking.TrackingBuilder;
import app.util.ItemTextUtils;
import common.CommonUtils;

import com.ebay.kr.montelena.MontelenaConstants;
import com.ebay.kr.montelena.MontelenaException;
import com.ebay.kr.montelena.TitleBuilder;

import java.util.HashMap;
import java.util.Iterator;

public final class EmptyTracker implements TitleBuilder, TrackingBuilder, MatchCallback, com.google.common.base.A_2, tracking.Tracker {

    /**
     * Returned by build, named in every log message and compared by handleMatch.
     */
    public final String value;

    /**
     * Selects a build branch; every branch, including default, returns value.
     */
    public final int tagValue;

    public EmptyTracker(String txt, int tagValue) {
        this.tagValue = tagValue;
        this.value = txt;
    }

    @Override
    public Iterator a(StringSplitter c, CharSequence seq) {
        return new com.google.common.base.z_2(this, c, seq, 1);
    }

    @Override
    public TrackingBuilder withValue(Object qaDataTrackingCallback) {
        return this;
    }

    @Override
    public String build() {
        // Example: new EmptyTracker("A1", 7).build() falls to default and returns "A1", the same
        // as tags 0, 1, 3 or 5.
        switch (tagValue) {
            case 0:
                return this.value;
            case 1:
                return this.value;
            case 3:
                return this.value;
            case 5:
                return this.value;
            default:
                return this.value;
        }
    }

    @Override
    public TrackingBuilder withTag(Object cDPUseLiteModeFlag) {
        return this;
    }

    @Override
    public void reportTagExposure() {
        StringBuilder str = new StringBuilder("EmptyTracker tagExposure with ");
        String r4 = this.value;
        str.append(r4);
        // The exception only carries the message into the log; it is not thrown.
        Throwable e = new MontelenaException(ItemTextUtils.concat("EmptyTracker tagExposure with ", r4));
        // With no application holder nothing is logged at all.
        if (CommonUtils.applicationHolder != null) {
            LogDispatcher logDispatcher = LogDispatcher.instance;
            logDispatcher.logError(e);
            Throwable cause = e.getCause();
            if (cause != null) {
                logDispatcher.logWarn("=== caused by ===");
                logDispatcher.logError(cause);
            }
        }
    }

    @Override
    public Object getResult() {
        // The tracker itself is the result, so callers get back this same object.
        return this;
    }

    @Override
    public TrackingBuilder withParams(HashMap qaCryptoUtils) {
        return this;
    }

    @Override
    public boolean handleMatch(CharSequence viewHolder, int i, int signatureSchemeVersion, GlyphInfo qaDataSharedPreferHelper) {
        // The span runs from i up to the third argument; TextUtils.equals also treats two nulls as
        // equal.
        if (TextUtils.equals(viewHolder.subSequence(i, signatureSchemeVersion), this.value)) {
            // Keeps the low two flag bits, clears the rest and sets 4: flags 11 becomes (11 & 3) |
            // 4 = 7.
            qaDataSharedPreferHelper.flags = (qaDataSharedPreferHelper.flags & 3) | 4;
            // Returns false on a match and true otherwise.
            return false;
        }
        return true;
    }

    @Override
    public TrackingBuilder withCode(String s) {
        return this;
    }

    @Override
    public void reportImpressionV2(MontelenaConstants.ImpressionType impressionType) {
        StringBuilder str = new StringBuilder("EmptyTracker tagExposureImpV2 with ");
        String r5 = this.value;
        str.append(r5);
        Throwable e = new MontelenaException(ItemTextUtils.concat("EmptyTracker tagExposureImpV2 with ", r5));
        if (CommonUtils.applicationHolder != null) {
            LogDispatcher logDispatcher = LogDispatcher.instance;
            logDispatcher.logError(e);
            Throwable cause = e.getCause();
            if (cause != null) {
                logDispatcher.logWarn("=== caused by ===");
                logDispatcher.logError(cause);
            }
        }
    }

    @Override
    public TrackingBuilder withOrigin(String s) {
        return this;
    }

    @Override
    public void reportTagEvent() {
        StringBuilder str = new StringBuilder("EmptyTracker tagEvent with ");
        String r5 = this.value;
        str.append(r5);
        Throwable e = new MontelenaException(ItemTextUtils.concat("EmptyTracker tagEvent with ", r5));
        if (CommonUtils.applicationHolder != null) {
            LogDispatcher logDispatcher = LogDispatcher.instance;
            logDispatcher.logError(e);
            Throwable cause = e.getCause();
            if (cause != null) {
                logDispatcher.logWarn("=== caused by ===");
                logDispatcher.logError(cause);
            }
        }
    }

    @Override
    public TrackingBuilder withLabel(String s) {
        return this;
    }

    @Override
    public void addParams(HashMap params) {
    }

    /**
     * Sends nothing: logs that a page view went to the empty tracker, as the report methods do.
     */
    @Override
    public void sendPageView() {
        Throwable e = new MontelenaException(ItemTextUtils.concat("EmptyTracker pageView with ", this.value));
        if (CommonUtils.applicationHolder != null) {
            LogDispatcher.instance.logError(e);
        }
    }
}
