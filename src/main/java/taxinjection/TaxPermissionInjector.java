package taxinjection;

/**
 * The fragment component's face for the tax permission screen: Hilt_TaxPermissionFragment casts the
 * component to it on the first attach (graph.FragmentComponentImpl implements it). The screen takes no
 * members from it.
 */
public interface TaxPermissionInjector {
}
