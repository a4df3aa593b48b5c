/*
 * Button that sets the body typeface from PremiumUtils in its constructor, so layouts using it
 * need no font attribute.
 */
package com.Evtezo.GlitterPhotoEffects.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import app.glitter.content.PremiumUtils;

public class SimpleFontButton extends AppCompatButton {
        public SimpleFontButton(Context context, AttributeSet attrs) {
            super(context, attrs);
            setTypeface(PremiumUtils.bodyTypeface(context));
        }
}
