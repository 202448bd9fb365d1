/*
 * Packs several unrelated two-argument callbacks into one Kotlin function type. The kind tag given
 * at construction chooses the behaviour, and that branch reads the two captured objects, source
 * and target, as whatever types it needs. Kinds 0 and 1 return Boolean comparisons, kind 2 starts
 * a preview-loading coroutine, and kinds 3 and 4 register a push provider. Every other kind styles
 * an editor header view from a theme. A caller must pair the kind with captured objects and
 * arguments of the matching types, or the casts throw ClassCastException.
 */
package app.binding;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ralnorel.adapter.RequisiteSuccessState;
import app.solsadex.verification.PreviewLoader;

import kotlin.Pair;

import kotlin.Unit;

import com.vk.push.core.base.AsyncCallback;
import com.vk.push.core.push.PushProvider;
import com.vk.push.core.test.TestPushProvider;



import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import pushclient.PushClientConfig;

import ru.zalsavel.feature_orders_impl.orders.presentation.solsadex.SolsaDexVerificationFragment;


import taxi.protaxi.R;

import theme.RalnoRelTheme;

import kotlin.jvm.internal.Lambda;

import work.upstarts.editorjskit.models.EJHeaderBlock;
import work.upstarts.editorjskit.models.Margins;
import work.upstarts.editorjskit.ui.views.HeaderTextView;

public final class TaggedFunction extends Lambda implements Function2 {
    public final int kind;
    public final Object $source;
    public final Object $target;

