/*
 * Carries one master string across Android parcels, writing it as a single string and rebuilding
 * it through the CREATOR companion.
 */
package com.vk.push.core.masterhost

import android.os.Parcel
import android.os.Parcelable

class MasterHost(val master: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(master)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MasterHost> {
        /**
         * A null string read back becomes empty, so master is never null.
         */
        override fun createFromParcel(parcel: Parcel) = MasterHost(parcel.readString().orEmpty())

        override fun newArray(size: Int) = arrayOfNulls<MasterHost>(size)
    }
}
