/*
 * Turns one ApplicationResp into an ApplicationModel, or returns null when the response cannot be
 * classified. The theme, operation type and error reason strings are each matched against their
 * enum's constant names, ignoring case. An unmatched theme or type drops the whole item, while an
 * unmatched error reason only leaves that field null. The receipt and the two optional accounts
 * are converted along the way, and account icons go through ServiceTypeMapper after a null check
 * on the held IconMapperHolder's mapper.
 */
package app.applications.mapping;

import c7.f6_2;

import iconmapping.ServiceTypeMapper;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import mappers.Mapper;

import kotlin.text.StringsKt;

import ru.zalsavel.core.data.entity.IconResp;
import ru.zalsavel.core.domain.entity.IconModel;
import ru.zalsavel.feature_applications_api.data.ApplicationResp;
import ru.zalsavel.feature_applications_api.domain.model.AccountModel;
import ru.zalsavel.feature_applications_api.domain.model.ApplicationErrorReason;
import ru.zalsavel.feature_applications_api.domain.model.ApplicationModel;
import ru.zalsavel.feature_applications_api.domain.model.ApplicationOperationType;
import ru.zalsavel.feature_applications_api.domain.model.ReceiptModel;
import ru.zalsavel.feature_applications_api.domain.model.ThemeType;

public final class ApplicationRespMapper implements Mapper {

	public final IconMapperHolder iconMapperHolder;

	public ApplicationRespMapper(IconMapperHolder iconMapperHolder) {
		this.iconMapperHolder = iconMapperHolder;
	}

	/**
	 * Takes an Object so it fits the Mapper interface. The argument must be an ApplicationResp, or
	 * the cast throws ClassCastException.
	 */
	public final Object map(Object from) {
		ApplicationResp resp = (ApplicationResp) from;
		f6_2.n("from", resp);
		ReceiptModel receiptModel = null;
		ApplicationResp.ReceiptResp receiptResp = resp.receipt;
		// A missing receipt leaves receiptModel null. Otherwise the receipt counts as active only
		// when its status compares equal to "active".
		if (receiptResp != null) {
			boolean isActive = f6_2.c(receiptResp.status, "active");
			String key = receiptResp.key;
			String url = receiptResp.url;
			receiptModel = new ReceiptModel(key, url, isActive);
		}
		ThemeType.Companion.getClass();
		ThemeType[] themeTypes = ThemeType.values();
		int themeCount = themeTypes.length;
		// reasonIndex is declared here but only advanced by the error-reason loop further down, so
		// that loop starts from 0.
		int reasonIndex = 0;
		ThemeType themeType = null;
		int themeIndex = 0;
		// Linear scan over the ThemeType constants that stops at the first name equal to
		// resp.theme, ignoring case, so a string differing from a constant's name only in case
		// still matches. No match leaves themeType null.
		while (true) {
			if (themeIndex < themeCount) {
				ThemeType candidate = themeTypes[themeIndex];
				if (StringsKt.equals(candidate.name(), resp.theme, true)) {
					themeType = candidate;
					break;
				}
				themeIndex++;
			} else {
				break;
			}
		}
		ApplicationOperationType.Companion.getClass();
		ApplicationOperationType[] operationTypes = ApplicationOperationType.values();
		int operationCount = operationTypes.length;
		int operationIndex = 0;
		ApplicationOperationType operationType = null;
		// The same case-insensitive lookup, this time matching resp.type against the operation
		// types.
		while (true) {
			if (operationIndex < operationCount) {
				ApplicationOperationType candidate = operationTypes[operationIndex];
				if (StringsKt.equals(candidate.name(), resp.type, true)) {
					operationType = candidate;
					break;
				}
				operationIndex++;
			} else {
				break;
			}
		}
		ApplicationErrorReason.Companion.getClass();
		ApplicationErrorReason[] reasons = ApplicationErrorReason.values();
		int reasonCount = reasons.length;
		ApplicationErrorReason errorReason = null;
		// The same lookup for the error reason. Here a miss is tolerated, and errorReason simply
		// stays null in the model.
		while (true) {
			if (reasonIndex >= reasonCount) {
				break;
			}
			ApplicationErrorReason candidate = reasons[reasonIndex];
			if (StringsKt.equals(candidate.name(), resp.errorReason, true)) {
				errorReason = candidate;
				break;
			}
			reasonIndex++;
		}
		ApplicationModel applicationModel;
		// Both theme and operation type are required. If either failed to match, the method
		// returns null and ApplicationsWrapperMapper leaves this item out.
		if (themeType == null || operationType == null) {
			applicationModel = null;
		} else {
			long id = resp.id;
			String title = resp.title;
			LocalDateTime date = resp.date;
			// resp.icon must be non-null here because getUrl is called on it directly. A null URL
			// becomes an empty string, so the model always gets a string.
			IconResp iconResp = resp.icon;
			String iconUrl = iconResp.getUrl();
			if (iconUrl == null) {
				iconUrl = "";
			}
			boolean overlay = iconResp.getOverlay();
			String descriptions = resp.descriptions;
			String error = resp.error;
			BigDecimal amount = resp.amount;
			IconMapperHolder holder = this.iconMapperHolder;
			ApplicationResp.AccountResp fromAccountResp = resp.fromAccount;
			AccountModel fromAccount;
			if (fromAccountResp != null) {
				// Reading iconMapper throws NullPointerException if the holder was built with
				// null, even though the conversion itself is a static call.
				holder.iconMapper.getClass();
				IconModel icon = ServiceTypeMapper.toIconModel(fromAccountResp.icon);
				String accountTitle = fromAccountResp.title;
				String accountSubtitle = fromAccountResp.description;
				fromAccount = new AccountModel(icon, accountTitle, accountSubtitle);
			} else {
				fromAccount = null;
			}
			ApplicationResp.AccountResp toAccountResp = resp.toAccount;
			AccountModel toAccount;
			if (toAccountResp != null) {
				holder.iconMapper.getClass();
				IconModel icon = ServiceTypeMapper.toIconModel(toAccountResp.icon);
				String accountTitle = toAccountResp.title;
				String accountSubtitle = toAccountResp.description;
				toAccount = new AccountModel(icon, accountTitle, accountSubtitle);
			} else {
				toAccount = null;
			}
			applicationModel = new ApplicationModel(id, title, operationType, themeType, date, iconUrl, overlay, descriptions, error, errorReason, receiptModel, amount, fromAccount, toAccount);
		}
		return applicationModel;
	}
}
