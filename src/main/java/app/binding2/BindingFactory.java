/*
 * Builds a view binding for a fragment's root view, choosing one of twenty-one layouts from the
 * integer given to the constructor. Each call to invoke hands the fragment to createBinding.
 * createBinding first gets the fragment's view and then either delegates to a generated static
 * bind method or looks up each required child by id in a fixed order. It returns a binding object
 * built from the views it found, or throws a NullPointerException naming the first id that was
 * absent. The selector is fixed at construction, so one instance always produces the same binding
 * type.
 */
package app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import c7.f6_2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import layout.ButtonsToolbarBinding;
import layout.ImageActionsBinding;
import layout.RecyclerToolbarBinding;
import layout.RecyclerToolbarPanelBinding;
import app.ui.binding.FeedbackFormBinding;
import app.ui.binding.TechnicalSupportBinding;
import bindings2.RadioScreenBinding;
import bindings2.RecyclerBinding;
import bindings2.ToolbarRecyclerBinding;
import userorders.UserOrdersBinding;
import common.BottomMenuBinding;
import common.ContentBinding;
import views.CompaniesBinding;
import withdrawal.WithdrawalConditionBinding;
import toolbarbinding.ToolbarFormBinding;
import ui.bindings2.PinBinding;
import ui.binding.ToolbarListBinding;
import ui.screens.FilledButtonBinding;
import ui.screens.ToolbarBinding;
import ui.webview.WebViewScreenBinding;
import requisites.RequisiteInfoBinding;

import ru.zalsavel.core.view.FilledProgressButton;
import ru.zalsavel.core_views.view.AppTextInputLayout;

import taxi.protaxi.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Extends the Kotlin Lambda base and implements Function1, so one instance can be passed wherever
 * a one-argument Kotlin function from a Fragment to a binding is expected. The instance holds no
 * state except the final selector, so repeated calls only repeat the lookups against whatever view
 * the fragment currently has.
 */
public final class BindingFactory extends Lambda implements Function1 {
    // Selects which view binding this lambda creates
    public final int arity;

    /**
     * The value is stored without any range check. Values 0 to 19 pick a matching case, and any
     * other value, such as 20 or -1, falls through to the default branch of both switches.
     */
    public BindingFactory(int arity) {
        // The 1 passed to Lambda is the function's parameter count for Kotlin's function
        // machinery. It is separate from the selector field, which only chooses the layout.
        super(1);
        this.arity = arity;
    }

