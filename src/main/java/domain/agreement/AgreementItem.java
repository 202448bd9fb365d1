/*
 * Immutable list entry for one agreement, holding an id, title, url and enabled flag, that takes
 * part in list diffing. isItemSame matches entries by id alone, while isContentSame hands both
 * items to a helper, and equals and hashCode cover all four fields, so an entry whose title or
 * flag changed is the same item with different content.
 */
package domain.agreement;

import strings.FileNameUtils;

import c7.f6_2;

import com.bumptech.glide.c_2;

import hashing.HashUtils;

import app.ui.diff.DiffItem;

public final class AgreementItem implements DiffItem {

	public final long id;
	public final String title;
	public final String url;
	public final boolean isEnabled;

	public AgreementItem(long id, String title, String url, boolean isEnabled) {
		f6_2.n("title", title);
		f6_2.n("url", url);
		this.id = id;
		this.title = title;
		this.url = url;
		this.isEnabled = isEnabled;
	}

	@Override
	public final boolean isContentSame(DiffItem other) {
		return c_2.c(this, other);
	}

	@Override
	public final boolean isItemSame(DiffItem other) {
		// Identity for diffing is the id only; any DiffItem of another type never matches, even
		// with an equal id.
		return (other instanceof AgreementItem) && ((AgreementItem) other).id == id;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AgreementItem)) {
			return false;
		}
		AgreementItem agreementItem = (AgreementItem) obj;
		if (id != agreementItem.id) {
			return false;
		}
		if (!f6_2.c(title, agreementItem.title)) {
			return false;
		}
		if (!f6_2.c(url, agreementItem.url)) {
			return false;
		}
		return isEnabled == agreementItem.isEnabled;
	}

	@Override
	public final int hashCode() {
		// Follows the 31-multiplier chain: the id hash times 31, then title and url folded in,
		// with the boolean hash added last and not multiplied again.
		int result = Long.hashCode(id) * 31;
		int combine = HashUtils.combine(title, result, 31);
		int combine2 = HashUtils.combine(url, combine, 31);
		return Boolean.hashCode(isEnabled) + combine2;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("AgreementItem(id=");
		sb.append(id);
		sb.append(", title=");
		sb.append(title);
		sb.append(", url=");
		sb.append(url);
		sb.append(", isEnabled=");
		// The helper receives the builder, the flag and the closing parenthesis, and returns the
		// finished text.
		return FileNameUtils.appendWithSuffix(sb, isEnabled, ")");
	}

}
