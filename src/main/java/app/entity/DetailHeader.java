package app.entity;

/**
 * Empty interface: declares no methods, so any class may implement it.
 */
public interface DetailHeader {
}
