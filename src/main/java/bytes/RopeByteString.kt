package bytes

/**
 * Two byte strings joined without copying. A rope is balanced when it is at least as long as the
 * Fibonacci minimum for its depth.
 */
class RopeByteString(@JvmField val left: ByteString, @JvmField val right: ByteString) : ByteString() {
    @JvmField
    val totalLength: Int = left.size() + right.size()

    private val depth: Int = maxOf(left.treeDepth(), right.treeDepth()) + 1

    override fun size(): Int = totalLength

    override fun treeDepth(): Int = depth

    override fun isBalanced(): Boolean = totalLength >= minLengthByDepth[depth]

    companion object {
        /** Fibonacci numbers from 1, 1 up to the last below Int.MAX_VALUE, then Int.MAX_VALUE. */
        @JvmField
        val minLengthByDepth: IntArray = run {
            val lengths = ArrayList<Int>()
            var first = 1
            var second = 1
            while (second > 0) {
                lengths.add(first)
                val next = first + second
                first = second
                second = next
            }
            lengths.add(Int.MAX_VALUE)
            lengths.toIntArray()
        }
    }
}
