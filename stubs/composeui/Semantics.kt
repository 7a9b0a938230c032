/*
 * Stands in for Compose UI semantics: SemanticsNode (unmergedConfig = its unmerged configuration),
 * SemanticsConfiguration (props = the property map, get), SemanticsActions (ScrollByOffset),
 * SemanticsProperties (VerticalScrollAxisRange) and ScrollAxisRange (reverseScrolling). Keys are
 * plain strings.
 */
package composeui

class SemanticsNode(val unmergedConfig: SemanticsConfiguration)

class SemanticsConfiguration {
    val props = HashMap<Any, Any?>()

    fun get(key: Any): Any? = if (props.containsKey(key)) props[key] else error("Key not present: $key")
}

object SemanticsActions {
    @JvmField
    val ScrollByOffset = "ScrollByOffset"
}

object SemanticsProperties {
    @JvmField
    val VerticalScrollAxisRange = "VerticalScrollAxisRange"
}

class ScrollAxisRange(@JvmField val reverseScrolling: Boolean)
