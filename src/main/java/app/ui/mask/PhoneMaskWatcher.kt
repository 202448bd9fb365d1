package app.ui.mask

import android.widget.EditText
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy

/**
 * The masked phone field's watcher (app.presentation.binding.PhoneInputDelegate): formats the field by the
 * primary mask or the affine mask that fits better, and is also the field's focus listener.
 */
class PhoneMaskWatcher(
    primaryFormat: String,
    affineFormats: List<String>,
    affinityCalculationStrategy: AffinityCalculationStrategy,
    field: EditText,
    valueListener: MaskedTextChangedListener.ValueListener?,
) : MaskedTextChangedListener(primaryFormat, affineFormats, affinityCalculationStrategy, field, valueListener)
