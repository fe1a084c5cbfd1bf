package converter;

/**
 * The converter of the session table's local data column; the session DAO holds one.
 */
public class ConcurrentMapConverter {
}
