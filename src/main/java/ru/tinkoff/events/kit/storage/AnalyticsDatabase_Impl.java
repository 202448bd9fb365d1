/*
 * Room database implementation holding the events and properties tables. createOpenHelper wraps
 * the configuration and a delegate that points back at this database in an open callback, then
 * opens a framework SQLite helper with it. createInvalidationTracker watches both tables, with no
 * shadow tables or views. Each of the three DAO getters builds its DAO on first use under the
 * database's monitor and returns that same instance afterwards. All three DAO types declare
 * Converters as their type converter, and no migrations or auto-migration specs are supplied.
 */
package ru.tinkoff.events.kit.storage;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import c7.f6_2;

import events.Converters;
import events.DeleteStatement;
import events.InsertAdapter;
import events.PropertyDao;
import app.events2.TypedHolder;
import events.UpdateAdapter;
import app.events2.WithdrawalDeps;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import u2.x_2;

public final class AnalyticsDatabase_Impl extends AnalyticsDatabase {
    /**
     * The cached DAOs are volatile, so the unlocked null check in each getter sees a fully wired
     * DAO once another thread has stored it.
     */
    public volatile PropertyDao _propertyDao;

    public volatile WithdrawalDeps _eventDao;

    public volatile TypedHolder _sessionDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        androidx.appcompat.app.i_2 delegate = new androidx.appcompat.app.i_2();
        delegate.b = this;
        delegate.a = 6;
        final x_2 _openCallback = new x_2(config, delegate);
        Context context = config.context;
        f6_2.n("context", context);
        String name = config.name;
        ((FrameworkSQLiteOpenHelperFactory) config.sqliteOpenHelperFactory).getClass();
        return new FrameworkSQLiteOpenHelper(context, name, _openCallback, false, false);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only these two table names are tracked for change notifications.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "events", "properties");
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(WithdrawalDeps.class, Arrays.asList(new Class[]{Converters.class}));
        _typeConvertersMap.put(PropertyDao.class, Arrays.asList(new Class[]{Converters.class}));
        _typeConvertersMap.put(TypedHolder.class, Arrays.asList(new Class[]{Converters.class}));
        return _typeConvertersMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final List f(LinkedHashMap autoMigrationSpecs) {
        // Returns an empty migration list whatever specs are passed in.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final PropertyDao propertyDao() {
        if (_propertyDao != null) {
            return _propertyDao;
        } else {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each building a DAO.
            synchronized(this) {
                if(_propertyDao == null) {
                    PropertyDao dao = new PropertyDao();
                    // The DAO is fully wired with its adapters and statement before it is stored
                    // in the field, so no other thread can obtain a partly built one.
                    dao.database = this;
                    dao.insertAdapter = new InsertAdapter(dao, this, 1);
                    dao.updateAdapter = new UpdateAdapter(dao, this, 1);
                    dao.deleteStatement = new DeleteStatement(dao, this, 1);
                    _propertyDao = dao;
                }
                return _propertyDao;
            }
        }
    }

    @Override
    public final WithdrawalDeps eventDao() {
        if (_eventDao != null) {
            return _eventDao;
        } else {
            synchronized(this) {
                if(_eventDao == null) {
                    WithdrawalDeps dao = new WithdrawalDeps();
                    dao.database = this;
                    dao.insertAdapter = new InsertAdapter(dao, this, 0);
                    dao.updateAdapter = new UpdateAdapter(dao, this, 0);
                    dao.deleteStatement = new DeleteStatement(dao, this, 0);
                    _eventDao = dao;
                }
                return _eventDao;
            }
        }
    }

    @Override
    public final TypedHolder sessionDao() {
        if (_sessionDao != null) {
            return _sessionDao;
        } else {
            synchronized(this) {
                if(_sessionDao == null) {
                    // The session holder gets no separate adapters; it is built from an int and
                    // this database alone.
                    _sessionDao = new TypedHolder(0, this);
                }
                return _sessionDao;
            }
        }
    }
}
