package app.services;

/**
 * Given to a spacing or divider decoration (app.ui.spacing) when the list's first item is a header that stands
 * apart: with it, the first item gets no spacing and no divider.
 */
public interface ServiceTypeMapper {
}
