/*
 * Implements thirteen callback and factory interfaces in one class so that each instance serves a
 * single call site. The constructor fixes an integer kind and a target object, and each method
 * casts target to the type its call site needs, switching on kind where one method serves several
 * sites. Activity results cover permission replies, digit-code extraction, Google sign-in, CSV
 * copying and logo selection. Other methods handle task completion, event-store jobs, component
 * creation, tab titles, topic subscription, token replies and committed IME content. The two final
 * fields are the only state.
 */
package ui.callbacks;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.w1_2;

import com.fondesa.kpermissions.request.runtime.ResultLauncherRuntimePermissionHandler;
import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.firebase.messaging.FirebaseMessaging;

import tabs.VerificationClickListener;

import messaging.ArrayTable;
import messaging.ErrorChannel;
import messaging.MessageDispatcher;
import messaging.PendingIntentResult;
import messaging.TopicOperation;
import messaging.TopicStore;

import text.RegexMatch;
import kotlin.text.StringsKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import common.ActiveAutoReplyBinding;
import common.FragmentSetFixedPriceBinding;

import appcore.AppInstance;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.data.remote.model.register.RegisterWithGmailAppRequestPojo;
import ir.lanrodor.businessrobotandroid.presentation.ixronix.view.fragment.ActiveAutoReplyFragment;
import ir.lanrodor.businessrobotandroid.presentation.register.view.RegisterFragment;
import ir.lanrodor.businessrobotandroid.presentation.reply.statistics.StatisticsFragment;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.update_shop_settings.UpdateDaltaLixFragment;

import viewcompat.ViewHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import editing.CommitContentListener;

import kotlinx.coroutines.BuildersKt;

import scheduling.SmsStateCollector;

import sheet.DragHandleAction;

import delegate.ViewModelDelegate;

import ir.lanrodor.businessrobotandroid.databinding.FragmentUpdateShopSettingsBinding;

import scopes.CoroutineScopes;

import tasks.VerificationArgs;

import app.register2.RegisterViewModel;
import app.register2.RegisterWithGmailLauncher;
import app.repo.NotificationParams;
import app.repo.SwitchableWrapper;
import app.utils.CommonUtils;
import kotlin.io.CloseableKt;
import app.ui.toast.ToastBase;
import app.daltalix.UpdateDaltaLixViewModel;
import heartbeat.HeartbeatStore;
import heartbeat.Utils;

import toast.MenuReplyKind;

// One callback object for many call sites; kind selects which body runs.
public final class CallbackDispatcher implements androidx.activity.result.ActivityResultCallback, events.EventCallback, DragHandleAction, guard.GuardedSection, CommitContentListener, editing.ViewCommand, tasks.SuccessStep, tasks.ContinuationStep, tasks.CompletionListener, VerificationClickListener, providers.ValueProvider, signals.CancelListener, components.InstanceFactory {
  /**
   * Picks the body in methods that switch on it; a value a method does not list falls to its
   * default branch, where target is cast to that branch's type and may fail with
   * ClassCastException.
   */
  public final int kind;
  /**
   * Context for the chosen body, cast per branch; methods without a switch cast it without
   * checking kind.
   */
  public final Object target;

  public CallbackDispatcher(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Kinds 17 and 18 are handled by name; every other kind treats target as a ScheduledFuture and
   * cancels it, and the task argument is never read.
   */
  @Override
  public void onComplete(Task task) {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 17:
        ErrorChannel.report((Intent) target);
        break;
      case 18:
        {
          PendingIntentResult orderTypeItemBinding = (PendingIntentResult) target;
          int dispatcherCounter = MessageDispatcher.counter;
          // Completes with a null value, so nothing from the finished task is passed on.
          orderTypeItemBinding.completion.complete(null);
          break;
        }
      // cancel(false) stops the future from starting or running again but does not interrupt a run
      // already in progress.
      default:
        ((ScheduledFuture) target).cancel(false);
        break;
    }
  }

