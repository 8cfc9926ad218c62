/*
 * Carries the single required ShowItem argument for the show-details screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "showArgs". Writing checks at runtime which
 * serialization interface ShowItem implements, and reading accepts either form and casts the value
 * back to ShowItem. A missing key or a null value raises IllegalArgumentException, and a type that
 * is neither Parcelable nor Serializable raises UnsupportedOperationException. Both writers and
 * both readers use the same key, so either pair round-trips the argument.
 */
package com.example.tvmaze.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.example.tvmaze.model.ShowItem
import java.io.Serializable

data class ShowDetailsFragmentArgs(
    val showArgs: ShowItem
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a ShowItem that implements both interfaces is always
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ShowItem::class.java)) {
            result.putParcelable("showArgs", this.showArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShowItem::class.java)) {
            result.putSerializable("showArgs", this.showArgs as Serializable)
        } else {
            // The test is on the class rather than the instance, so for a given ShowItem class
            // this branch either runs on every call or on none.
            throw UnsupportedOperationException(ShowItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ShowItem::class.java)) {
            // SavedStateHandle stores the value under the same key that fromSavedStateHandle
            // reads.
            result.set("showArgs", this.showArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShowItem::class.java)) {
            result.set("showArgs", this.showArgs as Serializable)
        } else {
            throw UnsupportedOperationException(ShowItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShowDetailsFragmentArgs {
            // Setting the class loader lets parcelable app classes be rebuilt when the value is
            // read back from the bundle.
            bundle.setClassLoader(ShowDetailsFragmentArgs::class.java.classLoader)
            val __showArgs : ShowItem?
            if (bundle.containsKey("showArgs")) {
                if (Parcelable::class.java.isAssignableFrom(ShowItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(ShowItem::class.java)) {
                    // bundle.get returns whatever was stored, so this single cast covers both the
                    // parcelable and the serializable form.
                    __showArgs = bundle.get("showArgs") as ShowItem?
                } else {
                    throw UnsupportedOperationException(ShowItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected, because showArgs is declared
                // non-null.
                if (__showArgs == null) {
                    throw IllegalArgumentException("Argument \"showArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default to fall back on, so an absent key is always an error.
                throw IllegalArgumentException("Required argument \"showArgs\" is missing and does not have an android:defaultValue")
            }
            return ShowDetailsFragmentArgs(__showArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShowDetailsFragmentArgs {
            val __showArgs : ShowItem?
            if (savedStateHandle.contains("showArgs")) {
                if (Parcelable::class.java.isAssignableFrom(ShowItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(ShowItem::class.java)) {
                    // The read is typed as nullable so that a stored null reaches the explicit
                    // check below rather than failing inside get.
                    __showArgs = savedStateHandle.get<ShowItem?>("showArgs")
                } else {
                    throw UnsupportedOperationException(ShowItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__showArgs == null) {
                    throw IllegalArgumentException("Argument \"showArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"showArgs\" is missing and does not have an android:defaultValue")
            }
            return ShowDetailsFragmentArgs(__showArgs)
        }
    }
}
