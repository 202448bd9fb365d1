/*
 * Groups a DataSource, a RequisiteHelper and a ServiceTypeMapper, the last held in the provider
 * field. All three are set once in the constructor and never replaced.
 */
package app.requisite.props;

import datasource.DataSource;

import mapping.ServiceTypeMapper;

public final class RequisiteConfig {
    public final DataSource first;
    public final RequisiteHelper helper;
    public final ServiceTypeMapper provider;

    public RequisiteConfig(DataSource first, RequisiteHelper helper, ServiceTypeMapper provider) {
        this.first = first;
        this.helper = helper;
        this.provider = provider;
    }
}