    /**
     * Returns a new binding each time; nothing is cached, so calling it twice gives two binding
     * objects wrapping the same views. The fragment must already have a view: Fragment.requireView
     * throws IllegalStateException when getView is null, for example before onCreateView has
     * returned or after the view is destroyed.
     */
    public final ViewBinding createBinding(Fragment fragment) {
        // Each case is self-contained: it validates its own layout and either returns or throws,
        // so no case falls through into the next.
        switch (this.arity) {
            // Cases 0, 4 and 6 do no lookups here and leave every check on the root view to the
            // static bind method of the named binding class.
            case 0:
                f6_2.n("fragment", fragment);
                return TechnicalSupportBinding.bind(fragment.requireView());
            case 1: {
                f6_2.n("fragment", fragment);
                View requireView = fragment.requireView();
                // missingId is set to the id about to be looked up before each lookup, so when the
                // nesting stops at a null, it holds exactly the id that failed. The throw after
                // the nested ifs then reports that id; reordering the assignments would make the
                // message name the wrong view.
                int missingId = R.id.btn_rate_manager_cancel;
                // ViewBindings.findChildViewById returns null instead of throwing when no view
                // with the id is found under the root. The cast to MaterialButton only runs on a
                // found view, and it throws ClassCastException if the layout declares a different
                // widget type under this id.
                MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(requireView, R.id.btn_rate_manager_cancel);
                if (cancelButton != null) {
                    missingId = R.id.btn_rate_manager_send;
                    MaterialButton sendButton = (MaterialButton) ViewBindings.findChildViewById(requireView, R.id.btn_rate_manager_send);
                    if (sendButton != null) {
                        missingId = R.id.et_rate_manager_dissatisfaction;
                        TextInputEditText dissatisfactionInput = (TextInputEditText) ViewBindings.findChildViewById(requireView, R.id.et_rate_manager_dissatisfaction);
                        if (dissatisfactionInput != null) {
                            missingId = R.id.layout_rate_manager_progress;
                            View progressView = ViewBindings.findChildViewById(requireView, R.id.layout_rate_manager_progress);
                            if (progressView != null) {
                                // The progress child is itself the root of an included layout, so
                                // it is wrapped at once by that layout's own binding class. That
                                // bind call can throw for missing views inside the include before
                                // any later outer lookup runs. If a later outer view is missing,
                                // this nested binding is discarded along with everything else.
                                progress.ContentBinding progressBinding = progress.ContentBinding.bind(progressView);
                                missingId = R.id.rb_rate_manager_ratingbar;
                                RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(requireView, R.id.rb_rate_manager_ratingbar);
                                if (ratingBar != null) {
                                    missingId = R.id.til_rate_manager_dissatisfaction;
                                    AppTextInputLayout dissatisfactionLayout = (AppTextInputLayout) ViewBindings.findChildViewById(requireView, R.id.til_rate_manager_dissatisfaction);
                                    if (dissatisfactionLayout != null) {
                                        missingId = R.id.tv_rate_manager_description;
                                        // The description text view must exist for the binding to
                                        // be built, but the result is only compared with null and
                                        // is not passed to FeedbackFormBinding. The title checked
                                        // further down is handled the same way.
                                        if (((TextView) ViewBindings.findChildViewById(requireView, R.id.tv_rate_manager_description)) != null) {
                                            missingId = R.id.tv_rate_manager_dissatisfaction_title;
                                            TextView dissatisfactionTitle = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_rate_manager_dissatisfaction_title);
                                            if (dissatisfactionTitle != null) {
                                                missingId = R.id.tv_rate_manager_title;
                                                if (((TextView) ViewBindings.findChildViewById(requireView, R.id.tv_rate_manager_title)) != null) {
                                                    // The root is cast to ConstraintLayout only after
                                                    // every child has been found. A layout whose root is
                                                    // another ViewGroup therefore gets past all lookups
                                                    // and then fails here with ClassCastException rather
                                                    // than the missing-view exception.
                                                    return new FeedbackFormBinding((ConstraintLayout) requireView, cancelButton, sendButton, dissatisfactionInput, progressBinding, ratingBar, dissatisfactionLayout, dissatisfactionTitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This line is reached only when some lookup returned null. For example, if both
                // buttons and the input are present but layout_rate_manager_progress is absent,
                // missingId holds that id. getResourceName then turns it into the
                // package:id/layout_rate_manager_progress form, which is appended to the message.
                throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(missingId)));
            }
            // Requires five views in this order: search input, included progress layout, recycler
            // list, toolbar, empty-state text. All of them are kept in the returned
            // ToolbarListBinding.
            case 2: {
                f6_2.n("fragment", fragment);
                View requireView = fragment.requireView();
                int missingId = R.id.et_phone_number_country_search_query;
                TextInputEditText searchQueryInput = (TextInputEditText) ViewBindings.findChildViewById(requireView, R.id.et_phone_number_country_search_query);
                if (searchQueryInput != null) {
                    missingId = R.id.layout_phone_number_country_search_progress;
                    View progressView = ViewBindings.findChildViewById(requireView, R.id.layout_phone_number_country_search_progress);
                    if (progressView != null) {
                        // The included progress layout is bound with the content package's
                        // ContentBinding, a different class from the common ContentBinding used in
                        // case 4 and the progress and bindings variants, hence the qualified
                        // names.
                        content.ContentBinding progressBinding = content.ContentBinding.bind(progressView);
                        missingId = R.id.rv_phone_number_country_search;
                        RecyclerView countryList = (RecyclerView) ViewBindings.findChildViewById(requireView, R.id.rv_phone_number_country_search);
                        if (countryList != null) {
                            missingId = R.id.tb_phone_number_country_search;
                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(requireView, R.id.tb_phone_number_country_search);
                            if (toolbar != null) {
                                missingId = R.id.tv_phone_number_country_search_empty;
                                TextView emptyText = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_phone_number_country_search_empty);
                                if (emptyText != null) {
                                    // The argument order follows the constructor of
                                    // ToolbarListBinding, not the lookup order. Here the two
                                    // happen to match, with the root first.
                                    return new ToolbarListBinding((ConstraintLayout) requireView, searchQueryInput, progressBinding, countryList, toolbar, emptyText);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(missingId)));
            }
            // Two views are required. If rv_bottom_menu is found but tv_bottom_menu_title is not,
            // missingId ends as R.id.tv_bottom_menu_title and that name is reported. If the list
            // itself is absent, the title lookup never runs and the list's id is reported.
            case 3: {
                f6_2.n("fragment", fragment);
                View requireView = fragment.requireView();
                int missingId = R.id.rv_bottom_menu;
                RecyclerView menuList = (RecyclerView) ViewBindings.findChildViewById(requireView, R.id.rv_bottom_menu);
                if (menuList != null) {
                    missingId = R.id.tv_bottom_menu_title;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_bottom_menu_title);
                    if (titleText != null) {
                        // The root must be a LinearLayout here, unlike the ConstraintLayout roots
                        // of cases 1 and 2. Each case's root cast has to match its own layout
                        // file.
                        return new BottomMenuBinding((LinearLayout) requireView, menuList, titleText);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(missingId)));
            }
            // Binds the whole root with the common ContentBinding. Any missing-view or root-type
            // check is whatever that class's bind method performs.
            case 4:
                f6_2.n("fragment", fragment);
                return ContentBinding.bind(fragment.requireView());
            // Needs a toolbar and a WebView, both of which are kept. The WebView is only located
            // here; none of its settings are touched.
            case 5: {
                f6_2.n("fragment", fragment);
                View requireView = fragment.requireView();
                int missingId = R.id.tb_acquiring;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(requireView, R.id.tb_acquiring);
                if (toolbar != null) {
                    missingId = R.id.wv_acquiring;
                    WebView webView = (WebView) ViewBindings.findChildViewById(requireView, R.id.wv_acquiring);
                    if (webView != null) {
                        // Passes the views straight through without loading any content, so
                        // setting up the WebView is left to whoever holds the returned binding.
                        return new WebViewScreenBinding((LinearLayout) requireView, toolbar, webView);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(missingId)));
            }
            // Like cases 0 and 4, delegates entirely to PinBinding.bind on the fragment's root.
            case 6:
                f6_2.n("fragment", fragment);
                return PinBinding.bind(fragment.requireView());
            // Needs five views; the image view is checked for presence but not stored.
            case 7: {
                f6_2.n("fragment", fragment);
                View requireView = fragment.requireView();
                int missingId = R.id.btn_competition_awaiting_results_ok;
                MaterialButton okButton = (MaterialButton) ViewBindings.findChildViewById(requireView, R.id.btn_competition_awaiting_results_ok);
                if (okButton != null) {
                    missingId = R.id.btn_competition_awaiting_results_watch_tickets;
                    MaterialButton watchTicketsButton = (MaterialButton) ViewBindings.findChildViewById(requireView, R.id.btn_competition_awaiting_results_watch_tickets);
                    if (watchTicketsButton != null) {
                        missingId = R.id.iv_competition_awaiting_results_image;
                        // The image is compared with null and dropped, so removing it from the
                        // layout fails here even though ButtonsToolbarBinding never receives it.
                        if (((ImageView) ViewBindings.findChildViewById(requireView, R.id.iv_competition_awaiting_results_image)) != null) {
                            missingId = R.id.tb_competition_awaiting_results;
                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(requireView, R.id.tb_competition_awaiting_results);
                            if (toolbar != null) {
                                missingId = R.id.tv_competition_awaiting_results_message;
                                TextView messageText = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_competition_awaiting_results_message);
                                if (messageText != null) {
                                    // Receives four children plus the ConstraintLayout root; the
                                    // image checked above is not among them.
                                    return new ButtonsToolbarBinding((ConstraintLayout) requireView, okButton, watchTicketsButton, toolbar, messageText);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(missingId)));
            }
            // A two-view check, a list then a toolbar, over a LinearLayout root. Case 10 has the
            // same shape, with different ids and a different binding class.
            case 8: {
                f6_2.n("fragment", fragment);
                View requireView = fragment.requireView();
                int missingId = R.id.rv_competition_conditions;
                RecyclerView conditionsList = (RecyclerView) ViewBindings.findChildViewById(requireView, R.id.rv_competition_conditions);
                if (conditionsList != null) {
                    missingId = R.id.tb_competition_conditions;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(requireView, R.id.tb_competition_conditions);
                    if (toolbar != null) {
                        return new RecyclerToolbarBinding((LinearLayout) requireView, conditionsList, toolbar);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(missingId)));
            }
            // The longest chain, with nine lookups. Only the last one, the winning-tickets title,
            // is checked and not stored, so ImageActionsBinding gets the other eight views plus
            // the root.
            case 9: {
                f6_2.n("fragment", fragment);
                View requireView = fragment.requireView();
                int missingId = R.id.btn_competition_finished_ok;
                MaterialButton okButton = (MaterialButton) ViewBindings.findChildViewById(requireView, R.id.btn_competition_finished_ok);
                if (okButton != null) {
                    missingId = R.id.btn_competition_finished_watch_tickets;
                    MaterialButton watchTicketsButton = (MaterialButton) ViewBindings.findChildViewById(requireView, R.id.btn_competition_finished_watch_tickets);
                    if (watchTicketsButton != null) {
                        missingId = R.id.iv_competition_finished_image;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(requireView, R.id.iv_competition_finished_image);
                        if (imageView != null) {
                            missingId = R.id.tb_competition_finished;
                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(requireView, R.id.tb_competition_finished);
                            if (toolbar != null) {
                                missingId = R.id.tv_competition_finished_message_text;
                                TextView messageText = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_competition_finished_message_text);
                                if (messageText != null) {
                                    missingId = R.id.tv_competition_finished_message_title;
                                    TextView messageTitle = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_competition_finished_message_title);
                                    if (messageTitle != null) {
                                        missingId = R.id.tv_competition_finished_user_winning_tickets;
                                        TextView userWinningTickets = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_competition_finished_user_winning_tickets);
                                        if (userWinningTickets != null) {
                                            missingId = R.id.tv_competition_finished_winning_tickets;
                                            TextView winningTickets = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_competition_finished_winning_tickets);
                                            if (winningTickets != null) {
                                                missingId = R.id.tv_competition_finished_winning_tickets_title;
                                                // If everything up to winningTickets is present but
                                                // this title is missing, missingId is
                                                // R.id.tv_competition_finished_winning_tickets_title,
                                                // and all eight views found earlier are discarded
                                                // when the exception is thrown.
                                                if (((TextView) ViewBindings.findChildViewById(requireView, R.id.tv_competition_finished_winning_tickets_title)) != null) {
                                                    // The constructor takes the views in their lookup
                                                    // order, with the image kept as an ImageView rather
                                                    // than only null-checked as in case 7.
                                                    return new ImageActionsBinding((ConstraintLayout) requireView, okButton, watchTicketsButton, imageView, toolbar, messageText, messageTitle, userWinningTickets, winningTickets);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(missingId)));
            }
            // Same list-then-toolbar check as case 8, returning RecyclerToolbarPanelBinding
            // instead of RecyclerToolbarBinding.
            case 10: {
                f6_2.n("fragment", fragment);
                View requireView = fragment.requireView();
                int missingId = R.id.rv_competition_tickets;
                RecyclerView ticketsList = (RecyclerView) ViewBindings.findChildViewById(requireView, R.id.rv_competition_tickets);
                if (ticketsList != null) {
                    missingId = R.id.tb_competition_tickets;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(requireView, R.id.tb_competition_tickets);
                    if (toolbar != null) {
                        return new RecyclerToolbarPanelBinding((LinearLayout) requireView, ticketsList, toolbar);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(missingId)));
            }
            // The included progress layout is checked first, so a fragment missing it reports
            // layout_contacts_progress even if the list, refresh layout, toolbar and error text
            // are also absent.
            case 11: {
                f6_2.n("fragment", fragment);
                View requireView = fragment.requireView();
                int missingId = R.id.layout_contacts_progress;
                View progressView = ViewBindings.findChildViewById(requireView, R.id.layout_contacts_progress);
                if (progressView != null) {
                    // Wrapped with the bindings package's ContentBinding, the third distinct class
                    // of that simple name used for an included progress view.
                    bindings.ContentBinding progressBinding = bindings.ContentBinding.bind(progressView);
                    missingId = R.id.rv_contacts;
                    RecyclerView contactsList = (RecyclerView) ViewBindings.findChildViewById(requireView, R.id.rv_contacts);
                    if (contactsList != null) {
                        missingId = R.id.srl_contacts;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(requireView, R.id.srl_contacts);
                        if (swipeRefreshLayout != null) {
                            missingId = R.id.tb_contacts;
                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(requireView, R.id.tb_contacts);
                            if (toolbar != null) {
                                missingId = R.id.tv_contacts_error;
                                TextView errorText = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_contacts_error);
                                if (errorText != null) {
                                    // The returned binding keeps the nested progress binding
                                    // rather than the raw included view. Code reaching the
                                    // progress widgets goes through that inner binding.
                                    return new CompaniesBinding((ConstraintLayout) requireView, progressBinding, contactsList, swipeRefreshLayout, toolbar, errorText);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(missingId)));
            }
            // The action button is looked up as FilledProgressButton, so the layout must declare
            // that exact custom class, or a subclass, under btn_info_message_action, or the cast
            // fails.
            case 12: {
                f6_2.n("fragment", fragment);
                View requireView = fragment.requireView();
                int missingId = R.id.btn_info_message_action;
                FilledProgressButton actionButton = (FilledProgressButton) ViewBindings.findChildViewById(requireView, R.id.btn_info_message_action);
                if (actionButton != null) {
                    missingId = R.id.iv_info_message_icon;
                    ImageView iconView = (ImageView) ViewBindings.findChildViewById(requireView, R.id.iv_info_message_icon);
                    if (iconView != null) {
                        missingId = R.id.tb_info_message;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(requireView, R.id.tb_info_message);
                        if (toolbar != null) {
                            missingId = R.id.tv_info_message_subtitle;
                            TextView subtitleText = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_info_message_subtitle);
                            if (subtitleText != null) {
                                missingId = R.id.tv_info_message_title;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_info_message_title);
                                if (titleText != null) {
                                    // All five children are stored. As in the other cases, the
                                    // title is passed last because it was looked up last.
                                    return new ToolbarFormBinding((ConstraintLayout) requireView, actionButton, iconView, toolbar, subtitleText, titleText);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(missingId)));
            }
            // The AppBarLayout is required to exist but not kept; the toolbar, tabs and pager
            // follow it in that order.
            case 13: {
                f6_2.n("fragment", fragment);
                View requireView = fragment.requireView();
                int missingId = R.id.abl_user_orders;
                // When abl_user_orders is missing, this fails first, and the toolbar, tab layout
                // and pager are never looked up.
                if (((AppBarLayout) ViewBindings.findChildViewById(requireView, R.id.abl_user_orders)) != null) {
                    missingId = R.id.tb_user_orders;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(requireView, R.id.tb_user_orders);
                    if (toolbar != null) {
                        missingId = R.id.tl_user_orders;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(requireView, R.id.tl_user_orders);
                        if (tabLayout != null) {
                            missingId = R.id.vp_user_orders;
                            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(requireView, R.id.vp_user_orders);
                            if (viewPager != null) {
                                // The ViewPager2 and TabLayout are handed over unconnected;
                                // attaching an adapter or tab mediator is left to the caller of
                                // the binding.
                                return new UserOrdersBinding((LinearLayout) requireView, toolbar, tabLayout, viewPager);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(missingId)));
            }
            // Six lookups: two buttons, three radio buttons, then their RadioGroup. The group is
            // looked up last, so a layout missing both a radio button and the group reports the
            // radio button.
            case 14: {
                f6_2.n("fragment", fragment);
                View requireView = fragment.requireView();
                int missingId = R.id.btn_referrals_invitees_filter_apply;
                MaterialButton applyButton = (MaterialButton) ViewBindings.findChildViewById(requireView, R.id.btn_referrals_invitees_filter_apply);
                if (applyButton != null) {
                    missingId = R.id.btn_referrals_invitees_filter_reset;
                    MaterialButton resetButton = (MaterialButton) ViewBindings.findChildViewById(requireView, R.id.btn_referrals_invitees_filter_reset);
                    if (resetButton != null) {
                        missingId = R.id.rb_referrals_invitees_filter_complete;
                        MaterialRadioButton completeButton = (MaterialRadioButton) ViewBindings.findChildViewById(requireView, R.id.rb_referrals_invitees_filter_complete);
                        if (completeButton != null) {
                            missingId = R.id.rb_referrals_invitees_filter_in_progress;
                            MaterialRadioButton inProgressButton = (MaterialRadioButton) ViewBindings.findChildViewById(requireView, R.id.rb_referrals_invitees_filter_in_progress);
                            if (inProgressButton != null) {
                                missingId = R.id.rb_referrals_invitees_filter_not_complete;
                                MaterialRadioButton notCompleteButton = (MaterialRadioButton) ViewBindings.findChildViewById(requireView, R.id.rb_referrals_invitees_filter_not_complete);
                                if (notCompleteButton != null) {
                                    missingId = R.id.rg_referrals_invitees_filter;
                                    RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(requireView, R.id.rg_referrals_invitees_filter);
                                    if (radioGroup != null) {
                                        // Every looked-up view is kept, giving the binding direct
                                        // references to each radio button as well as the group.
                                        return new RadioScreenBinding((LinearLayout) requireView, applyButton, resetButton, completeButton, inProgressButton, notCompleteButton, radioGroup);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(missingId)));
            }
            // The only multi-view-style case with a single lookup, so no missingId variable is
            // kept and the throw names rv_referrals_terms directly.
            case 15: {
                f6_2.n("fragment", fragment);
                View requireView = fragment.requireView();
                RecyclerView termsList = (RecyclerView) ViewBindings.findChildViewById(requireView, R.id.rv_referrals_terms);
                if (termsList != null) {
                    return new RecyclerBinding((LinearLayout) requireView, termsList);
                }
                // Reached only when rv_referrals_terms is absent under the root, since that is the
                // single condition checked.
                throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(R.id.rv_referrals_terms)));
            }
            // Uses the same list id as case 15 but also requires tb_referrals_common. A layout
            // with only the list works with selector 15 but fails here naming the toolbar.
            case 16: {
                f6_2.n("fragment", fragment);
                View requireView = fragment.requireView();
                int missingId = R.id.rv_referrals_terms;
                RecyclerView termsList = (RecyclerView) ViewBindings.findChildViewById(requireView, R.id.rv_referrals_terms);
                if (termsList != null) {
                    missingId = R.id.tb_referrals_common;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(requireView, R.id.tb_referrals_common);
                    if (toolbar != null) {
                        return new ToolbarRecyclerBinding((LinearLayout) requireView, termsList, toolbar);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(missingId)));
            }
            // Nine text views are checked in order and all are kept. If, for example, only
            // tv_requisite_info_tin_value is missing, the first eight lookups succeed and
            // missingId ends as that last id.
            case 17: {
                f6_2.n("fragment", fragment);
                View requireView = fragment.requireView();
                int missingId = R.id.tv_requisite_info_bank_account_title;
                TextView bankAccountTitle = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_requisite_info_bank_account_title);
                if (bankAccountTitle != null) {
                    missingId = R.id.tv_requisite_info_bank_account_value;
                    TextView bankAccountValue = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_requisite_info_bank_account_value);
                    if (bankAccountValue != null) {
                        missingId = R.id.tv_requisite_info_bank_name;
                        TextView bankName = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_requisite_info_bank_name);
                        if (bankName != null) {
                            missingId = R.id.tv_requisite_info_comment_title;
                            TextView commentTitle = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_requisite_info_comment_title);
                            if (commentTitle != null) {
                                missingId = R.id.tv_requisite_info_comment_value;
                                TextView commentValue = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_requisite_info_comment_value);
                                if (commentValue != null) {
                                    missingId = R.id.tv_requisite_info_name_title;
                                    TextView nameTitle = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_requisite_info_name_title);
                                    if (nameTitle != null) {
                                        missingId = R.id.tv_requisite_info_name_value;
                                        TextView nameValue = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_requisite_info_name_value);
                                        if (nameValue != null) {
                                            missingId = R.id.tv_requisite_info_tin_title;
                                            TextView tinTitle = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_requisite_info_tin_title);
                                            if (tinTitle != null) {
                                                missingId = R.id.tv_requisite_info_tin_value;
                                                TextView tinValue = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_requisite_info_tin_value);
                                                if (tinValue != null) {
                                                    // The argument order matches the lookup order: bank
                                                    // fields, comment fields, name fields, then the
                                                    // title and value views named with tin.
                                                    return new RequisiteInfoBinding((LinearLayout) requireView, bankAccountTitle, bankAccountValue, bankName, commentTitle, commentValue, nameTitle, nameValue, tinTitle, tinValue);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(missingId)));
            }
            // The CardView must exist but is only null-checked. Only the list is given to
            // WithdrawalConditionBinding, along with the LinearLayout root.
            case 18: {
                f6_2.n("fragment", fragment);
                View requireView = fragment.requireView();
                int missingId = R.id.cv_withdrawal_condition_pull_indicator;
                // A missing card stops the chain here and reports
                // cv_withdrawal_condition_pull_indicator, even when the list is present.
                if (((CardView) ViewBindings.findChildViewById(requireView, R.id.cv_withdrawal_condition_pull_indicator)) != null) {
                    missingId = R.id.rv_withdrawal_condition;
                    RecyclerView conditionList = (RecyclerView) ViewBindings.findChildViewById(requireView, R.id.rv_withdrawal_condition);
                    if (conditionList != null) {
                        return new WithdrawalConditionBinding((LinearLayout) requireView, conditionList);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(missingId)));
            }
            // Uses camel-case ids such as btnChangeStatus and guidelineLeft, which the default
            // branch shares. Both guidelines and the toolbar are required but not stored.
            case 19: {
                f6_2.n("fragment", fragment);
                View requireView = fragment.requireView();
                int missingId = R.id.btn_action;
                FilledProgressButton actionButton = (FilledProgressButton) ViewBindings.findChildViewById(requireView, R.id.btn_action);
                if (actionButton != null) {
                    missingId = R.id.btnChangeStatus;
                    AppCompatButton changeStatusButton = (AppCompatButton) ViewBindings.findChildViewById(requireView, R.id.btnChangeStatus);
                    if (changeStatusButton != null) {
                        // Unlike the other cases, the root is cast before the remaining lookups. A
                        // root that is not a ConstraintLayout throws ClassCastException here,
                        // before the guideline, icon, text and nested-view checks run.
                        ConstraintLayout constraintLayout = (ConstraintLayout) requireView;
                        missingId = R.id.guidelineLeft;
                        // Guidelines are only checked for presence; layout code that still depends
                        // on them keeps working, but the binding exposes no reference to them.
                        if (((Guideline) ViewBindings.findChildViewById(requireView, R.id.guidelineLeft)) != null) {
                            missingId = R.id.guidelineRight;
                            if (((Guideline) ViewBindings.findChildViewById(requireView, R.id.guidelineRight)) != null) {
                                missingId = R.id.ivIcon;
                                AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(requireView, R.id.ivIcon);
                                if (iconView != null) {
                                    missingId = R.id.toolbar;
                                    // The toolbar is required here but not passed on, whereas the
                                    // default branch keeps the toolbar found under the same id.
                                    if (((Toolbar) ViewBindings.findChildViewById(requireView, R.id.toolbar)) != null) {
                                        missingId = R.id.tvSubtitle;
                                        AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(requireView, R.id.tvSubtitle);
                                        if (subtitleText != null) {
                                            missingId = R.id.tvTitle;
                                            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(requireView, R.id.tvTitle);
                                            if (titleText != null) {
                                                missingId = R.id.vp_binding;
                                                View bindingView = ViewBindings.findChildViewById(requireView, R.id.vp_binding);
                                                if (bindingView != null) {
                                                    // The vp_binding child is wrapped with the content
                                                    // package's ContentBinding inside the constructor
                                                    // call. So it is bound only after every other view
                                                    // has been found, unlike the nested bindings of
                                                    // cases 1, 2 and 11, which are bound as soon as
                                                    // found.
                                                    return new FilledButtonBinding(constraintLayout, actionButton, changeStatusButton, iconView, subtitleText, titleText, content.ContentBinding.bind(bindingView));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(missingId)));
            }
            // Handles every selector outside 0 to 19, for example 20 or a negative value. Seven
            // views must exist, but only the done button and the toolbar reach ToolbarBinding.
            default: {
                f6_2.n("fragment", fragment);
                View requireView = fragment.requireView();
                int missingId = R.id.btnDone;
                FilledProgressButton doneButton = (FilledProgressButton) ViewBindings.findChildViewById(requireView, R.id.btnDone);
                if (doneButton != null) {
                    missingId = R.id.guidelineLeft;
                    // The guideline, icon, subtitle and title checks duplicate those of case 19. A
                    // layout built for that case therefore passes them too, but it still needs
                    // btnDone, which case 19 never looks up.
                    if (((Guideline) ViewBindings.findChildViewById(requireView, R.id.guidelineLeft)) != null) {
                        missingId = R.id.guidelineRight;
                        if (((Guideline) ViewBindings.findChildViewById(requireView, R.id.guidelineRight)) != null) {
                            missingId = R.id.ivIcon;
                            if (((AppCompatImageView) ViewBindings.findChildViewById(requireView, R.id.ivIcon)) != null) {
                                missingId = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(requireView, R.id.toolbar);
                                if (toolbar != null) {
                                    missingId = R.id.tvSubtitle;
                                    if (((AppCompatTextView) ViewBindings.findChildViewById(requireView, R.id.tvSubtitle)) != null) {
                                        missingId = R.id.tvTitle;
                                        if (((AppCompatTextView) ViewBindings.findChildViewById(requireView, R.id.tvTitle)) != null) {
                                            // The root cast to ConstraintLayout runs after all
                                            // seven checks have passed, so a wrong root type is
                                            // reported as ClassCastException, not as a missing
                                            // view.
                                            return new ToolbarBinding((ConstraintLayout) requireView, doneButton, toolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The message uses the last id assigned. For example, if btnDone and both
                // guidelines exist but ivIcon does not, the reported name ends in id/ivIcon.
                throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(missingId)));
            }
        }
    }

    /**
     * Entry point used through the Function1 interface. obj is cast to Fragment, so passing
     * anything else throws ClassCastException before any view work starts, and a null passes the
     * cast and goes on into createBinding.
     */
    @Override
    public final Object invoke(Object obj) {
        // Each case, and the default, forwards the same argument to createBinding unchanged. The
        // actual choice of layout is made by the switch inside createBinding, which reads the same
        // selector field.
        switch (this.arity) {
            case 0:
                return createBinding((Fragment) obj);
            case 1:
                return createBinding((Fragment) obj);
            case 2:
                return createBinding((Fragment) obj);
            case 3:
                return createBinding((Fragment) obj);
            case 4:
                return createBinding((Fragment) obj);
            case 5:
                return createBinding((Fragment) obj);
            case 6:
                return createBinding((Fragment) obj);
            case 7:
                return createBinding((Fragment) obj);
            case 8:
                return createBinding((Fragment) obj);
            case 9:
                return createBinding((Fragment) obj);
            case 10:
                return createBinding((Fragment) obj);
            case 11:
                return createBinding((Fragment) obj);
            case 12:
                return createBinding((Fragment) obj);
            case 13:
                return createBinding((Fragment) obj);
            case 14:
                return createBinding((Fragment) obj);
            case 15:
                return createBinding((Fragment) obj);
            case 16:
                return createBinding((Fragment) obj);
            case 17:
                return createBinding((Fragment) obj);
            case 18:
                return createBinding((Fragment) obj);
            case 19:
                return createBinding((Fragment) obj);
            default:
                // Selectors outside 0 to 19 come here and then take the default branch of
                // createBinding as well, so both switches agree for any int value.
                return createBinding((Fragment) obj);
        }
    }
}
