package app.builtins

/** A kotlin.reflect class that kotlin-reflect's ReflectionTypes looks up by its property's name. */
class ReflectionProperty(val name: String)

/** The properties of kotlin-reflect's ReflectionTypes, in declaration order (kClass first). */
object ReflectionTypes {
    @JvmField
    val properties: List<ReflectionProperty> = listOf("kClass", "kProperty", "kProperty0", "kProperty1", "kProperty2",
        "kMutableProperty0", "kMutableProperty1", "kMutableProperty2").map(::ReflectionProperty)
}
