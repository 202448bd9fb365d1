/*
 * Routes callbacks from many screens to their handlers, picking one branch in invoke by the
 * integer kind fixed at construction. Each instance wraps one receiver (a fragment, a view model,
 * a StateRenderer or a ModelNode), and the companion lookups turn the same kind into the owner
 * class, method name and JVM signature passed to the superclass. Kind, receiver type and value
 * type must agree, or the casts in invoke throw ClassCastException. Most side-effect branches turn
 * an effect into navigation, a fragment result, a snackbar or a dialog, and the state kinds pass
 * the value on for rendering.
 */
package app.binding2

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.z2_2
import acquiring.flow.AcquiringState
import app.acquiring.NavigatedBackWithResult as AcquiringNavigatedBackWithResult
import app.agreement.signing.NorlaRoState
import app.agreement.signing.NavigatedBack as AgreementNavigatedBack
import app.agreement.signing.SigningClosed
import app.appinfo.ui.AppInfoState
import app.appinfo.ui.NavigatedToBrowser
import app.appinfo.ui.NavigatedToFileSaved
import app.appinfo.ui.NavigationEvent
import app.appinfo.ui.StoragePermissionRequired
import app.appinfo.ui.StoragePermissionSuspendLambda
import applicationdetails.AnnulReceiptReasonsLoaded
import app.applicationdetails.ApplicationDetailsEffect
import applicationdetails.ApplicationDetailsState
import applicationdetails.ShownReceipt
import app.applications.ApplicationsEffect
import applications.ApplicationsState
import app.applications.NavigatedToApplicationDetails as ApplicationsNavigatedToDetails
import applications.NavigatedToChoseCompany
import app.auth.flow2.AuthNavEvent as AuthEffect
import app.auth.flow2.AuthState
import app.auth.flow2.NavigatedToAccountDeleted
import app.auth.flow2.NavigatedToContacts
import app.auth.flow2.NavigatedToOtpConfirmation
import app.auth.flow2.NavigatedToRestrictedMessage
import app.auth.flow2.NavigatedToTerms
import app.auth.flow2.NavigatedToWeb
import app.balance.BalanceDetailsEvent
import app.balance.BalanceDetailsState
import app.balance.MessageGiven
import app.balance.NavigatedToApplicationDetails
import app.balance.NavigatedToReplenishment
import app.balance.NavigatedToWithdrawal
import render.StateRenderer
import app.binding.ModelNode
import companies2.CompaniesAction
import companies2.CompaniesState
import companies2.NavigatedBack as CompaniesNavigatedBack
import companies2.CompanySelected as CompaniesNavigatedBackWithResult
import companies2.NavigatedToCompanyTerms as CompaniesNavigatedToCompanyTerms
import app.competition.results.AwaitingResultsState
import app.dispatch.TaggedLambda
import app.extensions.dp
import app.extensions.hideKeyboard
import app.filters.ui.FiltersCallback
import app.filters.ui.PositiveButtonListener
import app.lifecycle.FragmentCancelListener
import app.lifecycle.NavigatedToAlert
import app.lifecycle.NavigatedToAuth
import app.lifecycle.NavigatedToBiometric
import app.lifecycle.NavigatedToCompanies
import app.lifecycle.NavigatedToCompanyTerms
import app.lifecycle.NavigatedToLogout
import app.lifecycle.NavigatedToMain
import app.lifecycle.PinInputClickListener
import app.lifecycle.PinInputEffect
import app.lifecycle.PinInputState
import app.lifecycle.ShowPinError
import app.links.openUri
import app.media.NavigatedToDateRangePicker
import app.media.NavigatedToTicketsList
import app.media.NavigationEvent as FiltersNavigationEvent
import app.phone.model.PhoneNumberCountryItem
import app.phonecountry.CountrySearchFragment
import app.phonecountry.emitCountries
import app.phonecountry.NavigatedBackWithResult
import app.phonecountry.PhoneNumberCountrySearchState
import app.phonecountry.PhoneNumberCountrySearchViewModel
import pin.NavigatedToAuth as PinNavigatedToAuth
import pin.NavigatedToCompanies as PinNavigatedToCompanies
import pin.NavigatedToCompanyTerms as PinNavigatedToCompanyTerms
import pin.NavigatedToMain as PinNavigatedToMain
import pin.PinCreateEvent as PinCreateEffect
import pin.PinCreateState
import pin.ShowPinError as PinShowPinError
import fragmentresult.FragmentResults.setResult
import app.sync3.AttachmentDownloaded
import app.sync3.MessagesSendingStarted
import app.sync3.NavigatedBackToTickets
import app.sync3.NavigatedToRateManager
import app.sync3.RateSent
import app.sync3.TicketDetailsEvent as TicketDetailsEffect
import app.ticket.rating.NavigatedBackToTicketDetails as RatingBackToTicketDetails
import app.ticket.rating.RateManagerEffect
import app.ticket.topics.NavigatedBack as TopicsNavigatedBack
import app.ticket.topics.NavigatedBackToTicketCreation
import app.ticket.topics.TopicsEffect
import app.tickets.creation.NavigatedToTopics
import app.tickets.creation.NavigatedToCreatedTicket as TicketCreated
import app.tickets.creation.TicketCreationEffect
import tickets.presentation.NavigatedToTicketDetails
import tickets.presentation.NavigatedToTicketFilters
import tickets.presentation.RateSent as TicketsRateSent
import tickets.presentation.TicketClosed
import tickets.presentation.TicketCreated as TicketsTicketCreated
import tickets.presentation.TicketsEvent
import app.tickets.ui.TicketCreatedSnackbar
import dictionary.DictionaryOptionModel
import app.ui.messages.SnackbarHelper
import app.ui.snackbar.ShowSnackbarCoroutine
import com.bumptech.glide.c_2
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dialog.helpers.DismissClickListener
import dialog.helpers.DownloadsOrSettingsClickListener
import dialog.helpers.MessageDialogKt
import ge.d0_2
import kotlin.jvm.internal.AdaptedFunctionReference
import ru.sollazo.feature_technical_support.tickets.presentation.creation.ui.TicketCreationFragment
import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment
import ru.sollazo.feature_technical_support.tickets.presentation.filter.ui.TicketFiltersFragment
import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment
import ru.sollazo.feature_technical_support.tickets.presentation.ratemanager.ui.RateManagerFragment
import ru.sollazo.feature_technical_support.tickets.presentation.topic.ui.TicketTopicsFragment
import ru.zalsavel.core_utils.resolveString
import ru.zalsavel.feature_acquiring_impl.presentation.AcquiringFragment
import ru.zalsavel.feature_agreement_impl.presentation.NorlaRoFragment
import ru.zalsavel.feature_app_info.presentation.AppInfoFragment
import ru.zalsavel.feature_applications_impl.presentation.details.ApplicationDetailsDialogFragment
import ru.zalsavel.feature_applications_impl.presentation.list.ApplicationsFragment
import ru.zalsavel.feature_auth_impl.auth.presentation.auth.AuthFragment
import ru.zalsavel.feature_auth_impl.auth.presentation.pin.create.PinCreateFragment
import ru.zalsavel.feature_auth_impl.auth.presentation.pin.input.PinInputFragment
import ru.zalsavel.feature_balances_impl.presentation.details.BalanceDetailsFragment
import ru.zalsavel.feature_companies_impl.companies.presentation.CompaniesFragment
import taxi.protaxi.R
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent

