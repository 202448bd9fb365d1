package bannerlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import bindings.BannerBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** The binding of one page of the home banner carousel (app.types.DelegateBinder variant 18): layout item_banner. */
public final class ViewBindingFactory extends Lambda implements Function2 {
    public static final ViewBindingFactory third = new ViewBindingFactory();

    public ViewBindingFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object inflater, Object parent) {
        BannerBinding binding = BannerBinding.inflate((LayoutInflater) inflater, (ViewGroup) parent, false);
        // A ViewPager2 page must fill the pager.
        binding.rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return binding;
    }
}
