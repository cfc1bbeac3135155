/*
 * A multi-role adapter: each constructor stores one object in target and a number in kind, and
 * each method casts target to the type it needs before forwarding or adapting the call. A method
 * therefore only works on an instance built by the matching constructor; on any other instance the
 * cast throws ClassCastException. The roles include a protobuf field writer bound to a datastore
 * output, a big-endian ByteBuffer reader, toolbar and menu callbacks, swipe-dismiss and
 * bottom-sheet insets hooks, scheduler settings creation, measurement event-parameter storage and
 * logging, and reflective View helpers. Only toString reads kind. The two reflective helpers share
 * static caches across all instances.
 */
package app.repo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.datastore.preferences.protobuf.s1_2;

import accessibility.ViewCommand;

import cache.CacheHolder;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;
import com.bumptech.glide.manager.RequestManagerFragment;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import compat.FontQuery;
import compat.MenuItemClickHandler;
import compat.ToolbarMenuItemListener;
import compat.WidgetHook;

import app.session2.SalesMenuDataSources;

import emoji.EmojiTextSupport;

import fontdata.FontEntry;

import fonts.FontCallback;

import glue.ComponentCallback;

import inject.InstanceProvider;

import json.JsonEncoderSettings;
import json.JsonValueWriter;

import menu.MenuCallback;
import menu.MenuModel;

import platform.DispatcherProvider;

import providers.ValueProvider;

import reports.BatchedReport;

import scheduling.SchedulerConfigValue;
import scheduling.SchedulerFlag;
import scheduling.SchedulerSettings;

import sheets.EdgeInsetsCallback;
import sheets.SheetDialog;

import streams.ByteSource;

import support.ContactItemBinding;
import support.ToolbarActionBarImpl;

import textstyle.CollapsingTitleHelper;

import time.TimeSource;

import transport.EventPriority;

import typeface.FontStyleReader;

import kotlin.jvm.internal.Intrinsics;

import view_actions.InsetsBuilder;
import view_actions.InsetsBuilder29;
import view_actions.InsetsBuilder30;
import view_actions.InsetsListener;
import view_actions.LegacyInsetsBuilder;
import view_actions.ViewHook;
import view_actions.ViewLayoutHelper;
import view_actions.ViewSupport;
import view_actions.WindowInsetsState;

import java.io.BufferedWriter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import v4.EventLogger;
import v4.LogChannel;
import v4.MeasurementComponent;
import v4.MeasurementFlags;
import v4.MeasurementPrefs;
import v4.MeasurementRuntime;
import v4.WorkScheduler;

