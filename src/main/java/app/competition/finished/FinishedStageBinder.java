/*
 * One-argument callback that writes part of the finished-competition state into an
 * ImageActionsBinding, with kind choosing which part. The argument's type must match the kind: a
 * string list for 0, a stage model or null for 1, and a number for any other kind. A mismatch
 * throws ClassCastException. Each call returns Unit.
 */
package app.competition.finished;

import android.widget.TextView;

import kotlin.Unit;

import utils.CoroutineUtils;

import layout.ImageActionsBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

import text.StringUtils;

import collections.CollectionUtils;

import kotlin.jvm.internal.Lambda;

import ru.zalsavel.feature_competition.domain.model.CompetitionFinishedStageModel;

public final class FinishedStageBinder extends Lambda implements Function1 {
    /**
     * Fixed at construction; it picks the branch and therefore the cast on every invoke.
     */
    public final int kind;
    public final ImageActionsBinding binding;

    public FinishedStageBinder(ImageActionsBinding binding, int kind) {
        super(1);
        this.kind = kind;
        this.binding = binding;
    }

    // kind 0 shows the winning tickets, 1 the stage, any other the image resource
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ImageActionsBinding binding = this.binding;
        switch (kind) {
            case 0:
                List<String> it = (List) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Tickets are joined with a comma and a space, so the list A1, B2 shows as "A1,
                // B2".
                binding.footer.setText(CollectionUtils.joinToString((Iterable) it, ", ", null, null, null, 62));
                TextView tvCompetitionFinishedWinningTickets = binding.footer;
                Intrinsics.checkNotNullExpressionValue(tvCompetitionFinishedWinningTickets, "tvCompetitionFinishedWinningTickets");
                // The footer is hidden when the list is empty, so no empty text view is left on
                // screen.
                CoroutineUtils.setVisible(tvCompetitionFinishedWinningTickets, !((Collection) it).isEmpty());
                break;
            case 1:
                CompetitionFinishedStageModel competitionFinishedStageModel = (CompetitionFinishedStageModel) obj;
                // A null stage, as in the view model's initial state, leaves the toolbar and
                // message untouched.
                if (competitionFinishedStageModel != null) {
                    binding.toolbar.setTitle(competitionFinishedStageModel.getTitle());
                    TextView textView = binding.title;
                    String str = competitionFinishedStageModel.getMessage();
                    textView.setText(str);
                    // The message view is shown only when the message is neither null nor blank; "
                    // " is still set as text but hidden.
                    CoroutineUtils.setVisible(textView, !(str == null || StringUtils.isBlank(str)));
                    break;
                } else {
                    break;
                }
            default:
                // Number covers the boxed Integer that ImageProperty produces; the value is used
                // as a drawable resource id.
                int image = ((Number) obj).intValue();
                binding.icon.setImageResource(image);
                break;
        }
        return unit;
    }
}
