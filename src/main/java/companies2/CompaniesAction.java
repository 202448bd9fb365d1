package companies2;

/** The one-off effects of the companies screen (a company chosen, its terms to accept, back). */
public interface CompaniesAction {
}
