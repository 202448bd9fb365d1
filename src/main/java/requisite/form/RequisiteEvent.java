package requisite.form;

/** The one-off effects of the requisite form (created, bank search, a message). */
public interface RequisiteEvent {
}
