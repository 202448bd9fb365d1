package yy;

/**
 * The tax items' mapper of the taxes screen's mapper chain (SwitchingProvider2 binding 30): the first part of
 * TaxesMapper. The page loader (taxes.TaxesPageLoader) maps each TaxResp to its TaxModel itself.
 */
public final class TaxItemMapper {
    public TaxItemMapper() {
    }
}