/**
 * Adapts fragment and view-model callbacks to suspend (value, continuation) handlers;
 * [kind] selects which callback of the receiver is invoked.
 */
class SideEffectHandler(
    val kind: Int,
    receiver: Any?,
) : AdaptedFunctionReference(2, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 4),
    Function2<Any?, Any?, Any?> {

    /**
     * Takes the emitted value and a continuation, casts both value and receiver to the types that
     * kind expects, and acts on the first matching effect subtype. Effects no branch names are
     * ignored. The continuation is never read, and every path ends by returning Unit, so the call
     * finishes without suspending. Coroutine work such as snackbars and the permission flow is
     * launched into the fragment's lifecycleScope and runs later.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        // receiver is the bound object given to the constructor and stored by the superclass.
        // Every branch casts it to its own type.
        val target = receiver
        when (kind) {
            0 -> {
                val effect = value as TicketCreationEffect
                val fragment = target as TicketCreationFragment
                // The result is set before navigating. A listener registered on the activity's
                // fragment manager under TICKET_CREATION_RESULT_KEY gets the ticket, and the
                // bundle uses that same string as its key.
                if (effect is TicketCreated) {
                    val fragmentManager = fragment.requireActivity().supportFragmentManager
                    fragmentManager.setFragmentResult(
                        "TICKET_CREATION_RESULT_KEY",
                        bundleOf(Pair("TICKET_CREATION_RESULT_KEY", effect.ticket))
                    )
                    // Opens ticket details for the newly created ticket, which is passed as
                    // TICKET_ARG_KEY, the same argument key the ticket list uses in kind 3.
                    fragment.navController.navigate(
                        R.id.action_ticketCreationFragment_to_ticketDetailsFragment,
                        bundleOf(Pair("TICKET_ARG_KEY", effect.ticket))
                    )
                } else if (effect is NavigatedToTopics) {
                    // Moves to topic selection. Kind 5 sends the chosen topic back under
                    // TOPIC_RESULT_KEY.
                    fragment.navController.navigate(R.id.action_ticketCreationFragment_to_ticketTopicsFragment)
                }
            }

            // Ticket details: NavigatedBackToTickets and RateSent post a result and then fall
            // through to navigateUp. MessagesSendingStarted, NavigatedToRateManager and
            // AttachmentDownloaded each return early, so the screen stays open.
            1 -> {
                val effect = value as TicketDetailsEffect
                val fragment = target as TicketDetailsFragment
                if (effect is NavigatedBackToTickets) {
                    // Hands the possibly changed ticket back to the list under
                    // TICKET_UPDATE_RESULT_KEY before the navigateUp below closes this screen.
                    fragment.requireActivity().supportFragmentManager.setFragmentResult(
                        "TICKET_UPDATE_RESULT_KEY",
                        bundleOf(Pair("TICKET_UPDATE_RESULT_KEY", effect.ticket))
                    )
                } else {
                    if (effect is MessagesSendingStarted) {
                        // Empties the message input once sending has started, so the sent text is
                        // not left in the field.
                        fragment.binding.etTicketDetails.text.clear()
                        // A layout-change listener built from the fragment is added to the root
                        // view, if there is one. When view is null, nothing is registered.
                        fragment.view?.addOnLayoutChangeListener(z2_2(3, fragment))
                        // Returning here keeps this branch from reaching the navigateUp at the end
                        // of the block.
                        return Unit
                    }
                    if (effect is NavigatedToRateManager) {
                        // The ticket id is passed as the "ticketId" argument. The rate screen
                        // (kind 4) reports back under RATE_MANAGER_RATE_SENT_RESULT_KEY.
                        fragment.navController.navigate(
                            R.id.action_ticketDetailsFragment_to_rateManagerFragment,
                            bundleOf(Pair("ticketId", effect.ticketId))
                        )
                        return Unit
                    }
                    // Any effect other than RateSent returns below, whether or not it showed a
                    // snackbar. Only RateSent goes on to the result and navigateUp.
                    if (effect !is RateSent) {
                        if (effect is AttachmentDownloaded) {
                            val text = fragment.getString(R.string.ticket_details_attachment_downloaded)
                            // The bottom bar background id is passed as anchorId, while the ticket
                            // list's snackbars in kind 3 pass null.
                            val anchorId: Int? = R.id.v_ticket_details_bottom_bar_background
                            val scope = fragment.lifecycleScope
                            val snackbar = ShowSnackbarCoroutine(fragment, text, anchorId, null)
                            // launchWhenStarted holds the snackbar coroutine until the lifecycle
                            // is at least STARTED and pauses it when the lifecycle drops below
                            // that.
                            scope.launchWhenStarted(snackbar)
                        }
                        return Unit
                    }
                    // The rate result travels under the ticket update key, requested as RATE_SENT_RESULT_KEY
                    fragment.requireActivity().supportFragmentManager.setFragmentResult(
                        "RATE_SENT_RESULT_KEY",
                        bundleOf(Pair("TICKET_UPDATE_RESULT_KEY", effect.ticket))
                    )
                }
                // Reached only by NavigatedBackToTickets and RateSent, after each has set its
                // fragment result.
                fragment.navController.navigateUp()
            }

            2 -> {
                // Ticket filters: either opens a date-range picker over this screen or sends the
                // chosen filters back and pops.
                val effect = value as FiltersNavigationEvent
                val fragment = target as TicketFiltersFragment
                if (effect is NavigatedToDateRangePicker) {
                    val dateRange = effect.dateRange
                    val builder = MaterialDatePicker.Builder.dateRangePicker()
                    // With no current range, the picker opens with nothing selected. Otherwise
                    // both ends are cast to Long and boxed into an androidx Pair, so a range
                    // (1000L, 2000L) preselects 1000 to 2000, and a non-Long end throws
                    // ClassCastException.
                    builder.setSelection(if (dateRange != null) androidx.core.util.Pair(dateRange.first as Long, dateRange.second as Long) else null)
                    builder.setTheme(R.style.ThemeOverlay_Jump_MaterialCalendar)
                    val datePicker = builder.build()
                    // Shown through the parent fragment manager under DATE_RANGE_PICKER_TAG, so it
                    // lives beside this fragment, not inside it.
                    datePicker.show(fragment.parentFragmentManager, "DATE_RANGE_PICKER_TAG")
                    // The positive-button listener wraps a FiltersCallback built from this
                    // fragment, so the confirmed selection is handed back to the filters screen.
                    val callback = FiltersCallback(fragment, 3)
                    val positiveListener = PositiveButtonListener(0, callback)
                    datePicker.addOnPositiveButtonClickListener(positiveListener)
                    // The negative button only dismisses the picker. No selection is forwarded.
                    val cancelListener = View.OnClickListener { datePicker.dismiss() }
                    datePicker.addOnNegativeButtonClickListener(cancelListener)
                } else if (effect is NavigatedToTicketsList) {
                    // Filters go back under FILTERS_RESULT_KEY before popBackStack, so the list's
                    // listener on the activity fragment manager already holds them when it returns
                    // to the front.
                    fragment.requireActivity().supportFragmentManager.setFragmentResult(
                        "FILTERS_RESULT_KEY",
                        bundleOf(Pair("FILTERS_RESULT_KEY", effect.filters))
                    )
                    // Pops this destination off the back stack. Other branches leave with
                    // navigateUp.
                    fragment.navController.popBackStack()
                }
            }

            3 -> {
                val effect = value as TicketsEvent
                val fragment = target as TicketsFragment
                // Ticket list: the two navigation effects carry their data as arguments, and the
                // three notification effects each launch a snackbar coroutine.
                if (effect is NavigatedToTicketFilters) {
                    // The current filters are passed as the "filters" argument, so the filter
                    // screen opens with them preset.
                    fragment.navController.navigate(
                        R.id.action_ticketsFragment_to_ticketFiltersFragment,
                        bundleOf(Pair("filters", effect.filters))
                    )
                } else if (effect is NavigatedToTicketDetails) {
                    fragment.navController.navigate(
                        R.id.action_ticketsFragment_to_ticketDetailsFragment,
                        bundleOf(Pair("TICKET_ARG_KEY", effect.ticket))
                    )
                } else if (effect is TicketsRateSent) {
                    val text = fragment.getString(R.string.tickets_rate_sent)
                    val scope = fragment.lifecycleScope
                    val snackbar = ShowSnackbarCoroutine(fragment, text, null, null)
                    scope.launchWhenStarted(snackbar)
                } else if (effect is TicketClosed) {
                    // The closed ticket's number fills the string's format argument, so the
                    // message names which ticket was closed.
                    val text = fragment.requireContext().getString(R.string.tickets_ticket_closed, effect.ticketNumber)
                    val scope = fragment.lifecycleScope
                    val snackbar = ShowSnackbarCoroutine(fragment, text, null, null)
                    scope.launchWhenStarted(snackbar)
                } else if (effect is TicketsTicketCreated) {
                    val scope = fragment.lifecycleScope
                    // A dedicated snackbar coroutine is used for new tickets. No text is built
                    // here.
                    val snackbar = TicketCreatedSnackbar(fragment, null)
                    scope.launchWhenStarted(snackbar)
                }
            }

            4 -> {
                val effect = value as RateManagerEffect
                val fragment = target as RateManagerFragment
                // Only this effect is handled. Others from the rate screen are ignored.
                if (effect is RatingBackToTicketDetails) {
                    // The flag true under RATE_MANAGER_RATE_SENT_RESULT_KEY tells the listener
                    // that a rating was sent. The bundle holds no rating data.
                    fragment.requireActivity().supportFragmentManager.setFragmentResult(
                        "RATE_MANAGER_RATE_SENT_RESULT_KEY",
                        bundleOf(Pair("RATE_MANAGER_RATE_SENT_RESULT_KEY", true))
                    )
                    // Navigate up from the nested nav host when there is one
                    val navHost = fragment.childFragmentManager.findFragmentById(R.id.nav_host_fragment)
                    (if (navHost != null) NavHostFragment.findNavController(navHost) else NavHostFragment.findNavController(fragment)).navigateUp()
                }
            }

            5 -> {
                val effect = value as TopicsEffect
                val fragment = target as TicketTopicsFragment
                // Topics: a chosen topic is sent under TOPIC_RESULT_KEY and then the screen
                // closes. A plain TopicsNavigatedBack closes without a result, and any other
                // effect returns at once.
                if (effect is NavigatedBackToTicketCreation) {
                    fragment.requireActivity().supportFragmentManager.setFragmentResult(
                        "TOPIC_RESULT_KEY",
                        bundleOf(Pair("TOPIC_RESULT_KEY", effect.topic))
                    )
                } else if (effect !is TopicsNavigatedBack) {
                    return Unit
                }
                // Shared by both handled effects, so a result, if set, is always posted before
                // leaving.
                fragment.requireNavController().navigateUp()
            }

            // State kinds 6, 9, 11, 13, 15, 17, 19, 21, 23, 25 and 29 (the else branch) all
            // forward the cast state to a StateRenderer receiver.
            6 -> {
                (target as StateRenderer).invoke(value as PhoneNumberCountrySearchState)
            }

            7 -> {
                // Casting to NavigatedBackWithResult first means any other effect throws here,
                // before the type check below.
                val effect = value as NavigatedBackWithResult
                val fragment = target as CountrySearchFragment
                if (effect is NavigatedBackWithResult) {
                    // When onCountrySelected is null, no country is delivered, but the dialog still closes.
                    fragment.onCountrySelected?.invoke(effect.country)
                    // Closes the country dialog after the callback, so the selection is handed
                    // over while the fragment is still attached.
                    fragment.dismiss()
                }
            }

            8 -> {
                // Country search: builds the list of items whose title contains the query,
                // ignoring case, and emits it.
                val query = value as String
                val viewModel = target as PhoneNumberCountrySearchViewModel
                val matches = ArrayList<Any?>()
                // Walks sortedItems in order, so matches keep that order. For titles Austria,
                // Russia and Peru with query "RU", the result is Russia, Peru.
                for (item in viewModel.sortedItems as Iterable<*>) {
                    // An empty query matches every item, because every string contains the empty
                    // string. Items that are not PhoneNumberCountryItem throw ClassCastException.
                    if ((item as PhoneNumberCountryItem).title.contains(query, true)) {
                        matches.add(item)
                    }
                }
                // Emitted even when empty, so a query with no match clears the shown list rather
                // than keeping the previous one.
                viewModel.emitCountries(matches as List<PhoneNumberCountryItem>)
            }

            9 -> {
                (target as StateRenderer).invoke(value as AcquiringState)
            }

            10 -> {
                // Acquiring: a cast failure throws here, and the type check that follows then
                // always holds.
                val effect = value as AcquiringNavigatedBackWithResult
                val fragment = target as AcquiringFragment
                if (effect is AcquiringNavigatedBackWithResult) {
                    // The result is sent before leaving, so it is delivered while this fragment is
                    // still on the back stack.
                    fragment.sendResult(effect.result)
                    fragment.navController().navigateUp()
                }
            }

            11 -> {
                (target as StateRenderer).invoke(value as NorlaRoState)
            }

            12 -> {
                // Not cast, so any effect other than the two checked below is silently ignored.
                val effect = value
                val fragment = target as NorlaRoFragment
                if (effect is AgreementNavigatedBack) {
                    // The caller must pass "requestKey". Without it, IllegalArgumentException
                    // leaves invoke and no result or navigation happens.
                    val requestKey = fragment.requireArguments().getString("requestKey")
                        ?: throw IllegalArgumentException("requestKey must exist")
                    // The result carries both agreementId and norlaRoInputResult under
                    // the caller's request key.
                    setResult(
                        bundleOf(
                            Pair("agreementId", effect.agreementId),
                            Pair("norlaRoInputResult", effect.norlaRoInput)
                        ),
                        fragment,
                        requestKey
                    )
                    // Called after setResult, so the caller's listener sees the agreement result
                    // as this screen closes.
                    fragment.navController.navigateUp()
                } else if (effect is SigningClosed) {
                    // Left without signing: no result for the caller.
                    fragment.navController.navigateUp()
                }
            }

            13 -> {
                (target as StateRenderer).invoke(value as AppInfoState)
            }

            14 -> {
                val effect = value as NavigationEvent
                val fragment = target as AppInfoFragment
                // The effect's url is parsed and opened through the openUri extension on the
                // fragment's context.
                if (effect is NavigatedToBrowser) {
                    fragment.requireContext().openUri(Uri.parse(effect.url))
                } else if (effect is StoragePermissionRequired) {
                    val agreementId = effect.agreementId
                    // The storage-permission flow runs as a coroutine in lifecycleScope with the
                    // agreement id, so it is cancelled when the fragment's lifecycle is destroyed.
                    fragment.lifecycleScope.launch(block = StoragePermissionSuspendLambda(fragment, agreementId, null))
                } else if (effect is NavigatedToFileSaved) {
                    val context = fragment.requireContext()
                    // File-saved notice: the positive button goes through
                    // DownloadsOrSettingsClickListener with the same context, and the negative
                    // button goes through DismissClickListener.
                    val dialogBuilder = MaterialAlertDialogBuilder(context, 0)
                    dialogBuilder.setTitle(R.string.core_file_saved_title)
                    dialogBuilder.setMessage(R.string.core_file_saved_desc)
                    dialogBuilder.setPositiveButton(R.string.core_file_saved_positive_title, DownloadsOrSettingsClickListener(context, 0))
                    dialogBuilder.setNegativeButton(R.string.core_file_saved_negative_title, DismissClickListener(0))
                    // show() builds and displays the dialog. The builder itself is not kept.
                    dialogBuilder.show()
                }
            }

            15 -> {
                (target as StateRenderer).invoke(value as ApplicationDetailsState)
            }

            16 -> {
                val effect = value as ApplicationDetailsEffect
                val fragment = target as ApplicationDetailsDialogFragment
                // Builds a custom chooser: one button per annul reason, then a cancel button,
                // stacked in a vertical LinearLayout set as the dialog's view.
                if (effect is AnnulReceiptReasonsLoaded) {
                    val reasons = effect.reasons
                    val dialogBuilder = MaterialAlertDialogBuilder(fragment.requireContext(), 0)
                    // The dialog is created before the buttons exist, so each button's click
                    // handler can be given this dialog instance.
                    val reasonsDialog = dialogBuilder.create()
                    // The builder's context carries the dialog theme and is wrapped below for
                    // inflating the buttons.
                    val dialogContext = dialogBuilder.context
                    val reasonsView = LinearLayout(fragment.requireContext())
                    reasonsView.orientation = LinearLayout.VERTICAL
                    // Only top padding, taken from the reasons_top_padding dimension and converted
                    // by dp.
                    reasonsView.setPadding(0, dp(R.dimen.reasons_top_padding, fragment), 0, 0)
                    // One params object is shared by every button: wrap-content size, aligned to
                    // the end, with a margin_s end margin.
                    val buttonLayoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    buttonLayoutParams.gravity = Gravity.END
                    buttonLayoutParams.marginEnd = dp(R.dimen.margin_s, fragment)
                    // Buttons follow the list order of the reasons. An empty list leaves only the
                    // cancel button.
                    for (item in reasons as List<DictionaryOptionModel>) {
                        val inflater = fragment.layoutInflater
                        // Inflated through a clone of the inflater themed with Theme_Jump over the
                        // dialog context. attachToRoot is false, so addView below attaches it with
                        // the shared params.
                        val button = inflater.cloneInContext(ContextThemeWrapper(dialogContext, R.style.Theme_Jump))
                            .inflate(R.layout.item_application_details_reason_option, reasonsView, false) as Button
                        button.text = item.title
                        reasonsView.addView(button, buttonLayoutParams)
                        // Each reason button's click handler is built from the fragment, this
                        // reason and the dialog, so a click knows which reason was picked.
                        d0_2.f(button, androidx.fragment.app.k_2(fragment, item, reasonsDialog, 5))
                    }
                    val inflater = fragment.layoutInflater
                    val cancelButton = inflater.cloneInContext(ContextThemeWrapper(dialogContext, R.style.Theme_Jump))
                        .inflate(R.layout.item_application_details_reason_option, reasonsView, false) as Button
                    cancelButton.setText(R.string.cancel)
                    // The cancel handler gets only the dialog, so no reason is attached to it.
                    d0_2.f(cancelButton, TaggedLambda(18, reasonsDialog))
                    // Added after the loop, so cancel is always the last button.
                    reasonsView.addView(cancelButton, buttonLayoutParams)
                    reasonsDialog.setTitle(R.string.application_details_cancel_bank_check_title)
                    // Sets the custom view on the dialog's alert controller
                    reasonsDialog.setView(reasonsView)
                    reasonsDialog.show()
                } else if (effect is ShownReceipt) {
                    // Opens the receipt by parsing the effect's url with openUri on the fragment's
                    // context.
                    fragment.requireContext().openUri(Uri.parse(effect.url))
                }
            }

            17 -> {
                (target as StateRenderer).invoke(value as ApplicationsState)
            }

            18 -> {
                val effect = value as ApplicationsEffect
                val fragment = target as ApplicationsFragment
                // Applications list: opens company selection without arguments, or the details
                // dialog with the chosen application.
                if (effect is NavigatedToChoseCompany) {
                    fragment.navController.navigate(R.id.action_applicationsFragment_to_companiesFragment)
                } else if (effect is ApplicationsNavigatedToDetails) {
                    fragment.navController.navigate(
                        R.id.action_applicationsFragment_to_applicationDetailsDialogFragment,
                        bundleOf(Pair("APPLICATION_DETAILS_ITEM_ARG_KEY", effect.application))
                    )
                }
            }

            19 -> {
                (target as StateRenderer).invoke(value as AuthState)
            }

            20 -> {
                val effect = value as AuthEffect
                val fragment = target as AuthFragment
                // The phone and hash from the effect are passed as "phone" and "hash" arguments to
                // OTP confirmation.
                if (effect is NavigatedToOtpConfirmation) {
                    fragment.navController.navigate(
                        R.id.action_authFragment_to_otpConfirmationFragment,
                        bundleOf(Pair("phone", effect.phone), Pair("hash", effect.hash))
                    )
                } else if (effect is NavigatedToWeb) {
                    fragment.requireContext().openUri(Uri.parse(effect.url))
                } else if (effect is NavigatedToTerms) {
                    fragment.navController.navigate(R.id.action_authFragment_to_telriVelFragment)
                } else if (effect is NavigatedToContacts) {
                    fragment.navController.navigate(R.id.action_authFragment_to_contactsFragment)
                } else if (effect is NavigatedToAccountDeleted) {
                    // The account-deleted notice is shown on the activity rather than through
                    // navigation, so it stays on screen whatever the fragment does next.
                    val activity = fragment.requireActivity()
                    val text = fragment.getString(R.string.auth_account_deleted)
                    SnackbarHelper.showCookieMessage(
                        activity,
                        text,
                        null, dp(R.dimen.margin_m, fragment),
                        true, null, 36,
                    )
                } else if (effect is NavigatedToRestrictedMessage) {
                    // The restricted-access message is passed as "infoMessage".
                    fragment.navController.navigate(
                        R.id.action_authFragment_to_restrictedMessage,
                        bundleOf(Pair("infoMessage", effect.message))
                    )
                }
            }

            21 -> {
                (target as StateRenderer).invoke(value as PinCreateState)
            }

            22 -> {
                val effect = value as PinCreateEffect
                val fragment = target as PinCreateFragment
                // Wrong PIN: the keyboard is hidden and the title shakes. Nothing is navigated.
                if (effect is PinShowPinError) {
                    fragment.hideKeyboard()
                    fragment.binding.titleView.startAnimation(
                        AnimationUtils.loadAnimation(fragment.binding.titleView.context, R.anim.shake_anim)
                    )
                } else if (effect is PinNavigatedToCompanies) {
                    // shouldClose true makes the companies screen (kind 28) navigate up after
                    // posting its result under pinCreateCompaniesRequestKey.
                    fragment.navController.navigate(
                        R.id.action_pinCreateFragment_to_companiesFragment,
                        bundleOf(Pair("requestKey", "pinCreateCompaniesRequestKey"), Pair("shouldClose", true))
                    )
                } else if (effect is PinNavigatedToCompanyTerms) {
                    // The company goes along with a request key unique to PIN creation, so its
                    // listener can tell this flow's terms result apart.
                    fragment.navController.navigate(
                        R.id.action_pinCreateFragment_to_companyTermsFragment,
                        bundleOf(Pair("requestKey", "pinCreateCompanyTermsRequestKey"), Pair("company", effect.company))
                    )
                } else if (effect is PinNavigatedToMain) {
                    fragment.navController.navigate(R.id.action_pinCreateFragment_to_mainFragment)
                } else if (effect is PinNavigatedToAuth) {
                    fragment.navController.navigate(R.id.action_pinCreateFragment_to_authFragment)
                }
            }

            23 -> {
                (target as StateRenderer).invoke(value as PinInputState)
            }

            24 -> {
                val effect = value as PinInputEffect
                val fragment = target as PinInputFragment
                // Same error feedback as PIN creation: the keyboard is hidden, then the title
                // shake animation runs.
                if (effect is ShowPinError) {
                    fragment.hideKeyboard()
                    fragment.binding.titleView.startAnimation(
                        AnimationUtils.loadAnimation(fragment.binding.titleView.context, R.anim.shake_anim)
                    )
                } else if (effect is NavigatedToCompanies) {
                    // Same contract as kind 22 but with pinInputCompaniesRequestKey. With
                    // shouldClose true, the companies screen closes after setting its result.
                    fragment.navController.navigate(
                        R.id.action_pinInputFragment_to_companiesFragment,
                        bundleOf(Pair("requestKey", "pinInputCompaniesRequestKey"), Pair("shouldClose", true))
                    )
                } else if (effect is NavigatedToCompanyTerms) {
                    fragment.navController.navigate(
                        R.id.action_pinInputFragment_to_companyTermsFragment,
                        bundleOf(Pair("requestKey", "pinInputCompanyTermsRequestKey"), Pair("company", effect.company))
                    )
                } else if (effect is NavigatedToMain) {
                    fragment.navController.navigate(R.id.action_pinInputFragment_to_mainFragment)
                } else if (effect is NavigatedToAuth) {
                    fragment.navController.navigate(R.id.action_pinInputFragment_to_authFragment)
                } else if (effect is NavigatedToBiometric) {
                    // Biometric prompt: the title, the resolved description and the cancel text
                    // are checked first, and each failed check throws IllegalArgumentException out
                    // of invoke.
                    val title = fragment.getString(R.string.pin_input_biometric_title)
                    val description = resolveString(fragment.requireContext(), effect.description)
                    val cancel = fragment.getString(R.string.pin_input_biometric_cancel)
                    if (TextUtils.isEmpty(title)) {
                        throw IllegalArgumentException("Title must be set and non-empty.")
                    }
                    // c_2.V is checked with the authenticator value 0, the same value later stored
                    // in promptInfo.g.
                    if (!c_2.V(0)) {
                        throw IllegalArgumentException(
                            "Authenticator combination is unsupported on API " +
                                Build.VERSION.SDK_INT + ": " + 0.toString()
                        )
                    }
                    if (TextUtils.isEmpty(cancel)) {
                        throw IllegalArgumentException("Negative text must be set and non-empty.")
                    }
                    TextUtils.isEmpty(cancel)
                    // The prompt object is filled field by field: a gets the title, b null, c the
                    // description, d the cancel text, e true, f false and g 0. Later steps read f
                    // and g.
                    val promptInfo = o.t_2()
                    promptInfo.a = title
                    promptInfo.b = null
                    promptInfo.c = description
                    promptInfo.d = cancel
                    promptInfo.e = true
                    promptInfo.f = false
                    promptInfo.g = 0
                    val biometricPrompt = fragment.biometricPrompt
                    val clientFragmentManager = biometricPrompt.a
                    val error: String
                    // When the value read from biometricPrompt.a is null, nothing is shown and the
                    // error is logged at the end of the branch.
                    if (clientFragmentManager == null) {
                        error = "Unable to start authentication. Client fragment manager was null."
                    } else {
                        // When the state is saved, nothing is added or shown and only the "Called after
                        // onSaveInstanceState()" error is logged.
                        if (!clientFragmentManager.isStateSaved) {
                            val fragmentManager = biometricPrompt.a
                            // Reuses a fragment already added under the tag
                            // "androidx.biometric.BiometricFragment", so repeated effects do not
                            // add duplicates.
                            var biometricFragment =
                                fragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment") as o.o_2?
                            if (biometricFragment == null) {
                                biometricFragment = o.o_2()
                                val transaction = fragmentManager.beginTransaction()
                                transaction.add(biometricFragment, "androidx.biometric.BiometricFragment")
                                // commitAllowingStateLoss and then executePendingTransactions
                                // attach the new fragment synchronously, so it is in place before
                                // it is used below.
                                transaction.commitAllowingStateLoss()
                                fragmentManager.executePendingTransactions()
                            }
                            val activity = biometricFragment.l()
                            // If the fragment's l() gives null, the prompt is not launched and
                            // only this error is logged.
                            if (activity == null) {
                                Log.e("BiometricFragment", "Not launching prompt. Client activity was null.")
                                return Unit
                            }
                            val biometricViewModel = biometricFragment.a0
                            // promptInfo is stored on the fragment's a0 before any branch below
                            // reads it.
                            biometricViewModel.f = promptInfo
                            var authenticators = promptInfo.g
                            // With g set to 0 above and f false, authenticators becomes 255. The
                            // check below compares it with 15, so a0.g is set to null here.
                            if (authenticators == 0) {
                                authenticators = if (promptInfo.f) 33023 else 255
                            }
                            if (Build.VERSION.SDK_INT < 30 && authenticators == 15) {
                                biometricViewModel.g = com.bumptech.glide.d_2.b()
                            } else {
                                biometricViewModel.g = null
                            }
                            // a0.k gets the device-credential password string when h0() is true
                            // and null otherwise.
                            if (biometricFragment.h0()) {
                                biometricFragment.a0.k = biometricFragment.getString(R.string.confirm_device_credential_password)
                            } else {
                                biometricFragment.a0.k = null
                            }
                            // When h0() holds and BiometricManager.canAuthenticate() is non-zero
                            // (not success), a0.n is set, j0() runs and nothing else is tried.
                            if (biometricFragment.h0() && androidx.biometric.BiometricManager.from(activity).canAuthenticate() != 0) {
                                biometricFragment.a0.n = true
                                biometricFragment.j0()
                                return Unit
                            }
                            // When a0.p is set, the start is posted to Z with a 600 ms delay
                            // instead of running now.
                            if (biometricFragment.a0.p) {
                                biometricFragment.Z.postDelayed(o.n_2(biometricFragment), 600L)
                                return Unit
                            }
                            biometricFragment.o0()
                            return Unit
                        }
                        error = "Unable to start authentication. Called after onSaveInstanceState()."
                    }
                    // Both failure paths, a null fragment manager and saved state, end here with
                    // one log line. The prompt is not shown.
                    Log.e("BiometricPromptCompat", error)
                } else if (effect is NavigatedToLogout) {
                    // Logout confirmation: the title is resolved from the effect. Positive and
                    // negative buttons use PinInputClickListener with 0 and 1, and cancelling the
                    // dialog goes to FragmentCancelListener.
                    val logoutDialog = MaterialAlertDialogBuilder(fragment.requireContext(), 0)
                    logoutDialog.setTitle(resolveString(fragment.requireContext(), effect.title))
                    logoutDialog.setMessage(R.string.pin_input_logout_desc)
                    logoutDialog.setPositiveButton(R.string.pin_input_logout_confirm, PinInputClickListener(fragment, 0))
                    logoutDialog.setNegativeButton(R.string.pin_input_logout_cancel, PinInputClickListener(fragment, 1))
                    val cancelListener = FragmentCancelListener(fragment, 0)
                    logoutDialog.setOnCancelListener(cancelListener)
                    logoutDialog.show()
                } else if (effect is NavigatedToAlert) {
                    val activity = fragment.requireActivity()
                    // The effect's message is resolved against the context and shown as a default
                    // activity-level snackbar.
                    SnackbarHelper.showDefaultMessage(activity, resolveString(fragment.requireContext(), effect.message))
                }
            }

            25 -> {
                (target as StateRenderer).invoke(value as BalanceDetailsState)
            }

            26 -> {
                val effect = value as BalanceDetailsEvent
                val fragment = target as BalanceDetailsFragment
                // Balance details: navigation effects carry the application, withdrawal source or
                // target balance, and MessageGiven shows a plain dialog.
                if (effect is NavigatedToApplicationDetails) {
                    fragment.navController.navigate(
                        R.id.action_balance_details_to_applicationDetailsDialogFragment,
                        bundleOf(Pair("APPLICATION_DETAILS_ITEM_ARG_KEY", effect.application))
                    )
                } else if (effect is NavigatedToWithdrawal) {
                    // A fixed request key goes with the withdrawal graph, so the result listener
                    // must be registered under BALANCE_DETAILS_WITHDRAWAL_REQUEST_KEY.
                    fragment.navController.navigate(
                        R.id.action_balance_details_to_withdrawal_graph,
                        bundleOf(
                            Pair("requestKey", "BALANCE_DETAILS_WITHDRAWAL_REQUEST_KEY"),
                            Pair("withdrawalSource", effect.withdrawalSource)
                        )
                    )
                } else if (effect is NavigatedToReplenishment) {
                    // Replenishment uses its own key, so its result is not confused with the
                    // withdrawal one.
                    fragment.navController.navigate(
                        R.id.action_balanceDetailsFragment_to_replenishment_graph,
                        bundleOf(
                            Pair("requestKey", "BALANCE_DETAILS_REPLENISHMENT_REQUEST_KEY"),
                            Pair("targetBalance", effect.balance)
                        )
                    )
                } else if (effect is MessageGiven) {
                    // The effect's title and description fill a message dialog on the fragment's
                    // context.
                    MessageDialogKt.showMessageDialog(fragment.requireContext(), effect.title, effect.description, null, 8)
                }
            }

            // The companies state goes to a ModelNode's update, not to a StateRenderer like the
            // other state kinds.
            27 -> {
                (target as ModelNode).update(value as CompaniesState)
            }

            28 -> {
                val effect = value as CompaniesAction
                val fragment = target as CompaniesFragment
                if (effect is CompaniesNavigatedToCompanyTerms) {
                    // canGoBack true together with a request key unique to this screen lets the
                    // terms listener here tell its result apart from the PIN flows' requests.
                    fragment.navController.navigate(
                        R.id.action_companiesFragment_to_companyTermsFragment,
                        bundleOf(
                            Pair("requestKey", "companiesCompanyTermsRequestKey"),
                            Pair("canGoBack", true),
                            Pair("company", effect.company)
                        )
                    )
                } else {
                    // With requestKey "pinCreateCompaniesRequestKey" and shouldClose true from
                    // kind 22, an empty result is posted under that key and the screen navigates
                    // up. With shouldClose false, the result is posted but the screen stays.
                    if (effect is CompaniesNavigatedBackWithResult) {
                        val requestKey = fragment.requireArguments().getString("requestKey")
                        if (requestKey != null) {
                            // The empty bundle carries no data, so the listener reacts to the key
                            // alone. Without a "requestKey" argument, no result is sent.
                            setResult(Bundle.EMPTY, fragment, requestKey)
                        }
                        // A missing "shouldClose" reads as false, so the screen stays open unless
                        // the caller asked for it to close.
                        if (!fragment.requireArguments().getBoolean("shouldClose")) {
                            return Unit
                        }
                    } else if (effect !is CompaniesNavigatedBack) {
                        return Unit
                    }
                    // Reached by a CompanySelected whose caller passed shouldClose true, and by a
                    // plain CompaniesNavigatedBack.
                    fragment.navController.navigateUp()
                }
            }

            else -> {
                (target as StateRenderer).invoke(value as AwaitingResultsState)
            }
        }
        // Every branch that does not return early ends here.
        return Unit
    }

    /**
     * Builds the owner, name and signature metadata given to the superclass. invoke never reads
     * these values.
     */
    private companion object {

        /**
         * Kind 0 falls to the else branch and gets TicketCreationFragment. Kind 27 is listed with
         * the StateRenderer kinds.
         */
        fun ownerOf(kind: Int): Class<*> = when (kind) {
            1 -> TicketDetailsFragment::class.java
            2 -> TicketFiltersFragment::class.java
            3 -> TicketsFragment::class.java
            4 -> RateManagerFragment::class.java
            5 -> TicketTopicsFragment::class.java
            7 -> CountrySearchFragment::class.java
            8 -> PhoneNumberCountrySearchViewModel::class.java
            10 -> AcquiringFragment::class.java
            12 -> NorlaRoFragment::class.java
            14 -> AppInfoFragment::class.java
            16 -> ApplicationDetailsDialogFragment::class.java
            18 -> ApplicationsFragment::class.java
            20 -> AuthFragment::class.java
            22 -> PinCreateFragment::class.java
            24 -> PinInputFragment::class.java
            26 -> BalanceDetailsFragment::class.java
            28 -> CompaniesFragment::class.java
            6, 9, 11, 13, 15, 17, 19, 21, 23, 25, 27, 29 -> StateRenderer::class.java
            else -> TicketCreationFragment::class.java
        }

        /**
         * Only kind 2 uses the plural handleSideEffects and only kind 8 uses search. The state
         * kinds use invoke, and every other kind, including 0, uses handleSideEffect.
         */
        fun nameOf(kind: Int): String = when (kind) {
            2 -> "handleSideEffects"
            8 -> "search"
            6, 9, 11, 13, 15, 17, 19, 21, 23, 25, 27, 29 -> "invoke"
            else -> "handleSideEffect"
        }

        /**
         * Each value is a JVM method descriptor: the parameter type in parentheses and V for a
         * void return. The else branch covers kind 0.
         */
        fun signatureOf(kind: Int): String = when (kind) {
            1 -> "handleSideEffect(Lru/sollazo/feature_technical_support/tickets/presentation/details/mvi/TicketDetailsEffect;)V"
            2 -> "handleSideEffects(Lru/sollazo/feature_technical_support/tickets/presentation/filter/mvi/TicketFiltersEffect;)V"
            3 -> "handleSideEffect(Lru/sollazo/feature_technical_support/tickets/presentation/list/mvi/TicketsEffect;)V"
            4 -> "handleSideEffect(Lru/sollazo/feature_technical_support/tickets/presentation/ratemanager/mvi/RateManagerEffect;)V"
            5 -> "handleSideEffect(Lru/sollazo/feature_technical_support/tickets/presentation/topic/mvi/TicketTopicsEffect;)V"
            7 -> "handleSideEffect(Lru/zalsavel/component/phone_number_input/search/PhoneNumberCountrySearchEffect;)V"
            8 -> "search(Ljava/lang/String;)V"
            10 -> "handleSideEffect(Lru/zalsavel/feature_acquiring_impl/presentation/AcquiringEffect;)V"
            12 -> "handleSideEffect(Lru/zalsavel/feature_agreement_impl/presentation/NorlaRoEffect;)V"
            14 -> "handleSideEffect(Lru/zalsavel/feature_app_info/presentation/AppInfoEffect;)V"
            16 -> "handleSideEffect(Lru/zalsavel/feature_applications_impl/presentation/details/ApplicationDetailsEffect;)V"
            18 -> "handleSideEffect(Lru/zalsavel/feature_applications_impl/presentation/list/ApplicationsEffect;)V"
            20 -> "handleSideEffect(Lru/zalsavel/feature_auth_impl/auth/presentation/auth/AuthEffect;)V"
            22 -> "handleSideEffect(Lru/zalsavel/feature_auth_impl/auth/presentation/pin/create/PinCreateEffect;)V"
            24 -> "handleSideEffect(Lru/zalsavel/feature_auth_impl/auth/presentation/pin/input/PinInputEffect;)V"
            26 -> "handleSideEffect(Lru/zalsavel/feature_balances_impl/presentation/details/BalanceDetailsEffect;)V"
            28 -> "handleSideEffect(Lru/zalsavel/feature_companies_impl/companies/presentation/CompaniesEffect;)V"
            6, 9, 11, 13, 15, 17, 19, 21, 23, 25, 27, 29 -> "invoke(Ljava/lang/Object;)V"
            else -> "handleSideEffect(Lru/sollazo/feature_technical_support/tickets/presentation/creation/mvi/TicketCreationEffect;)V"
        }
    }
}
