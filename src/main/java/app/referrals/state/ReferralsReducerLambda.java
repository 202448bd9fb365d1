/*
 * Builds orbit reducers from a loaded ReferralModel, picked by index. Index 0 turns the model's
 * share type into the share button text of ReferralsCommonState and keeps its loading flag. Any
 * other index replaces the terms screen state with a new ReferralsTermsState made from the model's
 * terms. The model and index are fixed at construction.
 */
package app.referrals.state;

import kotlin.NoWhenBranchMatchedException;

import c7.f6_2;

import app.context.SimpleContext;
import app.referral.model.ReferralModel;

import java.util.List;

import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.core_utils.StringResourceKt;
import ru.zalsavel.feature_referrals.domain.model.ReferralShareType;

import referrals.terms.ReferralsTermsState;

import taxi.protaxi.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReferralsReducerLambda extends Lambda implements Function1 {

    public final int index;
    public final ReferralModel reducerModel;

    public ReferralsReducerLambda(ReferralModel reducerModel, int index) {
        super(1);
        this.index = index;
        this.reducerModel = reducerModel;
    }

    @Override
    public final Object invoke(Object context) {
        int index = this.index;
        ReferralModel reducerModel = this.reducerModel;
        switch (index) {
            case 0: {
                SimpleContext simpleContext = (SimpleContext) context;
                f6_2.n("$this$reduce", simpleContext);
                ReferralsCommonState state = (ReferralsCommonState) simpleContext.state;
                ReferralShareType referralShareType = reducerModel.shareType;

                int textId;
                // USING_LINK maps to the send-invite text and USING_CONTACTS to the write-to-park
                // text.
                switch (referralShareType) {
                    case USING_LINK:
                        textId = R.string.referrals_terms_send_invite;
                        break;
                    case USING_CONTACTS:
                        textId = R.string.referrals_terms_write_to_park;
                        break;
                    default:
                        // Any other share type makes the reducer throw instead of keeping a stale
                        // button text.
                        throw new NoWhenBranchMatchedException();
                }

                StringResource buttonText = StringResourceKt.ofInt(textId);
                // Mask 1 keeps the old isLoading, so the false argument is ignored; a loading
                // state stays loading and only its text changes.
                return ReferralsCommonState.copy(state, false, buttonText, 1);
            }
            default: {
                SimpleContext simpleContext = (SimpleContext) context;
                f6_2.n("$this$reduce", simpleContext);
                // The cast requires the current state to be a ReferralsTermsState, but none of its
                // contents are kept: the new state holds only the model's terms.
                ReferralsTermsState termsState = (ReferralsTermsState) simpleContext.state;
                List terms = reducerModel.terms;
                f6_2.n("terms", terms);
                return new ReferralsTermsState(terms);
            }
        }
    }
}
