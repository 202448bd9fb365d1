package ratemanagerui

import android.content.Context
import androidx.fragment.app.DialogFragment
import app.di.AppComponent
import app.ticket.rating.NavigatedBackToTicketDetails
import app.ticket.rating.RateManagerEffect
import dagger.hilt.internal.GeneratedComponentManager
import ru.sollazo.feature_technical_support.tickets.presentation.ratemanager.ui.RateManagerFragment
import taxi.protaxi.R

/**
 * The rate manager dialog's base: a dialog showing fragment_rate_manager. On attach it is given its view-model factory
 * by the app component (the component Hilt hands this screen, as ActivityComponentImpl builds it).
 */
abstract class BaseRateManagerFragment : DialogFragment(R.layout.fragment_rate_manager) {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = (context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        (this as RateManagerFragment).viewModelFactory = component.assistedFactoryProvider.get()
    }
}

/** Close the dialog without a rating. */
object CloseRateManager : RateManagerEffect

/** The driver declined to rate: the dialog is cancelled, which tells the ticket that no rating was sent. */
object RateManagerCancelled : RateManagerEffect

/** The rating was sent (the view model's NavigatedBackToTicketDetails): the dialog closes. */
typealias RateManagerSent = NavigatedBackToTicketDetails
