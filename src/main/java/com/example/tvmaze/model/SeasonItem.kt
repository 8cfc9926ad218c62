/*
 * Holds one season's fields and copies them into an Android Parcel by hand. writeToParcel writes
 * each nullable Int as a 0/1 presence flag, then the value, then three strings. Creator reads them
 * back in that same order.
 */
package com.example.tvmaze.model

import android.os.Parcel
import android.os.Parcelable

data class SeasonItem(

    var idItem: Int?,
    var numberItem: Int?,
    var imageItem: String?,
    var nameItem: String?,
    var summaryItem: String?

): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // A flag of 0 marks null and no value follows; idItem 5 writes 1 then 5.
        if(idItem == null){
            parcel.writeInt(0)
        }

        else{
            parcel.writeInt(1)
            parcel.writeInt(idItem as Int)
        }

        if(numberItem == null){
            parcel.writeInt(0)
        }

        else{
            parcel.writeInt(1)
            parcel.writeInt(numberItem as Int)
        }

        parcel.writeString(imageItem)
        parcel.writeString(nameItem)
        parcel.writeString(summaryItem)
    }

    class Creator : Parcelable.Creator<SeasonItem> {
        override fun createFromParcel(parcel: Parcel): SeasonItem {
           // Each flag read decides whether a value read follows; reordering either side misaligns
           // every later field.
           return SeasonItem(
               if (parcel.readInt() == 0) null else parcel.readInt(),
               if (parcel.readInt() == 0) null else parcel.readInt(),
               parcel.readString(),
               parcel.readString(),
               parcel.readString()
           )
        }

        override fun newArray(size: Int): Array<SeasonItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeasonItem> = Creator()
    }
}
