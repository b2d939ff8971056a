package com.lanvonia.xmstmemployee;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanvonia.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays Android's part for the app under Robolectric: starts the launcher activity, follows each
 * activity the app starts or finishes (with results), and acts on the screen as a person would.
 * Used by the start command (AppShell) and by the tests.
 */
public class AppDriver {

    /** Starts the stand-in server once per JVM and points the app's base URL at it. */
    public static void startServer() {
        if (System.getProperty("museum.baseUrl") == null) {
            int port = Integer.parseInt(System.getProperty("museum.port", "0"));
            StubServer server = StubServer.start(port);
            System.setProperty("museum.baseUrl", "http://127.0.0.1:" + server.getPort() + "/");
        }
    }

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** activities covered by another one: paused until they are on top again */
    private final java.util.Set<Activity> paused = new java.util.HashSet<>();
    /** toasts shown up to the last printout: a printout shows only a toast that came after it */
    private int toastsPrinted;

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the manifest's launcher activity. */
    public AppDriver launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        ActivityInfo info = app().getPackageManager().resolveActivity(main, 0).activityInfo;
        return start(new Intent().setClassName(app(), info.name));
    }

    /** Starts an activity by intent, as `am start` would. */
    public AppDriver start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            stack.add(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        settle();
        return this;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs posted work, waits for background calls, and follows started and finished activities. */
    public AppDriver settle() {
        for (int round = 0; round < 40; round++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            boolean changed = follow() | host();
            if (!changed) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException ignored) {
                }
                shadowOf(android.os.Looper.getMainLooper()).idle();
                if (!follow() && round > 4) break;
            }
        }
        return this;
    }

    private boolean follow() {
        boolean changed = false;
        Intent next;
        while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                ComponentName resolved = next.resolveActivity(app().getPackageManager());
                if (resolved == null || !resolved.getPackageName().equals(app().getPackageName())) {
                    System.out.println("(the system would open: " + next + ")");
                    continue;
                }
                next.setComponent(resolved);
            }
            Activity from = current();
            if (from != null && from.getClass().getName().equals(next.getComponent().getClassName()) && !from.isFinishing()
                    && launchMode(next.getComponent()) != ActivityInfo.LAUNCH_MULTIPLE) {
                stack.get(stack.size() - 1).newIntent(next);
                changed = true;
                continue;
            }
            int requestCode = -1;
            if (from != null) {
                ShadowActivity.IntentForResult forResult = shadowOf(from).getNextStartedActivityForResult();
                if (forResult != null) requestCode = forResult.requestCode;
            }
            if (from != null && !from.isFinishing() && paused.add(from)) {
                stack.get(stack.size() - 1).pause();   // covered by the new screen, as on a device
            }
            try {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, next);
                if (from != null) c.get().getIntent().putExtra("__requestCode", requestCode);
                stack.add(c.setup());
            } catch (ClassNotFoundException e) {
                System.out.println("(no such activity: " + next.getComponent() + ")");
            }
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            Activity a = c.get();
            if (a.isFinishing() || a.isDestroyed()) {
                stack.remove(i);
                int requestCode = a.getIntent().getIntExtra("__requestCode", -1);
                if (!a.isDestroyed()) (paused.remove(a) ? c : c.pause()).stop().destroy();
                if (i > 0 && i == stack.size()) {
                    Activity below = stack.get(i - 1).get();
                    ShadowActivity sa = shadowOf(a);
                    if (requestCode >= 0) {
                        shadowOf(below).receiveResult(a.getIntent(), sa.getResultCode(), sa.getResultIntent());
                    }
                    paused.remove(below);
                    stack.get(i - 1).resume();
                }
                changed = true;
            }
        }
        return changed;
    }

    private final java.util.Set<Object> hosted = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    /**
     * The system's part that Robolectric leaves out: a shown window's SurfaceViews get their
     * surface (surfaceCreated), and a permission request is answered as a person who allows it.
     */
    private boolean host() {
        boolean changed = false;
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            Activity a = c.get();
            ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
            if (request != null && hosted.add(request)) {
                shadowOf(app()).grantPermissions(request.requestedPermissions);
                int[] results = new int[request.requestedPermissions.length];
                a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                changed = true;
            }
        }
        Activity top = current();
        if (top != null && !top.isFinishing()) {
            for (android.view.SurfaceView sv : views(top.getWindow().getDecorView(), android.view.SurfaceView.class, new ArrayList<>())) {
                android.view.SurfaceHolder holder = shadowOf(sv).getFakeSurfaceHolder();
                for (android.view.SurfaceHolder.Callback cb : new ArrayList<>(shadowOf(sv).getFakeSurfaceHolder().getCallbacks())) {
                    if (hosted.add(cb)) {
                        cb.surfaceCreated(holder);
                        changed = true;
                    }
                }
            }
        }
        return changed;
    }

    private static <T> List<T> views(View v, Class<T> type, List<T> into) {
        if (type.isInstance(v)) into.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), type, into);
        }
        return into;
    }

    private int launchMode(ComponentName component) {
        try {
            return app().getPackageManager().getActivityInfo(component, 0).launchMode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return ActivityInfo.LAUNCH_MULTIPLE;
        }
    }

    /** Destroys the activities this driver started, so that none stays subscribed to EventBus. */
    public void close() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (!c.get().isDestroyed()) (paused.remove(c.get()) ? c : c.pause()).stop().destroy();
        }
        stack.clear();
    }

    /** From the program's start: logs in with a password and closes the update prompt that follows. */
    public AppDriver logIn(String account, String password) {
        launch().waitFor(1000);
        click("tv_login_type").type("et_phone", account).type("et_code", password).click("btn_login");
        View root = root();
        int close = app().getResources().getIdentifier("iv_close", "id", app().getPackageName());
        if (root != current().getWindow().getDecorView() && root.findViewById(close) != null) click("iv_close");
        return this;
    }

    /**
     * Puts a video file into the device's gallery: the media store gives its content URI's path,
     * the media reader its width, height and bit rate (read from the file's boxes), and the picker
     * stand-in hands the URI over next (museum.pickVideo).
     */
    public AppDriver offerVideo(java.io.File video) throws java.io.IOException {
        String uri = "content://media/external/video/media/" + (GalleryStore.paths.size() + 1);
        GalleryStore.paths.put(uri, video.getPath());
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("media", new GalleryStore());
        try (org.mp4parser.IsoFile iso = new org.mp4parser.IsoFile(video)) {
            org.mp4parser.boxes.iso14496.part12.MovieHeaderBox mvhd = iso.getMovieBox().getMovieHeaderBox();
            for (org.mp4parser.boxes.iso14496.part12.TrackHeaderBox tkhd : org.mp4parser.tools.Path.<org.mp4parser.boxes.iso14496.part12.TrackHeaderBox>getPaths(iso, "moov/trak/tkhd")) {
                if (tkhd.getWidth() > 0) {
                    org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(video.getPath(), android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, String.valueOf((int) tkhd.getWidth()));
                    org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(video.getPath(), android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, String.valueOf((int) tkhd.getHeight()));
                }
            }
            long bitrate = video.length() * 8 * mvhd.getTimescale() / Math.max(1, mvhd.getDuration());
            org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(video.getPath(), android.media.MediaMetadataRetriever.METADATA_KEY_BITRATE, String.valueOf(bitrate));
        }
        System.setProperty("museum.pickVideo", uri);
        return this;
    }

    /** The gallery's media store: the file path and name behind each video's content URI. */
    public static class GalleryStore extends android.content.ContentProvider {
        static final java.util.Map<String, String> paths = new java.util.HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            String path = paths.get(uri.toString());
            if (path != null) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    row[i] = android.provider.MediaStore.MediaColumns.DATA.equals(projection[i]) ? path : new java.io.File(path).getName();
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return "video/mp4";
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Lets time pass on the main looper (timers, delays), then settles. */
    public AppDriver waitFor(long millis) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return settle();
    }

    /**
     * The root view on top: a showing pop-up, else the newest showing dialog, of the activity in view
     * (or of none), else that activity.
     */
    public View root() {
        PopupWindow pop = shadowOf(app()).getLatestPopupWindow();
        if (pop != null && pop.isShowing() && ownedHere(pop.getContentView().getContext())) return pop.getContentView().getRootView();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && ownedHere(shown.get(i).getContext())) return shown.get(i).getWindow().getDecorView();
        }
        return current() == null ? null : current().getWindow().getDecorView();
    }

    private boolean ownedHere(android.content.Context context) {
        Activity owner = activityOf(context);
        return owner == current() || owner == null;
    }

    private static Activity activityOf(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public View find(String idName) {
        int id = app().getResources().getIdentifier(idName, "id", app().getPackageName());
        if (id == 0) id = app().getResources().getIdentifier(idName, "id", "android"); // a platform dialog's button1, ...
        View v = id == 0 ? null : root().findViewById(id);
        if (v == null && current() != null && id != 0) v = current().findViewById(id);
        if (v == null) v = byName(root(), idName); // a platform-internal id (select_dialog_listview)
        if (v == null) throw new IllegalArgumentException("no view with id " + idName + " on screen");
        return v;
    }

    private static View byName(View v, String idName) {
        try {
            if (v.getId() > 0 && idName.equals(v.getResources().getResourceEntryName(v.getId()))) return v;
        } catch (Exception ignored) {
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = byName(((ViewGroup) v).getChildAt(i), idName);
            if (found != null) return found;
        }
        return null;
    }

    public AppDriver click(String idName) {
        find(idName).performClick();
        return settle();
    }

    /** Clicks item N (from 0) of the list with that id, or selects tab N of a tab bar. */
    public AppDriver clickItem(String idName, int n) {
        View list = find(idName);
        if (list instanceof AdapterView) {
            AdapterView<?> av = (AdapterView<?>) list;
            av.performItemClick(av.getChildAt(n), n, av.getItemIdAtPosition(n));
        } else if (list instanceof TabLayout) {
            ((TabLayout) list).getTabAt(n).select();   // what a tap on the tab does
        } else {
            item(list, n).performClick();
        }
        return settle();
    }

    /** Clicks the view with that id inside item N (from 0) of the list with listId (a row's own button). */
    public AppDriver clickIn(String listId, int n, String idName) {
        item(find(listId), n).findViewById(app().getResources().getIdentifier(idName, "id", app().getPackageName())).performClick();
        return settle();
    }

    /** Item N of a list: a recycler's row (laid out as on the screen's width), or child N of another group. */
    /** Position (from 0) of the first item of that list that shows the text. */
    public int itemShowing(String listId, String text) {
        for (int n = 0; ; n++) {
            StringBuilder sb = new StringBuilder();
            collect(item(find(listId), n), sb, 0, false);
            if (sb.indexOf(text) >= 0) return n;
        }
    }

    private View item(View list, int n) {
        if (!(list instanceof RecyclerView)) return ((ViewGroup) list).getChildAt(n);
        RecyclerView rv = (RecyclerView) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(n).itemView;
    }

    /** A long press on the view with that id. */
    public AppDriver longClick(String idName) {
        find(idName).performLongClick();
        return settle();
    }

    /** A long press on item N (from 0) of the list with that id. */
    public AppDriver longClickItem(String listId, int n) {
        item(find(listId), n).performLongClick();
        return settle();
    }

    /** A finger pulling the list down at its top: its refresh layout starts a refresh. */
    public AppDriver pull(String listId) {
        return drag(find(listId), 300);
    }

    /** A finger scrolling the list to its end and pulling on: its refresh layout loads the next page. */
    public AppDriver more(String listId) {
        View list = find(listId);
        if (list instanceof RecyclerView && ((RecyclerView) list).getAdapter() != null) {
            ((RecyclerView) list).scrollToPosition(((RecyclerView) list).getAdapter().getItemCount() - 1);
            waitFor(100);
        }
        return drag(list, -300);
    }

    /** Down, a move by dy pixels and up on the refresh layout that holds the view. */
    private AppDriver drag(View v, int dy) {
        while (!(v instanceof SwipeToLoadLayout)) {
            if (!(v.getParent() instanceof View)) throw new IllegalArgumentException("no refresh layout holds that list");
            v = (View) v.getParent();
        }
        long t = android.os.SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
        return settle();
    }

    /** Moves the pager with that id (or the pager inside a banner) to page N, where a swipe ends. */
    public AppDriver swipe(String pagerId, int n) {
        views(find(pagerId), ViewPager.class, new ArrayList<>()).get(0).setCurrentItem(n);
        return settle();
    }

    /** Taps link N (from 0, in text order) inside the text of the view with that id. */
    public AppDriver link(String idName, int n) {
        TextView v = (TextView) find(idName);
        Spanned text = (Spanned) v.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        java.util.Arrays.sort(spans, java.util.Comparator.comparingInt(text::getSpanStart));
        spans[n].onClick(v);
        return settle();
    }

    /**
     * What the page's script does when it calls method (with its one argument, if it takes one) of
     * the object that the app registered with addJavascriptInterface under that name; gives back
     * what the method returns to the page.
     */
    public Object js(String name, String method, String arg) throws Exception {
        for (android.webkit.WebView web : views(root(), android.webkit.WebView.class, new ArrayList<>())) {
            Object bridge = shadowOf(web).getJavascriptInterface(name);
            if (bridge == null) continue;
            for (java.lang.reflect.Method m : bridge.getClass().getMethods()) {
                if (m.getName().equals(method) && m.isAnnotationPresent(android.webkit.JavascriptInterface.class)) {
                    m.setAccessible(true);   // the bridge's class may be private, as the web view allows
                    Object result = m.invoke(bridge, m.getParameterCount() == 0 ? new Object[0] : new Object[]{arg});
                    settle();
                    return result;
                }
            }
            throw new IllegalArgumentException(name + " offers the page no method " + method);
        }
        throw new IllegalArgumentException("no web page on screen has an object named " + name);
    }

    /** Types text into a field, or turns a picker's wheel to that number. */
    public AppDriver type(String idName, String text) {
        View v = find(idName);
        if (v instanceof NumberPicker) ((NumberPicker) v).setValue(Integer.parseInt(text));
        else ((EditText) v).setText(text);
        return settle();
    }

    public AppDriver back() {
        Activity a = current();
        if (a != null) {
            // a key press as the window delivers it: down, then up, which Activity takes as onBackPressed
            android.view.KeyEvent down = new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK);
            a.dispatchKeyEvent(down);
            a.dispatchKeyEvent(android.view.KeyEvent.changeAction(down, android.view.KeyEvent.ACTION_UP));
        }
        return settle();
    }

    public String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** All visible texts on the screen on top, joined by new lines. */
    public String texts() {
        StringBuilder sb = new StringBuilder();
        collect(root(), sb, 0, false);
        return sb.toString();
    }

    /** The screen on top as a person reads it: views with id names, classes and texts. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        Activity a = current();
        View root = root();
        sb.append("== ").append(a == null ? "(no activity)" : a.getClass().getSimpleName());
        if (root != null && a != null && root != a.getWindow().getDecorView()) sb.append(" + pop-up/dialog");
        sb.append(" ==\n");
        if (ShadowToast.shownToastCount() > toastsPrinted) sb.append("toast: ").append(latestToast()).append('\n');
        toastsPrinted = ShadowToast.shownToastCount();
        if (root != null) collect(root, sb, 0, true);
        return sb.toString();
    }

    private void collect(View v, StringBuilder sb, int depth, boolean full) {
        if (v.getVisibility() != View.VISIBLE) return;
        String text = v instanceof TextView ? String.valueOf(((TextView) v).getText()) : "";
        if (v instanceof EditText && text.isEmpty() && ((EditText) v).getHint() != null) text = "(hint) " + ((EditText) v).getHint();
        String id = "";
        if (v.getId() > 0) {
            try {
                id = v.getResources().getResourceEntryName(v.getId());
            } catch (Exception ignored) {
            }
        }
        if (full) {
            if (!id.isEmpty() || !text.isEmpty() || v.isClickable()) {
                for (int i = 0; i < depth; i++) sb.append("  ");
                sb.append(v.getClass().getSimpleName());
                if (!id.isEmpty()) sb.append(" #").append(id);
                if (!text.isEmpty()) sb.append(" \"").append(text.replace("\n", "\\n")).append('"');
                sb.append('\n');
            }
        } else if (!text.isEmpty()) {
            sb.append(text).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            boolean list = v instanceof RecyclerView || v instanceof AdapterView;
            boolean pager = v instanceof android.support.v4.view.ViewPager && v.getWidth() > 0;
            for (int i = 0; i < g.getChildCount(); i++) {
                // a pager shows only the page in view
                if (full && pager && g.getChildAt(i).getLeft() != v.getScrollX()) continue;
                if (list && full) {
                    for (int k = 0; k <= depth; k++) sb.append("  ");
                    // a recycler's rows by their place in the list, as clickItem counts them
                    int item = v instanceof RecyclerView ? ((RecyclerView) v).getChildAdapterPosition(g.getChildAt(i)) : i;
                    sb.append("[item ").append(item).append("]\n");
                }
                collect(g.getChildAt(i), sb, depth + 1, full);
            }
        }
    }

    /** Saves the screen on top as a PNG (needs native graphics mode). */
    public void screenshot(String file) throws Exception {
        View r = root();
        int w = r.getWidth() > 0 ? r.getWidth() : 1080, h = r.getHeight() > 0 ? r.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        r.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
