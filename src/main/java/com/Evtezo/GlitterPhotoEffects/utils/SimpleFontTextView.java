/*
 * Text view that sets the body typeface from PremiumUtils in its constructor, matching the text of
 * SimpleFontButton.
 */
package com.Evtezo.GlitterPhotoEffects.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.glitter.content.PremiumUtils;

public class SimpleFontTextView extends AppCompatTextView {
        public SimpleFontTextView(Context context, AttributeSet attrs) {
            super(context, attrs);
            setTypeface(PremiumUtils.bodyTypeface(context));
        }

}
