package injection

import componentholder.ComponentHolder

/** wiring.AppComponentHolder's type: the component holder that holds the notification repository. */
interface DependencyHolder : ComponentHolder
