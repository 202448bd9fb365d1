package validation

import android.os.Parcelable

/**
 * A check handed to an input dialog in its arguments (see the requisite rename dialog), so it
 * travels in a Bundle.
 */
interface Validator : Parcelable
