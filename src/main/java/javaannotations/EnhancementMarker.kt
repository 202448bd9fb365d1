package javaannotations

/** User data put on a Java member whose enhanced signature mentions a function type. */
class EnhancementMarker {
    override fun toString(): String = "EnhancementMarker"
}
