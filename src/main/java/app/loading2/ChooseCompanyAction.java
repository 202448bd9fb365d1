package app.loading2;

import app.listitems.MoreModuleItem;
import app.profile.menu.AdditionalItem;
import app.ui.diff.DiffItem;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nd.q_2;

import pg.d0_2;

import rd.e_2;

import td.i_2;

import validation.InputValidator;

import zd.c_2;

/**
 * Opens the link carried by the chosen company item through the view model's deeplink navigator.
 */
public final class ChooseCompanyAction extends i_2 implements c_2 {
    public final DiffItem chosenCompany;
    public final MainViewModel viewModel;

    /**
     * The continuation comes first here, unlike the sibling actions; create passes arguments in
     * this order.
     */
    public ChooseCompanyAction(e_2 continuation, DiffItem chosenCompany, MainViewModel viewModel) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.chosenCompany = chosenCompany;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        MainViewModel mainViewModel = viewModel;
        return new ChooseCompanyAction(continuation, chosenCompany, mainViewModel);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChooseCompanyAction chooseCompanyAction = (ChooseCompanyAction) create((d0_2)obj, (e_2)obj2);
        q_2 unit = q_2.a;
        chooseCompanyAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        // chosenCompany must be a MoreModuleItem whose type is an AdditionalItem, or a
        // ClassCastException is thrown. There is no null guard on the item.
        InputValidator.openLink(viewModel.deeplinkNavigator, ((AdditionalItem)((MoreModuleItem)chosenCompany).type).link);
        return q_2.a;
    }
}
