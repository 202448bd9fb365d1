/*
 * Turns each news list event into a navigation step or a short toast shown with the fragment's
 * context.
 */
package ru.zalsavel.feature_news.presentation.list

import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import news.presentation.NavigatedBack
import news.presentation.NavigatedToNewsDetails
import news.presentation.NewsEvent
import news.presentation.ShownNewsReadMessage
import taxi.protaxi.R

/** Opens what the news list asks for. */
fun NewsFragment.handleSideEffect(effect: NewsEvent) {
    // The details screen gets the news id under NEWS_ID_ARG_KEY; with no else branch, any other
    // event type passes with no action.
    when (effect) {
        is NavigatedToNewsDetails -> findNavController().navigate(R.id.newsDetailsFragment, bundleOf("NEWS_ID_ARG_KEY" to effect.id))
        is ShownNewsReadMessage -> Toast.makeText(requireContext(), R.string.news_all_read, Toast.LENGTH_SHORT).show()
        is NavigatedBack -> findNavController().popBackStack()
    }
}
