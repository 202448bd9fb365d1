package androidx.recyclerview.widget;

import app.items.ApplicationItem;
import java.util.ArrayList;
import java.util.List;
import ru.zalsavel.feature_applications_api.domain.model.ApplicationModel;
import ru.zalsavel.feature_applications_api.domain.model.ThemeType;
import taxi.protaxi.R;

/**
 * Not a RecyclerView class: the project's list mapper under this name (kind 1, the only one asked for, turns
 * operations into their list rows, coloured by the operation's theme: theme attributes, which the row binder
 * resolves with getColorFromAttr).
 */
public final class f2_2 {
    public final int kind;

    public f2_2(int kind) {
        this.kind = kind;
    }

    /** The rows of items, in their order. */
    public List map(List items) {
        if (this.kind != 1) {
            throw new IllegalStateException("No list mapping of kind " + this.kind);
        }
        ArrayList rows = new ArrayList(items.size());
        for (Object item : items) {
            ApplicationModel application = (ApplicationModel) item;
            int color = themeColor(application.getThemeType());
            int sumColor = application.getThemeType() == ThemeType.INFO ? R.attr.colorOnBackground : color;
            rows.add(new ApplicationItem(application.getId(), application.getTitle(), application.getDescription(), application.getAmount(),
                    application.getIcon(), application.getOverlayIcon(), color, sumColor));
        }
        return rows;
    }

    private static int themeColor(ThemeType theme) {
        switch (theme) {
            case SUCCESS:
                return R.attr.colorSecondary3;
            case WARNING:
                return R.attr.colorSecondary2;
            case DANGER:
                return R.attr.colorError;
            default:
                return R.attr.colorSecondaryVariant;
        }
    }
}
