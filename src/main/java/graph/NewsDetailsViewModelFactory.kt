package graph

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.news.api.NewsApi
import circuitbreaker.AgreementRepository
import newsdetails.NewsDetailsViewModel

/**
 * Builds the news item screen's view model from the screen's arguments: NEWS_ID_ARG_KEY (required) and
 * NEWS_COMPANY_ID_ARG_KEY (the company of a deep link, or none).
 */
class NewsDetailsViewModelFactory(private val newsApi: NewsApi) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val args = extras[DEFAULT_ARGS_KEY]
        val newsId = requireNotNull(args?.getString("NEWS_ID_ARG_KEY")) { "NEWS_ID_ARG_KEY can not be null" }
        val companyId = args?.get("NEWS_COMPANY_ID_ARG_KEY") as Long?
        return NewsDetailsViewModel(AgreementRepository(newsApi), newsId, companyId) as T
    }
}
