package feature.home;

import java.util.ArrayList;

import ru.zalsavel.feature_home.presentation.requesters.HomeModuleRequester;

import rd.e_2;

/**
 * Keeps refreshModules' items, action, scope and source across suspensions. Resuming sets the sign
 * bit of stateBits and passes only this object.
 */
public final class ModuleRequestContinuation extends td.c_2 {
    public HomeModuleRepository caller;
    public ArrayList items;
    public HomeModuleRequester.Action action;
    public zd.c_2 scope;
    public zd.b_2 source;
    public Object result;
    public int stateBits;
    public final HomeModuleRepository repository;

    public ModuleRequestContinuation(HomeModuleRepository homeModuleRepository, e_2 continuation) {
        super(continuation);
        this.repository = homeModuleRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.repository.refreshModules(null, null, null, this);
    }
}
