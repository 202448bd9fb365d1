/*
 * A fragment whose only job is to show the progress group from its layout.
 */
package ru.zalsavel.core.presentation.loading

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding as viewBindings
import ru.zalsavel.core.databinding.ViewProgressBinding
import taxi.protaxi.R

class LoadingFragment : Fragment(R.layout.view_progress) {

    private val viewBinding by viewBindings(ViewProgressBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is set on each view creation, so the indicator shows again whenever the fragment's
        // view is rebuilt.
        viewBinding.vgProgress.isVisible = true
    }
}
