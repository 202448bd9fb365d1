/*
 * Suspend lambda that turns a ProfileScreenState into what the profile screen shows. Each run
 * builds the row list from the profile, derives one LoadingState from the load info and the
 * pending and busy flags, and pushes both as a ProfileViewState to the fragment's model watcher.
 * create stores the incoming state on the copy, invoke runs that copy at once, and invokeSuspend
 * finishes without suspending.
 */
package app.profile;

import c7.f6_2;

import java.util.HashMap;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.zalsavel.core.presentation.model.LoadingState;
import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.feature_profile_impl.profile.presentation.ProfileFragment;
import ru.zalsavel.feature_profile_impl.profile.presentation.model.ProfileInfoRowItemType;

import taxi.protaxi.R;

import app.binding.ModelNode;

import app.profile2.ProfileInfoRowItem;

import app.profile2.ProfileDividerItem;

import app.profile2.ProfileSpacerItem;

import iw.ProfileScreenState;

import app.loading.state.LoadInfo;

import jw.ProfileViewState;

import app.model.AbilitiesModel;

import app.model.profile.ProfileModel;

import y.InputValidator;

import kotlin.Unit;

import kotlin.collections.builders.ListBuilder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import ru.zalsavel.core_utils.StringResourceKt;

import files.FileUtils;

import com.redmadrobot.inputmask.helper.Mask;

import java.util.List;

public final class ProfileRowsBuilder extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the ProfileScreenState set by create; it is typed Object and cast in invokeSuspend.
     */
    public Object state;
    public final ProfileFragment fragment;

    public ProfileRowsBuilder(ProfileFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        ProfileRowsBuilder profileRowsBuilder = new ProfileRowsBuilder(fragment, continuation);
        profileRowsBuilder.state = state;
        return profileRowsBuilder;
    }

    @Override
    public final Object invoke(Object stateArg, Object continuationArg) {
        ProfileRowsBuilder profileRowsBuilder = (ProfileRowsBuilder) create((ProfileScreenState) stateArg, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        profileRowsBuilder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(result);
        ProfileScreenState state = (ProfileScreenState) this.state;
        ProfileFragment fragment = this.fragment;
        ModelNode modelWatcher = fragment.getModelWatcher();
        // Both the model watcher and the header binder must be set on the fragment before this
        // runs; if either is null, the call ends by throwing and no state is pushed.
        if (modelWatcher == null) {
            f6_2.R0("modelWatcher");
            throw null;
        }
        if (fragment.getHeaderBinder() == null) {
            f6_2.R0("mapper");
            throw null;
        }
        f6_2.n("state", state);
        ListBuilder rows = new ListBuilder();

        ProfileModel profile = state.profile;
        // A null profile yields an empty row list, but the loading state below is still computed
        // and pushed.
        if (profile != null) {
            // The name parts are joined as last, first, middle, with single spaces between them.
            StringResource.StringRes res = new StringResource.StringRes(profile.lastName + " " + profile.firstName + " " + profile.middleName);
            ProfileInfoRowItemType type = ProfileInfoRowItemType.FULL_NAME;
            rows.add(new ProfileInfoRowItem(R.string.profile_first_name, res, type, 0));

            String phone = profile.phone;
            f6_2.n("<this>", phone);
            // Pick the phone mask by the length of the number.
            if (phone.length() > 4) {
                String mask;
                // Each mask holds one '+', the country digits and ten more digits. So a
                // 13-character number, '+' and 12 digits, gets the two-digit country mask; lengths
                // 14 and 15 get three and four digits, and any other length over 4 falls to the
                // one-digit form. A number of 4 characters or fewer is shown unformatted.
                switch (phone.length()) {
                    case 13:
                        mask = "+[00] [000] [000]-[00]-[00]";
                        break;
                    case 14:
                        mask = "+[000] [000] [000]-[00]-[00]";
                        break;
                    case 15:
                        mask = "+[0000] [000] [000]-[00]-[00]";
                        break;
                    default:
                        mask = "+[0] [000] [000]-[00]-[00]";
                        break;
                }
                Mask phoneMask = new Mask(mask);
                int length = phone.length();
                phone = phoneMask.apply(phone).getFormattedText();
            }

            // The name and phone rows pass 0 as the last argument, while the TIN and email rows
            // pass the arrow drawable.
            rows.add(new ProfileInfoRowItem(
                    R.string.profile_phone_number,
                    new StringResource.StringRes(phone),
                    ProfileInfoRowItemType.PHONE,
                    0
            ));

            // The TIN row is left out entirely when the legal form id equals 4.
            if (profile.legalForm.id != 4L) {
                String inn = InputValidator.normalize(profile.tin);
                StringResource innResource;
                // If normalize gives null, or ofString gives null, the row shows the
                // profile_data_unknown text instead.
                if (inn == null || (innResource = StringResourceKt.ofString(inn)) == null) {
                    innResource = StringResourceKt.ofInt(R.string.profile_data_unknown);
                }
                ProfileInfoRowItem row = new ProfileInfoRowItem(
                        R.string.profile_tin,
                        innResource,
                        ProfileInfoRowItemType.INN,
                        R.drawable.ic_arrow_right
                );
                rows.add(row);
            }

            String email = InputValidator.normalize(profile.email);
            StringResource emailResource;
            // Same fallback as the TIN row, with profile_email_empty as the text.
            if (email == null || (emailResource = StringResourceKt.ofString(email)) == null) {
                emailResource = StringResourceKt.ofInt(R.string.profile_email_empty);
            }
            rows.add(new ProfileInfoRowItem(
                    R.string.profile_email,
                    emailResource,
                    ProfileInfoRowItemType.EMAIL,
                    R.drawable.ic_arrow_right
            ));

            rows.add(ProfileSpacerItem.INSTANCE);

            AbilitiesModel abilities = profile.abilities;
            // The divider is added only when abilities is present and its canDelete matches
            // Boolean.TRUE.
            if (abilities != null && f6_2.c(abilities.canDelete, Boolean.TRUE)) {
                rows.add(ProfileDividerItem.INSTANCE);
            }
        }

        List items = FileUtils.build(rows);
        LoadInfo loadInfo = state.loadInfo;
        int attempt = loadInfo.currentAttempt;
        boolean loading = loadInfo.isLoading;

        LoadingState loadingState;
        // Worked cases: attempt 1 while loading, or pending, or busy shows LOADING. Attempt 2
        // while loading and not silent shows REFRESHING. The same with silent refreshing set shows
        // LOADED, as does any state that is not loading and neither pending nor busy.
        if ((attempt == 1 && loading) || state.isPending || state.isBusy) {
            loadingState = LoadingState.LOADING;
        } else if (!loadInfo.isSilentRefreshing && attempt > 1 && loading) {
            loadingState = LoadingState.REFRESHING;
        } else {
            loadingState = LoadingState.LOADED;
        }

        modelWatcher.update(new ProfileViewState(items, loadingState));
        return Unit.INSTANCE;
    }
}
