package bytes

/** An immutable run of bytes that can be a leaf or a rope of two halves. */
abstract class ByteString {
    abstract fun size(): Int

    /** Depth of the rope tree under this string; 0 for a leaf. */
    abstract fun treeDepth(): Int

    /** Whether the tree is shallow enough for its length (a leaf always is). */
    abstract fun isBalanced(): Boolean
}
