/*
 * Adapts one object, held in target, to whichever listener, menu, font, insets or content
 * interface a caller needs, while kind records which constructor or variant produced it. Each
 * constructor fixes the runtime type of target, such as a ContentInfo, SharedPreferences,
 * big-endian ByteBuffer, insets controller, queue or a caller-supplied object. Most methods cast
 * target to the type they expect without checking, so calling a method that does not match the
 * construction throws ClassCastException. Among the methods, only onInsetsApplied and toString
 * branch on kind. The preference, buffer, queue and task helpers keep their state in target, while
 * the callbacks mostly forward to fields of the target or to a default callback.
 */
package app.repo;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.b_2;
import androidx.fragment.app.n0_2;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.j1_2;

import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.util.Util;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigationrail.NavigationRailView;

import widget.MenuSelectionCallback;

import menu.MenuCallback;
import menu.MenuModel;
import menu.MenuPresenterCallback;
import menu.SubMenuModel;

import graphics.EdgeInsets;
import graphics.FontStyleReader;

import fonts.FontEntry;

import util.ObjectUtils;

import layout.ViewHelpers;

import profile.ProfileCallbacks;
import profile.ProfileResultCallback;

import connection.BaseConnectionFailedListener;
import connection.ConnectionReportCallbacks;
import connection.ServiceClient;

import client.ConnectionFailedListener;

import tasks.SettableTask;

import future.BaseFuture;
import future.Failure;

import collection.SmallArrayMap;

import input.ContentInfoImpl25;

import content.ContextDirs;

import kotlin.jvm.internal.Intrinsics;


import view_actions.InsetsController;
import view_actions.PlatformInsetsController;
import view_actions.ViewLayoutHelper;
import view_actions.ViewModelDelegate;
import view_actions.ViewWindowHelper;
import view_actions.WindowInsetsListener;
import view_actions.WindowInsetsState;

import app.text.InsetsPaddingListener;
import app.text.RelativePaddingCallback;

import app.session2.SalesMenuDataSources;

import app.listener.ContactItemBinding;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;

import v4.Record;

public final class SwitchableWrapper implements MenuSelectionCallback, MenuPresenterCallback, MenuCallback, FontStyleReader, ViewModelDelegate, ProfileResultCallback, ConnectionReportCallbacks, BaseConnectionFailedListener, WindowInsetsListener, InsetsPaddingListener, RelativePaddingCallback {
    /**
     * Variant tag set by every constructor; onInsetsApplied treats 23 specially and toString
     * treats 7 specially, while the int-taking constructors also branch on it.
     */
    public final int kind;
    /**
     * Not final and untyped; its runtime type depends entirely on which constructor ran, and
     * methods trust that without an instanceof check.
     */
    public Object target;

    public SwitchableWrapper(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 9;
        // On API 25 and later the platform-backed ContentInfoImpl25 is used; older releases get a
        // ContactItemBinding built from the same three values.
        this.target = Build.VERSION.SDK_INT >= 25 ? new ContentInfoImpl25(uri, clipDescription, uri2) : new ContactItemBinding(uri, clipDescription, uri2, 6, 0);
    }

    public SwitchableWrapper(ContentInfo contentInfo) {
        this.kind = 7;
        // getClass() on a null argument throws NullPointerException here, so a null ContentInfo
        // fails at construction rather than in a later getter.
        contentInfo.getClass();
        this.target = (ContentInfo) contentInfo;
    }

    public SwitchableWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public SwitchableWrapper(int kind) {
        this.kind = kind;
        // Kind 14 gets an empty deque with initial capacity 0, kind 15 stores null explicitly,
        // kind 24 leaves target at its default null, and any other kind, for example 3, gets a
        // default ArrayDeque that release() can offer into.
        if (kind != 14) {
            if (kind != 15) {
                if (kind == 24) {
                    return;
                }
                this.target = new ArrayDeque();
                return;
            }
            this.target = null;
        } else {
            char[] cArr = Util.a;
            this.target = new ArrayDeque(0);
        }
    }

