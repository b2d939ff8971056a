/*
 * Runs the app as a single Robolectric test that a person drives by typing one command per line on
 * standard input. The server starts once for the class, then run launches an AppDriver and loops
 * over the input lines. Each loop splits the line, passes the command to the driver and prints
 * d.screen() afterwards. An error is printed rather than ending the session. The loop ends on end
 * of input or `quit`. intent() turns a `start` line into an Intent whose extras are ints, strings
 * or Gson-built records.
 */
package com.lanvonia.xmstmemployee;

import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The start command: runs the app under Robolectric, its host here, against the stand-in server and
 * reads a person's actions from standard input, one a line (see README.md). It prints the screen
 * after each action.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppShell {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void run() throws Exception {
        AppDriver d = new AppDriver().launch();
        System.out.println(d.screen());
        // UTF-8 is named explicitly so that Chinese words typed as input decode the same way
        // whatever the platform's default charset is.
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null) {
            // With a limit of 3, everything after the second word stays in w[2]. `type
            // et_query_content 澜屿 美术` keeps its space, and `click swipe_target 2 tv_operate` gives
            // w[2] = "2 tv_operate". A blank line trims to "", so w[0] is "".
            String[] w = line.trim().split("\\s+", 3);
            try {
                switch (w[0]) {
                    case "": case "show": break;
                    case "click":
                        // A space inside w[2] picks the three-word form: "2 tv_operate" gives
                        // clickIn("swipe_target", 2, "tv_operate"). Plain "2" gives clickItem. A
                        // missing w[1] throws, and the catch below reports it.
                        if (w.length > 2 && w[2].contains(" ")) d.clickIn(w[1], Integer.parseInt(w[2].split(" ")[0]), w[2].split(" ")[1]);
                        else if (w.length > 2) d.clickItem(w[1], Integer.parseInt(w[2]));
                        else d.click(w[1]);
                        break;
                    case "long":
                        if (w.length > 2) d.longClickItem(w[1], Integer.parseInt(w[2]));
                        else d.longClick(w[1]);
                        break;
                    case "pull": d.pull(w[1]); break;
                    case "more": d.more(w[1]); break;
                    case "swipe": d.swipe(w[1], Integer.parseInt(w[2])); break;
                    case "link": d.link(w[1], Integer.parseInt(w[2])); break;
                    case "js":
                        // js is split again with a limit of 4, so its optional argument may
                        // contain spaces; without one the driver gets null.
                        String[] js = line.trim().split("\\s+", 4);
                        Object result = d.js(js[1], js[2], js.length > 3 ? js[3] : null);
                        if (result != null) System.out.println("(the page gets: " + result + ")");
                        break;
                    case "type": d.type(w[1], w.length > 2 ? w[2] : ""); break;
                    case "back": d.back(); break;
                    case "wait": d.waitFor(Long.parseLong(w[1])); break;
                    // The whole line is split with no limit, so every key=value is its own word
                    // and no value may contain a space.
                    case "start": d.start(intent(line.trim().split("\\s+"))); break;
                    case "set": System.setProperty(w[1], w.length > 2 ? w[2] : ""); break;
                    case "video": d.offerVideo(new java.io.File(w[1])); break;
                    case "shot": d.screenshot(w[1]); System.out.println("saved " + w[1]); break;
                    case "quit": return;
                    default: System.out.println("commands: show | click ID [N] | click LIST N ID | long ID [N] | pull LIST | more LIST | swipe PAGER N | link ID N | js NAME METHOD [ARG] | type ID TEXT | back | wait MS | start CLASS [key=value ...] | set PROPERTY VALUE | video FILE.mp4 | shot FILE.png | quit");
                }
            } catch (Exception e) {
                // Any parse or driver exception is printed with a "! " prefix and the screen is
                // still shown, so the session goes on.
                System.out.println("! " + e);
            }
            System.out.println(d.screen());
        }
    }

    /**
     * `start CLASS key=value ...`: a class name relative to the app package or full; int values stay ints;
     * `key=.pkg.Class{json}` puts a record of that class (JSON without spaces).
     */
    private static Intent intent(String[] w) throws Exception {
        String cls = w[1].startsWith(".") ? "com.lanvonia.xmstmemployee" + w[1] : w[1];
        Intent intent = new Intent().setClassName("com.lanvonia.xmstmemployee", cls);
        for (int i = 2; i < w.length; i++) {
            String[] kv = w[i].split("=", 2);
            // At most 9 digits always fits an int: "n=42" becomes the int 42, while a 10-digit
            // value stays a String.
            if (kv[1].matches("-?\\d{1,9}")) intent.putExtra(kv[0], Integer.parseInt(kv[1]));
            else if (kv[1].matches("[\\w.$]+\\{.*")) { // a record: key=.pkg.Class{json without spaces}
                // For "vo=.core.explain.entity.ExplainInfoVo{...}", c is the part before '{'. The
                // JSON starts at c.length(), and a leading dot gets the app package in front of
                // it. A class that isn't Serializable fails at the cast.
                String c = kv[1].substring(0, kv[1].indexOf('{'));
                intent.putExtra(kv[0], (java.io.Serializable) new com.google.gson.Gson().fromJson(kv[1].substring(c.length()),
                        Class.forName(c.startsWith(".") ? "com.lanvonia.xmstmemployee" + c : c)));
            }
            else intent.putExtra(kv[0], kv[1]);
        }
        return intent;
    }
}
