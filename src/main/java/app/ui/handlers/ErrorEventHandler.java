/*
 * A one-argument Kotlin function whose case id, fixed at construction, picks one error reaction
 * for a fragment. The generic invoke handles case 4, a Pair of fields and a fallback message
 * routed to input validation, and case 6, an ErrorPresentation shown as a snackbar. Every other id
 * is passed to invoke(Unit), which shows fixed snackbar texts, a circuit-breaker dialog, restarts
 * the activity, or by default navigates up. Each reaction runs on the fragment's current activity,
 * so the fragment must be attached when invoked.
 */
package app.ui.handlers;

import kotlin.Pair;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentHostCallback;

import app.base.ErrorPresentation;

import dialog.helpers.MessageDialogKt;

import java.util.List;

import app.ui.messages.SnackbarHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.zalsavel.core.fragment.BaseViewModelFragment;
import ru.zalsavel.core.view.error.ProcessInputResult;
import ru.zalsavel.core_utils.StringResourceKt;

import taxi.protaxi.R;

import validation.InputValidator;

import kotlin.jvm.internal.Lambda;

// Merged error-event lambdas; the case id selects which one runs.
public final class ErrorEventHandler extends Lambda implements Function1 {
    /**
     * The id decides which argument type is expected: 4 needs a Pair, 6 needs an
     * ErrorPresentation, and the rest ignore the argument.
     */
    public final int $caseId;
    public final BaseViewModelFragment $fragment;

    public ErrorEventHandler(BaseViewModelFragment baseViewModelFragment, int i) {
        // Passes arity 1 to Kotlin's Lambda base.
        super(1);
        this.$caseId = i;
        this.$fragment = baseViewModelFragment;
    }

    public final void invoke(Unit unit) {
        int i = this.$caseId;
        BaseViewModelFragment baseViewModelFragment = this.$fragment;
        switch (i) {
            case 0:
                FragmentActivity requireActivity = baseViewModelFragment.requireActivity();
                String string = baseViewModelFragment.getString(R.string.no_internet_error);
                SnackbarHelper.showDefaultMessage(requireActivity, string);
                return;
            case 1:
                FragmentActivity requireActivity2 = baseViewModelFragment.requireActivity();
                String string2 = baseViewModelFragment.getString(R.string.error_version_unsupported);
                SnackbarHelper.showDefaultMessage(requireActivity2, string2);
                return;
            case 2:
                FragmentActivity requireActivity3 = baseViewModelFragment.requireActivity();
                String string3 = baseViewModelFragment.getString(R.string.error_server);
                SnackbarHelper.showDefaultMessage(requireActivity3, string3);
                return;
            case 3:
                MessageDialogKt.showMessageDialog(baseViewModelFragment.requireContext(), StringResourceKt.ofInt(R.string.circuit_breaker_error_title), StringResourceKt.ofInt(R.string.circuit_breaker_error_message), null, 8);
                return;
            case 5:
                // Restarts the current activity in a fresh task.
                Intent intent = new Intent(baseViewModelFragment.requireContext(), baseViewModelFragment.requireActivity().getClass());
                // CLEAR_TASK works only together with NEW_TASK. Combined, they finish the existing
                // task's activities, so the new instance starts alone.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Object host = baseViewModelFragment.getHost();
                // A detached fragment fails here with IllegalStateException before any activity is
                // started.
                if (host == null) {
                    throw new IllegalStateException("Fragment " + baseViewModelFragment + " not attached to Activity");
                }
                baseViewModelFragment.startActivity(intent);
                return;
            case 7:
                FragmentActivity requireActivity4 = baseViewModelFragment.requireActivity();
                String string4 = baseViewModelFragment.getString(R.string.empty_data_error);
                SnackbarHelper.showDefaultMessage(requireActivity4, string4);
                return;
            // Any id without its own case, such as 8 or above, navigates up one destination.
            default:
                baseViewModelFragment.getNavController().navigateUp();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit, whatever the case id.
        Unit unit = Unit.INSTANCE;
        int i = this.$caseId;
        BaseViewModelFragment baseViewModelFragment = this.$fragment;
        switch (i) {
            case 4:
                Pair result = (Pair) obj;
                List fields = (List) result.getFirst();
                String fallbackMessage = (String) result.getSecond();
                View findViewById = baseViewModelFragment.requireActivity().findViewById(android.R.id.content);
                ViewGroup group = (ViewGroup) findViewById;
                // If the fragment's view is already gone, the result is dropped and no error is
                // shown or cleared.
                if (baseViewModelFragment.getView() != null) {
                    // An empty field list clears earlier errors on the activity's content root. A
                    // non-empty list is handed to the validator against that root.
                    if (!fields.isEmpty()) {
                        ProcessInputResult processResult = InputValidator.processInput(fields, group);
                        // The fallback snackbar appears only if the validator set no field error
                        // or found no matching field, and the message is non-empty. For example,
                        // NOT_FOUND with "Failed" shows "Failed", while the same result with ""
                        // shows nothing.
                        if ((processResult == ProcessInputResult.NO_VALIDATION_ERROR
                                || processResult == ProcessInputResult.NOT_FOUND) && fallbackMessage.length() > 0) {
                            SnackbarHelper.showDefaultMessage(baseViewModelFragment.requireActivity(), fallbackMessage);
                        }
                    } else {
                        InputValidator.clearErrors(group);
                    }
                }
                return unit;
            case 6:
                ErrorPresentation errorPresentation = (ErrorPresentation) obj;
                // Title and message are joined with a single space into one snackbar text.
                SnackbarHelper.showDefaultMessage(baseViewModelFragment.requireActivity(), errorPresentation.title + " " + errorPresentation.message);
                // Only Back pops the back stack. Main and Nothing fall to default and cause no
                // navigation here.
                switch (errorPresentation.action) {
                    case Back:
                        baseViewModelFragment.getNavController().popBackStack();
                        break;
                    default:
                        break;
                }
                return unit;
            default:
                // For ids other than 4 and 6, the argument is cast to Unit, so a non-Unit argument
                // throws ClassCastException.
                invoke((Unit) obj);
                return unit;
        }
    }
}
