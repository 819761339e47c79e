// Stand-in for LitePal's storage layer: the SQLite database behind DataSupport, with a table per model class.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.LitePalApplication;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class LocalStore extends SQLiteOpenHelper {

    /** Name of the row id column every table gets. */
    static final String KEY = "id";

    /**
     * The database name and version 1 are fixed here, while LitePal takes the name and version
     * from litepal.xml in the app's assets.
     */
    private static final String DB_NAME = "litepal.db";
    private static LocalStore sInstance;
    private static final Map<Class<?>, List<Field>> sColumns = new ConcurrentHashMap<>();

    private final Set<String> readyTables = new HashSet<>();

    private LocalStore(Context context) {
        super(context, DB_NAME, null, 1);
    }

    static synchronized LocalStore get() {
        if (sInstance == null) {
            sInstance = new LocalStore(LitePalApplication.getContext());
        }
        return sInstance;
    }

    /**
     * LitePal creates the tables of the classes listed in litepal.xml when the database is made
     * and alters them when the version rises, while this stub makes each table lazily in
     * ensureTable and does nothing on upgrade.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // tables are made on first use of each model class
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    static String quotedTable(Class<?> modelClass) {
        return quote(tableName(modelClass));
    }

    /**
     * The database, with the table of modelClass present and holding a column for each field.
     */
    SQLiteDatabase writable(Class<?> modelClass) {
        SQLiteDatabase db = getWritableDatabase();
        ensureTable(db, modelClass);
        return db;
    }

    private synchronized void ensureTable(SQLiteDatabase db, Class<?> modelClass) {
        String table = tableName(modelClass);
        if (readyTables.contains(table)) {
            return;
        }
        List<Field> fields = columns(modelClass);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(table))
                .append(" (").append(quote(KEY)).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields) {
            sql.append(", ").append(quote(field.getName())).append(' ').append(sqlType(field.getType()));
        }
        db.execSQL(sql.append(')').toString());

        // a table made by an older version of the class gets the columns of its new fields
        Set<String> present = new HashSet<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null);
        try {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) {
                present.add(cursor.getString(nameIndex).toLowerCase());
            }
        } finally {
            cursor.close();
        }
        // Only missing columns are added here, so columns of fields removed from a class stay in
        // the table; LitePal drops such columns on an upgrade.
        for (Field field : fields) {
            if (!present.contains(field.getName().toLowerCase())) {
                db.execSQL("ALTER TABLE " + quote(table) + " ADD COLUMN " + quote(field.getName())
                        + ' ' + sqlType(field.getType()));
            }
        }
        readyTables.add(table);
    }

    <T> List<T> query(Class<T> modelClass, String where, String[] args, String orderBy, String limit) {
        SQLiteDatabase db = writable(modelClass);
        List<T> result = new ArrayList<>();
        Cursor cursor = db.query(quotedTable(modelClass), null, where, args, null, null, orderBy, limit);
        try {
            while (cursor.moveToNext()) {
                result.add(fromRow(modelClass, cursor));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    private static <T> T fromRow(Class<T> modelClass, Cursor cursor) {
        T model;
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            model = constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(modelClass.getName() + " needs a constructor without arguments", e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + modelClass.getName(), e);
        }
        try {
            for (Field field : columns(modelClass)) {
                int index = cursor.getColumnIndex(field.getName());
                if (index < 0) {
                    continue;
                }
                Class<?> type = field.getType();
                if (cursor.isNull(index)) {
                    if (!type.isPrimitive()) {
                        field.set(model, null);
                    }
                } else if (type == String.class) {
                    field.set(model, cursor.getString(index));
                } else if (type == int.class || type == Integer.class) {
                    field.set(model, cursor.getInt(index));
                } else if (type == long.class || type == Long.class) {
                    field.set(model, cursor.getLong(index));
                } else if (type == short.class || type == Short.class) {
                    field.set(model, cursor.getShort(index));
                } else if (type == byte.class || type == Byte.class) {
                    field.set(model, (byte) cursor.getInt(index));
                } else if (type == boolean.class || type == Boolean.class) {
                    field.set(model, cursor.getInt(index) != 0);
                } else if (type == double.class || type == Double.class) {
                    field.set(model, cursor.getDouble(index));
                } else if (type == float.class || type == Float.class) {
                    field.set(model, cursor.getFloat(index));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (model instanceof DataSupport) {
            ((DataSupport) model).assignBaseObjId(cursor.getLong(cursor.getColumnIndexOrThrow(KEY)));
        }
        return model;
    }

    static ContentValues toValues(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(model.getClass())) {
                String name = field.getName();
                Object value = field.get(model);
                if (value == null) {
                    values.putNull(name);
                } else if (value instanceof String) {
                    values.put(name, (String) value);
                } else if (value instanceof Boolean) {
                    values.put(name, ((Boolean) value) ? 1 : 0);
                } else if (value instanceof Double || value instanceof Float) {
                    values.put(name, ((Number) value).doubleValue());
                } else {
                    values.put(name, ((Number) value).longValue());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /**
     * Writes the row id into the model's own integral id field, when it has one.
     */
    static void setKeyField(Object model, long id) {
        for (Class<?> c = model.getClass(); c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!field.getName().equalsIgnoreCase(KEY) || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Class<?> type = field.getType();
                try {
                    field.setAccessible(true);
                    if (type == long.class || type == Long.class) {
                        field.set(model, id);
                    } else if (type == int.class || type == Integer.class) {
                        field.set(model, (int) id);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
    }

    /**
     * The stored fields of a model class: non-static, non-transient fields of a plain type, the
     * id field left to the row id.
     */
    static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = sColumns.get(modelClass);
        if (fields != null) {
            return fields;
        }
        fields = new ArrayList<>();
        Set<String> names = new HashSet<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || sqlType(field.getType()) == null || field.getName().equalsIgnoreCase(KEY)
                        || !names.add(field.getName().toLowerCase())) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        sColumns.put(modelClass, fields);
        return fields;
    }

    /**
     * Strings, integral types, booleans and floating types get a column, and any other field is
     * skipped by columns(); LitePal also stores java.util.Date fields and maps fields of other
     * model classes as associations.
     */
    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        }
        return null;
    }

    private static String quote(String name) {
        return '"' + name + '"';
    }
}
