package ru.zalsavel.feature_agreement_impl.presentation

import app.agreement.signing.AgreementLinkProperty
import app.agreement.signing.ItemsProperty
import app.agreement.signing.LoadingStateProperty
import app.agreement.signing.SignEnabledProperty
import app.agreement.signing.SigningProperty
import app.agreement.signing.TermsAcceptedProperty
import app.binding.ModelNode
import ru.zalsavel.core.presentation.model.LoadingState
import statewatch.AdapterDelegatesBuilder
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import provider.ItemsProvider

/*
 * The signing screen's watched NorlaRoState properties, each with the type of value its renderer
 * takes: the form's rows, the terms switch, the Sign button, the signing spinner, the loading cover
 * (shown while the state is LOADING) and the agreement's link.
 */

@Suppress("UNCHECKED_CAST")
internal fun AdapterDelegatesBuilder.accept(property: ItemsProperty, onChange: (List<Any>) -> Unit) =
    add(property) { value: Any? -> onChange((value as List<Any>?).orEmpty()) }

internal fun AdapterDelegatesBuilder.accept(property: TermsAcceptedProperty, onChange: (Boolean) -> Unit) =
    add(property) { value: Any? -> onChange(value as Boolean) }

internal fun AdapterDelegatesBuilder.accept(property: SignEnabledProperty, onChange: (Boolean) -> Unit) =
    add(property) { value: Any? -> onChange(value as Boolean) }

internal fun AdapterDelegatesBuilder.accept(property: SigningProperty, onChange: (Boolean) -> Unit) =
    add(property) { value: Any? -> onChange(value as Boolean) }

internal fun AdapterDelegatesBuilder.accept(property: LoadingStateProperty, onChange: (Boolean) -> Unit) =
    add(property) { value: Any? -> onChange(value == LoadingState.LOADING) }

/** The link changes only when a new agreement is loaded; an empty one (nothing loaded yet) fills no terms text. */
internal fun AdapterDelegatesBuilder.accept(property: AgreementLinkProperty, onChange: (String) -> Unit) =
    add(property) { value: Any? -> (value as String?)?.takeIf { it.isNotEmpty() }?.let(onChange) }

/** Renders a new state of the screen (the state watcher's update). */
internal operator fun ModelNode.invoke(state: Any) = update(state)

/** The form's rows as the spacing decoration reads them (SpacingDecoration kind 1: more space above a section title). */
internal fun itemsOf(adapter: AsyncListDifferDelegationAdapter<*>): ItemsProvider = object : ItemsProvider {
    override fun invoke(): List<Any?> = adapter.items.orEmpty()
}
