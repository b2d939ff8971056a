// Stand-in for the LitePal ORM library (org.litepal, not served by Maven Central): only what this
// app calls.
package org.litepal;

import android.app.Application;
import android.content.Context;

/** Application base that keeps the process's context where the database and the app find it. */
public class LitePalApplication extends Application {

    static Context sContext;

    public LitePalApplication() {
        sContext = this;
    }

    /** The application context (set when the application object is built or LitePal.initialize runs). */
    public static Context getContext() {
        return sContext;
    }
}
