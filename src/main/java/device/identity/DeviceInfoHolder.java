package device.identity;

/**
 * Mutable name/value pair. Both fields start as null.
 */
public final class DeviceInfoHolder {
    public String name;
    public String value;
}
