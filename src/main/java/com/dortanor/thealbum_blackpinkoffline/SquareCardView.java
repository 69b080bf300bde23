package com.dortanor.thealbum_blackpinkoffline;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class SquareCardView extends CardView {
    public SquareCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Keeps the measured width and fixes the height to 30% of it.
     * @param widthMeasureSpec width measure spec
     * @param heightMeasureSpec height measure spec (ignored)
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the width from the parent is used; the height becomes 30% of it, e.g. width 1000
        // gives height 300.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        double height = width;
        height = height * 0.3;
        // Both sizes are passed as EXACTLY, so the parent's height constraint never applies.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec((int) height, MeasureSpec.EXACTLY));
    }
}
