/*
 * Stands in for kotlin.Unit under an invented name.
 */
package base;

public enum UnitValue {
    INSTANCE
}
