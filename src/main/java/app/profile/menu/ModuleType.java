package app.profile.menu;

/**
 * The kind of one entry of the More menu (profile, legal form, requisites, contacts, support, app info, feedback,
 * or an additional link); a tap on the entry is routed by it.
 */
public interface ModuleType {
}
