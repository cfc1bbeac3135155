/*
 * Base activity for the app's screens. It calls DialogHelper.attach before the superclass runs in
 * both onCreate and onResume. On create it also sets the telemetry app id and makes a fresh
 * SourceHolder. It exposes a LoggingViewModel that ViewModelFactory builds lazily on the first
 * getComponent call.
 */
package app.base;

import android.os.Bundle;

import app.inject.LoggingViewModel;
import app.inject.ViewModelFactory;

import holder.SourceHolder;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import telemetry.TelemetryConfig;

import kotlin.LazyKt;

import v4.DialogHelper;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first getValue must not race with another
     * thread.
     */
    public final Lazy component$delegate = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new ViewModelFactory(this, 3));
    public SourceHolder helper;

    @Override
    public void onCreate(Bundle bundle) {
        DialogHelper.attach(this);
        super.onCreate(bundle);
        TelemetryConfig.getInstance().appId = "ir.lanrodor.businessrobotandroid";
        this.helper = new SourceHolder();
    }

    @Override
    public void onResume() {
        DialogHelper.attach(this);
        super.onResume();
    }

    public final LoggingViewModel getComponent() {
        return (LoggingViewModel) component$delegate.getValue();
    }
}
