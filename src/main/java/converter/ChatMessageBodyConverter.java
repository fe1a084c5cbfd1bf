package converter;

/**
 * The converter of the message table's body column; the message DAO holds one.
 */
public class ChatMessageBodyConverter {
}
