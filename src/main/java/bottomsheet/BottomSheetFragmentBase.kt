package bottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The base of the app's plain bottom sheets (no view model): a Material bottom sheet that draws its own view. */
abstract class BottomSheetFragmentBase : BottomSheetDialogFragment()
