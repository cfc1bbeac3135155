/*
 * Reacts to edits in several screens' text fields through one TextWatcher class. kind chooses the
 * branch, and target and source hold the objects that branch casts to and updates. Kinds 0 to 5
 * act only after a change: they toggle error views, backgrounds and clear buttons, filter a search
 * list, rewrite a number field, update a character counter or a URL preview. Any other kind, used
 * by the single-EditText constructor, formats a number as it is typed. beforeTextChanged saves the
 * old text into source, and onTextChanged rebuilds the digits with comma groups and restores the
 * cursor, detaching itself while it rewrites the field.
 */
package app.viewmodel.init;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import ir.lanrodor.businessrobotandroid.databinding.FragmentAddProductBinding;
import ir.lanrodor.businessrobotandroid.databinding.FragmentCreateMenuAndSubMenuBinding;
import ir.lanrodor.businessrobotandroid.databinding.FragmentRegisterBinding;
import ir.lanrodor.businessrobotandroid.databinding.FragmentQuestionAnswerBinding;
import ir.lanrodor.businessrobotandroid.databinding.FragmentServerReplyBinding;
import ir.lanrodor.businessrobotandroid.databinding.DialogAddEditSubMenuBinding;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.dialog.DialogAddEditSubMenuFragment;
import ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.fragment.CreateMenuAndSubMenuFragment;
import ir.lanrodor.businessrobotandroid.presentation.question_answer.view.fragment.QuestionAnswerFragment;
import ir.lanrodor.businessrobotandroid.presentation.register.view.RegisterFragment;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.products.add_new_product.AddProductFragment;
import ir.lanrodor.businessrobotandroid.presentation.server_reply.view.ServerReplyFragment;

import java.util.List;

import questionanswer.QuestionAnswerAdapter;

import kotlin.text.StringsKt;

import util.ContextUtils;

import v4.DialogHelper;

public final class MultiFieldWatcher implements TextWatcher {
    // Selects the screen this watcher serves; 6 formats a number with thousands separators
    public final int kind;
    /**
     * Object each branch writes to: the view binding for kinds 0, 1, 2 and 4, the fragment for 3
     * and 5, and the EditText for the formatting kind.
     */
    public final Object target;
    /**
     * Companion object for the branch: the fragment for kinds 0, 1, 2 and 4 and the binding for 3
     * and 5. For the formatting kind it holds the text as it stood before the current edit and is
     * reassigned on each change, so it cannot be final.
     */
    public Object source;

    /**
     * Starts source as an empty String so the formatter's String casts hold even before the first
     * beforeTextChanged call replaces it.
     */
    public MultiFieldWatcher(EditText editText) {
        this.kind = 6;
        this.target = editText;
        this.source = "";
    }

    /**
     * Counts characters that Character.isDigit accepts, ignoring commas and dots, so "1,234.5"
     * gives 5.
     */
    public static int countDigits(String s) {
        int count = 0;
        for (int index = 0; index < s.length(); index++) {
            if (Character.isDigit(s.charAt(index))) {
                count++;
            }
        }
        return count;
    }