    /**
     * The kind selects the branch of invoke, and the arity is fixed at two to match Function2.
     */
    public TaggedFunction(Object source, int kind, Object target) {
        super(2);
        this.kind = kind;
        this.$source = source;
        this.$target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        boolean result = false;
        int kind = this.kind;
        Object target = this.$target;
        Object source = this.$source;
        switch (kind) {
            case 0: {
                // True when either selector gives different values for the two arguments
                Function1 first = (Function1) source;
                Function1 second;
                // The second selector is applied only when the first gives equal values, because
                // || short-circuits. For example, selectors reading a and b on (a=1,b=2) and
                // (a=1,b=3) return true from the second check.
                if (!Intrinsics.areEqual(first.invoke(obj), first.invoke(obj2))
                        || !Intrinsics.areEqual((second = (Function1) target).invoke(obj), second.invoke(obj2))) {
                    result = true;
                }
                return result;
            }
            case 1: {
                Pair attachment = (Pair) obj;
                Pair otherAttachment = (Pair) obj2;
                // Returns true only when the first argument equals the captured source pair and
                // the second equals the captured target pair, both by null-tolerant Kotlin
                // equality; any other combination returns false.
                return Intrinsics.areEqual(attachment, (Pair) source)
                        && Intrinsics.areEqual(otherAttachment, (Pair) target) ? true : result;
            }
            case 2: {
                Uri uri = (Uri) obj;
                int intValue = ((Number) obj2).intValue();
                SolsaDexVerificationFragment fragment = (SolsaDexVerificationFragment) source;
                // The loader runs in the fragment's lifecycle scope, so launchWhenStarted holds it
                // until the fragment is at least started, and the scope cancels it once the
                // lifecycle is destroyed.
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
                File file = (File) target;
                PreviewLoader loader = new PreviewLoader(file, fragment, uri, intValue, null);
                scope.launchWhenStarted(loader);
                return unit;
            }
            case 3: {
                TestPushProvider provider = (TestPushProvider) obj;
                AsyncCallback callback = (AsyncCallback) obj2;
                // Registers the test provider using the captured string and the app id from the
                // captured config, and hands the callback through unchanged.
                provider.registerForPushes((String) source, ((PushClientConfig) target).appId, callback);
                return unit;
            }
            case 4: {
                PushProvider provider = (PushProvider) obj;
                AsyncCallback callback = (AsyncCallback) obj2;
                // This is the same registration as kind 3, but on the general provider type.
                provider.registerForPushes((String) source, ((PushClientConfig) target).appId, callback);
                return unit;
            }
            default: {
                // Applies the header style of the theme to the header view
                RalnoRelTheme theme = (RalnoRelTheme) obj;
                Paint paint = (Paint) obj2;
                View view = ((RequisiteSuccessState) source).view;
                int level = ((EJHeaderBlock) target).getData().getLevel();
                Intrinsics.checkNotNullParameter(view, "view");
                View headerView = view.findViewById(R.id.headerTv);
                Intrinsics.checkNotNullExpressionValue(headerView, "view.findViewById(R.id.headerTv)");
                HeaderTextView headerTextView = (HeaderTextView) headerView;
                HashMap typefaces = theme.typefaces;
                // Typefaces are keyed by the boxed heading level; when a level has no entry, the
                // paint falls back to synthetic bold.
                if (typefaces.get(level) != null) {
                    paint.setTypeface((Typeface) typefaces.get(level));
                } else {
                    paint.setFakeBoldText(true);
                }
                float[] headerSizes = RalnoRelTheme.headerSizes;
                // Levels above six skip this block and throw below, with a message naming the
                // level and the configured sizes. For example, level 2 uses headerSizes[1], and
                // level 7 throws.
                if (6 >= level) {
                    int index = level - 1;
                    headerTextView.setHeaderLevel(headerSizes[index]);
                    Margins margins = theme.margins;
                    HashMap<Integer, Margins.MarginData> headerMargin = margins.getHeaderMargin();
                    Margins.MarginData marginData = headerMargin != null
                            ? (Margins.MarginData) headerMargin.get(Integer.valueOf(level))
                            : null;
                    // When the theme has no margin for this level, or no margin map at all, only
                    // the top padding changes, taken from the default padding table through c_2.B;
                    // left, right and bottom padding are kept.
                    if (marginData == null) {
                        int[] headerPaddings = RalnoRelTheme.headerPaddings;
                        if (6 >= level) {
                            view.setPadding(view.getPaddingLeft(), com.bumptech.glide.c_2.B(headerPaddings[index]),
                                    view.getPaddingRight(), view.getPaddingBottom());
                        } else {
                            Locale locale = Locale.US;
                            Object[] formatArgs = {Integer.valueOf(level), Arrays.toString(headerPaddings)};
                            String format = String.format(locale,
                                    "Supplied heading level: %d is invalid, where configured heading sizes are: `%s`",
                                    Arrays.copyOf(formatArgs, formatArgs.length));
                            Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
                            throw new IllegalStateException(format);
                        }
                    } else {
                        // A configured margin for the level is used instead of the default padding
                        // and is applied by the theme helper.
                        Margins.MarginData levelMargin = (Margins.MarginData) margins.getHeaderMargin().get(level);
                        if (levelMargin != null) {
                            RalnoRelTheme.applyMargin(view, levelMargin);
                        }
                    }
                    // An optional per-level style is combined with the view's current typeface,
                    // and an optional colour replaces the text colour; missing entries leave the
                    // view as it was.
                    Integer style = (Integer) theme.headerStyles.get(level);
                    if (style != null) {
                        headerTextView.setTypeface(headerTextView.getTypeface(), style.intValue());
                    }
                    Integer color = (Integer) theme.headerColors.get(level);
                    if (color != null) {
                        headerTextView.setTextColor(color.intValue());
                    }
                    return unit;
                }
                Locale locale = Locale.US;
                Object levelValue = Integer.valueOf(level);
                String sizes = Arrays.toString(headerSizes);
                Intrinsics.checkNotNullExpressionValue(sizes, "toString(this)");
                Object[] formatArgs = {levelValue, sizes};
                String format = String.format(locale,
                        "Supplied heading level: %d is invalid, where configured heading sizes are: `%s`",
                        Arrays.copyOf(formatArgs, formatArgs.length));
                Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
                throw new IllegalStateException(format);
            }
        }
    }
}
