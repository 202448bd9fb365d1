package app.filter;

import lambda.LambdaBase;

import app.types.FilterEntry;
import app.types.FilterEntryMapper;

import functions.EventConsumer;

public final class DefaultValueMapper extends LambdaBase implements EventConsumer {
    public static final DefaultValueMapper INSTANCE = new DefaultValueMapper(1);

    public DefaultValueMapper(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // Anything that is not a FilterEntry throws ClassCastException here. The mapping itself is
        // delegated unchanged.
        return FilterEntryMapper.map((FilterEntry) obj);
    }
}
