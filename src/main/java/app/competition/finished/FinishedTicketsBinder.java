/*
 * Callback that works beside FinishedStageBinder and writes the message title (kind 0) or the
 * user's winning tickets (any other kind) into the binding. Both branches use the fragment. The
 * title is resolved to text through the fragment's context. For the tickets, the fragment goes
 * into the StateReducer that is passed into the join. The argument is cast according to kind, so a
 * mismatch throws ClassCastException.
 */
package app.competition.finished;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.reducers.StateReducer;

import kotlin.Unit;

import utils.CoroutineUtils;

import layout.ImageActionsBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

import collections.CollectionUtils;

import kotlin.jvm.internal.Lambda;

import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.core_utils.StringResourceKt;
import ru.zalsavel.feature_competition.presentation.finished.CompetitionFinishedFragment;

public final class FinishedTicketsBinder extends Lambda implements Function1 {
    public final int kind;
    public final ImageActionsBinding binding;
    public final CompetitionFinishedFragment fragment;

    public FinishedTicketsBinder(ImageActionsBinding imageActionsBinding, CompetitionFinishedFragment competitionFinishedFragment, int kind) {
        super(1);
        this.kind = kind;
        this.binding = imageActionsBinding;
        this.fragment = competitionFinishedFragment;
    }

    // kind 0 shows the message title, any other the user's winning tickets
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Fragment host = this.fragment;
        ImageActionsBinding binding = this.binding;
        switch (kind) {
            case 0:
                StringResource it = (StringResource) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this branch must run only while it is attached.
                binding.subtitle.setText(StringResourceKt.resolveString(host.requireContext(), it));
                break;
            default:
                List<String> tickets = (List) obj;
                Intrinsics.checkNotNullParameter(tickets, "tickets");
                // Tickets are joined with newlines, so the list A1, B2 yields two lines; a
                // StateReducer with 17 and the fragment is also passed to the join.
                binding.description.setText(CollectionUtils.joinToString((Iterable) tickets, "\n", null, null, new StateReducer(17, host), 30));
                TextView tvCompetitionFinishedUserWinningTickets = binding.description;
                Intrinsics.checkNotNullExpressionValue(tvCompetitionFinishedUserWinningTickets, "tvCompetitionFinishedUserWinningTickets");
                // The description is hidden when the list is empty, so an empty list leaves no
                // blank text view.
                CoroutineUtils.setVisible(tvCompetitionFinishedUserWinningTickets, !((Collection) tickets).isEmpty());
                break;
        }
        return unit;
    }
}
