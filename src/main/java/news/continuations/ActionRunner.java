/*
 * Zero-argument Kotlin function object that runs one of a few actions on a BaseStateViewModel,
 * chosen by the index given at construction. The mapping repeats every four indices. A remainder
 * of 0 passes the target's dataState to the static BaseStateViewModel.emit, and a remainder of 1
 * passes its dialogState. A remainder of 2 calls load() on the target. A remainder of 3, and any
 * index outside 0 to 28, falls to the default branch, which also passes dialogState. invoke() runs
 * that action and returns Unit, so one class can serve as many different callbacks.
 */
package news.continuations;

import app.base.BaseStateViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActionRunner extends Lambda implements Function0 {
    /**
     * Selects the action in run(). It is set once at construction, so each instance always does
     * the same thing. For example, index 6 gives 6 mod 4 = 2, so run() calls target.load().
     */
    public final int index;
    /**
     * The view model that every branch works on. A null target makes every branch throw
     * NullPointerException when run() is called.
     */
    public final BaseStateViewModel target;

    public ActionRunner(BaseStateViewModel baseStateViewModel, int i) {
        // Arity 0 tells the Kotlin Lambda base class that this function takes no arguments,
        // matching Function0.
        super(0);
        this.index = i;
        this.target = baseStateViewModel;
    }

    /**
     * Dispatches on index. Each branch reads the target and returns at once, so exactly one action
     * runs per call and nothing is returned.
     */
    public final void run() {
        switch (this.index) {
            case 0:
                BaseStateViewModel baseStateViewModel = this.target;
                BaseStateViewModel.emit(baseStateViewModel.dataState);
                return;
            case 1:
                BaseStateViewModel baseStateViewModel2 = this.target;
                BaseStateViewModel.emit(baseStateViewModel2.dialogState);
                return;
            case 2:
                this.target.load();
                return;
            // Indices 3, 7, 11, 15, 19, 23 and 27 share the default branch with every unlisted
            // index, such as 29 or -1. All of them emit dialogState, the same as a remainder of 1.
            case 3:
            case 7:
            case 11:
            case 15:
            case 19:
            case 23:
            case 27:
            default:
                BaseStateViewModel baseStateViewModel3 = this.target;
                BaseStateViewModel.emit(baseStateViewModel3.dialogState);
                return;
            case 4:
                BaseStateViewModel baseStateViewModel4 = this.target;
                BaseStateViewModel.emit(baseStateViewModel4.dataState);
                return;
            case 5:
                BaseStateViewModel baseStateViewModel5 = this.target;
                BaseStateViewModel.emit(baseStateViewModel5.dialogState);
                return;
            case 6:
                this.target.load();
                return;
            case 8:
                BaseStateViewModel baseStateViewModel6 = this.target;
                BaseStateViewModel.emit(baseStateViewModel6.dataState);
                return;
            case 9:
                BaseStateViewModel baseStateViewModel7 = this.target;
                BaseStateViewModel.emit(baseStateViewModel7.dialogState);
                return;
            case 10:
                this.target.load();
                return;
            case 12:
                BaseStateViewModel baseStateViewModel8 = this.target;
                BaseStateViewModel.emit(baseStateViewModel8.dataState);
                return;
            case 13:
                BaseStateViewModel baseStateViewModel9 = this.target;
                BaseStateViewModel.emit(baseStateViewModel9.dialogState);
                return;
            case 14:
                this.target.load();
                return;
            case 16:
                BaseStateViewModel baseStateViewModel10 = this.target;
                BaseStateViewModel.emit(baseStateViewModel10.dataState);
                return;
            case 17:
                BaseStateViewModel baseStateViewModel11 = this.target;
                BaseStateViewModel.emit(baseStateViewModel11.dialogState);
                return;
            case 18:
                this.target.load();
                return;
            case 20:
                BaseStateViewModel baseStateViewModel12 = this.target;
                BaseStateViewModel.emit(baseStateViewModel12.dataState);
                return;
            case 21:
                BaseStateViewModel baseStateViewModel13 = this.target;
                BaseStateViewModel.emit(baseStateViewModel13.dialogState);
                return;
            case 22:
                this.target.load();
                return;
            case 24:
                BaseStateViewModel baseStateViewModel14 = this.target;
                BaseStateViewModel.emit(baseStateViewModel14.dataState);
                return;
            case 25:
                BaseStateViewModel baseStateViewModel15 = this.target;
                BaseStateViewModel.emit(baseStateViewModel15.dialogState);
                return;
            case 26:
                this.target.load();
                return;
            case 28:
                BaseStateViewModel baseStateViewModel16 = this.target;
                BaseStateViewModel.emit(baseStateViewModel16.dataState);
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                run();
                return unit;
            case 1:
                run();
                return unit;
            case 2:
                run();
                return unit;
            case 4:
                run();
                return unit;
            case 5:
                run();
                return unit;
            case 6:
                run();
                return unit;
            case 8:
                run();
                return unit;
            case 9:
                run();
                return unit;
            case 10:
                run();
                return unit;
            case 12:
                run();
                return unit;
            case 13:
                run();
                return unit;
            case 14:
                run();
                return unit;
            case 16:
                run();
                return unit;
            case 17:
                run();
                return unit;
            case 18:
                run();
                return unit;
            case 20:
                run();
                return unit;
            case 21:
                run();
                return unit;
            case 22:
                run();
                return unit;
            case 24:
                run();
                return unit;
            case 25:
                run();
                return unit;
            case 26:
                run();
                return unit;
            case 28:
                run();
                return unit;
            default:
                run();
                return unit;
        }
    }
}
