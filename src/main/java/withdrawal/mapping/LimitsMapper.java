/*
 * Converts a withdrawal limits response into the domain LimitsModel. Its four BigDecimal values
 * pass straight through, with no defaults and no check beyond a non-null response. The constructor
 * order differs from the read order: maxDay, maxRequest, minBalance, minRequest.
 */
package withdrawal.mapping;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import ru.zalsavel.feature_withdrawal_api.domain.model.LimitsModel;
import ru.zalsavel.feature_withdrawal_impl.data.model.LimitsResp;

public final class LimitsMapper {

    public static LimitsModel toModel(final LimitsResp from) {

        Intrinsics.checkNotNullParameter(from, "from");
        final BigDecimal minBalance = from.getMinBalance();
        BigDecimal minRequest = from.getMinRequest();
        BigDecimal maxDay = from.getMaxDay();
        BigDecimal maxRequest = from.getMaxRequest();
        final LimitsModel limitsModel = new LimitsModel(maxDay, maxRequest, minBalance, minRequest);

        return limitsModel;
    }
}