public class CompatAdapter implements WidgetHook, ToolbarMenuItemListener, MenuCallback, FontStyleReader, ViewHook, DataRewinder, ByteSource,
        RequestManagerTreeNode, ComponentCallback, ViewCommand, InsetsListener, FontCallback, ValueProvider, com.yandex.metrica.e_2 {
    /**
     * Cached reflective handle for View.setFrame, shared by every instance; it stays null when the
     * lookup has not run or has failed.
     */
    public static Method setFrameMethod;
    /**
     * Set after the first lookup attempt whether or not it succeeded, so a missing method is not
     * looked up again.
     */
    public static boolean setFrameFetched;
    /**
     * Cached reflective handle for View's mViewFlags field, shared by every instance; it stays
     * null when the lookup failed.
     */
    public static Field viewFlagsField;
    /**
     * Set after the first lookup attempt even on failure, so setViewFlagsCompat does not repeat a
     * failing lookup.
     */
    public static boolean viewFlagsFetched;
    /**
     * Role object whose type depends on the constructor used; each method casts it to the type
     * that method expects.
     */
    public Object target;
    /**
     * Role tag set by each constructor; among the methods here only toString reads it, to add
     * fragment details for 15.
     */
    public final int kind;

    /**
     * Picks one of two emoji2 text classes by SDK level, with 28 and above getting the first.
     */
    public CompatAdapter() {
        kind = 9;
        target = Build.VERSION.SDK_INT >= 28 ? new androidx.emoji2.text.e_2() :
                new androidx.emoji2.text.d_2();
    }

    /**
     * Binds this writer to a protobuf output and stores itself in the output's c field, which
     * writeGroup reads back so nested fields are serialized through this same adapter. A null t
     * throws NullPointerException before anything is linked.
     */
    public CompatAdapter(androidx.datastore.preferences.protobuf.t_2 t) {
        kind = 8;
        Charset charset = androidx.datastore.preferences.protobuf.m0_2.a;
        if (t == null) {
            throw new NullPointerException("output");
        }
        this.target = t;

        t.c = this;
    }

    public final void writeDouble(int i, double v) throws IOException {
        androidx.datastore.preferences.protobuf.t_2 t = (androidx.datastore.preferences.protobuf.t_2) target;
        // Raw bits keep NaN payloads exactly as they are, and the 64-bit pattern then goes out
        // through the same O call that writeFixed64 uses.
        long d = Double.doubleToRawLongBits(v);
        t.getClass();
        t.O(i, d);
    }

    public final void writeFixed32(int i, int v) throws IOException {
        ((androidx.datastore.preferences.protobuf.t_2) target).M(i, v);
    }

    public final void writeUInt64(int i, long v) throws IOException {
        ((androidx.datastore.preferences.protobuf.t_2) target).Z(i, v);
    }

    public final void writeFixed64(int i, long v) throws IOException {
        ((androidx.datastore.preferences.protobuf.t_2) target).O(i, v);
    }

    public final void writeInt32(int i, int v) throws IOException {
        ((androidx.datastore.preferences.protobuf.t_2) target).X(i, v);
    }

    public final void writeFloat(int i, float v) throws IOException {
        androidx.datastore.preferences.protobuf.t_2 output = (androidx.datastore.preferences.protobuf.t_2) target;
        // Raw int bits of the float go through the same M call that writeFixed32 uses, so NaN
        // payloads are preserved.
        int bits = Float.floatToRawIntBits(v);
        output.getClass();
        output.M(i, bits);
    }

    public final void writeUInt32(int i, int v) throws IOException {
        ((androidx.datastore.preferences.protobuf.t_2) target).Q(i, v);
    }

    public final void writeEnum(int i, int v) throws IOException {
        ((androidx.datastore.preferences.protobuf.t_2) target).X(i, v);
    }

    /**
     * ZigZag encoding maps signed values to unsigned ones so small magnitudes stay small: 0→0,
     * -1→1, 1→2, -2→3. The arithmetic shift v >> 63 yields all ones for negatives and zero
     * otherwise.
     */
    public final void writeSInt64(int i, long v) throws IOException {
        ((androidx.datastore.preferences.protobuf.t_2) target).Z(i, v >> 63 ^ v << 1);
    }

    public final void writeSFixed32(int i, int v) throws IOException {
        ((androidx.datastore.preferences.protobuf.t_2) target).M(i, v);
    }

    public final void writeSFixed64(int i, long v) throws IOException {
        ((androidx.datastore.preferences.protobuf.t_2) target).O(i, v);
    }

    /**
     * 32-bit ZigZag. For v = -3: v >> 31 is -1 (all ones) and v << 1 is -6, and -1 ^ -6 gives 5.
     */
    public final void writeSInt32(int i, int v) throws IOException {
        ((androidx.datastore.preferences.protobuf.t_2) target).X(i, v >> 31 ^ v << 1 ^ 0);
    }

    public final void writeInt64(int i, long v) throws IOException {
        ((androidx.datastore.preferences.protobuf.t_2) target).Z(i, v);
    }

    /**
     * Passes 3 and 4 with the same field number before and after the body; these are the protobuf
     * start-group and end-group wire types. The schema writes the message's fields in between
     * through output.c, which the constructor set to this adapter.
     */
    public final void writeGroup(int fieldNumber, s1_2 schema, Object value) throws IOException {
        androidx.datastore.preferences.protobuf.t_2 output = (androidx.datastore.preferences.protobuf.t_2) this.target;
        androidx.datastore.preferences.protobuf.b_2 message = (androidx.datastore.preferences.protobuf.b_2) value;
        output.W(fieldNumber, 3);
        schema.e(message, output.c);
        output.W(fieldNumber, 4);
    }

    public final void writeMessage(int fieldNumber, s1_2 schema, Object value) throws IOException {
        ((androidx.datastore.preferences.protobuf.t_2) target).S(fieldNumber, (androidx.datastore.preferences.protobuf.b_2) value, schema);
    }

    public final void writeBool(int i, boolean value) throws IOException {
        ((androidx.datastore.preferences.protobuf.t_2) target).I(i, value);
    }

    public final void writeBytes(int i, androidx.datastore.preferences.protobuf.l_2 value) throws IOException {
        ((androidx.datastore.preferences.protobuf.t_2) target).K(i, value);
    }

    /**
     * Returns true only when a timestamp has been stored and more time than the configured
     * EVENT_PARAMS_TIMEOUT has passed since then. With nothing stored it returns false. For
     * example, with the stored time at 1000, now at 5000 and a timeout of 3000, the elapsed 4000
     * exceeds 3000, so the result is true.
     */
    public final boolean isRequestRateLimited() {
        if (!hasRecentRequest())
            return false;
        MeasurementRuntime runtime = (MeasurementRuntime) target;
        runtime.clock.getClass();
        long now = System.currentTimeMillis();
        MeasurementPrefs preferences = runtime.preferences;
        MeasurementRuntime.checkPreferences(preferences);
        return now - preferences.eventParamsTime.get() > runtime.config.getLong(null, MeasurementFlags.EVENT_PARAMS_TIMEOUT);
    }

    /**
     * A stored time of 0 or less counts as nothing recorded; recordEventParams writes a positive
     * current time here.
     */
    public final boolean hasRecentRequest() {
        MeasurementRuntime runtime = (MeasurementRuntime) target;
        MeasurementPrefs preferences = runtime.preferences;
        MeasurementRuntime.checkPreferences(preferences);
        return preferences.eventParamsTime.get() > 0L;
    }

    /**
     * Clamps the skip to the bytes left and returns how many were actually skipped. With 10
     * remaining and byteCount 25, it advances 10 and returns 10. The int cast is exact because the
     * minimum never exceeds remaining().
     */
    @Override
    public final long skip(long byteCount) {
        ByteBuffer byteBuffer = (ByteBuffer) target;
        int min = (int) Math.min(byteBuffer.remaining(), byteCount);
        ByteBuffer byteBuffer2 = (ByteBuffer) target;
        ((Buffer) byteBuffer2).position(byteBuffer2.position() + min);
        return min;
    }

    @Override
    public final void cleanup() {

    }

    /**
     * Masking with 255 returns the byte as unsigned, 0 to 255, instead of a sign-extended
     * negative. An empty buffer throws rather than returning a sentinel value.
     */
    @Override
    public final short readByte() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        if (((ByteBuffer) this.target).remaining() < 1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        return (short) (((ByteBuffer) this.target).get() & 255);
    }

    @Override
    public final boolean onMenuItemClick(MenuModel menu, MenuItem menuItem) {
        MenuItemClickHandler handler = ((ActionMenuView) this.target).A;
        if (handler != null) {
            NotificationParams notificationParams = (NotificationParams) ((ActionMenuView) this.target).A;
            if (!((Toolbar) notificationParams.target).G.K(menuItem)) {
                ToolbarMenuItemListener listener = ((Toolbar) notificationParams.target).I;
                if (listener == null || !((ToolbarActionBarImpl) ((CompatAdapter) listener).target).windowCallback.onMenuItemSelected(0, menuItem)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int getCollapsedHeight() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedSize();
    }

    /**
     * Returns false without touching the view when the behavior's w check rejects it. Otherwise it
     * shifts the view sideways by its full width, with direction chosen from d and whether the
     * layout is right-to-left (layout direction 1), and then makes it fully transparent.
     */
    @Override
    public final boolean canSwipeDismiss(View view) {
        if (!((SwipeDismissBehavior) this.target).w(view)) {
            return false;
        }
        boolean z = ViewLayoutHelper.getLayoutDirection(view) == 1;
        int i = ((SwipeDismissBehavior) this.target).d;
        // Shifts left when d is 0 in RTL or d is 1 in LTR, and right otherwise; for a 300-pixel
        // view with d = 0 in LTR, the offset is +300.
        ViewSupport.offsetLeftAndRight(view, (i == 0 && z) || (i == 1 && !z) ? -view.getWidth() : view.getWidth());
        view.setAlpha(0.0f);
        ((SwipeDismissBehavior) this.target).getClass();
        return true;
    }

    @Override
    public final int getCollapsedPaddingStart() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedPadding();
    }

    /**
     * Builds SchedulerSettings from the provided clock with one config entry per event priority.
     * The final check requires every EventPriority value to have an entry, so adding a priority
     * without configuring it here makes this throw IllegalStateException.
     */
    @Override
    public final Object get() {
        TimeSource clock = (TimeSource) ((InstanceProvider) this.target).get();
        i3_2 configBuilder = new i3_2(24, null);
        EventPriority defaultPriority = EventPriority.DEFAULT;
        ContactItemBinding defaultBuilder = new ContactItemBinding(12);
        Set<SchedulerFlag> emptySet = Collections.emptySet();
        if (emptySet == null) {
            throw new NullPointerException("Null flags");
        }
        defaultBuilder.flags = emptySet;
        // DEFAULT gets delta 30000, HIGHEST gets 1000 and VERY_LOW gets 86400000; all three share
        // maxAllowedDelay 86400000.
        defaultBuilder.delta = 30000L;
        defaultBuilder.maxAllowedDelay = 86400000L;
        SchedulerConfigValue defaultValue = defaultBuilder.build();
        ((Map) configBuilder.c).put(defaultPriority, defaultValue);
        EventPriority highestPriority = EventPriority.HIGHEST;
        ContactItemBinding highestBuilder = new ContactItemBinding(12);
        Set<SchedulerFlag> emptySet2 = Collections.emptySet();
        if (emptySet2 == null) {
            throw new NullPointerException("Null flags");
        }
        highestBuilder.flags = emptySet2;
        highestBuilder.delta = 1000L;
        highestBuilder.maxAllowedDelay = 86400000L;
        SchedulerConfigValue highestValue = highestBuilder.build();
        ((Map) configBuilder.c).put(highestPriority, highestValue);
        EventPriority veryLowPriority = EventPriority.VERY_LOW;
        ContactItemBinding veryLowBuilder = new ContactItemBinding(12);
        Set<SchedulerFlag> emptySet3 = Collections.emptySet();
        if (emptySet3 == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowBuilder.flags = emptySet3;
        veryLowBuilder.delta = 86400000L;
        veryLowBuilder.maxAllowedDelay = 86400000L;
        // VERY_LOW is the only priority that replaces its empty flag set, with an unmodifiable set
        // holding DEVICE_IDLE.
        SchedulerFlag[] flagArray = {SchedulerFlag.DEVICE_IDLE};
        Set<SchedulerFlag> unmodifiableSet = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flagArray)));
        if (unmodifiableSet == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowBuilder.flags = unmodifiableSet;
        SchedulerConfigValue veryLowValue = veryLowBuilder.build();
        ((Map) configBuilder.c).put(veryLowPriority, veryLowValue);
        configBuilder.b = clock;
        // The clock is assigned before this check, but a null clock still throws here before any
        // settings object is created.
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        if (((Map) configBuilder.c).keySet().size() < EventPriority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        // Takes the filled map and gives the builder a fresh one, so further use of the builder
        // cannot change the settings' map.
        Map map = (Map) configBuilder.c;
        configBuilder.c = new HashMap();
        return new SchedulerSettings((TimeSource) configBuilder.b, map);
    }

    @Override
    public final int getWeight(Object obj) {
        return ((FontEntry) obj).weight;
    }

    @Override
    public final int getCollapsedPaddingEnd() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedPadding();
    }

    /**
     * Rebuilds the sheet's edge-to-edge callback from the new insets on every dispatch and applies
     * it to the dialog window. It returns the insets unchanged, so they are not consumed.
     */
    @Override
    public final WindowInsetsState onApplyWindowInsets(View v, WindowInsetsState insets) {
        EdgeInsetsCallback callback = ((SheetDialog) this.target).edgeToEdgeCallback;
        // Unregisters the previous callback first; without this, each insets pass would leave one
        // more stale callback in the behavior's X list.
        if (callback != null) {
            ((SheetDialog) this.target).behavior.X.remove(callback);
        }
        SheetDialog dialog = (SheetDialog) this.target;
        dialog.edgeToEdgeCallback = new EdgeInsetsCallback(dialog.sheetView, insets);
        ((SheetDialog) this.target).edgeToEdgeCallback.applyWindow(((SheetDialog) this.target).getWindow());
        SheetDialog dialog2 = (SheetDialog) this.target;
        BottomSheetBehavior behavior = dialog2.behavior;
        EdgeInsetsCallback newCallback = dialog2.edgeToEdgeCallback;
        ArrayList list = behavior.X;
        // The contains check keeps the new callback registered at most once.
        if (!list.contains(newCallback)) {
            list.add(newCallback);
        }
        return insets;
    }

    @Override
    public final boolean isEnabled(Object obj) {
        return ((FontEntry) obj).enabled;
    }

    /**
     * Forwards the close to the ActionMenuView's v callback; if none is set, nothing happens.
     */
    @Override
    public final void onMenuClosed(MenuModel menu) {
        MenuCallback callback = ((ActionMenuView) this.target).v;
        if (callback != null) {
            callback.onMenuClosed(menu);
        }
    }

    /**
     * Reads two bytes big-endian, high byte first, because Java evaluates the left operand of |
     * first. The bytes 0x12 then 0x34 give 0x1234. Either read throws when the buffer runs out.
     */
    @Override
    public final int readUnsignedShort() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        return (readByte() << 8) | readByte();
    }

    @Override
    public final Object getTarget() {
        return this.target;
    }

    /**
     * Copies up to byteCount bytes into buffer starting at index 0 and returns the count. It
     * returns -1 when no bytes remain, and also when byteCount is 0.
     */
    @Override
    public final int readBytes(int byteCount, byte[] buffer) {
        int min = Math.min(byteCount, ((ByteBuffer) this.target).remaining());
        if (min == 0) {
            return -1;
        }
        ((ByteBuffer) this.target).get(buffer, 0, min);
        return min;
    }

    @Override
    public final int getCollapsedWidth() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedSize();
    }

    /**
     * Uses the collapsed size for both width and height, so the params describe a square.
     */
    @Override
    public final ViewGroup.LayoutParams createLayoutParams() {
        return new ViewGroup.LayoutParams(getCollapsedWidth(), getCollapsedHeight());
    }

    public final WindowInsetsState getBuilder() {
        return ((InsetsBuilder) this.target).build();
    }

    /**
     * Triggers a layout recalculation only when applyTypeface reports that the typeface was taken,
     * passing false to recalculate.
     */
    @Override
    public final void onTypefaceLoaded(Typeface typeface) {
        if (((CollapsingTitleHelper) this.target).applyTypeface(typeface)) {
            ((CollapsingTitleHelper) this.target).recalculate(false);
        }
    }

    /**
     * Builds a fresh JSON writer from the shared encoder settings on each call, writes the report
     * and flushes. It does not close bufferedWriter, so the caller keeps ownership of it.
     */
    public final void writeRecords(BatchedReport report, BufferedWriter bufferedWriter) throws IOException {
        JsonValueWriter JsonValueWriter = new JsonValueWriter(bufferedWriter, ((JsonEncoderSettings) target).objectEncoders, ((JsonEncoderSettings) target).valueEncoders, ((JsonEncoderSettings) target).fallbackEncoder, ((JsonEncoderSettings) target).ignoreNullValues);
        JsonValueWriter.writeValue(report);
        JsonValueWriter.checkOpen();
        JsonValueWriter.writer.flush();
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            default:
                return super.toString();
            case 15:
                return super.toString() + "{fragment=" + ((RequestManagerFragment) this.target) + "}";
        }
    }

    /**
     * Must run on the scheduler's worker thread, because checkOnWorkerThread is called first. It
     * does nothing while the runtime is suspended. It stores the bundle as a URI-style string and
     * then the current time, and an empty bundle stores neither.
     */
    public final void recordEventParams(Bundle bundle, String origin) {
        MeasurementRuntime runtime = (MeasurementRuntime) target;
        WorkScheduler scheduler = runtime.scheduler;
        MeasurementRuntime.checkScheduler(scheduler);
        scheduler.checkOnWorkerThread();
        if (((MeasurementRuntime) target).isSuspended()) {
            return;
        }
        String params = null;
        if (!bundle.isEmpty()) {
            // An empty origin becomes "auto", so the stored string always has a path part.
            if (origin.isEmpty()) {
                origin = "auto";
            }
            Uri.Builder builder = new Uri.Builder();
            builder.path(origin);
            for (String key : bundle.keySet()) {
                builder.appendQueryParameter(key, bundle.getString(key));
            }
            // For origin "" and a bundle holding a = "1", this yields "auto?a=1". Values are read
            // with getString, which returns null for non-string entries.
            params = builder.build().toString();
        }
        if (TextUtils.isEmpty(params)) {
            return;
        }
        MeasurementRuntime runtime2 = (MeasurementRuntime) target;
        MeasurementRuntime.checkPreferences(runtime2.preferences);
        runtime2.preferences.eventParams.set(params);
        MeasurementRuntime runtime3 = (MeasurementRuntime) target;
        MeasurementRuntime.checkPreferences(runtime3.preferences);
        ((MeasurementRuntime) target).clock.getClass();
        // The timestamp is written after the params string; hasRecentRequest and
        // isRequestRateLimited read it back.
        long currentTimeMillis = System.currentTimeMillis();
        MeasurementPrefs preferences = runtime3.preferences;
        preferences.eventParamsTime.set(currentTimeMillis);
    }

    /**
     * Builds a font query for the provider's authority and package, using the package's signing
     * certificates as byte arrays. NameNotFoundException from the signature lookup propagates to
     * the caller.
     */
    public final FontQuery buildFontRequest(ProviderInfo providerInfo, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        String authority = providerInfo.authority;
        String packageName = providerInfo.packageName;
        Signature[] signatures = ((DispatcherProvider) target).getSignatures(packageManager, packageName);
        ArrayList arrayList = new ArrayList();
        for (Signature signature : signatures) {
            arrayList.add(signature.toByteArray());
        }
        // All signatures go into one inner list, so they form a single certificate set instead of
        // alternatives.
        List<List<byte[]>> singletonList = Collections.singletonList(arrayList);
        return new FontQuery(authority, packageName, "emojicompat-emoji-font", singletonList);
    }

    /**
     * Chooses a log channel from level and the service and monitor flags, then logs message with
     * up to three arguments taken from list.
     */
    public final void logEventByType(boolean isService, List list, String message, boolean isMonitor, int level) {
        LogChannel channel;
        // Level 1 selects debug, 2 selects an error channel, 4 selects info and 5 selects a
        // warning channel; 3 and any other value fall to verbose. For 2 and 5, isService takes
        // precedence over isMonitor.
        switch (level - 1) {
            case 0: {
                EventLogger logger = ((MeasurementRuntime) ((MeasurementComponent) target).runtime).logger;
                MeasurementRuntime.checkLogger(logger);
                channel = logger.debug;
                break;
            }
            case 1:
                if (!isService) {
                    MeasurementRuntime runtime = (MeasurementRuntime) ((MeasurementComponent) target).runtime;
                    if (true == isMonitor) {
                        EventLogger logger = runtime.logger;
                        MeasurementRuntime.checkLogger(logger);
                        channel = logger.monitorError;
                        break;
                    } else {
                        EventLogger logger = runtime.logger;
                        MeasurementRuntime.checkLogger(logger);
                        channel = logger.error;
                        break;
                    }
                } else {
                    EventLogger logger = ((MeasurementRuntime) ((MeasurementComponent) target).runtime).logger;
                    MeasurementRuntime.checkLogger(logger);
                    channel = logger.serviceError;
                    break;
                }
            case 3: {
                EventLogger logger = ((MeasurementRuntime) ((MeasurementComponent) target).runtime).logger;
                MeasurementRuntime.checkLogger(logger);
                channel = logger.info;
                break;
            }
            case 4:
                if (!isService) {
                    MeasurementRuntime runtime = (MeasurementRuntime) ((MeasurementComponent) target).runtime;
                    if (true == isMonitor) {
                        EventLogger logger = runtime.logger;
                        MeasurementRuntime.checkLogger(logger);
                        channel = logger.monitorWarning;
                        break;
                    } else {
                        EventLogger logger = runtime.logger;
                        MeasurementRuntime.checkLogger(logger);
                        channel = logger.warning;
                        break;
                    }
                } else {
                    EventLogger logger = ((MeasurementRuntime) ((MeasurementComponent) target).runtime).logger;
                    MeasurementRuntime.checkLogger(logger);
                    channel = logger.serviceWarning;
                    break;
                }
            default: {
                EventLogger logger = ((MeasurementRuntime) ((MeasurementComponent) target).runtime).logger;
                MeasurementRuntime.checkLogger(logger);
                channel = logger.verbose;
                break;
            }
        }
        // Lists of size 1, 2 or 3 pass their elements as arguments. Any other size, including 0 or
        // more than 3, logs the message alone, so extra elements are dropped.
        int size = list.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.log(message);
                    return;
                }
                channel.logWithThreeArgs(message, list.get(0), list.get(1), list.get(2));
                return;
            }
            channel.logWithTwoArgs(list.get(0), list.get(1), message);
            return;
        }
        channel.logWithArg(message, list.get(0));
    }

    /**
     * Treats target as a map from key to a map of attribute to float[] and returns the first
     * float. It returns NaN when the key is absent, the inner map is null or lacks the attribute,
     * or the array is null or empty.
     */
    public final float getFloatValue(String attribute, Object key) {
        if (!((HashMap) this.target).containsKey(key)) {
            return Float.NaN;
        }
        float[] values = null;
        HashMap hashMap = (HashMap) ((HashMap) this.target).get(key);
        if (hashMap != null && hashMap.containsKey(attribute)) {
            values = (float[]) hashMap.get(attribute);
        }
        return (values != null && values.length > 0) ? values[0] : Float.NaN;
    }

    /**
     * Looks up the hidden View.setFrame once and caches it; later calls reuse it. If the lookup
     * failed, the call does nothing. Access errors are ignored, and an exception thrown inside
     * setFrame is rethrown as a RuntimeException wrapping its cause.
     */
    public void setFrameCompat(View view, int left, int top, int right, int bottom) {
        if (!setFrameFetched) {
            try {
                setFrameMethod = View.class.getDeclaredMethod("setFrame", int.class, int.class, int.class, int.class);
                setFrameMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", e);
            }
            setFrameFetched = true;
        }
        Method method = setFrameMethod;
        if (method != null) {
            try {
                method.invoke(view, left, top, right, bottom);
            } catch (IllegalAccessException ignored) {

            } catch (InvocationTargetException ex) {
                throw new RuntimeException(ex.getCause());
            }
        }
    }

    /**
     * Looks up the hidden mViewFlags field once and overwrites only the visibility bits. If the
     * lookup failed or access is denied, the view is left unchanged.
     */
    public void setViewFlagsCompat(View view, int visibility) {
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            viewFlagsFetched = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                // & binds tighter than |, so the old bits under 0xc are cleared first. For flags
                // 0x1F and visibility 0x4: 0x1F & ~0xC = 0x13, then | 0x4 gives 0x17. visibility
                // should have no bits outside 0xc, since they are ORed in unmasked.
                int v = field.getInt(view);
                // replace the visibility bits (0xc) with the given value
                viewFlagsField.setInt(view, visibility | v & ~0xc);
            } catch (IllegalAccessException ex) {
            }
        }
    }

    /**
     * A null textView throws NullPointerException; otherwise the target wraps it in
     * EmojiTextSupport.
     */
    public CompatAdapter(TextView textView) {
        kind = 10;
        if (textView != null) {
            this.target = new EmojiTextSupport(textView);
        } else {
            throw new NullPointerException("textView cannot be null");
        }
    }

    /**
     * Chooses the insets builder by SDK level (30+, 29 or older) and seeds it from insets;
     * getBuilder later calls build on it.
     */
    public CompatAdapter(WindowInsetsState insets) {
        kind = 7;
        int i = Build.VERSION.SDK_INT;
        this.target = i >= 30 ? new InsetsBuilder30(insets) : i >= 29 ? new InsetsBuilder29(insets) : new LegacyInsetsBuilder(insets);
    }

    public CompatAdapter(DispatcherProvider provider) {
        kind = 29;
        this.target = new CacheHolder(provider);
    }

    /**
     * Forces big-endian order on the caller's buffer itself, so the change is visible to anyone
     * else holding that buffer.
     */
    public CompatAdapter(ByteBuffer b) {
        kind = 14;
        this.target = b;
        b.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Stores the group's overlay, not the group itself.
     */
    public CompatAdapter(ViewGroup view) {
        kind = 24;
        this.target = view.getOverlay();
    }


    public CompatAdapter(Context context, androidx.recyclerview.widget.j0_2 listener) {
        kind = 6;
        target = new GestureDetector(context, listener, null);
    }

    /**
     * Stores any object under any kind without checks; the caller must pair the two so later casts
     * match.
     */
    public CompatAdapter(int i, Object o) {
        kind = i;
        target = o;
    }

    /**
     * The argument is not stored, so target stays null for kind 17.
     */
    public CompatAdapter(Object o) {
        kind = 17;
    }

    /**
     * Kind 7 gets an SDK-specific empty insets builder and kind 11 gets an insertion-ordered
     * LinkedHashMap. Kinds 12 and 27 leave target null. Every other kind gets a plain HashMap,
     * which is the form getFloatValue expects.
     */
    public CompatAdapter(int i) {
        kind = i;
        switch (i) {
            case 7:
                if (Build.VERSION.SDK_INT >= 30) {
                    target = new InsetsBuilder30();
                } else if (Build.VERSION.SDK_INT >= 29) {
                    target = new InsetsBuilder29();
                } else {
                    target = new LegacyInsetsBuilder();
                }
                break;
            case 11:
                target = new LinkedHashMap();
                break;
            case 12:
                // target is left unset for this kind
                break;
            case 27:
                target = null;
                break;
            default:
                target = new HashMap();
                break;
        }
    }

    /**
     * A null repository throws from Kotlin's parameter check before kind's role object is stored.
     */
    public CompatAdapter(SalesMenuDataSources repository) {
        kind = 0;
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.target = repository;
    }

}
