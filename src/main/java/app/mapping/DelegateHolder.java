/*
 * Wraps one ServiceTypeMapper in a public final field.
 */
package app.mapping;

import services.ServiceTypeMapper;

public final class DelegateHolder {
    public final ServiceTypeMapper mapper;

    // Every variant stores the same mapper.
    public DelegateHolder(ServiceTypeMapper serviceTypeMapper, int i) {
        // Each branch assigns the final field once and returns, so any value of i, including ones
        // no case lists, gives the same holder.
        switch (i) {
            case 1:
                this.mapper = serviceTypeMapper;
                return;
            case 2:
                this.mapper = serviceTypeMapper;
                return;
            default:
                this.mapper = serviceTypeMapper;
                return;
        }
    }
}
