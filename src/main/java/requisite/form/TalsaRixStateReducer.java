/*
 * Function object holding the requisite form's state steps, with caseIndex selecting one. Indexes
 * 0 to 3 are updateForm steps for PhoneBankState, CardEntryState, PhoneState and
 * BankAccountRecipientState. Each returns a copy in which one EnabledField has been passed through
 * EnabledField.withDirty together with the view model's dirty flag. Any other index is a reduce
 * step. It turns the view model's formState into screen rows and adds a ConsentItem while the form
 * is not dirty. It then returns the screen state with those rows and the current loading flag.
 */
package requisite.form;

import kotlin.collections.CollectionsKt;

import app.competition.ReplenishmentMappersKt;

import app.context.SimpleContext;

import app.items.PhoneInputItem;

import app.items.TextInputItem;

import c7.f6_2;

import requisite.model.BankAccountRecipientState;

import requisite.model.BankSelectItem;

import requisite.model.CardEntryState;

import requisite.model.CardFieldState;

import requisite.model.ConsentItem;

import requisite.model.EnabledField;

import requisite.model.PendingFieldState;

import requisite.model.PhoneBankState;

import requisite.model.PhoneState;

import requisite.model.SeparatorItem;

import ru.zalsavel.core.domain.entity.BankModel;

import ru.zalsavel.core_domain.model.ApiErrorModel$ValidationErrorFieldModel$Name;

import ru.zalsavel.core_utils.StringResource;

import ru.zalsavel.core_utils.StringResourceKt;

import ru.zalsavel.feature_requisites_impl.presentation.common.model.RequisiteTextInputId;

