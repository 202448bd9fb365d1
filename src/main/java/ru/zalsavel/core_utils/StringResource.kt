/*
 * Each subtype writes its own fields to a Parcel and is read back by the matching CREATOR, so the
 * order of writes here must stay in step with that creator. describeContents returns 0 for every
 * subtype, since none of them overrides it.
 */
package ru.zalsavel.core_utils

import android.os.Parcel
import android.os.Parcelable

/**
 * Text for the screen that is resolved against a Context only when shown (StringResourceKt.resolveString):
 * nothing, a literal string, a string resource with format arguments, or a plurals resource.
 * Each subtype is parcelled by its creator in this package.
 */
sealed class StringResource : Parcelable {

    override fun describeContents(): Int = 0

    object Empty : StringResource() {
        @JvmField
        val CREATOR: Parcelable.Creator<Empty> = EmptyResourceCreator()

        @JvmField
        val instance: Empty = this

        /**
         * Writes a single int as a marker, because the object has no fields to keep.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun toString(): String = "Empty"
    }

    data class StringRes(@JvmField val value: String?) : StringResource() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StringRes> = StringResCreator()
        }
    }

    /**
     * args comes first in the constructor, but resId is written first. The one-argument
     * constructor gives an empty argument list.
     */
    data class IntResource(@JvmField val args: List<Any?>, @JvmField val resId: Int) : StringResource() {
        constructor(resId: Int) : this(emptyList(), resId)

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The count goes before the values. For example, two args are written as resId, 2,
            // then each value through writeValue, which accepts only the value types Parcel knows
            // how to write.
            dest.writeInt(resId)
            dest.writeInt(args.size)
            args.forEach { dest.writeValue(it) }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IntResource> = IntResourceCreator()
        }
    }

    data class PluralsSource(@JvmField val resId: Int, @JvmField val quantity: Int, @JvmField val args: List<Any?>) : StringResource() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The same layout as IntResource with quantity added after resId: resId, quantity, the
            // number of args, then each arg.
            dest.writeInt(resId)
            dest.writeInt(quantity)
            dest.writeInt(args.size)
            args.forEach { dest.writeValue(it) }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PluralsSource> = PluralsSourceCreator()
        }
    }
}
