/*
 * Holder with final fields for the withdrawal API, the limits mapper and a host info provider. It
 * stores the three references as given and performs no null checks on them.
 */
package withdrawal.mapping;

import app.push6.RuStoreHostInfoProvider;

import withdrawalapi.WithdrawalApi;

public final class WithdrawalLimitsDeps {

    public final WithdrawalApi service;
    public final LimitsMapper mapper;
    public final RuStoreHostInfoProvider provider;

    public WithdrawalLimitsDeps(final WithdrawalApi service, final LimitsMapper mapper, final RuStoreHostInfoProvider provider) {
        super();

        this.service = service;
        this.mapper = mapper;
        this.provider = provider;
    }

}
