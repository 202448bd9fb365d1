/*
 * The contract for a home module loader. canLoad answers for a module type, and loadModule
 * performs the load as a suspending call that takes a Continuation.
 */
package feature.home;

import ru.zalsavel.feature_home.domain.model.HomeModuleType;
import ru.zalsavel.feature_home.presentation.requesters.HomeModuleRequester;

import kotlin.coroutines.Continuation;

public interface HomeModuleLoader {
    Object loadModule(HomeModuleLoadInfo homeModuleLoadInfo, HomeModuleRequester.Action action, Continuation continuation);

    boolean canLoad(HomeModuleType homeModuleType);
}
