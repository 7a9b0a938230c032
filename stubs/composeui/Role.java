/*
 * Stands in for Compose UI's semantics Role of a clickable element; it is only carried here.
 */
package composeui;

public final class Role {
}
