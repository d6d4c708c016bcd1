package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.xiaopo.flying.puzzle: draws each picture, centre-cropped, into its piece of
 * the layout, and the lines between the pieces in the line colour.
 */
public class PuzzleView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Bitmap> pieces = new ArrayList<>();
    private PuzzleLayout puzzleLayout;
    private boolean needDrawLine;
    private boolean needDrawOuterLine;
    private boolean touchEnable = true;

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        this.puzzleLayout = puzzleLayout;
        pieces.clear();
        invalidate();
    }

    public void addPieces(List<Bitmap> bitmaps) {
        pieces.addAll(bitmaps);
        invalidate();
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        this.needDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    /**
     * Touch reaches only View's default handling, cut off when touchEnable is false; in the
     * library's PuzzleView, touch drags and zooms the pieces, which this stub never does.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchEnable && super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (puzzleLayout == null) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        float inset = linePaint.getStrokeWidth() / 2;
        for (int i = 0; i < puzzleLayout.getAreaCount(); i++) {
            RectF area = puzzleLayout.getArea(i);
            RectF rect = new RectF(area.left * w, area.top * h, area.right * w, area.bottom * h);
            if (i < pieces.size()) {
                Bitmap piece = pieces.get(i);
                float scale = Math.max(rect.width() / piece.getWidth(), rect.height() / piece.getHeight());
                int cw = Math.round(rect.width() / scale);
                int ch = Math.round(rect.height() / scale);
                int left = (piece.getWidth() - cw) / 2;
                int top = (piece.getHeight() - ch) / 2;
                canvas.drawBitmap(piece, new Rect(left, top, left + cw, top + ch), rect, null);
            }
            if (needDrawLine) {
                rect.inset(inset, inset);
                canvas.drawRect(rect, linePaint);
            }
        }
        if (needDrawOuterLine) {
            canvas.drawRect(inset, inset, w - inset, h - inset, linePaint);
        }
    }
}
