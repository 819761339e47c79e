// Stand-in for LitePal's DataSupport: stores model objects in a local SQLite table per class, one column per plain field.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.util.Arrays;
import java.util.List;

public class DataSupport {

    /**
     * Row id of this object, 0 while it has not been saved.
     */
    private long baseObjId;

    /**
     * Inserts this object as a new row, or updates its row when it was saved before.
     *
     * @return false when the database refused the write
     */
    public synchronized boolean save() {
        try {
            SQLiteDatabase db = LocalStore.get().writable(getClass());
            ContentValues values = LocalStore.toValues(this);
            String table = LocalStore.quotedTable(getClass());
            if (baseObjId > 0) {
                int rows = db.update(table, values, LocalStore.KEY + " = ?", new String[]{String.valueOf(baseObjId)});
                if (rows > 0) {
                    return true;
                }
                // the row was deleted meanwhile: store it again under a new id
            }
            long id = db.insertOrThrow(table, LocalStore.KEY, values);
            assignBaseObjId(id);
            return true;
        } catch (SQLiteException e) {
            return false;
        }
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    void assignBaseObjId(long id) {
        baseObjId = id;
        LocalStore.setKeyField(this, id);
    }

    /**
     * Starts a query; the first condition is the where clause with ? placeholders, the others are
     * the values bound to them in order, e.g. where("orderId = ?", orderId).
     */
    public static Where where(String... conditions) {
        return new Where(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new Where().find(modelClass);
    }

    /**
     * Deletes the rows of modelClass that match the conditions (all rows when none are given).
     *
     * @return the number of rows deleted
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = LocalStore.get().writable(modelClass);
        String clause = conditions != null && conditions.length > 0 ? conditions[0] : null;
        return db.delete(LocalStore.quotedTable(modelClass), clause, Where.argsOf(conditions));
    }

    /**
     * Conditions of a query, applied by the find methods.
     */
    public static class Where {
        private final String clause;
        private final String[] args;

        Where(String... conditions) {
            clause = conditions != null && conditions.length > 0 ? conditions[0] : null;
            args = argsOf(conditions);
        }

        static String[] argsOf(String[] conditions) {
            if (conditions == null || conditions.length < 2) {
                return null;
            }
            return Arrays.copyOfRange(conditions, 1, conditions.length);
        }

        /**
         * All matching rows, oldest first.
         */
        public <T> List<T> find(Class<T> modelClass) {
            return LocalStore.get().query(modelClass, clause, args, LocalStore.KEY + " ASC", null);
        }

        /**
         * The most recently inserted matching row, or null when none matches.
         */
        public <T> T findLast(Class<T> modelClass) {
            List<T> rows = LocalStore.get().query(modelClass, clause, args, LocalStore.KEY + " DESC", "1");
            return rows.isEmpty() ? null : rows.get(0);
        }
    }
}
