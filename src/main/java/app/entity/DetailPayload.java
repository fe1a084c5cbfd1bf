/*
 * Adds nothing to DetailData; DetailSection.LandingItem builds on it with getLanding.
 */
package app.entity;

public interface DetailPayload extends DetailData {
}
