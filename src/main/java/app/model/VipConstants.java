package app.model;

public abstract class VipConstants {
    public static final int DEFAULT_VALUE = 0;

    static {
        // Reading the field forces the holder class to initialise.
        VipEndpoints endpoints = VipEndpointsHolder.endpoints;
    }
}
