package dialog.helpers;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.core_utils.StringResourceKt;

import taxi.protaxi.R;

import kotlin.jvm.functions.Function0;

/**
 * A simple message dialog with terminal action.
 *
 * @param[title] dialog title, human readable.
 * @param[message] contents of the message, human readable.
 * @param[onClickProvider] a click listener for a terminal button.
 * @param[defaults] bit mask: 4 uses an empty message, 8 a no-op click listener.
 */

public final class MessageDialogKt {
    public static void showMessageDialog(Context context, StringResource title, StringResource message, Function0 onClickProvider, int defaults) {
        // A separate variable, so bit 8 can replace the listener without changing the parameter.
        Function0 onClick = onClickProvider;
        // Bit 4 replaces any passed message. Example: defaults 12 sets bits 4 and 8, giving an
        // empty message and a no-op click.
        if ((defaults & 4) != 0) {
            message = StringResource.Empty.INSTANCE;
        }
        if ((defaults & 8) != 0) {
            onClick = NoOpAction.INSTANCE;
        }
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, 0);
        builder.setTitle(StringResourceKt.resolveString(context, title));
        builder.setMessage(StringResourceKt.resolveString(context, message));
        // Action 0 runs onClick, then dismisses the dialog.
        builder.setPositiveButton(R.string.core_got_it, new CallbackClickListener(0, onClick));
        builder.create().show();
    }
}
