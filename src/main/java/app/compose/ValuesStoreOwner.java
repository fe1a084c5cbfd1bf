package app.compose;

/**
 * Marks an object that holds a ManagedValuesStore (MultiTypeAdapter type 28 creates, activates and
 * holds one). Its users call no member through this type.
 */
public interface ValuesStoreOwner {
}
