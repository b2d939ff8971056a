// Stand-in for the LitePal ORM library (org.litepal, not served by Maven Central): only what this
// app calls. Real work over android.database.sqlite: each model class has a table named after the
// class (simple name) with an auto "id" column, and one column per field of type String, int, long,
// boolean, double, float or their boxes (declared in the class or its superclasses below
// DataSupport); static, transient and @Column(ignore = true) fields and other types are not stored.
// Tables are created on first use and gain columns for fields added later.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;
import org.litepal.annotation.Column;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataSupport {

    /** Row id once saved or loaded, 0 before. */
    transient long baseObjId;

    private static SQLiteDatabase tablesDatabase;
    private static final Set<String> knownTables = new HashSet<>();

    /** Inserts this object as a new row, or updates its row if it was saved or loaded before. */
    public synchronized boolean save() {
        try {
            saveThrows();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** As save(), but a failure is thrown instead of returned. */
    public synchronized void saveThrows() {
        try {
            Class<?> modelClass = getClass();
            SQLiteDatabase db = table(modelClass);
            ContentValues values = new ContentValues();
            for (Field field : columns(modelClass)) {
                put(values, field.getName(), field.get(this));
            }
            String table = modelClass.getSimpleName();
            if (baseObjId > 0 && db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0) {
                return;
            }
            long id = db.insertOrThrow(table, null, values);
            baseObjId = id;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException("LitePal save failed: " + e.getMessage(), e);
        }
    }

    /** The row with the smallest id, or null when the table is empty. */
    public static synchronized <T> T findFirst(Class<T> modelClass) {
        SQLiteDatabase db = table(modelClass);
        try (Cursor cursor = db.query(modelClass.getSimpleName(), null, null, null, null, null, "id asc", "1")) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return read(modelClass, cursor);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException("LitePal find failed: " + e.getMessage(), e);
        }
    }

    /**
     * Deletes the rows matching conditions (conditions[0] is the where clause with ? marks, the
     * rest its arguments), or every row when there are none. Returns the number of rows deleted.
     */
    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = table(modelClass);
        String where = null;
        String[] args = null;
        if (conditions != null && conditions.length > 0) {
            where = conditions[0];
            args = new String[conditions.length - 1];
            System.arraycopy(conditions, 1, args, 0, args.length);
        }
        return db.delete(modelClass.getSimpleName(), where == null ? "1" : where, args);
    }

    // ------------------------------------------------------------------ mapping

    private static <T> T read(Class<T> modelClass, Cursor cursor) throws Exception {
        Constructor<T> constructor = modelClass.getDeclaredConstructor();
        constructor.setAccessible(true);
        T model = constructor.newInstance();
        for (Field field : columns(modelClass)) {
            int index = cursor.getColumnIndex(field.getName());
            if (index < 0 || cursor.isNull(index)) {
                continue;
            }
            Class<?> type = field.getType();
            Object value;
            if (type == String.class) {
                value = cursor.getString(index);
            } else if (type == int.class || type == Integer.class) {
                value = cursor.getInt(index);
            } else if (type == long.class || type == Long.class) {
                value = cursor.getLong(index);
            } else if (type == boolean.class || type == Boolean.class) {
                value = cursor.getInt(index) != 0;
            } else if (type == double.class || type == Double.class) {
                value = cursor.getDouble(index);
            } else {
                value = cursor.getFloat(index);
            }
            field.set(model, value);
        }
        ((DataSupport) model).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
        return model;
    }

    private static void put(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof String) {
            values.put(column, (String) value);
        } else if (value instanceof Integer) {
            values.put(column, (Integer) value);
        } else if (value instanceof Long) {
            values.put(column, (Long) value);
        } else if (value instanceof Boolean) {
            values.put(column, ((Boolean) value) ? 1 : 0);
        } else if (value instanceof Double) {
            values.put(column, (Double) value);
        } else if (value instanceof Float) {
            values.put(column, (Float) value);
        }
    }

    private static boolean supported(Class<?> type) {
        return type == String.class
                || type == int.class || type == Integer.class
                || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class
                || type == double.class || type == Double.class
                || type == float.class || type == Float.class;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "text";
        }
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "real";
        }
        return "integer";
    }

    /** The stored fields of modelClass, made accessible; a field named "id" is the row id itself. */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        Set<String> names = new HashSet<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) {
                    continue;
                }
                Column column = field.getAnnotation(Column.class);
                if (column != null && column.ignore()) {
                    continue;
                }
                if (!supported(field.getType()) || "id".equalsIgnoreCase(field.getName())
                        || !names.add(field.getName().toLowerCase())) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** The database, with modelClass's table created (or given its missing columns) on first use. */
    private static SQLiteDatabase table(Class<?> modelClass) {
        SQLiteDatabase db = LitePal.getDatabase();
        synchronized (knownTables) {
            if (tablesDatabase != db) {
                knownTables.clear();
                tablesDatabase = db;
            }
            String table = modelClass.getSimpleName();
            if (knownTables.contains(table)) {
                return db;
            }
            List<Field> fields = columns(modelClass);
            StringBuilder sql = new StringBuilder("create table if not exists ").append(table)
                    .append(" (id integer primary key autoincrement");
            for (Field field : fields) {
                sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
            }
            db.execSQL(sql.append(')').toString());
            Set<String> existing = new HashSet<>();
            try (Cursor cursor = db.rawQuery("pragma table_info(" + table + ")", null)) {
                int nameIndex = cursor.getColumnIndexOrThrow("name");
                while (cursor.moveToNext()) {
                    existing.add(cursor.getString(nameIndex).toLowerCase());
                }
            }
            for (Field field : fields) {
                if (!existing.contains(field.getName().toLowerCase())) {
                    db.execSQL("alter table " + table + " add column " + field.getName() + ' ' + sqlType(field.getType()));
                }
            }
            knownTables.add(table);
            return db;
        }
    }
}
