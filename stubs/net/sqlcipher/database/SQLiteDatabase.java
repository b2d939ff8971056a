// Stand-in for SQLCipher for Android (net.zetetic, not usable here): only what this app calls.
// SQLCipher's native libraries cannot load on the JVM (Robolectric), so loadLibs does nothing;
// the app's database (LitePal stand-in) uses android.database.sqlite directly.
package net.sqlcipher.database;

import android.content.Context;

public class SQLiteDatabase {

    public static void loadLibs(Context context) {
    }
}
