// Stand-in for MaterialEditText (com.rengwuxian.materialedittext.MaterialEditText): the served build
// links against the old support library, so this is an AppCompatEditText with the validators, auto
// validation, clear button and left icon the app uses. A failed check shows the validator's message
// through setError.
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.rengwuxian.materialedittext.validation.METValidator;
import com.renrador.www.yinglanghuashi.R;

import java.util.ArrayList;
import java.util.List;

public class MaterialEditText extends AppCompatEditText {
    private List<METValidator> validators = new ArrayList<>();
    private boolean autoValidate;
    private boolean showClearButton;
    private Drawable iconLeft;
    private Drawable clearIcon;

    public MaterialEditText(Context context) {
        this(context, null);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public MaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaterialEditText);
            autoValidate = a.getBoolean(R.styleable.MaterialEditText_met_autoValidate, false);
            showClearButton = a.getBoolean(R.styleable.MaterialEditText_met_clearButton, false);
            iconLeft = a.getDrawable(R.styleable.MaterialEditText_met_iconLeft);
            a.recycle();
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (autoValidate) validate();
                updateIcons();
            }
        });
        updateIcons();
    }

    public MaterialEditText addValidator(METValidator validator) {
        validators.add(validator);
        return this;
    }

    public List<METValidator> getValidators() {
        return validators;
    }

    /** Runs every validator; the first that fails sets its message as the error. */
    public boolean validate() {
        CharSequence text = getText() == null ? "" : getText();
        boolean isEmpty = text.length() == 0;
        for (METValidator validator : validators) {
            if (!validator.isValid(text, isEmpty)) {
                setError(validator.getErrorMessage());
                return false;
            }
        }
        setError(null);
        return true;
    }

    public void setAutoValidate(boolean autoValidate) {
        this.autoValidate = autoValidate;
        if (autoValidate) validate();
    }

    public boolean isAutoValidate() {
        return autoValidate;
    }

    public void setShowClearButton(boolean show) {
        showClearButton = show;
        updateIcons();
    }

    public void setIconLeft(Bitmap bitmap) {
        iconLeft = bitmap == null ? null : new BitmapDrawable(getResources(), bitmap);
        updateIcons();
    }

    private void updateIcons() {
        Drawable right = null;
        if (showClearButton && getText() != null && getText().length() > 0) {
            if (clearIcon == null) {
                clearIcon = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
            }
            right = clearIcon;
        }
        // The left icon and the clear button are plain compound drawables at their own size, and
        // this call also wipes any top or bottom drawable, whereas the library paints these icons
        // itself beside the text.
        setCompoundDrawablesWithIntrinsicBounds(iconLeft, null, right, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable right = getCompoundDrawables()[2];
        if (right != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - right.getIntrinsicWidth()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
