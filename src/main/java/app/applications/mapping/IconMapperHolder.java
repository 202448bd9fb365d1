/*
 * Holds the ServiceTypeMapper given at construction; ApplicationRespMapper reaches it through the
 * iconMapper field.
 */
package app.applications.mapping;

import mapping.ServiceTypeMapper;

public final class IconMapperHolder {

	public final ServiceTypeMapper iconMapper;

	public IconMapperHolder(ServiceTypeMapper serviceTypeMapper) {
		this.iconMapper = serviceTypeMapper;
	}
}
