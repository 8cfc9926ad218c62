/*
 * Stores favorite shows in the SQLite table favorite_show through Room and reads them back as
 * ShowItem objects. The constructor builds two adapters once; each holds its SQL and binds a
 * ShowItem's fields to numbered parameters. saveFavoriteShow and deleteFavoriteShow each run one
 * adapter inside a transaction, and getAllShows walks a cursor to rebuild every row. A single
 * Converters instance is shared by writing and reading, turning the genre and day lists into
 * strings and back. A show's Schedule is kept flat in the time and days columns instead of in a
 * table of its own.
 */
package com.example.tvmaze.data.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.tvmaze.Converters;
import com.example.tvmaze.model.Schedule;
import com.example.tvmaze.model.ShowItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShowDao_Impl implements ShowDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<ShowItem> insertionAdapter;

    /**
     * Shared by the insert binding and by getAllShows, so lists are written and read with the same
     * conversion.
     */
    private final Converters converters = new Converters();

    private final EntityDeletionOrUpdateAdapter<ShowItem> deletionAdapter;

    public ShowDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<ShowItem>(roomDatabase) {
            @Override
            public String createQuery() {
                // The eight placeholders are numbered 1 to 8 in column order, and bind below must
                // fill them in exactly that order.
                return "INSERT OR ABORT INTO `favorite_show` (`idItem`,`genresItem`,`summaryItem`,`imageItem`,`titleItem`,`favoriteItem`,`time`,`days`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ShowItem show) {
                // Every nullable field is checked first, because a null must be bound with
                // bindNull rather than unboxed.
                if (show.getIdItem() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, show.getIdItem());
                }

                String genres = converters.fromList(show.getGenresItem());
                if (genres == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, genres);
                }

                if (show.getSummaryItem() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, show.getSummaryItem());
                }

                if (show.getImageItem() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, show.getImageItem());
                }

                if (show.getTitleItem() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, show.getTitleItem());
                }

                // Booleans become integers in SQLite: true binds 1, false binds 0 and null binds
                // NULL.
                Integer favorite = show.getFavoriteItem() == null ? null : (show.getFavoriteItem() ? 1 : 0);
                if (favorite == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindLong(6, favorite);
                }

                // With no Schedule, both flattened columns get NULL, which getAllShows reads back
                // as a null schedule.
                Schedule schedule = show.getScheduleItem();
                if (schedule != null) {
                    if (schedule.getTime() == null) {
                        supportSQLiteStatement.bindNull(7);
                    } else {
                        supportSQLiteStatement.bindString(7, schedule.getTime());
                    }
                    String days = converters.fromList(schedule.getDays());
                    if (days == null) {
                        supportSQLiteStatement.bindNull(8);
                    } else {
                        supportSQLiteStatement.bindString(8, days);
                    }
                } else {
                    supportSQLiteStatement.bindNull(7);
                    supportSQLiteStatement.bindNull(8);
                }
            }
        };
        // Deletion matches on idItem alone, so only the id of the given ShowItem matters. A row
        // with no matching id is simply not deleted, and nothing is thrown.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ShowItem>(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `favorite_show` WHERE `idItem` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ShowItem show) {
                // A null id binds NULL, and `idItem = NULL` is never true in SQL, so no row is
                // deleted.
                if (show.getIdItem() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, show.getIdItem());
                }
            }
        };
    }

    @Override
    public void saveFavoriteShow(final ShowItem show) {
        database.assertNotSuspendingTransaction();
        // If the insert fails, for example when OR ABORT stops it on a constraint conflict, the
        // exception skips setTransactionSuccessful, and endTransaction then rolls the work back.
        database.beginTransaction();
        try {
            insertionAdapter.insert(show);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteFavoriteShow(final ShowItem show) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deletionAdapter.handle(show);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<ShowItem> getAllShows() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM favorite_show", 0);
        database.assertNotSuspendingTransaction();
        // The query takes no arguments, which matches the 0 passed to acquire above.
        Cursor cursor = DBUtil.query(database, statement, false, null);
        List<ShowItem> result;
        try {
            // Columns are found by name rather than position, and a missing column throws here,
            // before any row is read.
            int indexIdItem = CursorUtil.getColumnIndexOrThrow(cursor, "idItem");
            int indexGenresItem = CursorUtil.getColumnIndexOrThrow(cursor, "genresItem");
            int indexSummaryItem = CursorUtil.getColumnIndexOrThrow(cursor, "summaryItem");
            int indexImageItem = CursorUtil.getColumnIndexOrThrow(cursor, "imageItem");
            int indexTitleItem = CursorUtil.getColumnIndexOrThrow(cursor, "titleItem");
            int indexFavoriteItem = CursorUtil.getColumnIndexOrThrow(cursor, "favoriteItem");
            int indexTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int indexDays = CursorUtil.getColumnIndexOrThrow(cursor, "days");
            // Presizing with getCount fits the list to the row count; an empty table yields an
            // empty list, never null.
            result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Schedule embutido: nulo quando todas as suas colunas sao nulas
                Schedule schedule;
                // A row whose time and days are both NULL gets a null schedule. A Schedule saved
                // with a null time and a days list that converts to null therefore comes back as
                // null.
                if (cursor.isNull(indexTime) && cursor.isNull(indexDays)) {
                    schedule = null;
                } else {
                    schedule = new Schedule();
                    String time = cursor.isNull(indexTime) ? null : cursor.getString(indexTime);
                    schedule.setTime(time);
                    String days = cursor.isNull(indexDays) ? null : cursor.getString(indexDays);
                    schedule.setDays(converters.toList(days));
                }
                ShowItem show = new ShowItem();
                // cursor.getInt returns 0 for NULL, so the isNull check is what keeps a missing id
                // as null instead of 0.
                Integer idItem = cursor.isNull(indexIdItem) ? null : cursor.getInt(indexIdItem);
                show.setIdItem(idItem);
                String genres = cursor.isNull(indexGenresItem) ? null : cursor.getString(indexGenresItem);
                show.setGenresItem(converters.toList(genres));
                show.setSummaryItem(cursor.isNull(indexSummaryItem) ? null : cursor.getString(indexSummaryItem));
                show.setImageItem(cursor.isNull(indexImageItem) ? null : cursor.getString(indexImageItem));
                show.setTitleItem(cursor.isNull(indexTitleItem) ? null : cursor.getString(indexTitleItem));
                Integer favorite = cursor.isNull(indexFavoriteItem) ? null : cursor.getInt(indexFavoriteItem);
                // Any nonzero value reads as true, so a stored 2 becomes true and only 0 becomes
                // false.
                show.setFavoriteItem(favorite == null ? null : Boolean.valueOf(favorite != 0));
                show.setScheduleItem(schedule);
                result.add(show);
            }
        } finally {
            // The cursor is closed and the pooled query released even if column lookup or reading
            // throws.
            cursor.close();
            statement.release();
        }
        return result;
    }

    /**
     * The Converters used here are created directly in a field, so this list of converters to be
     * supplied from outside stays empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