  /**
   * The argument's type depends on kind: a permission map, a text, an ActivityResult or a Uri. The
   * whole body sits in a try so checked exceptions from the stream and descriptor calls of kind 3
   * leave through rethrow without a throws clause.
   */
  @Override
  public void onActivityResult(Object o) {
    try {
      int kind = this.kind;
      String code = null;
      int index = 0;
      Object target = this.target;
      switch (kind) {
        case 0:
          {
            ResultLauncherRuntimePermissionHandler handler = (ResultLauncherRuntimePermissionHandler) target;
            Map map = (Map) o;
            handler.getClass();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "permissionsResult");
            // Permissions of the outstanding request; null means none is outstanding, so a late or
            // repeated result is ignored.
            String[] pending = handler.d;
            if (pending != null) {
              // Cleared before dispatch, so a second delivery of the same result finds null and
              // does nothing.
              handler.d = null;
              Set set = ArraysKt.toSet(pending);
              // Looked up by set, the same key PendingPermissionRequest registers under, so
              // permission order does not matter and duplicates collapse; e.g. {CAMERA, CAMERA}
              // and {CAMERA} give the same key.
              permission.PermissionRequestBase request = (PendingPermissionRequest) handler.b.get(set);
              if (request != null) {
                Context context = handler.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                int length = pending.length;
                // One status per pending permission, in the order of the pending array.
                ArrayList list = new ArrayList<>(length);
                int length1 = pending.length;
                while (index < length1) {
                  String permissionName = pending[index];
                  index++;
                  // A permission absent from the map is checked against the system before
                  // classification.
                  Object granted = map.get(permissionName);
                  if (granted == null) {
                    // Missing from the result: ask the system for the current state
                    granted = CoroutineScopes.isPermissionGranted(context, permissionName);
                  }
                  // Granted wins; otherwise a permission for which
                  // shouldShowRequestPermissionRationale is true becomes RationaleStatus, and any
                  // other becomes DeniedStatus.
                  list.add(((Boolean) granted).booleanValue() ? new permissionstatus.GrantedStatus(permissionName) : handler.shouldShowRequestPermissionRationale(permissionName) ? new permissionstatus.RationaleStatus(permissionName) : new permissionstatus.DeniedStatus(permissionName));
                }
                // toList takes a copy, so a listener that adds or removes listeners during the
                // callback does not disturb this loop.
                Iterator iterator = CollectionsKt.toList(request.listeners).iterator();
                while (iterator.hasNext()) {
                  ((com.fondesa.kpermissions.request.PermissionRequest.Listener) iterator.next()).onPermissionsResult(list);
                }
              }
            }
            return;
          }
        case 1:
          {
            SmsConfirmationView view = (SmsConfirmationView) target;
            String text = (String) o;
            int smsViewState = SmsConfirmationView.i;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "this$0");
            // Null or blank text leaves the entered code untouched.
            if (text != null) {
              if (!!StringsKt.isBlank(text)) {
                text = null;
              }
              if (text != null) {
                // The digit count comes from the call on view; e.g. a count of 6 gives the pattern
                // \d{6}.
                String regex = "\\d{" + com.bumptech.glide.c_2.q(view) + "}";
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(regex, "pattern");
                Pattern pattern = Pattern.compile(regex);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
                Matcher matcher = pattern.matcher(text);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(matcher, "nativePattern.matcher(input)");
                RegexMatch regexMatch;
                // find(0) searches from the start for the first run; with \d{6} and the text "code
                // 1234567" it matches "123456", the first six of the seven digits.
                if (!matcher.find(0)) {
                  regexMatch = null;
                } else {
                  regexMatch = new RegexMatch(matcher, text);
                }
                if (regexMatch != null) {
                  code = regexMatch.matcher.group();
                  kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(code, "matchResult.group()");
                }
                // Text with no such run clears the field with the empty string.
                view.setEnteredCode(code == null ? "" : code);
              }
            }
            return;
          }
        case 2:
          {
            RegisterFragment fragment = (RegisterFragment) target;
            ActivityResult result = (ActivityResult) o;
            int defaultState = RegisterFragment.DEFAULT_STATE;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Any value other than -1 ends the handler without action; -1 is the value of
            // Activity.RESULT_OK.
            if (result.a == -1) {
              auth.AuthClient sharedClient = ViewModelDelegate.shared;
              Status defaultStatus = Status.h;
              Intent resultData = result.b;
              signin.SignInResult signInResult;
              // Builds the sign-in result from the Intent extras: no data gives the default
              // status, no account gives the status extra or else the default, and an account
              // gives the success status with that account.
              if (resultData == null) {
                signInResult = new signin.SignInResult(null, defaultStatus);
              } else {
                Status parcelableExtra = (Status) resultData.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount parcelableExtra1 = (GoogleSignInAccount) resultData.getParcelableExtra("googleSignInAccount");
                if (parcelableExtra1 == null) {
                  Status status = parcelableExtra != null ? parcelableExtra : defaultStatus;
                  signInResult = new signin.SignInResult(null, status);
                } else {
                  Status successStatus = Status.f;
                  signInResult = new signin.SignInResult(parcelableExtra1, successStatus);
                }
              }
              Status signInStatus = signInResult.status;
              GoogleSignInAccount signedIn;
              VerificationArgs args;
              // Success needs both b at most 0 and a non-null account; otherwise the task fails
              // with an exception built from the status.
              if (signInStatus.b <= 0 && (signedIn = signInResult.account) != null) {
                args = CommonUtils.completedTask(signedIn);
              } else {
                args = CommonUtils.failedTask(CoroutineScopes.toApiException(signInStatus));
              }
              Log.i("Sample", "No 7");
              try {
                if (false) {
                  throw (api.ApiFailure) null;
                }
                GoogleSignInAccount account = (GoogleSignInAccount) args.d(api.ApiFailure.class);
                String accountValue = account.c;
                // The registration request is sent only when the account's c is non-null.
                if (accountValue != null) {
                  Log.i("Sample", "No 8");
                  RegisterViewModel value = (RegisterViewModel) fragment.viewModelLazy.getValue();
                  String requestValue = account.c;
                  kotlin.jvm.internal.Intrinsics.checkNotNull(requestValue);
                  RegisterWithGmailAppRequestPojo pojo = new RegisterWithGmailAppRequestPojo(requestValue);
                  value.getClass();
                  // The request runs in a coroutine launched in the view model's own scope with
                  // the empty context and default start, so this callback returns at once.
                  BuildersKt.launch(value, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RegisterWithGmailLauncher(value, pojo, null));
                }
              } catch (api.ApiFailure failure) {}
            }
            return;
          }
        case 3:
          {
            StatisticsFragment fragment = (StatisticsFragment) target;
            ActivityResult result = (ActivityResult) o;
            int defaultValue = StatisticsFragment.DEFAULT_VALUE;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
            // The waiting dialog is dismissed before the result is checked, so it closes whichever
            // way the picker ends.
            dialog.WaitingDialog decaDialogWaiting = fragment.getDecaDialogWaiting();
            if (decaDialogWaiting != null) {
              decaDialogWaiting.dismiss();
            }
            if (result.a == -1) {
              Intent resultData = result.b;
              if (resultData != null) {
                Uri data = resultData.getData();
                if (data != null) {
                  Context context = fragment.getContext();
                  File filesDir = context != null ? context.getFilesDir() : null;
                  // The source is Deca/Deca_Statistics.csv under filesDir, opened through a
                  // FileProvider URI whose authority is the package name plus ".provider"; e.g.
                  // package a.b gives authority a.b.provider.
                  File csvFile = new File(filesDir, "/Deca/Deca_Statistics.csv");
                  InputStream input = fragment.requireContext().getContentResolver().openInputStream(FileProvider.c(fragment.requireContext(), fragment.requireContext().getApplicationContext().getPackageName() + ".provider", csvFile));
                  // The chosen destination URI is opened in mode "w"; a null descriptor skips the
                  // copy and shows no toast.
                  ParcelFileDescriptor descriptor = fragment.requireContext().getContentResolver().openFileDescriptor(data, "w");
                  if (descriptor != null) {
                    try {
                      FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                      FileOutputStream output = new FileOutputStream(fileDescriptor);
                      // Copies in 4096-byte chunks; a 10000-byte file takes reads of 4096, 4096
                      // and 1808, then a read of -1 ends the loop.
                      byte[] buffer = new byte[4096];
                      if (input != null) {
                        while (true) {
                          int read = input.read(buffer);
                          if (read <= 0) {
                            break;
                          }
                          output.write(buffer, 0, read);
                        }
                        output.flush();
                      }
                      output.close();
                      int shortDuration = ToastBase.DURATION_SHORT;
                      MenuReplyKind.make(fragment.requireContext(), fragment.requireContext().getResources().getString(R.string.save_csv_success), 1, 24).show();
                    } catch (Throwable error) {
                      try {
                        throw error;
                      } finally {
                        CloseableKt.closeFinally(descriptor, error);
                      }
                    }
                    CloseableKt.closeFinally(descriptor, null);
                  }
                }
              }
            }
            return;
          }
        default:
          {
            UpdateDaltaLixFragment fragment = (UpdateDaltaLixFragment) target;
            Uri uri = (Uri) o;
            int noOptions = UpdateDaltaLixFragment.NO_OPTIONS;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
            // A null Uri, as from a cancelled picker, does nothing.
            if (uri != null) {
              UpdateDaltaLixViewModel viewModel = fragment.getViewModel();
              Context context = fragment.requireContext();
              kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
              viewModel.getClass();
              // The provider's _size column gives the file length in bytes; a null cursor yields
              // size 0, which passes the limit below.
              Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
              // Logo size in kilobytes
              float size;
              if (cursor != null) {
                int columnIndex = cursor.getColumnIndex("_size");
                cursor.moveToFirst();
                float sizeBytes = cursor.getFloat(columnIndex);
                cursor.close();
                // Bytes to kilobytes: 614400 bytes / 1024 = 600.
                size = sizeBytes / 1024;
              } else {
                size = 0.0F;
              }
              // 600 exceeds the 500 limit, so the warning dialog is shown and selectedLogo keeps
              // its previous value.
              if (size > 500.0F) {
                String string1 = fragment.getString(R.string.attention);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                String string2 = fragment.getString(R.string.logo_size_warning_message);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                fragment.showInfoDialog(string1, string2);
              } else {
                // Under the limit the preview is set first and the logo encoded after; binding
                // must be non-null, so the fragment's view has to exist.
                FragmentUpdateShopSettingsBinding binding = fragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                ((AppCompatImageView) binding.imgSelectLogo).setImageURI(uri);
                UpdateDaltaLixViewModel viewModel1 = fragment.getViewModel();
                Context context1 = fragment.requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context1, "requireActivity(...)");
                viewModel1.getClass();
                String encodedLogo;
                try {
                  Bitmap bitmap = BitmapFactory.decodeStream(context1.getContentResolver().openInputStream(uri));
                  kotlin.jvm.internal.Intrinsics.checkNotNull(bitmap);
                  ByteArrayOutputStream stream = new ByteArrayOutputStream();
                  // Re-encodes as JPEG at quality 100 whatever the source format, then Base64 with
                  // flags 0 (DEFAULT), which inserts line breaks.
                  bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                  encodedLogo = Base64.encodeToString(stream.toByteArray(), 0);
                  kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(encodedLogo, "encodeToString(...)");
                } catch (IOException error) {
                  // On IOException selectedLogo holds the exception message, or the text "null"
                  // when there is none, in place of image data.
                  encodedLogo = String.valueOf(error.getMessage());
                }
                fragment.selectedLogo = encodedLogo;
              }
            }
            return;
          }
      }
    } catch (Throwable thrown) {
      // Rethrows the original throwable unchanged, checked or not; the throw keyword only
      // satisfies the compiler.
      throw rethrow(thrown);
    }
  }

  /**
   * Kinds 0 and 1 return the stored object itself as the instance; any other kind builds a
   * HeartbeatStore with the executor chosen by the QualifiedKey held in target.
   */
  @Override
  public Object create(FragmentSetFixedPriceBinding container) {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0:
      case 1:
        return target;
      default:
        components.QualifiedKey executorKey = (components.QualifiedKey) target;
        // Dependencies are fetched from the container at creation time: a Context, the AppInstance
        // key, all Utils, a PlatformInfo provider and the qualified Executor.
        return new HeartbeatStore((Context) container.get(Context.class), ((AppInstance) container.get(AppInstance.class)).getKey(), container.getAll(Utils.class), container.getProvider(platform.PlatformInfo.class), (Executor) container.getQualified(executorKey));
    }
  }

  /**
   * Kinds 4, 5 and 6 run event-store work; every other kind treats target as an SmsStateCollector.
   */
  @Override
  public Object execute() {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 4:
        {
          persistence.EventStore store = (persistence.EventStore) (persistence.EventCleaner) target;
          // cutoff = now minus cleanupAge; e.g. time 100000 and cleanupAge 60000 give 40000, which
          // OldEventsCleaner receives, and its Integer result is returned.
          long cutoff = ((timing.Clock) store.clock).getTime() - store.config.cleanupAge;
          return ((Integer) store.inTransaction(new persistence.OldEventsCleaner(store, cutoff))).intValue();
        }
      case 5:
        {
          persistence.EventStore store = (persistence.EventStore) ((scheduling.Uploader) target).store;
          store.getClass();
          // Runs StoreTask with argument 0 inside a store transaction; its result is discarded and
          // null returned.
          store.inTransaction(new persistence.StoreTask(store, 0));
          return null;
        }
      case 6:
        {
          persistence.EventStore store = (persistence.EventStore) (persistence.ClientHealthSource) target;
          store.getClass();
          int defaultCount = metrics.ClientMetrics.DEFAULT_COUNT;
          ArrayTable table = new ArrayTable(8);
          HashMap map = new HashMap<>();
          SQLiteDatabase database = store.getDatabase();
          // The transaction is marked successful only after the cursor callback returns;
          // endTransaction in finally rolls it back if the callback throws.
          database.beginTransaction();
          metrics.ClientMetrics clientMetrics;
          try {
            // Reads log_source, reason and events_dropped_count from log_event_dropped;
            // tryWithCursor hands the cursor to CursorCallback, which works with the map and
            // table, and its result is the ClientMetrics returned.
            clientMetrics = (metrics.ClientMetrics) persistence.EventStore.tryWithCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new cursors.CursorCallback(store, map, table, 3));
            database.setTransactionSuccessful();
          } finally {
            database.endTransaction();
          }
          return clientMetrics;
        }
      default:
        {
          SmsStateCollector collector = (SmsStateCollector) target;
          persistence.EventStore eventStore = (persistence.EventStore) collector.eventStore;
          eventStore.getClass();
          // Each EventContext from QueryFunction(2), run in a transaction, gets one schedule call
          // with arguments 1 and false; an empty result schedules nothing.
          for (transport.EventContext eventContext : (Iterable<transport.EventContext>) eventStore.inTransaction(new query.QueryFunction(2))) {
            ((scheduling.WorkScheduler) collector.scheduler).schedule(eventContext, 1, false);
          }
          return null;
        }
    }
  }

  /**
   * Ignores kind; target must be the fragment whose a() runs on each event.
   */
  @Override
  public void onEvent() {
    w1_2 fragment = (w1_2) this.target;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
    fragment.a();
  }

  /**
   * Ignores kind and the view argument; the answer comes from the handle's c().
   */
  @Override
  public boolean onDragHandle(View view) {
    BottomSheetDragHandleView handle = (BottomSheetDragHandleView) this.target;
    int handleState = BottomSheetDragHandleView.m;
    return handle.c();
  }

  /**
   * Ignores kind; the tab at position gets the title at the same index, so the list needs an entry
   * per tab or get throws IndexOutOfBoundsException.
   */
  @Override
  public void onConfigureTab(tabs.TabEntry tab, int position) {
    List tabTitles = (List) this.target;
    int defaultIndex = ActiveAutoReplyFragment.defaultIndex;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tabTitles, "$tabTitles");
    tab.setText((CharSequence) tabTitles.get(position));
  }

  /**
   * Target holds the topic and the argument is the subscriber. The serialized operation is
   * appended to the store's queue under the store's lock, then enqueued with a fresh task source
   * before sync starts, and that source's task is returned.
   */
  @Override
  public VerificationArgs subscribeToTopic(Object o) {
    String topic = (String) this.target;
    messaging.TopicSubscriber subscriber = (messaging.TopicSubscriber) o;
    SwitchableWrapper wrapper = FirebaseMessaging.k;
    subscriber.getClass();
    TopicOperation operation = new TopicOperation("S", topic);
    TopicStore lock;
    TopicStore store = lock = subscriber.store;
    synchronized (lock) {
      store.queue.add(operation.serialized);
    }
    tasks.TaskSource source = new tasks.TaskSource();
    subscriber.enqueue(operation, source);
    VerificationArgs task = source.task;
    subscriber.startSync();
    return task;
  }

  /**
   * Keys are tried in order registration_id, unregistered, error; the first non-null value of the
   * first two is returned.
   */
  @Override
  public Object extractToken(Task task) throws IOException {
    ((ActiveAutoReplyBinding) target).getClass();
    // A null bundle maps to SERVICE_NOT_AVAILABLE.
    BaseBundle bundle = (Bundle) task.d(IOException.class);
    if (bundle == null) {
      throw new IOException("SERVICE_NOT_AVAILABLE");
    }
    String string1 = bundle.getString("registration_id");
    if (string1 == null) {
      string1 = bundle.getString("unregistered");
      if (string1 == null) {
        String string2 = bundle.getString("error");
        // Error "RST" maps to INSTANCE_ID_RESET; any other error text becomes the message, e.g.
        // error "TIMEOUT" gives IOException("TIMEOUT").
        if ("RST".equals(string2)) {
          throw new IOException("INSTANCE_ID_RESET");
        }
        if (string2 != null) {
          throw new IOException(string2);
        }
        // A bundle with none of the three keys is logged with a stack trace and reported as
        // SERVICE_NOT_AVAILABLE.
        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
        throw new IOException("SERVICE_NOT_AVAILABLE");
      }
    }
    return string1;
  }

  /**
   * Target is the view that receives the content; the result is true only when the view consumes
   * all of it.
   */
  public boolean onCommitContent(SwitchableWrapper wrapper, int flags, Bundle bundle) {
    View view = (View) this.target;
    int sdkInt = Build.VERSION.SDK_INT;
    boolean accepted = false;
    // Permission is requested only on API 25 or later with flag bit 1 set; a failed request
    // returns false before the view sees anything.
    if (sdkInt >= 25 && (flags & 1) != 0) {
      try {
        ((input.ContentInfoImpl) wrapper.impl).requestPermission();
      } catch (Exception error) {
        Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", error);
        return accepted;
      }
      Parcelable parcelable = (Parcelable) ((input.ContentInfoImpl) wrapper.impl).unwrap();
      // The caller's bundle is copied, not changed, before the content info is added; a null
      // bundle becomes an empty one.
      if (bundle == null) {
        bundle = new Bundle();
      } else {
        bundle = new Bundle(bundle);
      }
      bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
    }
    // Description and content URI form a one-item ClipData; the link URI and extras go on the
    // builder, and extras may still be null when the branch above was skipped.
    ClipData data = new ClipData(((input.ContentInfoImpl) wrapper.impl).getDescription(), new ClipData.Item(((input.ContentInfoImpl) wrapper.impl).getContentUri()));
    NotificationParams params = new NotificationParams(data, 2);
    Uri uri = ((input.ContentInfoImpl) wrapper.impl).getLinkUri();
    ((viewcompat.ContentInfoBuilder) params.builder).setLinkUri(uri);
    ((viewcompat.ContentInfoBuilder) params.builder).setExtras(bundle);
    // performReceiveContent returns the part the view did not consume; null means everything was
    // taken, so the commit is accepted.
    if (ViewHelper.performReceiveContent(view, ((viewcompat.ContentInfoBuilder) params.builder).build()) == null) {
      accepted = true;
    }
    return accepted;
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so no ClassCastException occurs and the throwable
    // propagates as is; the RuntimeException return type lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
