package app.inject;

import base.BaseViewModel;

import base.CoroutineDispatcherProvider;

import ir.lanrodor.core.model.LogType;

import kotlin.Lazy;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModelKt;

import usecase.LogUserAction;

public final class LoggingViewModel extends BaseViewModel {
    public final LogUserAction logUserAction;
    public final Lazy sharedPreference;
    public boolean initialized;
    public boolean loading;
    public boolean purchased;
    public long lastLogTime;

    public LoggingViewModel(CoroutineDispatcherProvider dependencies, LogUserAction logUserAction) {
        super(dependencies);
        this.logUserAction = logUserAction;
        this.sharedPreference = org.koin.java.KoinJavaComponent.inject(ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.SharedPreference.class);
        // Starts in the loading state; the other flags start false.
        this.loading = true;
    }

    /**
     * Each call launches a separate LogUploadCoroutine in this view model's scope and returns
     * nothing.
     */
    public final void logEvent(LogType logType) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LogUploadCoroutine(this, logType, null));
    }
}
