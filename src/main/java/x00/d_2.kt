package x00

import android.content.Context

/**
 * The crash reporter's configuration: b.a.a is the report server's address, b.b.a the library token set in code
 * (d is the one from the manifest, used when it is null), c the app's context and e the reporting library.
 */
class d_2(
    @JvmField val b: Endpoints,
    @JvmField val c: Context,
    @JvmField val d: String?,
    @JvmField val e: LibraryInfo,
) {
    class Setting(@JvmField val a: Any?)

    class Endpoints(@JvmField val a: Setting, @JvmField val b: Setting)

    /** The reporting library: its package (a), version (b) and build id (c). */
    class LibraryInfo(@JvmField val a: String, @JvmField val b: String, @JvmField val c: String?)
}
