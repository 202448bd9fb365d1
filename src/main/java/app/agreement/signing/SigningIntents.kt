package app.agreement.signing

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import kotlin.coroutines.Continuation

/*
 * The signing screen's intents as the Java callers start them (intent(viewModel, new X(..., null))): each runs
 * the step of this package with the same name. The trailing continuation of the compiled form is not used.
 */

/** Loads the form (LoadAgreementCoroutine, when the screen's container starts): [agreementLoadSuspend]. */
class AgreementLoadSuspend(
    private val viewModel: NorlaRoViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (SimpleSyntax<Any, Any>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<Any, Any>) = (syntax as ContainerProvider).agreementLoadSuspend(viewModel)
}

/** Signs the agreement (the Sign button, NorlaRoFactory): [signAgreementSuspend]. */
class SignAgreementSuspend(
    private val viewModel: NorlaRoViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (SimpleSyntax<Any, Any>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<Any, Any>) = (syntax as ContainerProvider).signAgreementSuspend(viewModel)
}

/** The passport number field changed (AgreementFieldListener): [passportNumberSuspend]. */
class PassportNumberSuspend(
    private val fieldId: String,
    private val viewModel: NorlaRoViewModel,
    private val value: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (SimpleSyntax<Any, Any>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<Any, Any>) =
        (syntax as ContainerProvider).passportNumberSuspend(fieldId, viewModel, value)
}

/** The e-mail field (kept as title) changed (AgreementFieldListener): [passportSeriesSuspend]. */
class PassportSeriesSuspend(
    private val viewModel: NorlaRoViewModel,
    private val value: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (SimpleSyntax<Any, Any>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<Any, Any>) = (syntax as ContainerProvider).passportSeriesSuspend(viewModel, value)
}

/** The issue date was picked (epoch milliseconds, AgreementFieldListener): [passportIssueDateSuspend]. */
class PassportIssueDateSuspend(
    private val viewModel: NorlaRoViewModel,
    private val date: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (SimpleSyntax<Any, Any>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<Any, Any>) = (syntax as ContainerProvider).passportIssueDateSuspend(viewModel, date)
}
