package factory

/**
 * Hands out the design system's shared objects (typography, colours, defaults) by their class.
 */
abstract class GDSDataFactory {
    abstract fun <T> create(cls: Class<T>): T
}
