// Stand-in for SmsConfirmationView of com.fraggjkee:sms-confirmation-view, which is not served here.
// Only the members the app calls: the code is typed into the view's one EditText child (its
// length is the view's android:maxLength, 4 when absent), and each change reaches the listener.
package com.fraggjkee.smsconfirmationview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Input is numeric, and isComplete is true only when the text is exactly codeLength long, which
 * the LengthFilter also caps. setEnteredCode goes through setText, so it notifies any set listener
 * too. No listener gets calls made before it is set.
 */
public class SmsConfirmationView extends LinearLayout {

    public interface OnChangeListener {
        void onCodeChange(String code, boolean isComplete);
    }

    private final EditText input;
    private final int codeLength;
    private OnChangeListener onChangeListener;

    public SmsConfirmationView(Context context) {
        this(context, null);
    }

    public SmsConfirmationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxLength});
        codeLength = attributes.getInt(0, 4);
        attributes.recycle();
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onChangeListener != null) {
                    String code = s.toString();
                    onChangeListener.onCodeChange(code, code.length() == codeLength);
                }
            }
        });
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getEnteredCode() {
        return input.getText().toString();
    }

    public void setEnteredCode(String code) {
        input.setText(code);
    }

    public int getCodeLength() {
        return codeLength;
    }

    public void setOnChangeListener(OnChangeListener listener) {
        onChangeListener = listener;
    }
}
