/*
 * Handles the two buttons of the add-question-answer form: actionType 0 navigates back and any
 * other value validates and saves the entry. The save path first requires a network connection. It
 * then marks each blank field with the fragment's error background and error text. Only when both
 * the question and the answer are non-blank does it build a QuestionAnswerDto and launch a save
 * coroutine on the fragment's view model. The fragment's mode picks the job: SaveQuestionAnswerJob
 * with id 0L, or SaveQuestionAnswer with the fragment's questionId. Nothing here waits for the
 * save to finish.
 */
package app.questionanswer;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import autoreply.QuestionAnswerViewModel;
import autoreply.SaveQuestionAnswer;
import autoreply.SaveQuestionAnswerJob;

import ir.lanrodor.businessrobotandroid.databinding.FragmentAddQuestionAnswerBinding;

import util.ContextUtils;
import kotlinx.coroutines.BuildersKt;

import ir.lanrodor.businessrobotandroid.data.local.db.question_answer.QuestionAnswerDto;
import ir.lanrodor.businessrobotandroid.presentation.question_answer.view.fragment.AddQuestionAnswerFragment;

import app.utils.CommonUtils;

import androidx.navigation.Navigation;
/**
 * actionType is fixed at construction and picks the branch in onClick. The fragment's binding,
 * mode, view model, questionId and backgrounds are read at click time, so they reflect the
 * fragment's state at the moment of the click.
 */
public final class AddQuestionAnswerClickListener implements View.OnClickListener {
    public final int actionType;
    public final AddQuestionAnswerFragment fragment;

    public AddQuestionAnswerClickListener(AddQuestionAnswerFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int actionType = this.actionType;
        final AddQuestionAnswerFragment fragment = this.fragment;
        switch (actionType) {
            // Back button: navigates up through the NavController found from the fragment's root
            // view. requireView throws if the fragment has no view.
            case 0: {
                int requestIndex = AddQuestionAnswerFragment.REQUEST_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                View rootView = fragment.requireView();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rootView, "requireView(...)");
                Navigation.findNavController(rootView).navigateUp();
                break;
            }
            default: {
                int requestIndex = AddQuestionAnswerFragment.REQUEST_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // When offline, nothing is validated or saved. The else branch only shows the
                // no-internet dialog.
                if (ContextUtils.isNetworkAvailable(context)) {
                    FragmentAddQuestionAnswerBinding binding = fragment.binding;
                    // If the fragment's binding is null the click is ignored entirely, error
                    // markers included.
                    if (binding != null) {
                        EditText questionEdit = binding.question;
                        Editable text = questionEdit.getText();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                        // isBlank treats whitespace-only text as empty, so a question of "   " is
                        // marked exactly like "".
                        boolean questionBlank = kotlin.text.StringsKt.isBlank(text);
                        View questionError = binding.questionEmptyError;
                        View questionLayout = binding.questionLayout;
                        if (questionBlank) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(questionLayout, "layoutQuestion");
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(questionError, "questionEmptyError");
                            questionLayout.setBackground(fragment.emptyErrorBackground);
                            questionError.setVisibility(View.VISIBLE);
                        }
                        EditText answerEdit = binding.answer;
                        Editable answerText = answerEdit.getText();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(answerText, "getText(...)");
                        boolean answerBlank = kotlin.text.StringsKt.isBlank(answerText);
                        View answerError = binding.answerEmptyError;
                        View answerLayout = binding.answerLayout;
                        if (answerBlank) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(answerLayout, "layoutAnswer");
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(answerError, "answerEmptyError");
                            answerLayout.setBackground(fragment.emptyErrorBackground);
                            answerError.setVisibility(View.VISIBLE);
                        }
                        CharSequence questionValue = questionEdit.getText();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(questionValue, "getText(...)");
                        // Saving needs both fields to be non-blank. The checks above
                        // only decide which error markers appear.
                        if (!kotlin.text.StringsKt.isBlank(questionValue)) {
                            CharSequence answerValue = answerEdit.getText();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(answerValue, "getText(...)");
                            if (!kotlin.text.StringsKt.isBlank(answerValue)) {
                                // Only the exact string "add_mode" takes this path. Any other mode
                                // value, null included, falls through to the SaveQuestionAnswer
                                // path below.
                                if (kotlin.jvm.internal.Intrinsics.areEqual(fragment.mode, "add_mode")) {
                                    QuestionAnswerViewModel questionAnswerViewModel = fragment.viewModel;
                                    if (questionAnswerViewModel == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                        throw null;
                                    }
                                    // Only the question goes through ContextUtils.normalize; the
                                    // answer is stored as typed, and the isComplete checkbox state
                                    // is the fourth field.
                                    QuestionAnswerDto questionAnswerDto = new QuestionAnswerDto(0L, ContextUtils.normalize(questionEdit.getText().toString()), answerEdit.getText().toString(), binding.isComplete.isChecked());
                                    // The coroutine is launched in the view model's scope with the
                                    // default start, so it is scheduled at once and not tied to
                                    // this click. The break skips the focus and error code below.
                                    BuildersKt.launch(questionAnswerViewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveQuestionAnswerJob(questionAnswerViewModel, questionAnswerDto, null));
                                    break;
                                }
                                QuestionAnswerViewModel questionAnswerViewModel = fragment.viewModel;
                                if (questionAnswerViewModel == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                // Same DTO shape as the add path, but it carries
                                // fragment.questionId instead of 0L.
                                QuestionAnswerDto questionAnswerDto = new QuestionAnswerDto(fragment.questionId, ContextUtils.normalize(questionEdit.getText().toString()), answerEdit.getText().toString(), binding.isComplete.isChecked());
                                BuildersKt.launch(questionAnswerViewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveQuestionAnswer(questionAnswerViewModel, questionAnswerDto, null));
                                break;
                            }
                        }
                        // This point is reached only when at least one field is blank. Focus goes
                        // to the question if it is blank, otherwise to the answer. For example,
                        // question "Hi" with answer "" focuses the answer. Focus is requested
                        // before the markers are reapplied. A focus handler such as
                        // AddQuestionAnswerFocusListener, which hides the error on gaining focus,
                        // therefore runs first and the markers stay visible.
                        Editable currentQuestion = questionEdit.getText();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentQuestion, "getText(...)");
                        if (kotlin.text.StringsKt.isBlank(currentQuestion)) {
                            questionEdit.requestFocus();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(questionLayout, "layoutQuestion");
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(questionError, "questionEmptyError");
                            questionLayout.setBackground(fragment.emptyErrorBackground);
                            questionError.setVisibility(View.VISIBLE);
                        } else {
                            answerEdit.requestFocus();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(answerLayout, "layoutAnswer");
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(answerError, "answerEmptyError");
                            answerLayout.setBackground(fragment.emptyErrorBackground);
                            answerError.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // requireActivity throws if the fragment is detached. The dialog is shown on
                    // the host activity.
                    FragmentActivity activity = fragment.requireActivity();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    CommonUtils.showNoInternetDialogForFragment(activity);
                    break;
                }
                break;
            }
        }
    }
}
