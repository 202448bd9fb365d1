package app.referrals.state

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.zalsavel.feature_referrals.domain.model.ReferralShareType
import taxi.protaxi.R

/**
 * The share button's intent on the referral programme's landing screen (ReferralsFragmentLambda starts it): a
 * programme shared by link hands the driver's link to the system share sheet, any other opens the park's contacts.
 * Before the programme has loaded it does nothing (completion as the intent's suspend lambdas take it).
 */
class ReferralsEffectLambda(
    private val viewModel: ReferralsCommonViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (ContainerProvider) -> Unit {
    override suspend fun invoke(container: ContainerProvider) {
        val model = viewModel.referral ?: return
        val link = model.referralLink
        if (model.shareType == ReferralShareType.USING_LINK && !link.isNullOrEmpty()) {
            container.postSideEffect(NavigatedToSendChooser(link))
        } else {
            container.postSideEffect(R.id.action_referralsCommonFragment_to_contactsFragment)
        }
    }
}
