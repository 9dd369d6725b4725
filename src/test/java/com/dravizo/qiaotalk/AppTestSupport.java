package com.dravizo.qiaotalk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Test helpers: the stand-in API server on the app's configured port, a stored user, waiting. */
public final class AppTestSupport {
    public static HttpServer startServer() throws Exception {
        return server.ApiServer.start(18080, Paths.get("stubs/server/users.txt"));
    }

    /** Stores user uid from the server's data file, as sign-in would, with the JSON edits given as key, value. */
    public static void login(String uid, String... edits) throws Exception {
        String json = null;
        for (String line : Files.readAllLines(Paths.get("stubs/server/users.txt"))) {
            if (line.startsWith(uid + "\t")) {
                String[] fields = line.split("\t", 3);
                json = "{\"session\":\"" + fields[1] + "\"," + fields[2].substring(1);
            }
        }
        org.json.JSONObject user = new org.json.JSONObject(json);
        for (int i = 0; i < edits.length; i += 2) {
            user.put(edits[i], edits[i + 1]);
        }
        prefs().edit().putString("user", user.toString()).commit();
    }

    public static void logout() {
        prefs().edit().clear().commit();
    }

    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    /** Runs the main looper until done holds, for answers that come from the server. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }
}
