package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.ItemCompanyBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import taxi.protaxi.R;

import views.ViewFinder;

public final class CompanyViewHolderFactory extends Lambda implements Function2 {
    public static final CompanyViewHolderFactory INSTANCE = new CompanyViewHolderFactory(2);

    @Override
    public final Object invoke(Object first, Object second) {
        LayoutInflater inflater = (LayoutInflater) first;
        ViewGroup group = (ViewGroup) second;
        Intrinsics.checkNotNullParameter(inflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(group, "parent");
        // attachToRoot is false, so the parent's layout params apply but the caller adds the view
        // itself.
        View view = inflater.inflate(R.layout.item_company, group, false);
        // missingId tracks the view looked up last, so the error names the first missing child.
        // The title is checked before the type.
        int missingId = R.id.tv_company_title;
        TextView titleView = (TextView) ViewFinder.findChild(view, R.id.tv_company_title);
        if (titleView != null) {
            missingId = R.id.tv_company_type;
            TextView typeView = (TextView) ViewFinder.findChild(view, R.id.tv_company_type);
            if (typeView != null) {
                // The layout root must be a LinearLayout, or this cast throws.
                return new textbinding.LinearTwoTextBinding((LinearLayout) view, titleView, typeView);
            }
        }
        // Reached only when the title or type view is absent from the inflated layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public CompanyViewHolderFactory(int arity) {
        super(arity);
    }
}
