package receiver

/**
 * The receiver screen's use cases: saving and reading who the auto reply answers.
 */
class ActiveReceiverUseCase(
    val saveReceiverUseCase: SetActiveReceiverUseCase,
    val getReceiverUseCase: usecase.activereceiver.ActiveReceiverUseCase
)
