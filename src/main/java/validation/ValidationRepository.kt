package validation

/**
 * Checks user input (the register screen's email and phone number) before anything is sent.
 * RegisterViewModel and MenuReplyUseCase are built with it.
 */
class ValidationRepository
