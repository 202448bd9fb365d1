package sqlite;

import sqlbinding.QueryArgumentBinder;

/**
 * bindTo supplies the values for the placeholders in getSql().
 */
public interface SqlQuery {
    void bindTo(QueryArgumentBinder binder);

    String getSql();
}
