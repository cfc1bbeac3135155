/*
 * Keeps heartbeat records through a storage provider and hands work to HeartbeatTask on the
 * supplied executor, with mode 1 storing a record and mode 0 building the upload payload.
 * getHeartbeatCode and both task jobs lock this instance while they use the stored HeartbeatInfo.
 */
package heartbeat;

import android.content.Context;
import android.os.Build;

import f0.q_2;

import java.util.Set;
import java.util.concurrent.Executor;

import z4.n_2;

public final class HeartbeatStore implements HeartbeatService, HeartbeatWriter {
    public final Context context;
    public final Executor executor;
    public final Set sdks;
    public final x6.a_2 storageProvider;
    public final x6.a_2 utilsProvider;

    public HeartbeatStore(Context context, String str, Set set, x6.a_2 provider, Executor executor) {
        // Storage is built from the context and name string. The passed provider supplies the
        // second value stored with each record.
        this.storageProvider = new i6.c_2(context, str);
        this.sdks = set;
        this.executor = executor;
        this.utilsProvider = provider;
        this.context = context;
    }

    public final synchronized HeartbeatCode getHeartbeatCode() {
        long currentTimeMillis = System.currentTimeMillis();
        HeartbeatInfo heartbeatInfo = (HeartbeatInfo) this.storageProvider.get();
        // Only GLOBAL or NONE are returned here. GLOBAL is returned only after markSent has
        // updated the stored info.
        if (heartbeatInfo.isDue(currentTimeMillis)) {
            heartbeatInfo.markSent();
            return HeartbeatCode.GLOBAL;
        }
        return HeartbeatCode.NONE;
    }

    public final n_2 getPayloadTask() {
        // Below API 24 the q_2.a check is skipped. When the check fails, the task completes with
        // an empty string and storage is never read.
        if (!(Build.VERSION.SDK_INT >= 24 ? q_2.a(this.context) : true)) {
            return com.google.android.gms.tasks.Tasks.forResult("");
        }
        HeartbeatTask heartbeatTask = new HeartbeatTask(this, 0);
        Executor executor = this.executor;
        return com.google.android.gms.tasks.Tasks.call(executor, heartbeatTask);
    }

    public final void storeHeartbeatAsync() {
        // With no registered SDKs, or a failed q_2.a check, nothing is stored and the completed
        // tasks made on those paths are discarded.
        if (this.sdks.size() <= 0) {
            com.google.android.gms.tasks.Tasks.forResult(null);
            return;
        }
        if (!(Build.VERSION.SDK_INT >= 24 ? q_2.a(this.context) : true)) {
            com.google.android.gms.tasks.Tasks.forResult(null);
            return;
        }
        HeartbeatTask heartbeatTask = new HeartbeatTask(this, 1);
        com.google.android.gms.tasks.Tasks.call(this.executor, heartbeatTask);
    }
}
