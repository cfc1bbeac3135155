/*
 * Gathers many unrelated callbacks behind one class: each constructor fixes type and target, and
 * each method casts target to the one class it expects, so a method works only on an instance
 * built for it. Only f and j branch on type; the rest rely on the caller having picked the
 * matching constructor. One group reads notification parameters from a copied Bundle, resolving
 * "gcm.n." keys with a "gcm.notification." fallback and parsing ints, longs, JSON arrays and
 * localized strings. Others read bytes from an InputStream, react to window insets, format
 * cellular info, remap failed tasks or forward calls to target.
 */
package app.repo;

import android.animation.Animator;
import android.content.ClipData;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.j1_2;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.components.ComponentDiscoveryService;
import com.yandex.metrica.impl.interact.CellularNetworkInfo;
import com.yandex.metrica.impl.ob.Dk;
import com.yandex.metrica.impl.ob.Ek;
import com.yandex.metrica.impl.ob.Yj;

import app.session2.SalesMenuDataSources;

import view_actions.d1_2;
import view_actions.j2_2;
import view_actions.m2_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;

import v4.a3_2;
import v4.c3_2;
import v4.s5_2;
import v4.w3_2;

public class RepositoryHolderD implements i.m_2, k0.a0_2, l2.a_2, b4.b_2, z4.a_2, c3_2, j0.x_2, r5.f0_2, h.n_2, Ek {
    // Selects which of the merged behaviours this instance provides.
    public int type;
    // Object the selected behaviour works on.
    public final Object target;

    /**
     * Builds type 26 holding the ComponentDiscoveryService class object itself, not an instance of
     * it.
     */
    public RepositoryHolderD() {
        this(26, ComponentDiscoveryService.class);
    }

    // Drops the "gcm.n." prefix so keys read well in log messages.
    public static String shortKey(String key) {
        // The 6 is the length of "gcm.n.", so "gcm.n.title" becomes "title"; other keys pass
        // through unchanged.
        return key.startsWith("gcm.n.") ? key.substring(6) : key;
    }

    /**
     * Static, so it reads the given bundle rather than target; true only when "gcm.n.e" or its
     * "gcm.notification.e" form holds exactly "1", so "true" or a missing key gives false.
     */
    public static boolean hasNotificationFlag(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e"))
                || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Walks the original's keys while removing from the copy, so the loop never changes the set it
     * iterates. Example: keys google.c.a.e, from and gcm.n.title leave google.c.a.e and from.
     */
    public final Bundle getAnalyticsExtras() {
        Bundle bundle = new Bundle((Bundle) target);
        for (String key : ((Bundle) target).keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                bundle.remove(key);
            }
        }
        return bundle;
    }

    /**
     * Performs nothing and always reports false, just as createNodeInfo and findNode below always
     * return null.
     */
    public boolean handleAction(int id, int action, Bundle arguments) {
        return false;
    }

