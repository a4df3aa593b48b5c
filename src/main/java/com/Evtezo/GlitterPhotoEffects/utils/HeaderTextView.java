package com.Evtezo.GlitterPhotoEffects.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.s0_2;

import app.glitter.content.PremiumUtils;

public class HeaderTextView extends s0_2 {
        public HeaderTextView(Context context, AttributeSet attrs) {
            super(context, attrs);
            setTypeface(PremiumUtils.headerTypeface(context));
        }

}
