/*
 * Two-argument factory that builds row views and their bindings, with each shared instance (zero
 * to five) picking one layout through type. Every type except 1 takes a LayoutInflater and a
 * parent, inflates a fixed layout without attaching it, looks up each required child by id and
 * wraps the children in a binding object. Type 1 instead takes a parent and a layout id and
 * returns the bare inflated View. When a required child is absent, the id of the last lookup names
 * the missing view in a NullPointerException.
 */
package app.adapters3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import bindings.BalanceBinding;
import bindings.BannerBinding;
import bindings.BannerListBinding;
import bindings.CompetitionBannerBinding;
import bindings.TaxiSystemBannerBinding;

import kotlin.jvm.functions.Function2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import taxi.protaxi.R;

public final class BannerViewHolderFactory extends Lambda implements Function2 {
    /**
     * Shared instances, one per type. Instance five, like any value above four, runs the default
     * branch.
     */
    public static final BannerViewHolderFactory zero = new BannerViewHolderFactory(0);
    public static final BannerViewHolderFactory one = new BannerViewHolderFactory(1);
    public static final BannerViewHolderFactory two = new BannerViewHolderFactory(2);
    public static final BannerViewHolderFactory three = new BannerViewHolderFactory(3);
    public static final BannerViewHolderFactory four = new BannerViewHolderFactory(4);
    public static final BannerViewHolderFactory five = new BannerViewHolderFactory(5);
    /**
     * Chooses the layout and binding that invoke builds. It is fixed at construction.
     */
    public final int type;

    public BannerViewHolderFactory(int i2) {
        super(2);
        this.type = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The meaning of the arguments differs by type: (LayoutInflater, ViewGroup) for every
        // branch except type 1, which takes (ViewGroup, Number layout id).
        switch (this.type) {
            case 0:
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Passing false returns the inflated root unattached, while the parent still
                // supplies its layout params.
                View viewInflate = layoutInflater.inflate(R.layout.item_balance, viewGroup, false);
                // i2 holds the id being looked up, so the exception after the nested checks names
                // the first child that was not found. For example, if the icon is missing, the
                // chain exits with i2 set to iv_balance_icon.
                int i2 = R.id.btn_balance_withdraw;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.btn_balance_withdraw);
                if (materialButton != null) {
                    i2 = R.id.iv_balance_icon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.iv_balance_icon);
                    if (imageView != null) {
                        i2 = R.id.tv_balance_sum;
                        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_balance_sum);
                        if (textView != null) {
                            i2 = R.id.tv_balance_title;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_balance_title);
                            if (textView2 != null) {
                                i2 = R.id.tv_frozen_balance;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_frozen_balance);
                                if (textView3 != null) {
                                    // The root is cast to CardView, so the layout's top-level
                                    // element must be one.
                                    return new BalanceBinding((CardView) viewInflate, materialButton, imageView, textView, textView2, textView3);
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. getResourceName turns the stored id
                // into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
            case 1:
                ViewGroup viewGroup2 = (ViewGroup) obj;
                // The second argument is a layout resource id; reading it through Number accepts a
                // boxed Integer.
                int iIntValue = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(viewGroup2, "parent");
                // The inflater comes from the parent's context, so that context's theme applies to
                // the inflated views.
                View viewInflate2 = LayoutInflater.from(viewGroup2.getContext()).inflate(iIntValue, viewGroup2, false);
                // Kotlin check that inflate returned a non-null view; the string is only the
                // failure message.
                Intrinsics.checkNotNullExpressionValue(viewInflate2, "from(parent.context).inf\u2026          false\n        )");
                return viewInflate2;
            case 2:
                LayoutInflater layoutInflater2 = (LayoutInflater) obj;
                ViewGroup viewGroup3 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup3, "parent");
                View viewInflate3 = layoutInflater2.inflate(R.layout.item_banner, viewGroup3, false);
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(viewInflate3, R.id.iv_banner);
                if (shapeableImageView != null) {
                    // This layout has a single required child, so the exception names a fixed id
                    // instead of a tracked one.
                    return new BannerBinding((ConstraintLayout) viewInflate3, shapeableImageView);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate3.getResources().getResourceName(R.id.iv_banner)));
            case 3:
                LayoutInflater layoutInflater3 = (LayoutInflater) obj;
                ViewGroup viewGroup4 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater3, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup4, "parent");
                View viewInflate4 = layoutInflater3.inflate(R.layout.item_banner_list, viewGroup4, false);
                // i3 is tracked the same way as i2: the indicator is checked first, then the
                // pager.
                int i3 = R.id.spi_banner_list_indicator;
                ScrollingPagerIndicator scrollingPagerIndicator = (ScrollingPagerIndicator) ViewBindings.findChildViewById(viewInflate4, R.id.spi_banner_list_indicator);
                if (scrollingPagerIndicator != null) {
                    i3 = R.id.vp_banner_list_banners;
                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(viewInflate4, R.id.vp_banner_list_banners);
                    if (viewPager2 != null) {
                        // The root must be a LinearLayout.
                        return new BannerListBinding((LinearLayout) viewInflate4, scrollingPagerIndicator, viewPager2);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate4.getResources().getResourceName(i3)));
            case 4:
                LayoutInflater layoutInflater4 = (LayoutInflater) obj;
                ViewGroup viewGroup5 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater4, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup5, "parent");
                View viewInflate5 = layoutInflater4.inflate(R.layout.item_competition_banner, viewGroup5, false);
                int i4 = R.id.btn_competition_banner_action;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(viewInflate5, R.id.btn_competition_banner_action);
                if (materialButton2 != null) {
                    // The root is cast as soon as the button is found, before the icon and title
                    // lookups.
                    CardView cardView2 = (CardView) viewInflate5;
                    i4 = R.id.iv_competition_banner_icon;
                    ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(viewInflate5, R.id.iv_competition_banner_icon);
                    if (shapeableImageView2 != null) {
                        i4 = R.id.tv_competition_banner_title;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate5, R.id.tv_competition_banner_title);
                        if (textView4 != null) {
                            return new CompetitionBannerBinding(cardView2, materialButton2, shapeableImageView2, textView4);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate5.getResources().getResourceName(i4)));
            default:
                LayoutInflater layoutInflater5 = (LayoutInflater) obj;
                ViewGroup viewGroup6 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater5, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup6, "parent");
                View viewInflate6 = layoutInflater5.inflate(R.layout.item_taxi_system_banner, viewGroup6, false);
                // The close icon is checked first, then the content image; i5 names whichever
                // lookup failed.
                int i5 = R.id.iv_item_taxi_system_banner_close;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate6, R.id.iv_item_taxi_system_banner_close);
                if (imageView2 != null) {
                    i5 = R.id.iv_item_taxi_system_banner_content;
                    ShapeableImageView shapeableImageView3 = (ShapeableImageView) ViewBindings.findChildViewById(viewInflate6, R.id.iv_item_taxi_system_banner_content);
                    if (shapeableImageView3 != null) {
                        // The root must be a ConstraintLayout.
                        return new TaxiSystemBannerBinding((ConstraintLayout) viewInflate6, imageView2, shapeableImageView3);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate6.getResources().getResourceName(i5)));
        }
    }
}
