/*
 * Converts a DictionaryResp from the data layer into a DictionaryModel, copying its name, title
 * and options one for one.
 */
package app.mapping;

import kotlin.jvm.internal.Intrinsics;

import mappers.CodeMapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import dictionary.DictionaryModel;
import dictionary.DictionaryOptionModel;

import kotlin.collections.CollectionsKt;

import ru.zalsavel.core.data.entity.DictionaryOptionResp;
import ru.zalsavel.core.data.entity.DictionaryResp;

public final class DictionaryMapper {
    public final CodeMapper mapper;

    public DictionaryMapper(CodeMapper mapper) {
        this.mapper = mapper;
    }

    /**
     * A null from is rejected before any field is read.
     */
    public final DictionaryModel toDictionary(DictionaryResp from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String name = from.getName();
        String title = from.getTitle();
        List<DictionaryOptionResp> options = from.getOptions();
        // The list is presized to the options' size, since collectionSizeOrDefault gives the size
        // of any Collection and falls back to 10 only for other iterables; an empty options list
        // yields an empty model list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
        Iterator<DictionaryOptionResp> it = options.iterator();
        while (it.hasNext()) {
            DictionaryOptionResp option = it.next();
            // Each option keeps only its value and title, in the response's order.
            arrayList.add(new DictionaryOptionModel(option.getValue(), option.getTitle()));
        }
        return new DictionaryModel(name, title, arrayList);
    }
}
