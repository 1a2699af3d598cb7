/* Replacement for BubbleSeekBar (com.xw.repo:bubbleseekbar, not served): a plain SeekBar over a
   float range in steps of 0.1 (floatType) or 1, with only the members the editors call. The
   value is drawn over the thumb, the ends' values and the section marks under the track. */
package com.xw.repo;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

public class BubbleSeekBar extends SeekBar implements SeekBar.OnSeekBarChangeListener {
    private float mMin;
    private float mMax = 100;
    private int mScale = 1;
    private int mSectionCount = 10;
    private boolean mFloatType;
    private boolean mShowSectionText;
    private boolean mShowThumbText;
    private OnProgressChangedListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        mPaint.setColor(Color.GRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        setOnSeekBarChangeListener(this);
    }

    public ConfigBuilder getConfigBuilder() {
        return new ConfigBuilder();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        mListener = listener;
    }

    public float getProgressFloat() {
        return Math.round(mMin * mScale + getProgress()) / (float) mScale;
    }

    private String text(float value) {
        return mFloatType ? String.valueOf(Math.round(value * 10) / 10f) : String.valueOf(Math.round(value));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (mListener != null) {
            mListener.onProgressChanged(this, Math.round(getProgressFloat()), getProgressFloat(), fromUser);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mListener != null) {
            mListener.getProgressOnActionUp(this, Math.round(getProgressFloat()), getProgressFloat());
            mListener.getProgressOnFinally(this, Math.round(getProgressFloat()), getProgressFloat(), true);
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float width = getWidth() - left - getPaddingRight();
        float center = getHeight() / 2f;
        float below = center + mPaint.getTextSize() * 2;
        if (mShowSectionText) {
            canvas.drawText(text(mMin), left, below, mPaint);
            canvas.drawText(text(mMax), left + width, below, mPaint);
            for (int i = 0; i <= mSectionCount; i++) {
                canvas.drawCircle(left + width * i / mSectionCount, center + mPaint.getTextSize() / 2, 3, mPaint);
            }
        }
        if (mShowThumbText && getMax() > 0) {
            canvas.drawText(text(getProgressFloat()), left + width * getProgress() / getMax(),
                    center - mPaint.getTextSize(), mPaint);
        }
    }

    public class ConfigBuilder {
        private float min = mMin;
        private float max = mMax;
        private float progress = getProgressFloat();
        private boolean floatType = mFloatType;
        private int sectionCount = mSectionCount;
        private Integer secondTrackColor;
        private boolean showSectionText = mShowSectionText;
        private boolean showThumbText = mShowThumbText;

        public ConfigBuilder min(float min) {
            this.min = min;
            return this;
        }

        public ConfigBuilder max(float max) {
            this.max = max;
            return this;
        }

        public ConfigBuilder progress(float progress) {
            this.progress = progress;
            return this;
        }

        public ConfigBuilder floatType() {
            this.floatType = true;
            return this;
        }

        public ConfigBuilder sectionCount(int sectionCount) {
            this.sectionCount = sectionCount;
            return this;
        }

        public ConfigBuilder secondTrackColor(int color) {
            this.secondTrackColor = color;
            return this;
        }

        public ConfigBuilder showSectionText() {
            this.showSectionText = true;
            return this;
        }

        public ConfigBuilder showThumbText() {
            this.showThumbText = true;
            return this;
        }

        public void build() {
            mMin = min;
            mMax = max;
            mFloatType = floatType;
            mScale = floatType ? 10 : 1;
            mSectionCount = sectionCount;
            mShowSectionText = showSectionText;
            mShowThumbText = showThumbText;
            if (secondTrackColor != null) {
                setProgressTintList(ColorStateList.valueOf(secondTrackColor));
                setThumbTintList(ColorStateList.valueOf(secondTrackColor));
            }
            setMax(Math.round((max - min) * mScale));
            setProgress(Math.round((progress - min) * mScale));
            invalidate();
        }
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }
}
