package app.register2;

import core.ViewModelDependencies;
import ji.d0_2;
import ji.e0_2;
import ji.x_2;
import registration.RegisterContainer;
import validation.ValidationRepository;
import viewmodel.BaseViewModel;

/**
 * Four pairs are built alike, each made of a channel and a flow built from it.
 */
public final class RegisterViewModel extends BaseViewModel {
    public final RegisterContainer registerContainer;
    public final ValidationRepository validationRepository;
    public final kotlin.Lazy lazyValue;
    public final d0_2 messageChannel;
    public final x_2 messageFlow;
    public final d0_2 resendStateChannel;
    public final x_2 resendStateFlow;
    public final d0_2 verifyStateChannel;
    public final x_2 verifyStateFlow;
    public final d0_2 registerStateChannel;
    public final x_2 registerStateFlow;

    public RegisterViewModel(ViewModelDependencies dependencies, RegisterContainer registerContainer, ValidationRepository validationRepository) {
        super(dependencies);
        this.registerContainer = registerContainer;
        this.validationRepository = validationRepository;
        this.lazyValue = xf.c0_2.D();
        this.messageChannel = e0_2.a(0, null, 7);
        // Each flow is built from the channel on the line before, so it must be created after that
        // channel. Values are pushed through the channel field and observed through the flow
        // field.
        this.messageFlow = new x_2(this.messageChannel);
        this.resendStateChannel = e0_2.a(0, null, 7);
        this.resendStateFlow = new x_2(this.resendStateChannel);
        this.verifyStateChannel = e0_2.a(0, null, 7);
        this.verifyStateFlow = new x_2(this.verifyStateChannel);
        this.registerStateChannel = e0_2.a(0, null, 7);
        this.registerStateFlow = new x_2(this.registerStateChannel);
    }
}
