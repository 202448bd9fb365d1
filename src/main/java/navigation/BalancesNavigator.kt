package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** Navigation of the balance screens that is not an effect of their view model: back to where they came from. */
class BalancesNavigator(private val fragment: Fragment) {

    fun goBack() {
        fragment.findNavController().navigateUp()
    }
}
