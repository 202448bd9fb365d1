/*
 * Maps a page of application responses into an ApplicationsWrapperModel. Each item goes through
 * ApplicationRespMapper, and the paging cursor is passed through unchanged.
 */
package app.applications.mapping;

import c7.f6_2;

import data.applications.ApplicationsWrapperModel;

import java.util.ArrayList;

import mappers.Mapper;

import ru.zalsavel.feature_applications_api.data.ApplicationResp;
import ru.zalsavel.feature_applications_api.domain.model.ApplicationModel;
import ru.zalsavel.feature_applications_impl.data.model.ApplicationsWrapperResp;

public final class ApplicationsWrapperMapper {

	public final Mapper mapper;

	public ApplicationsWrapperMapper(ApplicationRespMapper applicationRespMapper, int variant) {
		if (variant != 1) {
			this.mapper = applicationRespMapper;
			return;
		}
		this.mapper = applicationRespMapper;
	}

	public final ApplicationsWrapperModel map(ApplicationsWrapperResp from) {
		f6_2.n("from", from);
		Iterable items = (Iterable) from.items;
		ArrayList arrayList = new ArrayList();
		// Items the per-item mapper returns null for, because of an unknown theme or type, are
		// skipped. The result can therefore be shorter than from.items, and empty input gives an
		// empty list.
		for (ApplicationResp applicationResp : (Iterable<ApplicationResp>) items) {
			ApplicationModel applicationModel = (ApplicationModel) ((ApplicationRespMapper) this.mapper).map(applicationResp);
			if (applicationModel != null) {
				arrayList.add(applicationModel);
			}
		}
		// from.meta must be non-null here. The cursor is a boxed Long and may itself be null.
		Long cursor = from.meta.cursor;
		return new ApplicationsWrapperModel(arrayList, cursor);
	}
}
