/*
 * Zero-argument callback bound to a BaseStateViewModel, where classId picks the action on invoke.
 * Some ids trigger closeEvent, some trigger backEvent, and all others call load.
 */
package talbenex.confirm;

import app.base.BaseStateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TalbeNexNavigationFunction extends Lambda implements Function0 {
    // Selects which view model action this function stands for
    public final int classId;
    public final BaseStateViewModel viewModel;

    public TalbeNexNavigationFunction(BaseStateViewModel viewModel, int i) {
        super(0);
        this.classId = i;
        this.viewModel = viewModel;
    }

    public final void dispatch() {
        BaseStateViewModel viewModel = this.viewModel;
        // Ids 2, 6, 10 and 14 close, and ids 3, 7, 11 and 15 go back. Every other id, such as 0 or
        // 5, falls through to load, so any new id reloads unless it is added to a case.
        switch (this.classId) {
            case 2:
            case 6:
            case 10:
            case 14:
                BaseStateViewModel.trigger(viewModel.closeEvent);
                return;
            case 3:
            case 7:
            case 11:
            case 15:
                BaseStateViewModel.trigger(viewModel.backEvent);
                return;
            default:
                viewModel.load();
                return;
        }
    }

    @Override
    public final Object invoke() {
        dispatch();
        return Unit.INSTANCE;
    }
}
