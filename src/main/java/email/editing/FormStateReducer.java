/*
 * Copies fields from one ProfileModel into several screen states or into a profile form, picked by
 * branch. Branches 0 to 3 are reduce blocks for the email, full-name, profile-screen and TIN
 * states. The default branch rebuilds the name and TIN fields of a ProfileForm. A null TIN becomes
 * an empty string in both places where it is used.
 */
package email.editing;

import app.context.SimpleContext;
import app.fullname.FullNameEditingState;
import app.model.profile.ProfileModel;
import app.screens.TinEditingState;

import c7.f6_2;

import kotlin.jvm.functions.Function1;

import form.FormField;
import form.ProfileForm;

import kotlin.jvm.internal.Lambda;

import iw.ProfileScreenState;

public final class FormStateReducer extends Lambda implements Function1 {
    // Selects which screen state or form is updated from the profile
    public final int branch;
    public final ProfileModel formState;

    public FormStateReducer(ProfileModel profileModel, int i) {
        super(1);
        this.branch = i;
        this.formState = profileModel;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = "";
        int i = this.branch;
        ProfileModel profileModel = this.formState;
        switch (i) {
            case 0:
                SimpleContext simpleContext = (SimpleContext) obj;
                f6_2.n("$this$reduce", simpleContext);
                // Mask 6 keeps emailError and isLoading and takes only the profile email, so the
                // false argument is ignored. For example, state ("", "Bad", true) with profile
                // email "a@b" becomes ("a@b", "Bad", true).
                return EmailEditingState.copy$default((EmailEditingState) simpleContext.state, profileModel.email, null, false, 6);
            case 1:
                SimpleContext simpleContext2 = (SimpleContext) obj;
                f6_2.n("$this$reduce", simpleContext2);
                return FullNameEditingState.copy((FullNameEditingState) simpleContext2.state, null, profileModel.firstName, profileModel.lastName, profileModel.middleName, 1);
            case 2:
                SimpleContext simpleContext3 = (SimpleContext) obj;
                f6_2.n("$this$reduce", simpleContext3);
                return ProfileScreenState.copy$default((ProfileScreenState) simpleContext3.state, profileModel, null, false, false, 14);
            case 3:
                SimpleContext simpleContext4 = (SimpleContext) obj;
                f6_2.n("$this$reduce", simpleContext4);
                String str6 = profileModel.tin;
                // A null TIN is replaced with "", so the TIN state never receives null from this
                // branch.
                if (str6 != null) {
                    str = str6;
                }
                return TinEditingState.copy$default((TinEditingState) simpleContext4.state, null, str, 1);
            default:
                // The argument must be a ProfileForm here; the first name, last name, middle name
                // and TIN are each wrapped in a new FormField.
                ProfileForm profileForm = (ProfileForm) obj;
                f6_2.n("$this$updateForm", profileForm);
                FormField firstNameField = new FormField(profileModel.firstName, false);
                FormField lastNameField = new FormField(profileModel.lastName, false);
                FormField middleNameField = new FormField(profileModel.middleName, false);
                String str7 = profileModel.tin;
                if (str7 != null) {
                    str = str7;
                }
                return ProfileForm.copy$default(profileForm, null, firstNameField, lastNameField, middleNameField, new FormField(str, false), null, null, 225);
        }
    }
}
