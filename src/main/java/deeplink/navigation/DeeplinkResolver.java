/*
 * Turns the load state of a home-screen system banner module into a list item. It returns a
 * shimmer placeholder while no result is present, and a banner built from the loaded model's
 * content and url once a result exists.
 */
package deeplink.navigation;

import app.deeplink.DeeplinkNavigator;

import app.home.model.SystemBannerModuleModel;

import app.ui.diff.DiffItem;

import kotlin.jvm.internal.Intrinsics;

import feature.home.HomeModuleLoadInfo;

import shimmer.TaxiSystemBannerShimmerItem;

import ui.items2.TaxiSystemBannerItem;

public final class DeeplinkResolver {
    public final DeeplinkNavigator deeplinkNavigator;

    public DeeplinkResolver(DeeplinkNavigator deeplinkNavigator) {
        Intrinsics.checkNotNullParameter(deeplinkNavigator, "deeplinkNavigator");
        this.deeplinkNavigator = deeplinkNavigator;
    }

    // A module without payload is shown as a shimmer, a loaded one as a banner.
    public static DiffItem resolve(HomeModuleLoadInfo homeModuleLoadInfo) {
        // Null is returned for null info and for a loaded result whose data is null.
        DiffItem item = null;
        if (homeModuleLoadInfo != null) {
            // The shimmer is chosen from loadResult alone, and the loaded data is read only when
            // loadResult is set.
            if (hasNoPayload(homeModuleLoadInfo)) {
                item = TaxiSystemBannerShimmerItem.INSTANCE;
            } else {
                // The cast throws ClassCastException if the loaded data is another model type.
                SystemBannerModuleModel loadedData = (SystemBannerModuleModel) homeModuleLoadInfo.getLoadedData();
                if (loadedData != null) {
                    item = new TaxiSystemBannerItem(loadedData.content, loadedData.url);
                }
            }
        }
        return item;
    }

    public static boolean hasNoPayload(HomeModuleLoadInfo homeModuleLoadInfo) {
        // Returns false for null info, which agrees with the outer null check in resolve.
        return homeModuleLoadInfo != null && homeModuleLoadInfo.loadResult == null;
    }
}
