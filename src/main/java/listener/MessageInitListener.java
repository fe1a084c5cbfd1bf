package listener;

/**
 * A party waiting for the messaging SDK's data of an identifier to be set up: MessageInitializer
 * queues one that asks before the set-up has finished (held softly) and drops the queue when the
 * set-up ends.
 */
public interface MessageInitListener {
}
