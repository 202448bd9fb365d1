/*
 * Shows one news item's HTML in a WebView, with a progress bar while it loads. After the view is
 * created it sets up back navigation and turns on WebView darkening when the system is in night
 * mode. It then builds a watcher that reacts to changes of two state properties and passes it to
 * the view model's observe call.
 */
package ru.zalsavel.feature_news.presentation.details

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

import app.binding2.BaseInjectableFragment

import app.base.BaseViewModel

import app.competition.results.EffectHandler

import factory.ViewModelFactory

import app.binding.ModelNode

import org.orbitmvi.orbit.viewmodel.observe

import newsdetails.NewsDetailsState
import newsdetails.NewsDetailsViewModel

import ru.zalsavel.feature_news.databinding.FragmentNewsDetailsBinding

import taxi.protaxi.R

import by.kirich1409.viewbindingdelegate.viewBinding

import watcher.AdapterDelegatesBuilder

class NewsDetailsFragment : BaseInjectableFragment(R.layout.fragment_news_details, 24) {

    /**
     * Must be assigned before viewModel is first read, since the lazy viewModels delegate asks it
     * for the factory at that point.
     */
    lateinit var viewModelFactory: ViewModelFactory

    val binding: FragmentNewsDetailsBinding by viewBinding(FragmentNewsDetailsBinding::bind)

    private val viewModel: NewsDetailsViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        val binding = this.binding

        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        // Включаем тёмный режим для WebView
        val isDarkMode = (resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) == 
            android.content.res.Configuration.UI_MODE_NIGHT_YES
        // Darkening is requested only in night mode, and in day mode the WebView settings are left
        // untouched.
        if (isDarkMode) {
            // From API 33 only algorithmic darkening is used. Older releases fall back to force
            // dark, preferring the page's own dark theme when the strategy feature exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(binding.wvNewsDetails.settings, true)
                }
            } else {
                @Suppress("DEPRECATION")
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                    WebSettingsCompat.setForceDark(binding.wvNewsDetails.settings, WebSettingsCompat.FORCE_DARK_ON)
                    if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                        WebSettingsCompat.setForceDarkStrategy(binding.wvNewsDetails.settings, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING)
                    }
                }
            }
        }

        // Must be assigned before the observe call below, which hands modelWatcher to the state
        // handler, and reading the lateinit earlier throws UninitializedPropertyAccessException.
        this.modelWatcher = AdapterDelegatesBuilder(9).apply {
            // The markup is loaded as UTF-8 HTML with no base URL and no history URL.
            registerEventPair(NewsDetailsState::markup) { markup ->
                this@NewsDetailsFragment.binding.wvNewsDetails.loadDataWithBaseURL(null, markup, "text/html", "UTF-8", null)
            }
            registerEventPair(NewsDetailsState::isContentLoading) { isContentLoading ->
                this@NewsDetailsFragment.binding.progressBar.isVisible = isContentLoading
            }
        }.build()

        viewModel.observe(
            viewLifecycleOwner,
            state = EffectHandler(24, modelWatcher),
            sideEffect = EffectHandler(25, this)
        )
    }

    override fun getViewModel(): BaseViewModel = viewModel

    lateinit var modelWatcher: ModelNode
}
