// Stand-in replacement for GreenDaoUpgradeHelper (com.github.yuweiguocn.library.greendao), written from the app's calls.
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Brings the tables of the given greenDAO DAO classes to their current schema and keeps their
 * rows: each table is copied to a temporary table, dropped and created again through the DAO's
 * static dropTable / createTable, and the columns the old and new table share are copied back.
 * New NOT NULL columns get 0 (numeric) or '' (text); dropped columns are left behind.
 */
public final class MigrationHelper {

    private static final String TEMP_SUFFIX = "_MIGRATION_TEMP";

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(SQLiteDatabase db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        Database database = new StandardDatabase(db);
        List<String> tables = new ArrayList<>();
        List<Boolean> saved = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = tableName(daoClass);
            tables.add(table);
            boolean exists = tableExists(db, table);
            if (exists) {
                db.execSQL("DROP TABLE IF EXISTS temp." + quote(table + TEMP_SUFFIX));
                db.execSQL("CREATE TEMP TABLE " + quote(table + TEMP_SUFFIX)
                        + " AS SELECT * FROM main." + quote(table));
            }
            saved.add(exists);
        }
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            invoke(daoClass, "dropTable", database, true);
        }
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            invoke(daoClass, "createTable", database, false);
        }
        for (int i = 0; i < tables.size(); i++) {
            if (saved.get(i)) {
                restore(db, tables.get(i));
            }
        }
    }

    private static void restore(SQLiteDatabase db, String table) {
        String temp = table + TEMP_SUFFIX;
        Set<String> oldColumns = new HashSet<>();
        try (Cursor c = db.rawQuery("PRAGMA temp.table_info(" + quote(temp) + ")", null)) {
            int nameIndex = c.getColumnIndex("name");
            while (c.moveToNext()) {
                oldColumns.add(c.getString(nameIndex));
            }
        }
        List<String> targets = new ArrayList<>();
        List<String> sources = new ArrayList<>();
        try (Cursor c = db.rawQuery("PRAGMA main.table_info(" + quote(table) + ")", null)) {
            int nameIndex = c.getColumnIndex("name");
            int typeIndex = c.getColumnIndex("type");
            int notNullIndex = c.getColumnIndex("notnull");
            int defaultIndex = c.getColumnIndex("dflt_value");
            while (c.moveToNext()) {
                String name = c.getString(nameIndex);
                boolean notNull = c.getInt(notNullIndex) == 1 && c.isNull(defaultIndex);
                String fallback = defaultFor(c.getString(typeIndex));
                if (oldColumns.contains(name)) {
                    targets.add(quote(name));
                    sources.add(notNull ? "IFNULL(" + quote(name) + ", " + fallback + ")" : quote(name));
                } else if (notNull) {
                    targets.add(quote(name));
                    sources.add(fallback);
                }
            }
        }
        if (!targets.isEmpty()) {
            db.execSQL("INSERT INTO main." + quote(table) + " (" + String.join(", ", targets)
                    + ") SELECT " + String.join(", ", sources) + " FROM temp." + quote(temp));
        }
        db.execSQL("DROP TABLE temp." + quote(temp));
    }

    private static String defaultFor(String type) {
        String t = type == null ? "" : type.toUpperCase();
        if (t.contains("INT") || t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB")
                || t.contains("NUM") || t.contains("BOOL")) {
            return "0";
        }
        return "''";
    }

    private static boolean tableExists(SQLiteDatabase db, String table) {
        try (Cursor c = db.rawQuery(
                "SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{table})) {
            return c.moveToFirst() && c.getInt(0) > 0;
        }
    }

    private static String tableName(Class<?> daoClass) {
        try {
            return (String) daoClass.getField("TABLENAME").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(daoClass.getName() + " has no TABLENAME", e);
        }
    }

    private static void invoke(Class<?> daoClass, String method, Database database, boolean flag) {
        try {
            Method m = daoClass.getMethod(method, Database.class, boolean.class);
            m.invoke(null, database, flag);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(daoClass.getName() + "." + method + " failed", e);
        }
    }

    private static String quote(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }
}
