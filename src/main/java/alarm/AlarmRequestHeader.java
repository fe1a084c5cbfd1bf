package alarm;

/**
 * The parameters part of an {@link AlarmRequest} click event. The live-alarm corner's events send
 * none; the compiled callers build it with their mask of constructor arguments left to their
 * defaults (all of them). Written by part app-ui for SyroTroCornerBinding3, in the package it names.
 */
public final class AlarmRequestHeader {
    public AlarmRequestHeader() {
    }

    public AlarmRequestHeader(int defaults) {
        this();
    }
}
