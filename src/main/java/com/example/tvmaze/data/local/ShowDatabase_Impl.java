// Stands in for the code Room's annotation processor would generate, since that processor is not run.
package com.example.tvmaze.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room.databaseBuilder finds this class by the name ShowDatabase_Impl beside ShowDatabase, so the
 * name and package must stay.
 */
public final class ShowDatabase_Impl extends ShowDatabase {
    /**
     * Volatile for the double-checked creation in showDao.
     */
    private volatile ShowDao _showDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The version 1 here must equal the @Database version in ShowDatabase, and the hash given
        // after this delegate must stay equal to the one stored in room_master_table.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Must match the columns and order that ShowDao_Impl binds and reads.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_show` (`idItem` INTEGER, `genresItem` TEXT, `summaryItem` TEXT, `imageItem` TEXT, `titleItem` TEXT, `favoriteItem` INTEGER, `time` TEXT, `days` TEXT, PRIMARY KEY(`idItem`))");
                _db.execSQL(RoomMasterTable.CREATE_QUERY);
                // RoomOpenHelper reads this hash back on each later open.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9035dfad1313f0f39a4e0a1f2b14e796')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `favorite_show`");
                // Tables are dropped first, then each registered callback learns of the
                // destructive migration.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the invalidation tracker is initialised on the same
                // connection, then callbacks run.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Only one schema version exists, so there is no migrated schema to check.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "9035dfad1313f0f39a4e0a1f2b14e796");
        // The name comes from the builder ("show_database" in ShowDatabase); the callback carries
        // the create, open and validation steps above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory is whatever the builder configured, so this class does not fix the SQLite
        // implementation.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // favorite_show must be listed so invalidation observers can watch it; there are no shadow
        // tables or views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorite_show");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction; endTransaction in finally commits it only if
            // setTransactionSuccessful was reached.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `favorite_show`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // VACUUM rebuilds the file after the checkpoint; SQLite refuses it inside a
            // transaction, hence the inTransaction check.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Keyed by ShowDao, so the converter classes ShowDao_Impl lists are tied to that DAO.
        _typeConvertersMap.put(ShowDao.class, ShowDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    /**
     * Creates one ShowDao_Impl per database lazily; the second null check inside the lock stops
     * two threads from each making one.
     */
    @Override
    public ShowDao showDao() {
        if (_showDao != null) {
            return _showDao;
        } else {
            synchronized(this) {
                if (_showDao == null) {
                    _showDao = new ShowDao_Impl(this);
                }
                return _showDao;
            }
        }
    }
}