import taxi.protaxi.R;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TalsaRixStateReducer extends Lambda implements Function1 {
    public final int caseIndex;
    public final RequisiteViewModel viewModel;

    public TalsaRixStateReducer(RequisiteViewModel requisiteViewModel, int i) {
        super(1);
        this.caseIndex = i;
        this.viewModel = requisiteViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        // Never reassigned, so a bank row with no BankModel gets a null name.
        String fallbackName = null;
        RequisiteViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                PhoneBankState updateForm = (PhoneBankState) obj;
                f6_2.n("$this$updateForm", updateForm);
                // The dirty flag is read when the step runs, not when the function object is
                // built, so later changes to the view model are seen.
                Boolean dirty = viewModel.dirty;
                return PhoneBankState.copy(updateForm, null, null, EnabledField.withDirty(updateForm.d, dirty), 7);
            case 1:
                CardEntryState updateForm2 = (CardEntryState) obj;
                f6_2.n("$this$updateForm", updateForm2);
                Boolean dirty2 = viewModel.dirty;
                // Same pattern as case 0, applied to the card form's field c.
                return CardEntryState.copy(updateForm2, null, EnabledField.withDirty(updateForm2.c, dirty2), 3);
            case 2:
                PhoneState updateForm3 = (PhoneState) obj;
                f6_2.n("$this$updateForm", updateForm3);
                Boolean dirty3 = viewModel.dirty;
                return PhoneState.copy(updateForm3, null, EnabledField.withDirty(updateForm3.c, dirty3), 3);
            case 3:
                BankAccountRecipientState updateForm4 = (BankAccountRecipientState) obj;
                f6_2.n("$this$updateForm", updateForm4);
                Boolean dirty4 = viewModel.dirty;
                // For the bank account form, field h is the one passed through withDirty; every
                // other slot is passed as null.
                return BankAccountRecipientState.copy(updateForm4, null, null, null, null, null, null, EnabledField.withDirty(updateForm4.h, dirty4), 127);
            default:
                // The receiver is Orbit's reduce context, and its current state is cast to
                // TalsaRixState.
                SimpleContext simpleContext = (SimpleContext) obj;
                f6_2.n("$this$reduce", simpleContext);
                TalsaRixState state = (TalsaRixState) simpleContext.state;
                ReplenishmentMappersKt formValidator = viewModel.formValidator;
                PendingFieldState state2 = viewModel.formState;
                boolean dirty5 = viewModel.dirty;
                // Throws NullPointerException when formValidator is null, before any rows are
                // built.
                formValidator.getClass();
                ListBuilder listBuilder = new ListBuilder();
                // With no formState the row list stays empty, so the screen gets no rows and no
                // ConsentItem.
                if (state2 != null) {
                    ListBuilder build;
                    // At most one branch matches. A PendingFieldState of any other type adds no
                    // field rows but can still get the ConsentItem below.
                    if (state2 instanceof PhoneBankState) {
                        PhoneBankState phoneBank = (PhoneBankState) state2;
                        ListBuilder items = new ListBuilder();
                        EnabledField phone = phoneBank.b;
                        String phoneValue = (String) phone.a;
                        // The phone row's id comes from the validation-error name ACCOUNT_NUMBER,
                        // the same id the phone-only and card rows use.
                        String value = ApiErrorModel$ValidationErrorFieldModel$Name.ACCOUNT_NUMBER.getValue();
                        StringResource stringResource = StringResourceKt.ofInt(R.string.requisite_phone_number);
                        items.add(new PhoneInputItem(value, phoneValue, stringResource, phone.b));
                        EnabledField bankField = phoneBank.c;
                        BankModel bankModel = (BankModel) bankField.a;
                        // Second row: a bank picker showing the chosen bank's name, or null when
                        // no bank is set.
                        items.add(new BankSelectItem(StringResourceKt.ofInt(Integer.valueOf(R.string.requisite_bank_card_bank_title)), bankModel != null ? bankModel.name : fallbackName, bankField.b));
                        // Each branch fills its own builder, seals it with CollectionsKt.build and
                        // appends it to the outer list.
                        build = CollectionsKt.build(items);
                        listBuilder.addAll(build);
                    } else if (state2 instanceof PhoneState) {
                        ListBuilder items2 = new ListBuilder();
                        EnabledField phone2 = ((PhoneState) state2).b;
                        String str = (String) phone2.a;
                        String value2 = ApiErrorModel$ValidationErrorFieldModel$Name.ACCOUNT_NUMBER.getValue();
                        StringResource stringResource2 = StringResourceKt.ofInt(R.string.requisite_phone_number);
                        items2.add(new PhoneInputItem(value2, str, stringResource2, phone2.b));
                        build = CollectionsKt.build(items2);
                        listBuilder.addAll(build);
                    } else if (state2 instanceof BankAccountRecipientState) {
                        BankAccountRecipientState accountRecipient = (BankAccountRecipientState) state2;
                        ListBuilder items3 = new ListBuilder();
                        // Bank account rows come in this order: bank picker, account number,
                        // separator, last name, first name, middle name, TIN.
                        EnabledField bankField2 = accountRecipient.g;
                        BankModel bankModel2 = (BankModel) bankField2.a;
                        items3.add(new BankSelectItem(StringResourceKt.ofInt(Integer.valueOf(R.string.requisite_bank_account_recipient_bank_title)), bankModel2 != null ? bankModel2.name : fallbackName, bankField2.b));
                        // These text rows take their ids from RequisiteTextInputId, not from the
                        // validation-error names used for the phone rows.
                        String value3 = RequisiteTextInputId.ACCOUNT_NUMBER.getValue();
                        StringResource stringResource3 = StringResourceKt.ofInt(R.string.requisite_bank_account_number);
                        EnabledField accountNumber = accountRecipient.b;
                        items3.add(new TextInputItem(value3, (String) accountNumber.a, stringResource3, accountNumber.b));
                        items3.add(new SeparatorItem());
                        String value4 = RequisiteTextInputId.LAST_NAME.getValue();
                        StringResource stringResource4 = StringResourceKt.ofInt(R.string.requisite_bank_account_recipient_last_name);
                        EnabledField lastName = accountRecipient.d;
                        items3.add(new TextInputItem(value4, (String) lastName.a, stringResource4, lastName.b));
                        String value5 = RequisiteTextInputId.FIRST_NAME.getValue();
                        StringResource stringResource5 = StringResourceKt.ofInt(R.string.requisite_bank_account_recipient_first_name);
                        EnabledField firstName = accountRecipient.c;
                        items3.add(new TextInputItem(value5, (String) firstName.a, stringResource5, firstName.b));
                        String value6 = RequisiteTextInputId.MIDDLE_NAME.getValue();
                        StringResource stringResource6 = StringResourceKt.ofInt(R.string.requisite_bank_account_recipient_middle_name);
                        EnabledField middleName = accountRecipient.e;
                        items3.add(new TextInputItem(value6, (String) middleName.a, stringResource6, middleName.b));
                        String value7 = RequisiteTextInputId.TIN.getValue();
                        StringResource stringResource7 = StringResourceKt.ofInt(R.string.requisite_bank_account_recipient_tin);
                        EnabledField tin = accountRecipient.f;
                        items3.add(new TextInputItem(value7, (String) tin.a, stringResource7, tin.b));
                        build = CollectionsKt.build(items3);
                        listBuilder.addAll(build);
                    } else if (state2 instanceof CardEntryState) {
                        ListBuilder items4 = new ListBuilder();
                        EnabledField creditCard = ((CardEntryState) state2).b;
                        // The card form yields one CardFieldState whose constructor takes the
                        // value before the id, unlike PhoneInputItem and TextInputItem.
                        items4.add(new CardFieldState((String) creditCard.a, ApiErrorModel$ValidationErrorFieldModel$Name.ACCOUNT_NUMBER.getValue(), creditCard.b));
                        build = CollectionsKt.build(items4);
                        listBuilder.addAll(build);
                    }
                    // Added after the field rows, so when present it is always last. The pending
                    // value is unboxed to boolean, so a null there throws NullPointerException.
                    if (!dirty5) {
                        listBuilder.add(new ConsentItem(((Boolean) state2.getPending().a).booleanValue(), state2.getPending().b));
                    }
                }
                // Mask 2 keeps the current isLoading and replaces the rows with the sealed list.
                // Example: a PhoneState form that is not dirty gives two rows, the phone input and
                // then the ConsentItem.
                return TalsaRixState.copy(state, CollectionsKt.build(listBuilder), false, 2);
        }
    }
}
