package app.payload;

/**
 * The payload an item's strings come with (MtopNetworkInitializer's kind 4 keeps it in appKey
 * beside the seven strings and the list). Its only caller stores it and reads no member, so it
 * has none.
 */
public final class ItemPayload {
}
