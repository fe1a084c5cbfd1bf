package eventchannel;

/**
 * The registry of a messaging identifier's event channels, which MessageInitializer registers in
 * the messaging SDK's Module once per identifier (so that an identifier's presence can be looked
 * up by it). The app names no channel in it.
 */
public class EventChannelRegistry {
}
