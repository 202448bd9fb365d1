package fh;

/**
 * The amounts' number formatter of the taxes screen (SwitchingProvider2 binding 30), told apart by [kind] like
 * mappers.CodeMapper (28 there as well). The taxes page loader (taxes.TaxesPageLoader) formats the page itself.
 */
public final class NumberFormatter {
    public final int kind;

    public NumberFormatter(int kind) {
        this.kind = kind;
    }
}
