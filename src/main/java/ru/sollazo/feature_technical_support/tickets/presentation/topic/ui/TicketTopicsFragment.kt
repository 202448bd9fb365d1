/*
 * Shows the ticket topics in a RecyclerView with two row kinds, alert rows and topic rows. Each
 * state from the view model replaces the adapter's whole item list, and the async differ works out
 * which rows changed. Taps on rows call back into the view model. A divider decoration looks up
 * rows in the adapter's current list and draws only for topic items.
 */
package ru.sollazo.feature_technical_support.tickets.presentation.topic.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.SideEffectHandler
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import core.ListItem
import core.ListItemDiffCallback
import decoration.ListDividerDecoration
import mvi.EffectPresenter
import mvi.EffectPresenterBuilder
import org.orbitmvi.orbit.viewmodel.observe
import ru.sollazo.feature_technical_support.databinding.FragmentTicketTopicsBinding
import ru.sollazo.feature_technical_support.databinding.ItemTicketTopicAlertBinding
import ru.sollazo.feature_technical_support.databinding.ItemTicketTopicBinding
import screen.ScreenConfig
import taxi.protaxi.R
import topics.AlertTicketTopic
import topics.BaseTicketTopic
import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel
import app.ticket.topics.TicketTopicsViewModel
import app.ticket.topics.TicketTopicsState
import topicsui.BaseTicketTopicsFragment
import topicsui.CloseTicketTopics
import by.kirich1409.viewbindingdelegate.viewBinding

class TicketTopicsFragment : BaseTicketTopicsFragment(R.layout.fragment_ticket_topics, 0) {

    private var presenter: EffectPresenter? = null

    private val binding by viewBinding(FragmentTicketTopicsBinding::bind)

    private val screenConfig = ScreenConfig(24)

    override val viewModel: TicketTopicsViewModel by viewModels()

    /**
     * Built as a field, before any view exists; its row lambdas only reach viewModel when a row is
     * clicked, after the fragment is attached.
     */
    private val delegateAdapter = AsyncListDifferDelegationAdapter(
        ListItemDiffCallback,
        adapterDelegateViewBinding<AlertTicketTopic, ListItem, ItemTicketTopicAlertBinding>(
            { inflater, parent -> ItemTicketTopicAlertBinding.inflate(inflater, parent, false) }
        ) {
            // Alert rows pass no item, so every alert row triggers the same call.
            binding.root.setOnClickListener { viewModel.onAlertClick() }
        },
        adapterDelegateViewBinding<BaseTicketTopic, ListItem, ItemTicketTopicBinding>(
            { inflater, parent -> ItemTicketTopicBinding.inflate(inflater, parent, false) }
        ) {
            // The DSL's item is the row's current item when the click happens, so recycled rows
            // report the topic they are showing now.
            binding.root.setOnClickListener { viewModel.onTopicClick(item) }
            // Every BaseTicketTopic that reaches this delegate must be a TopicModel, or this cast
            // throws while the row binds.
            bind { binding.title.text = (item as TopicModel).name }
        },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base shows the view model's error events (a desk that can't be reached, a refusal).
        super.onViewCreated(view, savedInstanceState)
        // Topic lists are diffed by the differ with ListItemDiffCallback. Effects go to the
        // screen's effect handler (a chosen topic goes back as TOPIC_RESULT_KEY).
        viewModel.observe(
            viewLifecycleOwner,
            { state -> delegateAdapter.items = (state as TicketTopicsState).topics as List<ListItem> },
            { effect -> SideEffectHandler(5, this).invoke(effect, null) },
        )

        // Maps CloseTicketTopics to popping this screen off the parent's back stack.
        presenter = EffectPresenterBuilder(9).apply {
            on(CloseTicketTopics) { parentFragmentManager.popBackStack() }
        }.build()

        binding.root.apply {
            // binding.root is the RecyclerView itself, so the list fills the screen's layout.
            adapter = delegateAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // With no item animator, replacing the list redraws the rows without change
            // animations.
            itemAnimator = null

            // Throws IllegalArgumentException if the divider drawable can't be loaded.
            val divider = requireNotNull(ContextCompat.getDrawable(requireContext(), R.drawable.divider_default))
            // getOrNull yields null for a position outside the current list, and the predicate
            // then draws no divider for it.
            addItemDecoration(
                ListDividerDecoration(
                    divider,
                    { position: Int -> delegateAdapter.items.getOrNull(position) },
                    { item -> item is BaseTicketTopic },
                )
            )
        }
    }

}
