/*
 * Byte string whose contents are spread over several byte arrays instead of one. directory holds 2
 * × segments.length ints: entry i is the running end position of segment i in the logical string,
 * and entry segments.length + i is where that segment's bytes start inside its array. Reads walk
 * this table to map a logical position to an array and index. Operations needing one flat array
 * build it with copyBytes and delegate to a plain ByteString.
 */
package bytes.io;

import arrays.ArrayUtils;

import c7.f6_2;

import coroutines.CoroutineUtils;

import java.security.MessageDigest;

import validation.InputValidator;

public final class SegmentedByteString extends ByteString {
    public final transient byte[][] segments;
    public final transient int[] directory;

    public SegmentedByteString(byte[][] segments, int[] directory) {
        // The inherited data is the empty array, so the methods here read segments rather than it.
        super(ByteString.EMPTY.data);
        this.segments = segments;
        this.directory = directory;
    }

    @Override
    public ByteString hash(String algorithm) {
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            int length = segments.length;
            int pos = 0;
            for (int i = 0; i < length; i++) {
                // Example: directory [3, 5, 2, 0] means segment 0 supplies logical bytes 0–2 from
                // its indices 2–4, and segment 1 supplies bytes 3–4 from its indices 0–1; the
                // digest is fed 3 bytes, then 2.
                int offset = directory[length + i];
                int segmentEnd = directory[i];
                digest.update(segments[i], offset, segmentEnd - pos);
                pos = segmentEnd;
            }
            byte[] result = digest.digest();
            f6_2.j(result);
            return new ByteString(result);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public int size() {
        // The last running end equals the total length.
        return directory[segments.length - 1];
    }

    @Override
    public String d() {
        return new ByteString(toByteArray()).d();
    }

    @Override
    public byte[] toByteArray() {
        return copyBytes();
    }

    @Override
    public boolean equals(Object other) {
        if (other != this) {
            if (other instanceof ByteString) {
                ByteString bs = (ByteString) other;
                // Sizes are compared first, so i runs only on equal-length strings and covers
                // every byte.
                if (bs.size() == size() && i(bs, size())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public byte getByte(int pos) {
        byte[][] bArr = segments;
        int lastIndex = bArr.length - 1;
        int i = directory[lastIndex];
        CoroutineUtils.checkOffsetAndCount(i, pos, 1L);
        int segment = InputValidator.segmentIndex(this, pos);
        int offset = segment == 0 ? 0 : directory[segment - 1];
        // Example with directory [3, 5, 2, 0]: pos 4 lies in segment 1, which starts at logical
        // position 3, so the array index is 0 + (4 − 3) = 1.
        int offset2 = directory[bArr.length + segment] + (pos - offset);
        return bArr[segment][offset2];
    }

    @Override
    public boolean rangeEquals(int offset, int otherOffset, int byteCount, byte[] other) {
        f6_2.n("other", other);
        // Out-of-range requests on either side return false instead of throwing.
        if (offset >= 0 && offset <= size() - byteCount && otherOffset >= 0 && otherOffset <= other.length - byteCount) {
            int offset2 = offset;
            int otherOffset2 = otherOffset;
            int end = offset + byteCount;
            int s = InputValidator.segmentIndex(this, offset);
            while (offset2 < end) {
                int segmentOffset = s == 0 ? 0 : directory[s - 1];
                int segmentSize = directory[s] - segmentOffset;
                byte[][] bArr = segments;
                int segmentValueOffset = directory[bArr.length + s];
                // Bytes to compare in this segment run up to end or the segment's logical end,
                // whichever comes first. With directory [3, 5, 2, 0], offset 1 and byteCount 3
                // compare 2 bytes from segment 0 at array index 3, then 1 byte from segment 1.
                int min = Math.min(end, segmentSize + segmentOffset) - offset2;
                boolean arrayRangeEquals = CoroutineUtils.arrayRangeEquals(bArr[s], offset2 - segmentOffset + segmentValueOffset, otherOffset2, other, min);
                if (!arrayRangeEquals) {
                    return false;
                }
                otherOffset2 += min;
                offset2 += min;
                s++;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = this.cachedHashCode;
        // Zero marks the cache as empty, so a string whose hash is 0 is recomputed on every call.
        if (result == 0) {
            int result2 = 1;
            int end = 0;
            int length = segments.length;
            for (int i = 0; i < length; i++) {
                int begin = directory[length + i];
                int end2 = directory[i];
                byte[] bArr = segments[i];
                // Runs the 31 × h + b recurrence, seeded with 1, over the bytes in logical order,
                // so the result does not depend on how the bytes are split into segments.
                for (int j = begin; j < (end2 - end) + begin; j++) {
                    result2 = (result2 * 31) + bArr[j];
                }
                end = end2;
            }
            this.cachedHashCode = result2;
            return result2;
        }
        return result;
    }

    @Override
    public boolean i(ByteString other, int byteCount) {
        f6_2.n("other", other);
        // Returns false when byteCount exceeds this string's size; other's length is left to its
        // own rangeEquals.
        int size = size() - byteCount;
        if (size < 0) {
            return false;
        }
        int pos = 0;
        int bytesPos = 0;
        int s = InputValidator.segmentIndex(this, 0);
        while (pos < byteCount) {
            int segmentOffset = s == 0 ? 0 : directory[s - 1];
            int segmentSize = directory[s] - segmentOffset;
            byte[][] bArr = segments;
            int segmentValueOffset = directory[bArr.length + s];
            int segmentSourceEnd = Math.min(byteCount, segmentSize + segmentOffset);
            int segBytes = segmentSourceEnd - pos;
            int i = segmentValueOffset + (pos - segmentOffset);
            // The roles are swapped here: other is asked whether its range at bytesPos matches
            // this segment's bytes starting at index i.
            boolean equals = other.rangeEquals(bytesPos, i, segBytes, bArr[s]);
            if (!equals) {
                return false;
            }
            bytesPos += segBytes;
            pos += segBytes;
            s++;
        }
        return true;
    }

    @Override
    public ByteString j() {
        return new ByteString(copyBytes()).j();
    }

    @Override
    public void writeTo(Buffer buffer, int byteCount) {
        f6_2.n("buffer", buffer);
        int pos = 0;
        int s = InputValidator.segmentIndex(this, 0);
        while (pos < byteCount) {
            int segmentOffset = s == 0 ? 0 : directory[s - 1];
            int segmentSize = directory[s] - segmentOffset;
            byte[][] bArr = segments;
            int segmentValueOffset = directory[bArr.length + s];
            int segmentBytes = Math.min(byteCount, segmentSize + segmentOffset) - pos;
            int segmentPos = segmentValueOffset + (pos - segmentOffset);
            // Each piece becomes a Segment over the segment array itself, flagged true, covering
            // only the logical bytes being written.
            Segment b = new Segment(bArr[s], segmentPos, segmentPos + segmentBytes, true);
            Segment head = buffer.head;
            // An empty buffer gets a one-element ring; otherwise the piece is pushed after the
            // tail, which is head.prev in the circular list.
            if (head == null) {
                b.prev = b;
                b.next = b;
                buffer.head = b;
            } else {
                Segment tail = head.prev;
                f6_2.j(tail);
                tail.push(b);
            }
            pos += segmentBytes;
            s++;
        }
        // The buffer's size grows once by the full count, after all pieces are linked.
        buffer.size += byteCount;
    }

    public final byte[] copyBytes() {
        byte[] point = new byte[size()];
        int pos = 0;
        int bytesPos = 0;
        for (int length = segments.length; pos < length; length = length) {
            int offset = directory[length + pos];
            int segmentOffset = directory[pos];
            byte[] bArr = segments[pos];
            int segBytes = segmentOffset - bytesPos;
            // Copies this segment's segBytes bytes, starting at its array offset, into point at
            // bytesPos, which is the running end of the previous segment.
            ArrayUtils.copyRange(bArr, bytesPos, offset, point, segBytes + offset);
            pos++;
            bytesPos = segmentOffset;
        }
        return point;
    }

    @Override
    public String toString() {
        return new ByteString(copyBytes()).toString();
    }

    @Override
    public String a() {
        throw null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
