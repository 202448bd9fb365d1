/*
 * Kotlin property reference to the value getter of CompanyType, usable wherever a function from a
 * company type to its string is expected; instance is the shared copy.
 */
package ui.companies;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyType;

public final class CompanyTypeValue extends PropertyReference1Impl {

	public static final CompanyTypeValue instance = new CompanyTypeValue(CompanyType.class, "value", "getValue()Ljava/lang/String;");

	public CompanyTypeValue(Class<?> type, String name, String signature) {
		super(type, name, signature, 0);
	}

	@Override
	public final Object get(Object value) {
		// The cast is unchecked, so any argument that is not a CompanyType throws
		// ClassCastException.
		return ((CompanyType) value).getValue();
	}
}
