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

    // The menu screens' state shared through the activity (the show-menu screen and the create
    // screen it opens): auto navigation to a menu item, the first-load flag of the waiting dialog,
    // and whether the create screen asks the show screen to open the next menu.
    public boolean isAutoGoToPage;
    public boolean isAutoGoActive;
    public long autoGoMenuItemId;
    public boolean isLoading;
    public boolean gotoNextMenu;
    public long selectedItemId;
    public long selectedMenuId;

    /** Whether the subscription is bought (purchased, set by the subscription check). */
    public final boolean isPaidUser() {
        return purchased;
    }

    /** Logs that a screen was opened. */
    public final void sendScreenLog(LogType logType) {
        logEvent(logType);
    }

    /** Stores the number (or email) the user is registered with. */
    public final void setPhoneNumber(String phoneNumber) {
        ((ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.SharedPreference) sharedPreference.getValue()).setPhoneNumber(phoneNumber);
    }

    /**
     * Each call launches a separate LogUploadCoroutine in this view model's scope and returns
     * nothing.
     */
    public final void logEvent(LogType logType) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LogUploadCoroutine(this, logType, null));
    }
}
