package app.requisites;

/** The navigation effects of the requisites list (forms, bank card form, info, renaming, deletion, bottom menu, messages). */
public interface RequisitesNavEvent {
}
