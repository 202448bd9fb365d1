/*
 * Tests how DeeplinkResolver.resolve turns the home screen's system banner load info into a list
 * item. No result yet gives the shared shimmer instance, a Success carrying a banner gives a
 * banner item with its text and link, and a Success with no data or no load info at all gives
 * null.
 */
package deeplink.navigation

import app.home.model.SystemBannerModuleModel
import feature.home.HomeModuleLoadInfo
import feature.home.Success
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import ru.zalsavel.feature_home.domain.model.HomeModuleType
import shimmer.TaxiSystemBannerShimmerItem
import ui.items2.TaxiSystemBannerItem

/** The home screen's system banner module: a shimmer while it loads, then the banner with its link. */
class DeeplinkResolverTest {

    @Test
    fun moduleWithoutResultShowsTheShimmer() {
        val loading = HomeModuleLoadInfo(HomeModuleType.SYSTEM_BANNER, null)

        // The shared instance itself, not a new shimmer.
        assertSame(TaxiSystemBannerShimmerItem.INSTANCE, DeeplinkResolver.resolve(loading))
    }

    @Test
    fun loadedBannerShowsItsContentAndLink() {
        val banner = SystemBannerModuleModel("Update the app", "zalsavel://news", "banner-1")
        val loaded = HomeModuleLoadInfo(HomeModuleType.SYSTEM_BANNER, Success(banner))

        val item = DeeplinkResolver.resolve(loaded) as TaxiSystemBannerItem

        assertEquals("Update the app", item.content)
        assertEquals("zalsavel://news", item.url)
    }

    @Test
    fun loadedWithoutDataOrNoModuleShowsNothing() {
        // Both an empty Success and missing load info resolve to no item.
        assertNull(DeeplinkResolver.resolve(HomeModuleLoadInfo(HomeModuleType.SYSTEM_BANNER, Success(null))))
        assertNull(DeeplinkResolver.resolve(null))
    }
}
