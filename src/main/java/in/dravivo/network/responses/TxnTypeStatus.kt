/*
 * Carries four nullable transaction strings across Android Parcels; writeToParcel and the Parcel
 * constructor must use the same field order.
 */
package `in`.dravivo.network.responses

import android.os.Parcel
import android.os.Parcelable

data class TxnTypeStatus(
        val status: String?,
        val txn_code: String?,
        val txn_partner: String?,
        val txn_type: String?
) : Parcelable {
    /**
     * Reads mirror the write order in writeToParcel; reordering either side shifts values into the
     * wrong fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(status)
        dest?.writeString(txn_code)
        dest?.writeString(txn_partner)
        dest?.writeString(txn_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static CREATOR field to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TxnTypeStatus> {
        override fun createFromParcel(parcel: Parcel): TxnTypeStatus {
            return TxnTypeStatus(parcel)
        }

        override fun newArray(size: Int): Array<TxnTypeStatus?> {
            return arrayOfNulls(size)
        }
    }
}