    public SwitchableWrapper(Context context) {
        this.kind = 29;
        // target must be assigned before the marker check below, because isStoreEmpty and clearAll
        // read it as SharedPreferences.
        this.target = context.getSharedPreferences("com.google.android.gms.appid", 0);
        File noBackupDir = ContextDirs.getNoBackupFilesDir(context);
        File markerFile = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        // The no-backup directory is excluded from Android backup, so a missing marker next to a
        // non-empty store means the preferences were restored from another install and are wiped.
        // Once the marker is created, later constructions skip this block.
        if (!markerFile.exists()) {
            try {
                if (markerFile.createNewFile() && !isStoreEmpty()) {
                    Log.i("FirebaseMessaging", "App restored, clearing state");
                    clearAll();
                }
            } catch (IOException exception) {
                // Level 3 is Log.DEBUG, so a failure to create the marker is only reported when
                // debug logging is enabled for the tag and never propagates.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + exception.getMessage());
                }
            }
        }
    }

    public SwitchableWrapper(ByteBuffer allocate) {
        this.kind = 11;
        this.target = allocate;
        // Big-endian order makes readUnsignedInt read the most significant byte first.
        allocate.order(ByteOrder.BIG_ENDIAN);
    }

    public SwitchableWrapper(View view, int kind) {
        this.kind = kind;
        InsetsController controller;
        // Kind 13 keeps only the view's overlay; every other kind gets an insets controller, the
        // platform one from API 30 and the compat one before that.
        if (kind == 13) {
            this.target = view.getOverlay();
            return;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            PlatformInsetsController platformController = new PlatformInsetsController(view);
            controller = platformController;
            platformController.view = view;
        } else {
            controller = new InsetsController(view);
        }
        this.target = controller;
    }

    public SwitchableWrapper(WindowInsetsController windowInsetsController) {
        this.kind = 8;
        // Built with a null view because the caller already has the platform
        // WindowInsetsController.
        PlatformInsetsController platformController = new PlatformInsetsController(null);
        platformController.controller = windowInsetsController;
        this.target = platformController;
    }

    public SwitchableWrapper(SalesMenuDataSources repository) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.target = repository;
    }

    public SwitchableWrapper(Record record) {
        this.kind = 19;
        Intrinsics.checkNotNull(record);
        this.target = record;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        ((ConnectionFailedListener) this.target).onConnectionFailed(connectionResult);
    }

    @Override
    public final void onReportServiceBinding(ConnectionResult connectionResult) {
        // A zero in the result's b field is treated as success; success asks the target
        // ServiceClient for its remote service with its own scopes, failure is forwarded to its
        // failure listener or dropped when none is set.
        boolean success = connectionResult.b == 0;
        Object obj = this.target;
        if (!success) {
            BaseConnectionFailedListener listener = ((ServiceClient) obj).connectionFailedListener;
            if (listener != null) {
                listener.onConnectionFailed(connectionResult);
                return;
            }
            return;
        }
        ServiceClient client = (ServiceClient) obj;
        client.getRemoteService(null, client.getScopes());
    }

    @Override
    public final void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        // Closing a sub-menu also closes its root menu with false before the target's callback e,
        // if any, is told.
        if (menu instanceof SubMenuModel) {
            menu.getRootMenu().close(false);
        }
        MenuPresenterCallback callback = ((b_2) this.target).e;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        Object obj = this.target;
        // Short-circuits to false when the toolbar's O callback is null, so no selection handler
        // means the item is reported as unhandled.
        return ((Toolbar) obj).O != null && ((Toolbar) obj).O.onMenuItemSelected(menu, menuItem);
    }

    @Override
    public final ClipData getClip() {
        // These ContentInfo getters and getWrapped are valid only for targets built by the
        // ContentInfo or clip constructors that hold a ContentInfo.
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public final void onStarted() {
        // Delegates to a shared static callback and ignores target.
        ProfileCallbacks.defaultCallback.onStarted();
    }

    @Override
    public final int getWeight(Object obj) {
        // getWeight and isItalic read the FontEntry passed in, not target, so they work whatever
        // kind this wrapper has.
        return ((FontEntry) obj).weight;
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public final WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets) {
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
        collapsingToolbarLayout.getClass();
        // Insets are kept only when the layout fits system windows; otherwise null is stored so
        // the layout ignores them.
        WindowInsetsState newInsets = ViewWindowHelper.getFitsSystemWindows(collapsingToolbarLayout) ? insets : null;
        // Layout is requested only when the stored insets actually change, avoiding a layout pass
        // on every dispatch; the system window insets are consumed either way.
        if (!ObjectUtils.equal(collapsingToolbarLayout.A, newInsets)) {
            collapsingToolbarLayout.A = newInsets;
            collapsingToolbarLayout.requestLayout();
        }
        return insets.impl.consumeSystemWindowInsets();
    }

    @Override
    public final boolean isItalic(Object obj) {
        return ((FontEntry) obj).italic;
    }

    @Override
    public final void onMenuModeChange(MenuModel menu) {
        b_2 presenter = ((Toolbar) this.target).a.t;
        // Providers in G.c_3 are notified only when there is no presenter or its f() returns
        // false; the toolbar's O callback is then told regardless.
        if (presenter == null || !presenter.f()) {
            for (n0_2 provider : (CopyOnWriteArrayList<n0_2>) ((Toolbar) this.target).G.c_3) {
                provider.a.s(menu);
            }
        }
        MenuCallback callback = ((Toolbar) this.target).O;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    @Override
    public final ContentInfo getWrapped() {
        return (ContentInfo) this.target;
    }

    @Override
    public final boolean onOpenSubMenu(MenuModel menu) {
        // Returns false without side effects when the menu is the presenter's own c; otherwise the
        // menu must be a SubMenuModel, because its item id is written to y before callback e
        // decides the result.
        if (menu == ((b_2) this.target).c) {
            return false;
        }
        ((b_2) this.target).y = ((SubMenuModel) menu).item.id;
        MenuPresenterCallback callback = ((b_2) this.target).e;
        if (callback != null) {
            return callback.onOpenSubMenu(menu);
        }
        return false;
    }

    @Override
    public final void onResultReceived(int code, Object data) {
        // The shared callback hears the result first, then the code is set as the receiver's
        // broadcast result.
        ProfileCallbacks.defaultCallback.onResultReceived(code, data);
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    @Override
    public final WindowInsetsState onInsetsApplied(View view, WindowInsetsState insets, j1_2 padding) {
        switch (this.kind) {
            case 23:
                // Kind 23 adds the bottom inset to padding.d, then gives start the right inset in
                // RTL (direction 1) and the left inset otherwise, with end taking the other side.
                // Example: LTR, left 10, right 20, padding a 5 and c 3 gives start 15 and end 23;
                // RTL gives start 25 and end 13.
                padding.d = insets.getSystemWindowInsetBottom() + padding.d;
                int layoutDirection = ViewLayoutHelper.getLayoutDirection(view);
                int left = insets.getSystemWindowInsetLeft();
                int right = insets.getSystemWindowInsetRight();
                int start = ((layoutDirection == 1) ? right : left) + padding.a;
                padding.a = start;
                if (layoutDirection != 1) {
                    left = right;
                }
                int end = padding.c + left;
                padding.c = end;
                ViewLayoutHelper.setPaddingRelative(view, start, padding.b, end, padding.d);
                break;
            default:
                // Each of top, bottom and start padding grows by the system bar inset when the
                // rail's i, j or k override is true, or, when that override is null, when the rail
                // fits system windows. The start side uses the right inset in RTL, and end padding
                // is left unchanged.
                EdgeInsets systemBars = insets.impl.getInsets(7);
                NavigationRailView navigationRailView = (NavigationRailView) this.target;
                Boolean bool = navigationRailView.i;
                if (bool != null ? bool.booleanValue() : ViewWindowHelper.getFitsSystemWindows(navigationRailView)) {
                    padding.b += systemBars.top;
                }
                NavigationRailView navigationRailView2 = (NavigationRailView) this.target;
                Boolean bool2 = navigationRailView2.j;
                if (bool2 != null ? bool2.booleanValue() : ViewWindowHelper.getFitsSystemWindows(navigationRailView2)) {
                    padding.d += systemBars.bottom;
                }
                NavigationRailView navigationRailView3 = (NavigationRailView) this.target;
                Boolean bool3 = navigationRailView3.k;
                if (bool3 != null ? bool3.booleanValue() : ViewWindowHelper.getFitsSystemWindows(navigationRailView3)) {
                    padding.a += ViewHelpers.isLayoutRtl(view) ? systemBars.right : systemBars.left;
                }
                ViewLayoutHelper.setPaddingRelative(view, padding.a, padding.b, padding.c, padding.d);
                break;
        }
        // Insets are returned unconsumed, unlike onApplyWindowInsets, so children still see them.
        return insets;
    }

    public final synchronized void clearAll() {
        ((SharedPreferences) this.target).edit().clear().commit();
    }

    public final long readUnsignedInt() {
        // Masking with 0xffffffffL turns the signed int into its unsigned value: bytes FF FF FF FE
        // read as -2 and return 4294967294.
        return ((ByteBuffer) this.target).getInt() & 0xffffffffL;
    }

    public final synchronized boolean isStoreEmpty() {
        return ((SharedPreferences) this.target).getAll().isEmpty();
    }

    public final Object queryToMap() {
        g3_2 holder = (g3_2) this.target;
        // A null cursor and a zero-row cursor both return an immutable empty map; otherwise column
        // 0 becomes the key and column 1 the value.
        Cursor query = holder.a.query(holder.b, g3_2.i, null, null, null);
        if (query == null) {
            return Collections.emptyMap();
        }
        try {
            int count = query.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            // small results use the compact map, larger ones a presized HashMap
            Map map = count <= 256 ? new SmallArrayMap(count) : new HashMap(count, 1.0f);
            while (query.moveToNext()) {
                map.put(query.getString(0), query.getString(1));
            }
            return map;
        } finally {
            // Closes the cursor on every path after the query succeeds, including the early
            // empty-map return and any exception while reading rows.
            query.close();
        }
    }

    public final synchronized void release(GifHeaderParser headerParser) {
        // The parser's b and c references are cleared before it goes back into the pool queue;
        // synchronization keeps concurrent releases from corrupting the deque.
        headerParser.b = null;
        headerParser.c = null;
        Queue queue = (Queue) this.target;
        queue.offer(headerParser);
    }

    public final void skip(int count) {
        Buffer buffer = (ByteBuffer) this.target;
        // Advances without reading; a count that moves past the limit or below zero makes
        // position() throw IllegalArgumentException.
        buffer.position(buffer.position() + count);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 7:
                // Kind 7 prints the wrapped ContentInfo inside a ContentInfoCompat label; every
                // other kind uses Object's default text.
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            default:
                return super.toString();
        }
    }

    public final void fail(Exception exception) {
        SettableTask task = (SettableTask) this.target;
        int flags = SettableTask.flags;
        task.getClass();
        Failure failure = new Failure(exception);
        // The compare-and-set from null succeeds only if the task has no value yet, so a second
        // fail, or a fail after the task already has a value, is ignored and does not complete the
        // task again.
        if (BaseFuture.ATOMIC_HELPER.casValue(task, null, failure)) {
            BaseFuture.complete(task);
        }
    }
}
