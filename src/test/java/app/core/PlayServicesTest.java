/*
 * Robolectric tests that drive CoreHelper in a different role for each test, picked by its
 * constructor arguments. The roles are an app-set-id lookup with a status-code fallback, a
 * settings fetch that writes a file cache and publishes through a task, deleting or sending unsent
 * crash reports, trimming long stack traces, and detecting Unity or Flutter from resources and
 * assets. Work goes through direct executors or a queue the test drains itself, so every assertion
 * can follow the call at once. The app-set-id test clears the static SharedClient.instance so that
 * no client survives from another test.
 */
package app.core;

import static org.junit.Assert.*;

import O1.d_2;
import a.a_2;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import app.bridge.MultiAdapter;
import com.google.android.gms.common.api.Status;
import com.google.common.util.concurrent.MoreExecutors;
import crash.CrashController;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import m2.p_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import reports.FileLayout;
import settings.SettingsRequest;
import shared.SharedSource;
import store.SettingsController;
import tasks.TaskResult;
import trace.TraceTrimmer;
import workers.Worker;
import workers.WorkerContext;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesTest {
    /**
     * The Robolectric application context, which backs the files, cache and shared preferences
     * that these tests read back.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * MoreExecutors.newDirectExecutorService runs each task on the calling thread, so whatever the
     * Worker hands to it is finished before the call returns.
     */
    private static Worker direct() {
        return new Worker(MoreExecutors.newDirectExecutorService());
    }

    /**
     * Wraps an exception carrying the given status code through a_2.n, passes it to the adapter's
     * d, and returns the message of what f() yields on the result.
     */
    private static String failure(MultiAdapter fallback, int code) {
        return ((p_2) fallback.d(a_2.n(new d_2(new Status(code))))).f().getMessage();
    }

    @Test
    public void appSetIdFallsBackToTheKeptId() {
        // Clears the static client so this test starts without one built elsewhere.
        SharedClient.instance = null;
        Object id = new CoreHelper(app, 0).getInfo().getResult();
        assertNotNull(id);
        assertEquals(id, new CoreHelper(app, 0).getInfo().getResult());
        // The id must come back equal after the static is cleared again, so it is not held only by
        // that client instance.
        SharedClient.instance = null;
        assertEquals(id, new CoreHelper(app, 0).getInfo().getResult());

        // Status 43000 and status 15 are both rewritten into failures with their own messages,
        // while any other code, such as 8, passes through as the very same object.
        MultiAdapter fallback = new MultiAdapter(15, new CoreHelper(app, 0));
        assertTrue(failure(fallback, 43000).contains("internal error"));
        assertTrue(failure(fallback, 15).contains("timed out"));
        p_2 other = a_2.n(new d_2(new Status(8)));
        assertSame(other, fallback.d(other));
    }

    @Test
    public void settingsAreCachedAndPublished() throws Exception {
        // The settings cache is kept under the app's files directory, and the final step corrupts
        // that file through its delegate.
        MultiAdapter cache = new MultiAdapter(new FileLayout(app.getFilesDir()));
        SettingsController c = new SettingsController();
        SettingsRequest request = new SettingsRequest();
        request.instanceId = "id1";
        c.context = app;
        c.request = request;
        c.cache = cache;
        // A null worker callback plus a direct executor means the fetch finishes inside onSuccess.
        CoreHelper fetch = new CoreHelper(new WorkerContext(direct(), null), 0, c);

        // No answer: nothing changes.
        assertTrue(fetch.onSuccess(null).isSuccessful());
        assertNull(cache.readCachedSettings());
        assertNull(c.settings.get());

        // With a 60 second cache duration the fetch must write the cache file, fill c.settings and
        // complete settingsTask, all with the same object.
        c.source = "{\"cache_duration\":60}";
        fetch.onSuccess(null);
        j3.a_2 settings = (j3.a_2) c.settings.get();
        assertEquals(settings.expiresAtMillis, cache.readCachedSettings().getLong("expires_at"));
        assertSame(settings, ((m2.i) c.settingsTask.get()).a.getResult());
        // The request's instance id is also stored under the crashlytics shared preferences.
        assertEquals("id1", app.getSharedPreferences("com.google.firebase.crashlytics", 0)
                .getString("existing_instance_identifier", null));

        // A single "{" is invalid JSON, so reading the cache must give null rather than throw.
        Files.write(((File) cache.delegate).toPath(), "{".getBytes());
        assertNull(cache.readCachedSettings());
    }

    @Test
    public void cachedReportsAreDeletedOrSent() throws Exception {
        // One empty file goes in each report folder, with ".ae1" sitting in the root directory.
        FileLayout files = new FileLayout(new File(app.getFilesDir(), "crash"));
        File[] reports = {new File(files.directory, ".ae1"), new File(files.pendingDir, "r"),
                new File(files.priorityDir, "p"), new File(files.nativeDir, "n")};
        for (File report : reports) {
            assertTrue(report.createNewFile());
        }
        ArrayList<Runnable> sending = new ArrayList<>();
        // Sending work is queued in a list rather than run, so the test decides when the upload
        // happens.
        CrashController c = new CrashController(files, direct(), new WorkerContext(null, sending::add));

        // onSuccess(false) deletes all four files and completes unsentReportsHandled.
        assertTrue(new CoreHelper(null, 14, c).onSuccess(false).isSuccessful());
        for (File report : reports) {
            assertFalse(report.exists());
        }
        assertTrue(c.unsentReportsHandled.a.isSuccessful());

        for (File report : reports) {
            Files.write(report.toPath(), report.getName().getBytes());
        }
        // With null settings the call still succeeds, and the files stay, because they are sent
        // later.
        assertTrue(new CoreHelper(a_2.o(null), 14, c).onSuccess(true).isSuccessful());
        // With settings present, the task stays incomplete until the queued runnable runs. Then
        // the server holds pending, priority and native in that order, and ".ae1" is deleted
        // without being sent.
        TaskResult sent = new CoreHelper(a_2.o(new j3.a_2()), 14, c).onSuccess(true);
        assertFalse(sent.isSuccessful());
        sending.get(0).run();
        assertTrue(sent.isSuccessful());
        assertEquals(Arrays.asList("r", "p", "n"), c.reportManager.server);
        for (File report : reports) {
            assertFalse(report.exists());
        }
    }

    @Test
    public void longTracesAreTrimmedKeepingBothEnds() {
        // Each frame's line number equals its index, so identity checks can show which frames
        // survive.
        StackTraceElement[] trace = new StackTraceElement[3000];
        for (int n = 0; n < trace.length; n++) {
            trace[n] = new StackTraceElement("C", "m", null, n);
        }
        // Dropping 1000 frames still leaves 2000, more than 1024, so the helper must cut further.
        CoreHelper trimmer = new CoreHelper(new TraceTrimmer[]{t -> Arrays.copyOfRange(t, 1000, t.length)});
        StackTraceElement[] fits = Arrays.copyOf(trace, 1024);
        // An array of exactly 1024 frames is returned as the same object, untouched.
        assertSame(fits, trimmer.trim(fits));
        // From the trimmer's 2000 frames, the result is 1024 long. It begins with the trimmer's
        // first frame (trace[1000]) and ends with the original last frame (trace[2999]).
        StackTraceElement[] trimmed = trimmer.trim(trace);
        assertEquals(1024, trimmed.length);
        assertSame(trace[1000], trimmed[0]);
        assertSame(trace[2999], trimmed[1023]);
        // A first trimmer that cuts enough has the last word.
        assertEquals(10, new CoreHelper(new TraceTrimmer[]{t -> Arrays.copyOf(t, 10)}).trim(trace).length);
    }

    @Test
    public void platformIsDetected() throws Exception {
        Resources base = app.getResources();
        // getIdentifier answers 1 only for the unity_version resource name, and getString gives
        // the version for any id.
        Resources unity = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            public int getIdentifier(String name, String type, String pkg) {
                return name.equals("com.google.firebase.crashlytics.unity_version") ? 1 : 0;
            }

            public String getString(int id) {
                return "2022.3";
            }
        };
        CoreHelper onUnity = new CoreHelper(new SharedSource(new ContextWrapper(app) {
            public Resources getResources() {
                return unity;
            }
        }, null));
        // Unity is reported together with the version string read from resources.
        assertEquals(Arrays.asList("Unity", "2022.3"), Arrays.asList(onUnity.getFirst(), onUnity.getSecond()));

        // An APK whose only entry is assets/flutter_assets/NOTICES.Z is enough for Flutter
        // detection, and no version is found.
        File apk = new File(app.getCacheDir(), "flutter.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/flutter_assets/NOTICES.Z"));
        }
        AssetManager assets = new AssetManager();
        assets.addAssetPath(apk.getPath());
        CoreHelper onFlutter = new CoreHelper(new SharedSource(new ContextWrapper(app) {
            public AssetManager getAssets() {
                return assets;
            }
        }, null));
        assertEquals(Arrays.asList("Flutter", null), Arrays.asList(onFlutter.getFirst(), onFlutter.getSecond()));

        // A plain context shows neither marker, so both values are null.
        CoreHelper neither = new CoreHelper(new SharedSource(app, null));
        assertEquals(Arrays.asList(null, null), Arrays.asList(neither.getFirst(), neither.getSecond()));
    }
}
