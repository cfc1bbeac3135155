package app.register2;

import base.CoroutineDispatcherProvider;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import registration.RegisterContainer;
import application.ApplicationHolder;
import base.BaseViewModel;

/**
 * Four pairs are built alike, each made of a channel and a flow built from it.
 */
public final class RegisterViewModel extends BaseViewModel {
    public final RegisterContainer registerContainer;
    public final ApplicationHolder validationRepository;
    public final kotlin.Lazy lazyValue;
    public final MutableSharedFlow messageChannel;
    public final SharedFlow messageFlow;
    public final MutableSharedFlow resendStateChannel;
    public final SharedFlow resendStateFlow;
    public final MutableSharedFlow verifyStateChannel;
    public final SharedFlow verifyStateFlow;
    public final MutableSharedFlow<result.ResultState> registerStateChannel;
    public final SharedFlow registerStateFlow;

    public RegisterViewModel(CoroutineDispatcherProvider dependencies, RegisterContainer registerContainer, ApplicationHolder validationRepository) {
        super(dependencies);
        this.registerContainer = registerContainer;
        this.validationRepository = validationRepository;
        this.lazyValue = org.koin.java.KoinJavaComponent.inject(ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.SharedPreference.class);
        this.messageChannel = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        // Each flow is built from the channel on the line before, so it must be created after that
        // channel. Values are pushed through the channel field and observed through the flow
        // field.
        this.messageFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.messageChannel);
        this.resendStateChannel = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.resendStateFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.resendStateChannel);
        this.verifyStateChannel = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.verifyStateFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.verifyStateChannel);
        this.registerStateChannel = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.registerStateFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.registerStateChannel);
    }

    @SuppressWarnings("unchecked")
    public final kotlin.Lazy<ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.SharedPreference> getSharedPreference() {
        return (kotlin.Lazy<ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.SharedPreference>) lazyValue;
    }

    /** Answers of login-with-gmail, for the register screen. */
    public final SharedFlow<result.ResultState> getGoogleLoginData() {
        return messageFlow;
    }

    /** Where authenticate's answers are sent. */
    public final MutableSharedFlow<result.ResultState> getResultChannel() {
        return verifyStateChannel;
    }

    /** Answers of authenticate, for the code screen. */
    public final SharedFlow<result.ResultState> getSubmitState() {
        return verifyStateFlow;
    }

    /** Where the id of the message of a refused number or email is sent. */
    public final MutableSharedFlow<Integer> getValidationChannel() {
        return resendStateChannel;
    }

    /** Ids of the messages of refused numbers or emails. */
    public final SharedFlow<Integer> getErrorMessage() {
        return resendStateFlow;
    }

    /**
     * Asks register again for the same number or email (the code screen's resend); the answer
     * arrives on registerStateChannel.
     */
    public final void generateUniqueKey(String username) {
        RegisterLaunchersKt.launchRegister(this, new ir.lanrodor.businessrobotandroid.data.remote.model.register.RegisterAppRequestPojo(username));
    }

    /**
     * Registers this device anonymously; the uuid is stored once the server has taken it.
     */
    public final void postUserInfoPojoList(ir.lanrodor.businessrobotandroid.data.remote.model.register.UserInfoPojo userInfoPojo) {
        UserInfoUuidLauncherKt.launchUserInfoUuid(this, userInfoPojo);
    }
}
