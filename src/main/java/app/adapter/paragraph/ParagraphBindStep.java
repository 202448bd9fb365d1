package app.adapter.paragraph;

import java.util.List;

import app.ui.adapter.AdapterViewHolder;
import c40.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The bind step of a custom paragraph row (app.presentation.binding.PhoneInputDelegate, mode 1): on each
 * bind it styles the row's card and text from the holder's current block (ParagraphBinder.kt).
 */
public final class ParagraphBindStep implements Function1<List<?>, Unit> {
    private final AdapterViewHolder item;
    private final AdapterViewHolder holder;
    private final b_2 style;
    private final int margin;

    public ParagraphBindStep(AdapterViewHolder item, AdapterViewHolder holder, b_2 style, int margin) {
        this.item = item;
        this.holder = holder;
        this.style = style;
        this.margin = margin;
    }

    @Override
    public Unit invoke(List<?> payloads) {
        ParagraphBinderKt.ParagraphBinder(item, holder, style, margin);
        return Unit.INSTANCE;
    }
}
