/*
 * Stands in for Compose UI's Offset: a plain x/y pair of floats instead of a packed value class.
 */
package androidx.compose.ui.geometry

data class Offset(val x: Float, val y: Float)
