package yy;

import fh.NumberFormatter;

/** The tax amounts' mapper of the taxes screen's mapper chain (SwitchingProvider2 binding 30), over its number formatter. */
public final class TaxAmountMapper {
    public final NumberFormatter numberFormatter;

    public TaxAmountMapper(NumberFormatter numberFormatter) {
        this.numberFormatter = numberFormatter;
    }
}
