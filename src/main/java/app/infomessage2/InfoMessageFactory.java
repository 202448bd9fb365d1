/*
 * Builds an InfoMessageModel from a title, message title and subtitle supplied by the caller. It
 * adds a fixed rounded-cross icon tinted with colorOnBackground7, a core_got_it button label, and
 * false as the last constructor flag.
 */
package app.infomessage2;

import c7.f6_2;

import ru.zalsavel.core.presentation.model.IconResource;
import ru.zalsavel.core.presentation.model.InfoMessageModel;
import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.core_utils.StringResourceKt;

import taxi.protaxi.R;

public final class InfoMessageFactory {
    public static InfoMessageModel create(StringResource titleStringResource, StringResource messageTitle, StringResource messageSubtitle) {
        // The button text is fixed here, so every message made by create shares the same label.
        StringResource buttonText = StringResourceKt.ofInt(R.string.core_got_it);
        f6_2.n("title", titleStringResource);
        f6_2.n("messageTitle", messageTitle);
        f6_2.n("messageSubtitle", messageSubtitle);
        f6_2.n("buttonText", buttonText);

        IconResource icon = new IconResource.IntDrawableSource(R.drawable.ic_rounded_cross_filled);
        int iconTintColorAttrId = R.attr.colorOnBackground7;
        return new InfoMessageModel(icon, iconTintColorAttrId, titleStringResource, messageTitle, messageSubtitle, buttonText, false);
    }
}
