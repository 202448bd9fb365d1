package app.tickets.creation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import navigation.Router
import taxi.protaxi.R

/**
 * The ticket creation screen's navigation: the topics to choose one; the created ticket handed to the list
 * (TICKET_CREATION_RESULT_KEY on the activity's fragment manager) and opened (TICKET_ARG_KEY); back without one.
 */
class TicketCreationRouter(private val fragment: Fragment) : Router {

    override fun navigate(event: Any) {
        val navController = NavHostFragment.findNavController(fragment)
        when (event) {
            is NavigatedToTopics -> navController.navigate(R.id.action_ticketCreationFragment_to_ticketTopicsFragment)
            is NavigatedToCreatedTicket -> {
                fragment.requireActivity().supportFragmentManager
                    .setFragmentResult("TICKET_CREATION_RESULT_KEY", bundleOf("TICKET_CREATION_RESULT_KEY" to event.ticket))
                navController.navigate(
                    R.id.action_ticketCreationFragment_to_ticketDetailsFragment,
                    bundleOf("TICKET_ARG_KEY" to event.ticket),
                )
            }
            is NavigatedBackFromCreation -> navController.navigateUp()
        }
    }
}
