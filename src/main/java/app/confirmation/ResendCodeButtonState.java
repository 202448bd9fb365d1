/*
 * Base of the resend button states; each supplies its displayed title.
 */
package app.confirmation;

import ru.zalsavel.core_utils.StringResource;

public abstract class ResendCodeButtonState {
	public abstract StringResource getTitle();
}
