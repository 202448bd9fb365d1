package belvavia;

import dictionary.DictionaryModel;
import servicetypes.ServiceTypeMapper;

/**
 * What the legal-form menu (BelvaVia) is built from: the options mapper and the legal-form
 * dictionary, which is null until it has loaded. StateReducer kind 23 turns it into the menu rows:
 * one selectable row per dictionary option, then a divider and the cancel row.
 */
public final class BelvaViaDependencies {
    public final ServiceTypeMapper serviceTypeMapper;
    public DictionaryModel dictionary;

    public BelvaViaDependencies(ServiceTypeMapper serviceTypeMapper, DictionaryModel dictionary) {
        this.serviceTypeMapper = serviceTypeMapper;
        this.dictionary = dictionary;
    }
}
