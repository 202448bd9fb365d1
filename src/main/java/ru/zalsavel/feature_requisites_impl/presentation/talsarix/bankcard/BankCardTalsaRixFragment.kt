/*
 * Screen that shows a web bank card form in a WebView and collects its result. The page is loaded
 * from the widgetUrl argument with JavaScript and storage enabled. It talks back through
 * BankCardResultBridge, registered as a JavaScript interface, while FormWebViewClient handles page
 * events. The view model's isLoading state drives the loading overlay, and the WebView is paused,
 * resumed and destroyed along with the fragment.
 */
package ru.zalsavel.feature_requisites_impl.presentation.talsarix.bankcard

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.squareup.moshi.Moshi

import viewmodel.observe as launchCollecting
import app.hilt.HiltFragmentBase
import presenter.Presenter
import presenterbuilder.PresenterDelegatesBuilder
import talsarix.BankCardTalsaRixModel
import talsarix.BankCardTalsaRixViewModel
import talsarix.BankCardResultBridge
import talsarix.WebConsoleLogger as BankCardWebChromeClient
import ru.zalsavel.feature_requisites_impl.databinding.FragmentBankCardTalsaRixBinding
import taxi.protaxi.R
import by.kirich1409.viewbindingdelegate.viewBinding as fragmentViewBinding
import views.setVisible
import acquiring.flow.FormWebViewClient

import kotlin.LazyThreadSafetyMode

class BankCardTalsaRixFragment : HiltFragmentBase(R.layout.fragment_bank_card_requisite_creation, 13) {
    lateinit var presenter: Presenter<BankCardTalsaRixModel>

    private val binding by fragmentViewBinding(bindViews)

    /** The screen's binding, as FormWebViewClient reads it when the form page has loaded. */
    val binding37: FragmentBankCardTalsaRixBinding get() = binding

    val viewModel: BankCardTalsaRixViewModel by viewModels()

    @JvmSynthetic override fun getViewModel(): app.base.BaseViewModel = viewModel

    /**
     * Builds one Moshi instance on first use; LazyThreadSafetyMode.NONE skips locking, so it must
     * only be accessed from one thread.
     */
    val jsBridge by lazy(LazyThreadSafetyMode.NONE) {
        Moshi.Builder().build()
    }

    override fun onDestroyView() {
        // Destroyed before super.onDestroyView so binding is still reachable, releasing the
        // WebView together with the view.
        binding.webView.destroy()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Lets the WebView pause its extra processing while the screen is not in front; onResume
        // below undoes it.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }

        binding.webView.run {
            settings.run {
                javaScriptEnabled = true
                domStorageEnabled = true
                databaseEnabled = true
            }

            webViewClient = FormWebViewClient(1, this@BankCardTalsaRixFragment)
            webChromeClient = BankCardWebChromeClient()
            // Passing true also removes cached files on disk, so the form is fetched fresh.
            clearCache(true)
            // Added before loadUrl so the page's scripts can call
            // window.BankCardFormResultListener on this load.
            addJavascriptInterface(
                BankCardResultBridge(this@BankCardTalsaRixFragment),
                "BankCardFormResultListener"
            )

            binding.loadingView.root.setVisible(true)

            val isFirstRequisite = requireArguments().getBoolean("isFirstRequisite")
            // When isFirstRequisite is true, &hideDefault is appended as an extra query parameter;
            // otherwise the URL is loaded unchanged.
            loadUrl(requireArguments().getString("widgetUrl") + if (isFirstRequisite) "&hideDefault" else "")
        }

        val presenterBuilder = PresenterDelegatesBuilder<BankCardTalsaRixModel>()
        presenterBuilder.delegate(BankCardTalsaRixModel::isLoading) { isLoading ->
            binding.loadingView.root.setVisible(isLoading)
        }
        presenter = presenterBuilder.build()

        viewModel.launchCollecting(
            viewLifecycleOwner,
            { state -> presenter.render(state) },
            { effect -> handleSideEffect(effect) }
        )
    }

    override fun isBottomNavShown(): Boolean = false

    companion object {
        /** The screen's delegated properties, as its compiled Java helpers read them. */
        @JvmField
        val propertyDelegates: Array<kotlin.reflect.KProperty<*>> = arrayOf(BankCardTalsaRixFragment::viewModel)
    }
}
