package app.vip.resources;

public abstract class EmptyIds {

    public static final int[] ids = {};
}
