/*
 * Runs one of two jobs on the store's executor, chosen by mode. Mode 0 turns the stored heartbeat
 * records into an upload string, and any other value stores a record stamped with the current
 * time. Both jobs hold the store's lock while touching its HeartbeatInfo.
 */
package heartbeat;

import android.util.Base64OutputStream;

import g7.b_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatTask implements Callable {

    public final int mode;
    public final HeartbeatStore store;

    public HeartbeatTask(HeartbeatStore heartbeatStore, int i) {
        this.mode = i;
        this.store = heartbeatStore;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (mode) {
            case 0:
                return buildPayload();
            default:
                HeartbeatStore heartbeatStore = this.store;
                synchronized (heartbeatStore) {
                    ((HeartbeatInfo) heartbeatStore.storageProvider.get()).storeRecord(System.currentTimeMillis(), ((b_2) heartbeatStore.utilsProvider.get()).a());
                }
                return null;
        }
    }

    // Collects the stored records, clears old ones and returns them as gzipped, base64-encoded JSON.
    private final String buildPayload() throws IOException, JSONException {
        HeartbeatStore heartbeatStore = this.store;
        synchronized (heartbeatStore) {
            x6.a_2 provider = heartbeatStore.storageProvider;
            HeartbeatInfo heartbeatInfo = (HeartbeatInfo) provider.get();
            // Records are fetched before clearOldRecords runs, and both happen under the lock, so
            // no store job can add a record between the read and the clear.
            ArrayList records = heartbeatInfo.getRecords();
            heartbeatInfo.clearOldRecords();
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < records.size(); i++) {
                HeartbeatRecord heartbeatRecord = (HeartbeatRecord) records.get(i);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("agent", heartbeatRecord.agent);
                jsonObject.put("dates", new JSONArray(heartbeatRecord.dates));
                jsonArray.put(jsonObject);
            }
            // Example before encoding:
            // {"heartbeats":[{"agent":"a","dates":["d1"]}],"version":"2"}. With no records, the
            // heartbeats array is empty.
            JSONObject payload = new JSONObject();
            payload.put("heartbeats", jsonArray);
            payload.put("version", "2");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Flags 11 are URL_SAFE (8), NO_WRAP (2) and NO_PADDING (1), so the output uses - and
            // _ and has no line breaks or trailing =.
            Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
            try {
                GZIPOutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream);
                try {
                    // The JSON is gzipped, and the gzip output is base64-encoded straight into the
                    // byte buffer.
                    gzipOutputStream.write(payload.toString().getBytes("UTF-8"));
                } catch (Throwable error) {
                    try {
                        gzipOutputStream.close();
                    } catch (Throwable suppressed) {
                        error.addSuppressed(suppressed);
                    }
                    throw error;
                }
                // Gzip must close first so its trailer reaches the base64 stream. Closing base64
                // then flushes the last partial group, and only after both closes is the buffer
                // complete.
                gzipOutputStream.close();
            } catch (Throwable error) {
                try {
                    base64OutputStream.close();
                } catch (Throwable suppressed) {
                    error.addSuppressed(suppressed);
                }
                throw error;
            }
            base64OutputStream.close();
            return byteArrayOutputStream.toString("UTF-8");
        }
    }
}
