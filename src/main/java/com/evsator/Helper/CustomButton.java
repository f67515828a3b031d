/*
 * AppCompatButton subclass with only the XML inflation constructor; it adds no behaviour of its
 * own.
 */
package com.evsator.Helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class CustomButton extends AppCompatButton {

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
