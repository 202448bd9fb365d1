package ru.zalsavel.core_views.view.pin;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Row of dots showing how many PIN digits are entered. The keyboard adds digits with addChar; the
 * screens push the PIN from their state with setText. Every change made from the keyboard goes to
 * onPinChangeListener.
 */
public class PinView extends LinearLayout {
    private static final int FILLED_COLOR = 0xFF1E6FE8;
    private static final int EMPTY_COLOR = 0xFFD0D5DD;

    public String pin = "";
    public Function1<String, Unit> onPinChangeListener = value -> Unit.INSTANCE;
    private int length = 4;

    public PinView(Context context) {
        this(context, null);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        refresh();
    }

    public int getLength() {
        return length;
    }

    /** Sets how many digits the PIN has; a longer PIN already entered is cut to it. */
    public void setLength(int length) {
        this.length = length;
        if (pin.length() > length) {
            pin = pin.substring(0, length);
        }
        refresh();
    }

    public Function1<String, Unit> getOnTextChangesListener() {
        return onPinChangeListener;
    }

    public void setOnTextChangesListener(Function1<String, Unit> listener) {
        onPinChangeListener = listener;
    }

    /** Adds one digit typed on the keyboard; a full PIN takes no more. */
    public void addChar(char c) {
        if (pin.length() >= length) {
            return;
        }
        pin = pin + c;
        refresh();
        onPinChangeListener.invoke(pin);
    }

    /** Shows the PIN held by the screen state, without calling the listener back. */
    public void setText(String text) {
        String value = text == null ? "" : text;
        pin = value.length() > length ? value.substring(0, length) : value;
        refresh();
    }

    /** Redraws one dot per digit, filled for the digits entered. */
    public void refresh() {
        if (getChildCount() != length) {
            removeAllViews();
            int size = dp(14);
            for (int i = 0; i < length; i++) {
                View dot = new View(getContext());
                LayoutParams params = new LayoutParams(size, size);
                params.setMargins(dp(8), 0, dp(8), 0);
                addView(dot, params);
            }
        }
        for (int i = 0; i < length; i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i < pin.length() ? FILLED_COLOR : EMPTY_COLOR);
            getChildAt(i).setBackground(shape);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
