package app.dispatch;

import android.app.Application;
import android.provider.Settings;

import app.di2.AnalyticsModule;
import contacts.ContactsViewModel;
import contacts.FlowSinkCoroutine;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

/**
 * R8-merged lambda class: new TaggedLambda(kind, owner) is one small function of its owner, picked by kind.
 * Kind 16 is AnalyticsModule's device id: the device's Android id ("" when it has none).
 * Kind 25 is a contact link no app opens: the contacts screen's app-not-found message.
 */
public final class TaggedLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    public TaggedLambda(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 16: {
                Application application = ((AnalyticsModule) this.owner).application;
                String androidId = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
                return androidId == null ? "" : androidId;
            }
            case 18:
                // The cancel button of the annul-reasons dialog: it only closes the dialog.
                ((android.app.Dialog) this.owner).dismiss();
                return kotlin.Unit.INSTANCE;
            case 25:
                // A tapped contact's link that no app on the device opens (ContactsEventHandler): the
                // contacts screen says so.
                SimpleSyntaxExtensionsKt.intent((ContactsViewModel) this.owner, new FlowSinkCoroutine());
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("TaggedLambda kind " + this.kind + " is another part's");
        }
    }
}
