/*
 * Shows a pull-to-refresh list of news and passes every user action to NewsViewModel, which drives
 * the screen through its state. In onViewCreated a ModelWatcher links chosen state properties to
 * the adapter items, the refresh spinner, the read button and the empty hint. The view model's
 * observe then feeds each state into that watcher and side effects into handleSideEffect. Results
 * posted under "NEWS_ID_RESULT_KEY" are sent to the view model through a listener set up in
 * onCreate.
 */
package ru.zalsavel.feature_news.presentation.list

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.DiffCallbackWithPayload
import app.binding2.BaseInjectableFragment
import app.news.newsAdapterDelegate
import app.watcher.ModelWatcher
import app.watcher.modelWatcher
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import news.presentation.NewsState
import news.presentation.NewsViewModel
import news.presentation.news_loading
import news.presentation.readButtonEnabled
import news.presentation.emptyNewsHintVisible
import news.presentation.onRefresh
import news.presentation.onReadAllClicked
import news.presentation.onNewsClicked
import news.presentation.onNewsResult
import news.presentation.onBackClicked
import news.presentation.observe
import org.orbitmvi.orbit.viewmodel.observe
import ru.zalsavel.feature_news.databinding.FragmentNewsBinding
import taxi.protaxi.R

class NewsFragment : BaseInjectableFragment(R.layout.fragment_news, 25) {

    val binding by viewBinding(FragmentNewsBinding::bind)

    val viewModel: NewsViewModel by viewModels()

    /**
     * Hands the same viewModel instance to the base class under its BaseViewModel type.
     */
    override fun getViewModel(): app.base.BaseViewModel = viewModel

    /**
     * Created once per fragment, so the adapter outlives each view. AsyncListDiffer computes item
     * diffs off the main thread. A click on an item passes its news id to the view model.
     */
    private val adapter = AsyncListDifferDelegationAdapter(
        DiffCallbackWithPayload(),
        newsAdapterDelegate { newsId ->
            viewModel.onNewsClicked(newsId)
        }
    )

    /**
     * Set in onViewCreated before observe is called. Any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var modelWatcher: ModelWatcher<NewsState>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, not per view, so a single listener serves the fragment across
        // view recreation.
        setFragmentResultListener("NEWS_ID_RESULT_KEY") { _, result ->
            viewModel.onNewsResult(result)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        modelWatcher = modelWatcher<NewsState> {
            watch(NewsState::items) { news ->
                adapter.items = news
            }

            watch(NewsState::news_loading) { loading ->
                binding.refreshLayout.isRefreshing = loading
            }

            watch(NewsState::readButtonEnabled) { enabled ->
                binding.readButton.isEnabled = enabled
            }

            watch(NewsState::emptyNewsHintVisible) { visible ->
                binding.emptyNewsHint.isVisible = visible
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackClicked()
        }
        // Every menu item triggers read-all, because the item id is never checked. Returning true
        // marks the click as handled.
        binding.toolbar.setOnMenuItemClickListener {
            viewModel.onReadAllClicked()
            true
        }

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            // The label is needed because inside with(recyclerView) a bare adapter would mean
            // RecyclerView.adapter.
            adapter = this@NewsFragment.adapter
            addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                    // The !! throws if the divider drawable cannot be loaded.
                    setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_left_inset_16)!!)
                }
            )
        }

        binding.refreshLayout.setOnRefreshListener {
            viewModel.onRefresh()
        }

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. It must come
        // after modelWatcher is assigned, because the state callback goes through it.
        viewModel.observe(viewLifecycleOwner, state = modelWatcher::invoke, sideEffect = ::handleSideEffect)
    }
}
