// Stand-in for the LitePal ORM library (org.litepal, not served by Maven Central): only what this
// app calls. The database is a plain android.database.sqlite database whose name comes from
// assets/litepal.xml (<dbname value="..."/>), "litepal" when that file or entry is missing.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LitePal {

    private static SQLiteDatabase database;
    private static Context databaseContext;

    public static void initialize(Context context) {
        synchronized (LitePal.class) {
            LitePalApplication.sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            closeDatabase();
        }
    }

    /**
     * The open database of the current application; it is opened on first use and opened again
     * when the application (context) has changed since.
     */
    public static SQLiteDatabase getDatabase() {
        synchronized (LitePal.class) {
            Context context = LitePalApplication.getContext();
            if (context == null) {
                throw new IllegalStateException("LitePal has no context: call LitePal.initialize first");
            }
            if (database == null || !database.isOpen() || databaseContext != context) {
                closeDatabase();
                database = context.openOrCreateDatabase(databaseName(context), Context.MODE_PRIVATE, null);
                databaseContext = context;
            }
            return database;
        }
    }

    private static void closeDatabase() {
        if (database != null && database.isOpen()) {
            database.close();
        }
        database = null;
        databaseContext = null;
    }

    private static String databaseName(Context context) {
        String name = "litepal";
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            Matcher m = Pattern.compile("<dbname\\s+value\\s*=\\s*\"([^\"]+)\"").matcher(out.toString("UTF-8"));
            if (m.find()) {
                name = m.group(1).trim();
            }
        } catch (IOException e) {
            // no litepal.xml: default name
        }
        return name.endsWith(".db") ? name : name + ".db";
    }
}
