package app.alarm;

import app.adapter.MultiTypeAdapter;

/**
 * The consent callback a keyword alarm row hands to the alarm layer's agree dialog. It is the
 * shared MultiTypeAdapter in the row's role: target is the row's holder, which the dialog reads
 * back once the consent is saved, to register the row's pending keyword alarm.
 */
public final class AgreeCallback extends MultiTypeAdapter {
    public AgreeCallback(Object holder, int type) {
        super(holder, type);
    }
}
