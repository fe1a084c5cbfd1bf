package im.track;

public abstract class TrackerHolder {
    public static final ImMonitor monitor = new ImMonitor();
}
