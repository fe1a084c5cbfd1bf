/*
 * Empty interface: declares no methods, so any class may implement it.
 */
package app.entity;

public interface DetailCallback {
}
