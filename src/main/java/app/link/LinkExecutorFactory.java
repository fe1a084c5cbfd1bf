package app.link;

import app.navigation.UrlExecutorFactory;

/**
 * The URL executor factory (app.navigation.UrlExecutorFactory) under the name the header's cart
 * and link clicks use: {@code LinkExecutorFactory.INSTANCE.resolveExecutorFromString(...)}.
 */
public final class LinkExecutorFactory {
    /** The shared executor factory. */
    public static final UrlExecutorFactory INSTANCE = UrlExecutorFactory.instance;

    private LinkExecutorFactory() {
    }
}