    /**
     * True only when target's c string is empty and the logger's z() tag passes Log.isLoggable at
     * level 3, which is Log.DEBUG; w3_2.k runs on the logger before the tag is read.
     */
    public final boolean isDebugLoggable() {
        if (TextUtils.isEmpty(((w3_2) target).c)) {
            a3_2 logger = ((w3_2) target).j;
            w3_2.k(logger);
            if (Log.isLoggable(logger.z(), 3)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void a(Dk dk) {
        Yj info = dk.b();
        // A null info leaves target's string as it was.
        if (info != null) {
            String networkType = info.m();
            String operatorName = info.n();
            Integer operatorId = info.l();
            Integer countryCode = info.k();
            Integer cellId = info.b();
            Integer lac = info.e();
            Integer signalStrength = info.p();
            // Integers become decimal strings and nulls stay null, so every key is put even when
            // its value is absent.
            HashMap<String, String> map = new HashMap<>();
            map.put("network_type", networkType);
            map.put("operator_name", operatorName);
            map.put("country_code", countryCode != null ? String.valueOf(countryCode) : null);
            map.put("operator_id", operatorId != null ? String.valueOf(operatorId) : null);
            map.put("cell_id", cellId != null ? String.valueOf(cellId) : null);
            map.put("lac", lac != null ? String.valueOf(lac) : null);
            map.put("signal_strength", signalStrength != null ? String.valueOf(signalStrength) : null);
            StringBuilder builder = new StringBuilder();
            String separator = "";
            // Empty or null values are skipped and the separator becomes "&" only after the first
            // written pair, so no leading or doubled "&" appears. Pairs come out in HashMap
            // iteration order, which is not tied to the order of the puts. Example: network_type
            // LTE and cell_id 5 with the rest null gives two pairs joined by one "&".
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String value = entry.getValue();
                if (!TextUtils.isEmpty(value)) {
                    builder.append(separator);
                    builder.append(entry.getKey());
                    builder.append("=");
                    builder.append(value);
                    separator = "&";
                }
            }
            ((CellularNetworkInfo) target).a = builder.toString();
        }
    }

    /**
     * Forwards the cause unchanged to target's b.
     */
    @Override
    public final void b(int cause) {
        ((a4.e_2) target).b(cause);
    }

    @Override
    public final short c() throws IOException {
        int read = ((InputStream) target).read();
        // InputStream.read gives -1 at end of stream; that becomes the end-of-file exception, so
        // callers never get -1 as a byte, and values 0 to 255 fit the short.
        if (read == -1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        return (short) read;
    }

    @Override
    public final boolean d(h.p_2 menu, MenuItem item) {
        ((NavigationView) target).getClass();
        return false;
    }

    /**
     * Forwards unchanged to target's e.
     */
    @Override
    public final void e() {
        ((a4.e_2) target).e();
    }

    @Override
    public final boolean f(View view) {
        switch (type) {
            case 8:
                {
                    // Returns true only after calling b(view, true), which happens when the static
                    // l check accepts the view and g(view) is not 2; otherwise nothing is done.
                    DrawerLayout drawer = (DrawerLayout) target;
                    drawer.getClass();
                    if (DrawerLayout.l(view) && drawer.g(view) != 2) {
                        drawer.b(view, true);
                        return true;
                    }
                    return false;
                }
            default:
                {
                    // Every type but 8 lands here, so the view must be a ViewPager2 and target a
                    // y1.k_2. The current item minus one (3 gives 2) goes to the owner pager's b
                    // only when its flag r is set, yet true is returned either way.
                    ViewPager2 pager = (ViewPager2) view;
                    y1.k_2 accessibility = (y1.k_2) target;
                    int previousItem = pager.getCurrentItem() - 1;
                    ViewPager2 owner = accessibility.f;
                    if (owner.r) {
                        owner.b(previousItem, true);
                    }
                    return true;
                }
        }
    }

    public k0.n_2 createNodeInfo(int id) {
        return null;
    }

    @Override
    public final void h(String source, int status, Throwable error, byte[] response, Map headers) {
        ((s5_2) target).l(source, status, error, response, headers);
    }

    @Override
    public final Object i(Task task) {
        a4.j0_2 client = (a4.j0_2) target;
        // The task is returned as is when f() is true, its d flag is set, or its exception is not
        // a z3.d_2.
        if (!task.f() && !((z4.n_2) task).d) {
            Exception exception = task.b();
            if (exception instanceof z3.d_2) {
                int statusCode = ((z3.d_2) exception).a.b;
                // Statuses 43001, 43002, 43003 and 17 swap in a new task from client.c's c();
                // 43000 and 15 become failed tasks with the internal-error and timeout messages;
                // any other status keeps the original task.
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    Exception failure;
                    if (statusCode == 43000) {
                        failure = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                    } else {
                        if (statusCode != 15) {
                            return task;
                        }
                        failure = new Exception("The operation to get app set ID timed out. Please try again later.");
                    }
                    task = com.google.android.gms.tasks.Tasks.forException(failure);
                } else {
                    task = ((s3.a_2) client.c).c();
                }
            }
        }
        return task;
    }

    @Override
    public final m2_2 j(View view, m2_2 insets) {
        switch (type) {
            case 20:
                {
                    AppBarLayout appBarLayout = (AppBarLayout) target;
                    appBarLayout.getClass();
                    WeakHashMap weakHashMap = d1_2.a;
                    m2_2 newInsets;
                    // The insets are kept only when j0.l0_2.b accepts the bar, else null is
                    // stored; the update and layout request happen only when that value differs
                    // from g under i0.b_2.a, so repeated equal insets cost nothing. The bar draws
                    // only when v is set and its top inset is positive.
                    if (j0.l0_2.b(appBarLayout)) {
                        newInsets = insets;
                    } else {
                        newInsets = null;
                    }
                    if (!i0.b_2.a(appBarLayout.g, newInsets)) {
                        appBarLayout.g = newInsets;
                        appBarLayout.setWillNotDraw(!(appBarLayout.v != null && appBarLayout.getTopInset() > 0));
                        appBarLayout.requestLayout();
                    }
                    return insets;
                }
            default:
                {
                    ScrimInsetsFrameLayout layout = (ScrimInsetsFrameLayout) target;
                    // The rect b is created once and reused; Rect.set takes left, top, right,
                    // bottom, filled here from b(), d(), c(), a().
                    if (layout.b == null) {
                        layout.b = new Rect();
                    }
                    layout.b.set(insets.b(), insets.d(), insets.c(), insets.a());
                    layout.e(insets);
                    j2_2 insetsImpl = insets.a;
                    layout.setWillNotDraw(insetsImpl.j().equals(c0.c_2.e) || layout.a == null);
                    WeakHashMap weakHashMap = d1_2.a;
                    j0.l0_2.k(layout);
                    // Unlike the type 20 branch, this returns insetsImpl.c() rather than the
                    // incoming insets.
                    return insetsImpl.c();
                }
        }
    }

    public k0.n_2 findNode(int id) {
        return null;
    }

    @Override
    public final void l(h.p_2 menu) {}

    @Override
    public final int m() throws IOException {
        // Java evaluates the left c() first, so the first byte is the high one: bytes 18 and 52
        // give 18*256+52 = 4660. An end of stream on either read throws.
        return c() << 8 | c();
    }

    public final boolean getBoolean(String key) {
        // Accepts "1" or any case of "true"; a missing key gives null, which Boolean.parseBoolean
        // treats as false, as it does "yes".
        String value = getString(key);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    @Override
    public final int o(int length, byte[] buffer) throws IOException {
        int total = 0;
        int read = 0;
        // One read may return fewer bytes than asked, so the loop continues until length is
        // reached or the stream ends. Example: asking 10 with 4 left returns 4.
        for (; total < length; total += read) {
            read = ((InputStream) target).read(buffer, total, length - total);
            if (read == -1) {
                break;
            }
        }
        // Throws only when no byte at all came before the end; a length of 0 skips the loop and
        // returns 0 without reading.
        if (total == 0 && read == -1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        return total;
    }

    @Override
    public final m2_2 p(View view, m2_2 insets, j1_2 padding) {
        BottomAppBar bar = (BottomAppBar) target;
        // Flags z0, A0 and B0 each choose whether one inset is tracked: G0 from a(), I0 from b(),
        // H0 from c(). Only a change in I0 or H0 cancels the animators a0 and W (when present) and
        // then calls M before L; a change in G0 alone triggers nothing.
        if (bar.z0) {
            bar.G0 = insets.a();
        }
        boolean leftChanged = false;
        if (bar.A0) {
            leftChanged = bar.I0 != insets.b();
            bar.I0 = insets.b();
        }
        boolean rightChanged = false;
        if (bar.B0) {
            rightChanged = bar.H0 != insets.c();
            bar.H0 = insets.c();
        }
        if (leftChanged || rightChanged) {
            Animator menuAnimator = bar.a0;
            if (menuAnimator != null) {
                menuAnimator.cancel();
            }
            Animator animator = bar.W;
            if (animator != null) {
                animator.cancel();
            }
            bar.M();
            bar.L();
        }
        return insets;
    }

    public final Integer getInteger(String key) {
        // Null for a missing, empty or unparseable value, and only the unparseable case logs: "12"
        // gives 12, while "1.5" logs and gives null.
        String value = getString(key);
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams", "Couldn't parse value of " + shortKey(key) + "(" + value + ") into an int");
                return null;
            }
        }
        return null;
    }

    public final JSONArray getJsonArrayValue(String key) {
        // Same null rules as getInteger, parsing the value as a JSON array: "[1,2]" gives two
        // elements, while "[1," logs and gives null.
        String value = getString(key);
        if (!TextUtils.isEmpty(value)) {
            try {
                return new JSONArray(value);
            } catch (JSONException e) {
                Log.w("NotificationParams", "Malformed JSON for key " + shortKey(key) + ": " + value + ", falling back to default");
                return null;
            }
        }
        return null;
    }

    public final int[] getLightSettings() {
        JSONArray array = getJsonArrayValue("gcm.n.light_settings");
        if (array == null) {
            return null;
        }
        int[] settings = new int[3];
        String message;
        try {
            // Needs exactly three entries: a colour string for Color.parseColor, then two ints
            // from optInt, which gives 0 for entries that aren't numbers. Example: ["#00FF00",
            // 100, 200] gives the parsed colour, 100 and 200. A wrong length, an unparseable
            // colour (Color.parseColor throws IllegalArgumentException) or the rejected colour
            // value all log and return null.
            if (array.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            int parseColor = Color.parseColor(array.optString(0));
            if (parseColor == -16777216) {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            settings[0] = parseColor;
            settings[1] = array.optInt(1);
            settings[2] = array.optInt(2);
            return settings;
        } catch (JSONException e) {
            message = "LightSettings is invalid: " + array + ". Skipping setting LightSettings";
        } catch (IllegalArgumentException e) {
            message = "LightSettings is invalid: " + array + ". " + e.getMessage() + ". Skipping setting LightSettings";
        }
        Log.w("NotificationParams", message);
        return null;
    }

    public final Object[] getLocalizationArgs(String key) {
        // Each entry becomes its string form, so [3,"x"] gives {"3","x"}; the result is null when
        // the array is absent or malformed.
        JSONArray array = getJsonArrayValue(key.concat("_loc_args"));
        if (array == null) {
            return null;
        }
        int length = array.length();
        String[] args = new String[length];
        for (int index = 0; index < length; index++) {
            args[index] = array.optString(index);
        }
        return args;
    }

    public final String getLocalizationResourceKey(String key) {
        return getString(key.concat("_loc_key"));
    }

    public final Long getEventTime() {
        // Same rules as getInteger but parses a long, so values beyond the int range still
        // succeed.
        String value = getString("gcm.n.event_time");
        if (!TextUtils.isEmpty(value)) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams",
                        "Couldn't parse value of " + shortKey("gcm.n.event_time") + "(" + value + ") into a long");
                return null;
            }
        }
        return null;
    }

    public final String getLocalizedString(Resources resources, String packageName, String key) {
        // A literal value under key wins over any localization.
        String value = getString(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        // Otherwise key plus "_loc_key" names a string resource in packageName. Example: no
        // "gcm.n.body" value, "gcm.n.body_loc_key" set to "items", args ["3"] and a resource "%1$s
        // items" give "3 items".
        String resourceKey = getLocalizationResourceKey(key);
        boolean empty = TextUtils.isEmpty(resourceKey);
        String result = null;
        if (!empty) {
            int identifier = resources.getIdentifier(resourceKey, "string", packageName);
            // Identifier 0 means no such resource; this logs and the result stays null. A missing
            // resource name returns null silently.
            if (identifier == 0) {
                Log.w("NotificationParams",
                        shortKey(key.concat("_loc_key")) + " resource not found: " + key + " Default value will be used.");
            } else {
                // Without args the resource is returned as is; with args, too few format arguments
                // log and leave the result null.
                Object[] args = getLocalizationArgs(key);
                if (args == null) {
                    result = resources.getString(identifier);
                } else {
                    try {
                        result = resources.getString(identifier, args);
                    } catch (MissingFormatArgumentException e) {
                        Log.w("NotificationParams",
                                "Missing format argument for " + shortKey(key) + ": " + Arrays.toString(args)
                                + " Default value will be used.", e);
                    }
                }
            }
        }
        return result;
    }

    // Falls back to the "gcm.notification." form of a "gcm.n." key when only that one is present.
    public final String getString(String key) {
        Bundle data = (Bundle) this.target;
        // Only a missing "gcm.n." key is rewritten, and the "gcm.notification." form is used only
        // when present; otherwise the original key is looked up, and Bundle.getString gives null
        // for an absent key.
        if (!data.containsKey(key) && key.startsWith("gcm.n.")) {
            String alternateKey;
            if (!key.startsWith("gcm.n.")) {
                alternateKey = key;
            } else {
                alternateKey = key.replace("gcm.n.", "gcm.notification.");
            }
            if (data.containsKey(alternateKey)) {
                key = alternateKey;
            }
        }
        return data.getString(key);
    }

    public final long[] getVibrateTimings() {
        JSONArray array = getJsonArrayValue("gcm.n.vibrate_timings");
        if (array == null) {
            return null;
        }
        try {
            // Needs at least two entries, each read with optLong, which gives 0 for non-numbers.
            // Example: [0, 200, 100] gives {0, 200, 100}, while [500] logs and returns null.
            if (array.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }
            int length = array.length();
            long[] timings = new long[length];
            for (int index = 0; index < length; index++) {
                timings[index] = array.optLong(index);
            }
            return timings;
        } catch (JSONException | NumberFormatException e) {
            Log.w("NotificationParams",
                    "User defined vibrateTimings is invalid: " + array + ". Skipping setting vibrateTimings.");
            return null;
        }
    }

    public RepositoryHolderD(int type) {
        this.type = type;
        // Type 9 gets an empty ArrayList; every other type gets k0.q_2 on API 26 and above or
        // k0.p_2 below, each built with this holder.
        if (type != 9) {
            target = Build.VERSION.SDK_INT >= 26 ? new k0.q_2(this) : new k0.p_2(this);
            return;
        }
        target = new ArrayList<>();
    }

    @Override
    public final long a(long count) throws IOException {
        // Negative counts skip nothing.
        if (count < 0L) {
            return 0L;
        }
        long remaining;
        long skipped;
        for (remaining = count; remaining > 0L; remaining -= skipped) {
            skipped = ((InputStream) target).skip(remaining);
            // InputStream.skip may return 0 before the end, so one byte is read to tell a stall
            // from end of stream and is counted as skipped. The result is the bytes actually
            // skipped: asking 100 with 30 left gives 30.
            if (skipped <= 0L) {
                if (((InputStream) target).read() == -1) {
                    break;
                }
                skipped = 1L;
            }
        }
        return count - remaining;
    }

    /**
     * Stores any target as given; type and target must match the methods later called, since those
     * methods cast target directly.
     */
    public RepositoryHolderD(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 5 uses j0.f_2 on API 31 and above and j0.h_2 below, both given the clip and source.
     */
    public RepositoryHolderD(ClipData clip, int source) {
        type = 5;
        target = Build.VERSION.SDK_INT >= 31 ? new j0.f_2(clip, source) : new j0.h_2(clip, source);
    }

    /**
     * Type 27 copies the bundle, so later puts or removes on the caller's bundle don't reach the
     * getters; null is rejected with a NullPointerException reading "data".
     */
    public RepositoryHolderD(Bundle bundle) {
        type = 27;
        if (bundle == null) {
            throw new NullPointerException("data");
        }
        target = new Bundle(bundle);
    }

    /**
     * Type 10 keeps the group's overlay, not the group itself.
     */
    public RepositoryHolderD(ViewGroup group) {
        type = 10;
        target = group.getOverlay();
    }

    /**
     * Type 14 keeps the activity as given.
     */
    public RepositoryHolderD(SignInHubActivity activity) {
        type = 14;
        this.target = activity;
    }

    /**
     * Type 4 keeps the source as given.
     */
    public RepositoryHolderD(i4.h_2 source) {
        type = 4;
        this.target = source;
    }

    /**
     * Type 0; unlike the other typed constructors, it rejects a null argument through the Kotlin
     * parameter check.
     */
    public RepositoryHolderD(SalesMenuDataSources repository) {
        type = 0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
        this.target = repository;
    }

    /**
     * Type 18 keeps the service, which isDebugLoggable casts target back to.
     */
    public RepositoryHolderD(w3_2 service) {
        type = 18;
        this.target = service;
    }
}
