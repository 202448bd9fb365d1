package ge;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.view.View;

import androidx.core.provider.FontRequest;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import views.ClickReferencesKt;

/**
 * The build's merged helper class under this obfuscated name: f(view, action) sets a tap action that drops
 * repeated taps (views.setOnClick). Parts add the members they call.
 */
public final class d0_2 {
    private d0_2() {
    }

    /** Runs action on a tap of view, dropping the taps that follow it at once. */
    public static void f(View view, Function0<?> action) {
        ClickReferencesKt.setOnClickReference(view, action);
    }

    /**
     * The emoji font of the device's system font provider (the one answering androidx.content.action.LOAD_EMOJI_FONT),
     * or null when the device has none.
     */
    public static b2.EmojiFontConfig u(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> providers = packageManager.queryIntentContentProviders(
                new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        for (ResolveInfo info : providers) {
            ProviderInfo provider = info.providerInfo;
            if (provider == null || provider.applicationInfo == null
                    || (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                continue;
            }
            List<byte[]> certificates = new ArrayList<>();
            try {
                Signature[] signatures = packageManager.getPackageInfo(provider.packageName,
                        PackageManager.GET_SIGNATURES).signatures;
                if (signatures != null) {
                    for (Signature signature : signatures) {
                        certificates.add(signature.toByteArray());
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            List<List<byte[]>> certificateSets = new ArrayList<>();
            certificateSets.add(certificates);
            FontRequest request = new FontRequest(provider.authority, provider.packageName, "emojicompat-emoji-font",
                    certificateSets);
            return new b2.EmojiFontConfig(new b2.u_2(context, request));
        }
        return null;
    }
}