    /**
     * Keeps only digits and dots, dropping commas and anything else, so "1,234.5" becomes
     * "1234.5". Each digit goes through Integer.parseInt and back to text, which turns non-ASCII
     * digits such as Arabic-Indic ones into ASCII digits.
     */
    public static String extractDigits(String str) {
        Intrinsics.checkNotNullParameter(str, "numberString");
        StringBuilder sb = new StringBuilder();
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (Character.isDigit(charAt)) {
                sb.append(Integer.parseInt(String.valueOf(charAt)));
            } else if (charAt == '.') {
                sb.append(String.valueOf(charAt));
            }
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int kind = this.kind;
        int descriptionLength = 0;
        switch (kind) {
            // Any change clears the error look: the field gets its default drawable again and the
            // empty-text error is hidden.
            case 0:
                ((DialogAddEditSubMenuBinding) this.target).layoutEditText.setBackground(ContextCompat.getDrawable(((DialogAddEditSubMenuFragment) this.source).requireContext(), R.drawable.selector_edittext_default_style));
                ((DialogAddEditSubMenuBinding) this.target).emptyError.setVisibility(View.GONE);
                return;
            case 1:
                // Empty text only hides the clear button, as INVISIBLE so it keeps its space;
                // otherwise the error is hidden, the clear button is shown and the typing
                // background is applied.
                if (String.valueOf(editable).length() == 0) {
                    ((FragmentCreateMenuAndSubMenuBinding) this.target).clearMainMenu.setVisibility(View.INVISIBLE);
                    return;
                }
                ((FragmentCreateMenuAndSubMenuBinding) this.target).emptyError.setVisibility(View.GONE);
                ((FragmentCreateMenuAndSubMenuBinding) this.target).clearMainMenu.setVisibility(View.VISIBLE);
                ((FragmentCreateMenuAndSubMenuBinding) this.target).layoutEditText.setBackground(((CreateMenuAndSubMenuFragment) this.source).typingBackground);
                return;
            case 2:
                // An empty query puts the fragment's full list back into the adapter and hides the
                // no-result view. A null editable skips this and is filtered as the text "null",
                // since String.valueOf gives that for a null object.
                if (editable != null && editable.length() == 0) {
                    ((FragmentQuestionAnswerBinding) this.target).emptySearchResult.setVisibility(View.GONE);
                    QuestionAnswerFragment questionAnswerFragment = (QuestionAnswerFragment) this.source;
                    QuestionAnswerAdapter questionAnswerAdapter = questionAnswerFragment.getAdapter();
                    if (questionAnswerAdapter != null) {
                        List list = questionAnswerFragment.questionAnswerList;
                        if (list != null) {
                            questionAnswerAdapter.filteredItems = list;
                            questionAnswerAdapter.notifyDataSetChanged();
                            return;
                        }
                        // A null list throws Kotlin's UninitializedPropertyAccessException for
                        // questionAnswerList, so the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("questionAnswerList");
                        throw null;
                    }
                    return;
                }
                QuestionAnswerFragment questionAnswerFragment2 = (QuestionAnswerFragment) this.source;
                QuestionAnswerAdapter questionAnswerAdapter2 = questionAnswerFragment2.getAdapter();
                if (questionAnswerAdapter2 != null) {
                    // Filtering runs twice, once to feed the adapter and once to decide the
                    // no-result view, so that view still updates when the adapter is null.
                    questionAnswerAdapter2.filteredItems = QuestionAnswerFragment.filterQuestionAnswers(questionAnswerFragment2, String.valueOf(editable));
                    questionAnswerAdapter2.notifyDataSetChanged();
                }
                if (QuestionAnswerFragment.filterQuestionAnswers((QuestionAnswerFragment) this.source, String.valueOf(editable)).isEmpty()) {
                    ((FragmentQuestionAnswerBinding) this.target).emptySearchResult.setVisibility(View.VISIBLE);
                    return;
                } else {
                    ((FragmentQuestionAnswerBinding) this.target).emptySearchResult.setVisibility(View.GONE);
                    return;
                }
            case 3:
                // isUpdatingText makes calls alternate: a call that finds it set only clears it;
                // otherwise it is set before setText. If that setText re-enters this watcher, the
                // nested call just clears the flag instead of rewriting again.
                RegisterFragment registerFragment = (RegisterFragment) this.target;
                boolean isUpdating = registerFragment.isUpdatingText;
                if (isUpdating) {
                    registerFragment.isUpdatingText = false;
                    return;
                }
                registerFragment.isUpdatingText = true;
                // The cursor position is saved before setText, which would otherwise move it, and
                // put back right after.
                registerFragment.selectionStart = ((FragmentRegisterBinding) this.source).edtNumber.getSelectionStart();
                ((FragmentRegisterBinding) this.source).edtNumber.setText(String.valueOf(editable));
                ((FragmentRegisterBinding) this.source).edtNumber.setSelection(((RegisterFragment) this.target).selectionStart);
                // At exactly 11 characters the keyboard is hidden and focus moves to the register
                // button.
                if (String.valueOf(editable).length() == 11) {
                    ContextUtils.hideKeyboard((RegisterFragment) this.target);
                    ((FragmentRegisterBinding) this.source).register.requestFocus();
                    return;
                }
                return;
            case 4:
                // Shows the description length next to its label text; a null editable counts as 0
                // because descriptionLength starts at 0.
                TextView textView = ((FragmentAddProductBinding) this.target).txtProductDescription;
                Intrinsics.checkNotNullExpressionValue(textView, "txtProductDescription");
                String string = ((AddProductFragment) this.source).getString(R.string.product_description);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                if (editable != null) {
                    descriptionLength = editable.length();
                }
                DialogHelper.showCharacterCount(textView, string, descriptionLength);
                return;
            case 5:
                // The first change while hasPendingReply is false only sets the flag and stores a
                // non-empty URL, with no preview or hint update. Later changes show a preview,
                // store the URL and reset txtErrorUrl to a gray example hint; empty text clears
                // both URL and preview.
                if (((ServerReplyFragment) this.target).hasPendingReply) {
                    if (editable != null && editable.length() > 0) {
                        ((ServerReplyFragment) this.target).showRequestPreview(editable.toString());
                        ((ServerReplyFragment) this.target).url = editable.toString();
                        ((FragmentServerReplyBinding) this.source).txtErrorUrl.setTextColor(ContextCompat.getColor(((ServerReplyFragment) this.target).requireContext(), R.color.gray));
                        ((FragmentServerReplyBinding) this.source).txtErrorUrl.setText(((ServerReplyFragment) this.target).requireContext().getResources().getString(R.string.for_example) + ": " + ((ServerReplyFragment) this.target).requireContext().getResources().getString(R.string.http_example));
                        return;
                    }
                    ((ServerReplyFragment) this.target).url = "";
                    ((ServerReplyFragment) this.target).showRequestPreview("");
                    return;
                }
                ((ServerReplyFragment) this.target).hasPendingReply = true;
                if (editable != null && editable.length() > 0) {
                    ((ServerReplyFragment) this.target).url = editable.toString();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Only the formatting kind records the text before the edit; onTextChanged reads it from
        // source to count digits and locate the change.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return;
            default:
                this.source = String.valueOf(charSequence);
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return;
            default:
                // Groups the integer digits in threes and keeps the cursor behind the same digit
                if (charSequence != null && charSequence.length() != 0 && StringsKt.last(charSequence) != '.') {
                    // Index in the old text just past the replaced characters; the old text from
                    // here on is what should end up right of the cursor.
                    int changeEnd = start + before;
                    // Digit count before the edit, compared below to tell a deleted separator from
                    // a deleted digit.
                    int previousDigitCount = countDigits(extractDigits((String) this.source));
                    // When only a separator was deleted, the digit before
                    // it is removed too. Backspace on the comma of "1,234" (start 1, before 1)
                    // leaves "1234"; index 0 is then deleted, giving "234".
                    if (countDigits(extractDigits(charSequence.toString())) == previousDigitCount && before == 1 && count == 0 && ((String) this.source).charAt(start) == ',' && !Intrinsics.areEqual(charSequence, "00")) {
                        CharSequence sb = new StringBuilder(charSequence).deleteCharAt(changeEnd - 2).toString();
                        Intrinsics.checkNotNull(sb);
                        charSequence = sb;
                    }
                    // Digits that followed the edit stay right of the cursor after formatting.
                    // Typing "9" after the "1" of "1,234" (start 1, before 0) leaves ",234" here,
                    // so 3 digits.
                    String substring = ((String) this.source).substring(changeEnd, ((String) this.source).length());
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    int digitsAfterCursor = countDigits(substring);
                    String extractDigits = extractDigits(charSequence.toString());
                    String decimalPart = "";
                    String integerPart = extractDigits;
                    if (StringsKt.contains(extractDigits, ".", false)) {
                        String fraction = StringsKt.split(extractDigits, new String[]{"."}, false, 0).get(1);
                        String whole = StringsKt.split(extractDigits, new String[]{"."}, false, 0).get(0);
                        integerPart = whole;
                        decimalPart = fraction;
                    }
                    // Integer parts under 3 digits skip grouping, and extractDigits then still
                    // holds the fraction. A 3-digit part also gets no comma, since it yields zero
                    // groups.
                    if (integerPart.length() >= 3) {
                        int length = integerPart.length();
                        // floor is the number of trailing three-digit groups, and the head keeps
                        // the rest: "1234567" has length 7 and floor 2, so the head is "1", then
                        // groups "234" and "567" give "1,234,567".
                        int floor = (int) Math.floor((length - 1) / 3.0d);
                        String substring2 = integerPart.substring(0, length - (floor * 3));
                        Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        int remainingGroups = floor;
                        extractDigits = substring2;
                        while (remainingGroups > 0) {
                            String substring3 = integerPart.substring(length - (remainingGroups * 3), length - ((remainingGroups - 1) * 3));
                            Intrinsics.checkNotNullExpressionValue(substring3, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                            extractDigits = extractDigits + "," + substring3;
                            remainingGroups--;
                        }
                        if (decimalPart.length() != 0) {
                            extractDigits = extractDigits + "." + decimalPart;
                        }
                    }
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(extractDigits);
                    EditText editText = (EditText) this.target;
                    // Removing the watcher first keeps the setText below from re-entering this
                    // method; it is added back at the end.
                    editText.removeTextChangedListener(this);
                    int selection = 0;
                    // A result of exactly "00" is replaced by "0", with source and cursor set to
                    // match.
                    if (!Intrinsics.areEqual(spannableStringBuilder.toString(), "00")) {
                        editText.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
                        String formatted = spannableStringBuilder.toString();
                        Intrinsics.checkNotNullExpressionValue(formatted, "toString(...)");
                        // Walks the formatted text from its end, counting characters until
                        // digitsAfterCursor digits are passed, and the cursor goes that many
                        // characters from the end. For "19,234" with 3 digits after the cursor,
                        // three characters are skipped and the cursor lands at 3, right after
                        // "19".
                        StringBuilder reverse = new StringBuilder((CharSequence) formatted).reverse();
                        Intrinsics.checkNotNullExpressionValue(reverse, "StringBuilder(this).reverse()");
                        String reversed = reverse.toString();
                        int skipped = 0;
                        for (int index = 0; index < reversed.length(); index++) {
                            char charAt = reversed.charAt(index);
                            if (digitsAfterCursor == 0) {
                                break;
                            }
                            if (Character.isDigit(charAt)) {
                                digitsAfterCursor--;
                            }
                            skipped++;
                        }
                        selection = formatted.length() - skipped;
                    } else {
                        editText.setText("0");
                        this.source = "0";
                        selection = 1;
                    }
                    editText.setSelection(selection);
                    editText.addTextChangedListener(this);
                    return;
                }
                return;
        }
    }

    public MultiFieldWatcher(Object target, int kind, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }
}
