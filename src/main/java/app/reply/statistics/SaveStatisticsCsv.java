/*
 * Handles one Boolean result to export the statistics as CSV. When saving is not allowed it shows
 * an error toast. Otherwise it turns the statistics file in the app's files directory into a
 * FileProvider content URI, reads its MIME type and display name, and launches a CREATE_DOCUMENT
 * picker through the fragment's registered launcher so the user chooses where the copy goes.
 * create stores the Boolean in canSave before invokeSuspend reads it, and invoke chains the two
 * and runs the body to completion without suspending.
 */
package app.reply.statistics;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import app.utils.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.presentation.reply.statistics.StatisticsFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import toast.MenuReplyKind;
import toastconfig.ToastConfig;

import java.io.File;

public final class SaveStatisticsCsv extends SuspendLambda implements Function2<Boolean, Continuation<? super Unit>, Object> {
    /**
     * Set by create from the incoming argument, and invokeSuspend branches on it.
     */
    public boolean canSave;

    public final StatisticsFragment fragment;

    public SaveStatisticsCsv(StatisticsFragment statisticsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = statisticsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        SaveStatisticsCsv saveStatisticsCsv = new SaveStatisticsCsv(this.fragment, continuation);
        saveStatisticsCsv.canSave = ((Boolean) obj).booleanValue();
        return saveStatisticsCsv;
    }

    @Override
    public final Object invoke(Boolean bool, Continuation<? super Unit> continuation) {
        SaveStatisticsCsv create = (SaveStatisticsCsv) create(Boolean.valueOf(bool.booleanValue()), continuation);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String displayName;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure result, before any UI work starts.
        CommonUtils.throwOnFailure(obj);
        if (!this.canSave) {
            int toastStyle = ToastConfig.style;
            Context requireContext = this.fragment.requireContext();
            Resources resources = this.fragment.requireContext().getResources();
            int messageId = R.string.save_csv_error;
            MenuReplyKind.makeToast(
                    requireContext, resources.getString(messageId), 1, 24).show();
        } else {
            Context context = null;
            // When getContext() returns null the parent is null, and File then resolves the child
            // path on its own.
            File file = new File((context = this.fragment.getContext()) != null ? context.getFilesDir() : null, "/Deca/Deca_Statistics.csv");
            StatisticsFragment statisticsFragment = this.fragment;
            // The authority is the package name plus ".provider". It must match the FileProvider
            // declared for the app, or getUriForFile throws.
            String value = statisticsFragment.requireContext().getApplicationContext().getPackageName() + ".provider";
            Cursor cursor = null;
            Uri uri = FileProvider.getUriForFile(
                    statisticsFragment.requireContext(), value, file);
            Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
            String type = statisticsFragment.requireContext().getContentResolver().getType(uri);
            // A null or blank MIME type means the picker cannot be given a type, so the user gets
            // a toast instead.
            if (type != null && !StringsKt.isBlank(type)) {
                String value2 = null;
                ContentResolver contentResolver = statisticsFragment.requireContext().getContentResolver();
                // Look up the file's display name to suggest it as the new document's title
                try {
                    try {
                        String[] projection = {"_display_name"};
                        cursor = contentResolver.query(uri, projection, null, null, null);
                        // Only the first row is read. A null column leaves value2 null, and the
                        // picker then opens with no suggested title.
                        if (cursor.moveToFirst() && !cursor.isNull(0)) {
                            value2 = cursor.getString(0);
                        }
                    } catch (Exception e) {
                        // Query errors are logged and swallowed, so the export goes on without a
                        // title.
                        Log.w("DocumentFile", "Failed query: " + e);
                    }
                } catch (Throwable th) {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (RuntimeException closeFailure) {
                            throw closeFailure;
                        } catch (Exception ignored) {
                        }
                    }
                    throw th;
                }
                // The cursor is closed here on the normal path and in the handler above on the
                // throwing path, so it is released either way.
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (RuntimeException closeFailure) {
                        throw closeFailure;
                    } catch (Exception ignored) {
                    }
                }
                displayName = value2;
                Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType(statisticsFragment.requireContext().getContentResolver().getType(uri));
                intent.putExtra("android.intent.extra.TITLE", displayName);
                // The fragment must set registerLauncher before this runs. The picker's result
                // goes to that launcher's callback, not back to this method.
                ActivityResultLauncher activityResultLauncher = statisticsFragment.registerLauncher;
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch(intent);
                } else {
                    Intrinsics.throwUninitializedProperty("saveFileResultLauncher");
                    throw null;
                }
            } else {
                int toastStyle = ToastConfig.style;
                MenuReplyKind.makeToast(statisticsFragment.requireContext(), "unsupported_mimetype", 0, 24).show();
            }
        }
        return Unit.INSTANCE;
    }
}
