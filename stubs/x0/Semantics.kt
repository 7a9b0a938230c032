/*
 * Stands in for Compose UI semantics: SemanticsNode (context = its unmerged configuration),
 * SemanticsConfiguration (d = the property map, c = get), h_2 = SemanticsActions (e =
 * ScrollByOffset), p_2 = SemanticsProperties (p = VerticalScrollAxisRange) and g_2 =
 * ScrollAxisRange (c = reverseScrolling). Keys are plain strings.
 */
package x0

class SemanticsNode(val context: SemanticsConfiguration)

class SemanticsConfiguration {
    val d = HashMap<Any, Any?>()

    fun c(key: Any): Any? = if (d.containsKey(key)) d[key] else error("Key not present: $key")
}

object h_2 {
    @JvmField
    val e = "ScrollByOffset"
}

object p_2 {
    @JvmField
    val p = "VerticalScrollAxisRange"
}

class g_2(@JvmField val c: Boolean)
