package main.startup

import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import news.continuations.CompanySelectionViewModel
import ru.zalsavel.databinding.FragmentMainBinding
import ru.zalsavel.features.main.presentation.MainFragment
import taxi.protaxi.R

/**
 * What the main screen does with its view model's streams, by kind: 0 the screen state and 1 the menu (the bottom
 * navigation shows once the menu is loaded and not empty), 2 navigation (sign-in), 3 messages and 4 errors (shown
 * as a toast), 5 a failed first load (a snackbar that loads again).
 */
class MainObserver(
    private val fragment: MainFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val viewModel = fragment.viewModel
        when (kind) {
            0, 1 -> FragmentMainBinding.bind(fragment.requireView()).fragmentMainBottomNavigation.isVisible =
                viewModel.screenState.value == CompanySelectionViewModel.ScreenState.CONTENT &&
                    viewModel.menuState.value.isNotEmpty()
            2 -> when (value as CompanySelectionViewModel.Navigation) {
                CompanySelectionViewModel.Navigation.SIGN_IN ->
                    activityNavController(fragment).navigate(R.id.action_mainFragment_to_authFragment)
            }
            3, 4 -> Toast.makeText(fragment.requireContext(), value as String, Toast.LENGTH_LONG).show()
            5 -> Snackbar.make(fragment.requireView(), R.string.main_load_failed, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.main_retry) {
                    if (viewModel.loadJob?.isActive != true) {
                        viewModel.loadJob = viewModel.viewModelScope.launch { viewModel.loadData() }
                    }
                }
                .show()
            else -> throw IllegalArgumentException("Unknown observer kind $kind")
        }
    }
}
