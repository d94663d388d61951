/*
 * Shows an audio waveform with a play-position marker and a start/end selection, drawing dimmed
 * ranges, marker lines, handles and time labels over an inflated child layout and turning touches
 * into seeks and marker drags. The constructor inflates the layout and wraps two factories in
 * LazyValue holders: a WaveformPainter that dispatchDraw uses and a TouchDelegateHandler that
 * onTouchEvent and the listener accessors use. Time setters request a redraw only when a value
 * changes, and onLayout recomputes the size fields from the view size and margin. A gesture runs
 * down, move, then up or cancel: down picks a TouchState by hit-testing, move updates the time for
 * that state, and up or cancel clears the state, the zoom offset and all pending handler work.
 */
package com.dranovel.nomadmusix.ui.dormetix.waveformview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.google.android.gms.internal.ads.r6_2;
import com.google.android.gms.internal.ads.w6_2;
import com.dranovel.nomadmusix.R;

import java.util.Objects;

import lazyinit.LazyValue;

import runnables.HoldRunnable;

import databinding.WaveformViewBinding;

import audio.AudioSource;

import waveform.factory.WaveformContextFactory;
import waveform.factory.WaveformCutterFactory;

/**
 * A view that displays audio data on the screen as a waveform.
 */
public final class WaveformView extends FrameLayout {
    /**
     * Which element a gesture is moving; None covers a down that hit neither handle nor the
     * selected span, and the state after release.
     */
    public enum TouchState {
        None,
        PlayTime,
        StartTime,
        EndTime
    }

    /**
     * Callbacks raised from onTouchEvent: onTouchStart on a down that picked a state other than
     * None, onSeek on a down in the play area, and onTouchEnd on up or cancel with the state that
     * was active.
     */
    public interface TouchListener {
        void onTouchStart(TouchState touchState);

        void onSeek(long time);

        void onTouchEnd(TouchState touchState);

        void onEndTimeChanged(long time);

        void onStartTimeChanged(long time);
    }

    /**
     * Times share the unit of the duration; their setters only trigger a redraw, while
     * dispatchDraw reads its times through the painter's model.
     */
    public long durationDeciSec;
    public long playTimeDeciSec;
    public long startTimeDeciSec;
    public long endTimeDeciSec;

    /**
     * Holds the inflated root, the waveform draw view and the loading progress bar, all found in
     * the constructor.
     */
    public final WaveformViewBinding binding;

    public final WaveformStateObserver stateObserver;

    public final LazyValue painterLazy;

    public final LazyValue touchHandlerLazy;

    /**
     * Pixel offset from the margin_normal dimension; the horizontal and vertical margins are
     * copies of it.
     */
    public final float margin;

    public final float marginHorizontal;

    public final float marginVertical;
    public AudioSource audioSource;

    /**
     * Size fields written by onLayout; they stay 0 until the first layout pass.
     */
    public float viewWidth;

    public float viewHeight;

    public float waveformWidth;

    public float waveformHeight;

    /**
     * Null means no offset; changed only through setZoomOffset, which also forwards it to the draw
     * view.
     */
    public Integer zoomOffset;

    /**
     * dispatchDraw compares this with StartTime and EndTime to decide which marker, handle and
     * label to draw as selected.
     */
    public TouchState touchState;

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater from = LayoutInflater.from(getContext());
        // Inflated with attachToRoot false and then added by hand, so the inflated root itself is
        // the single child passed to the binding.
        View inflate = from.inflate(R.layout.layout_waveform_view, this, false);
        addView(inflate);

        // missingId always names the lookup about to run, so if either child is absent the
        // exception below reports the exact resource name that failed.
        int missingId = R.id.waveform_draw_view;
        WaveformDrawView waveformDrawView = (WaveformDrawView) w6_2.d(R.id.waveform_draw_view, inflate);
        if (waveformDrawView != null) {
            missingId = R.id.waveform_loader_view;
            ProgressBar progressBar = (ProgressBar) w6_2.d(R.id.waveform_loader_view, inflate);
            if (progressBar != null) {
                this.binding = new WaveformViewBinding((FrameLayout) inflate, waveformDrawView, progressBar);
                this.painterLazy = new LazyValue<>(new WaveformContextFactory(context, this));
                this.touchHandlerLazy = new LazyValue<>(new WaveformCutterFactory(context, this));
                this.margin = getResources().getDimensionPixelOffset(R.dimen.margin_normal);
                this.marginHorizontal = this.margin;
                this.marginVertical = this.margin;
                this.touchState = TouchState.None;
                setFocusable(true);
                setFocusableInTouchMode(true);
                this.stateObserver = new WaveformStateObserver(this);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Static entry point to the private setter, which skips the call when the offset is unchanged.
     */
    public static final void applyZoomOffset(WaveformView view, Integer zoomOffset) {
        view.setZoomOffset(zoomOffset);
    }

    private final WaveformPainter getPainter() {
        return (WaveformPainter) this.painterLazy.getValue();
    }

    private final TouchDelegateHandler getTouchHandler() {
        return (TouchDelegateHandler) this.touchHandlerLazy.getValue();
    }

    private final void setZoomOffset(Integer zoomOffset) {
        // Objects.equals treats two nulls as equal, so clearing an already cleared offset does
        // nothing.
        if (!Objects.equals(this.zoomOffset, zoomOffset)) {
            this.binding.waveformDrawView.setZoomOffset(zoomOffset);
            this.zoomOffset = zoomOffset;
        }
    }

    /**
     * The superclass draws the child views first, so every marker, handle and label below lands on
     * top of the waveform.
     */
    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        WaveformPainter painter = getPainter();
        TouchState touchState = this.touchState;
        WaveformModel waveformModel = painter.model;
        // Nothing is overlaid until a source is set and the duration is positive, which also keeps
        // the time-to-x ratios from dividing by zero.
        if (waveformModel.getAudioSource() != null && waveformModel.getDuration() > 0) {
            boolean startSelected = touchState == TouchState.StartTime;
            boolean endSelected = touchState == TouchState.EndTime;
            // Time labels are only re-formatted when their value changes.
            Long cachedPlayTime = painter.cachedPlayTime;
            long playTime = painter.getPlayTime();
            if (cachedPlayTime == null || cachedPlayTime.longValue() != playTime) {
                painter.playTimeText = r6_2.g(painter.getPlayTime());
                painter.cachedPlayTime = Long.valueOf(painter.getPlayTime());
            }
            Long cachedStartTime = painter.cachedStartTime;
            long startTime = painter.getStartTime();
            if (cachedStartTime == null || cachedStartTime.longValue() != startTime) {
                painter.startTimeText = r6_2.g(painter.getStartTime());
                painter.cachedStartTime = Long.valueOf(painter.getStartTime());
            }
            Long cachedEndTime = painter.cachedEndTime;
            long endTime = painter.getEndTime();
            if (cachedEndTime == null || cachedEndTime.longValue() != endTime) {
                painter.endTimeText = r6_2.g(painter.getEndTime());
                painter.cachedEndTime = Long.valueOf(painter.getEndTime());
            }
            // Dims the spans outside the selection: from 0 to the start time and from the end time
            // to the full duration.
            painter.drawDimmedRange(canvas, 0L, painter.getStartTime());
            painter.drawDimmedRange(canvas, painter.getEndTime(), waveformModel.getDuration());
            painter.drawMarkerLine(canvas, painter.getPlayTime(), painter.playLinePaint, false);
            Paint markerLinePaint = painter.markerLinePaint;
            painter.drawMarkerLine(canvas, painter.getStartTime(), markerLinePaint, startSelected);
            painter.drawMarkerLine(canvas, painter.getEndTime(), markerLinePaint, endSelected);
            // The start handle sits two handle sizes below the waveform top and the end handle two
            // handle sizes above its bottom, so the two never overlap; both are drawn at 1.5 times
            // the handle size.
            painter.drawHandle(canvas, painter.startHandle, painter.getStartTime(), (painter.getHandleSize() * 2.0f) + painter.getWaveformTop(), (int) (painter.getHandleSize() * 1.5f), startSelected);
            painter.drawHandle(canvas, painter.endHandle, painter.getEndTime(), (painter.getWaveformTop() + waveformModel.getWaveformHeight()) - (painter.getHandleSize() * 2.0f), (int) (painter.getHandleSize() * 1.5f), endSelected);
            Paint textPaint = painter.textPaint;
            float descent = textPaint.descent();
            // ascent is negative, so this is half the text's visual height; with ascent -30 and
            // descent 8 it is 11, which centres a label on the y it is given.
            float textOffset = (textPaint.ascent() + descent) * 0.5f * (-1);
            float textY = (painter.getHandleSize() * 0.5f) + textOffset;
            painter.drawTimeText(canvas, painter.endTimeText, painter.getEndTime(), textY, painter.endTextPaint, endSelected);
            painter.drawTimeText(canvas, painter.startTimeText, painter.getStartTime(), textY, painter.startTextPaint, startSelected);
            // The play handle and its label are drawn last so they stay above the selection
            // markers; the handle sits half a handle size below the waveform and the label half a
            // handle size above the view's bottom edge.
            painter.drawHandle(canvas, painter.playHandle, painter.getPlayTime(), (painter.getHandleSize() * 0.5f) + (painter.getWaveformTop() + waveformModel.getWaveformHeight()), (int) painter.getHandleSize(), false);
            painter.drawTimeText(canvas, painter.playTimeText, painter.getPlayTime(), (waveformModel.getViewHeight() - (painter.getHandleSize() * 0.5f)) + textOffset, textPaint, false);
        }
    }

    public final long getDurationDeciSec() {
        return this.durationDeciSec;
    }

    public final long getEndTimeDeciSec() {
        return this.endTimeDeciSec;
    }

    public final long getPlayTimeDeciSec() {
        return this.playTimeDeciSec;
    }

    public final long getStartTimeDeciSec() {
        return this.startTimeDeciSec;
    }

    public final TouchListener getTouchListener() {
        return getTouchHandler().touchListener;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.viewWidth = (float) getWidth();
        this.viewHeight = (float) getHeight();
        // Two margins come off the width and three off the height; for a 1000 by 400 view with a
        // 16 px margin the waveform is 968 by 352.
        this.waveformWidth = this.viewWidth - (2 * this.margin);
        this.waveformHeight = this.viewHeight - (this.margin * 3);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(MotionEvent event) {
        TouchDelegateHandler touchHandler = getTouchHandler();
        WaveformModel waveformModel = touchHandler.model;
        // Returning false without a source, width or duration leaves the gesture unconsumed; the
        // same checks keep the divisions below away from zero.
        if (waveformModel.getAudioSource() == null || touchHandler.getWaveformWidth() <= 0.0f || touchHandler.getDuration() <= 0) {
            return false;
        }
        int actionMasked = event.getActionMasked();
        TouchState none = TouchState.None;
        Handler handler = touchHandler.handler;
        HoldRunnable holdRunnable = touchHandler.holdRunnable;
        long holdDelay = touchHandler.holdDelay;
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();
            float waveformTop = waveformModel.getWaveformTop();
            float waveformBottom = waveformModel.getWaveformHeight() + waveformTop;
            TouchState playTimeState = TouchState.PlayTime;
            TouchState startTimeState = TouchState.StartTime;
            TouchState endTimeState = TouchState.EndTime;
            TouchState newState;
            // A down below the waveform always means seeking, whatever its x.
            if (y >= waveformBottom) {
                newState = playTimeState;
            } else {
                float startLeft = touchHandler.getWaveformLeft();
                // Marker x comes from its time share of the width: width 968, left 16, duration
                // 600 and start time 150 give ratio 0.25 and x 258.
                float startRatio = (float) waveformModel.getStartTime() / touchHandler.getDuration();
                float startX = touchHandler.getWaveformWidth() * startRatio + startLeft;
                float endLeft = touchHandler.getWaveformLeft();
                float endRatio = (float) waveformModel.getEndTime() / touchHandler.getDuration();
                float endX = touchHandler.getWaveformWidth() * endRatio + endLeft;
                float startDistance = Math.abs(startX - x);
                float endDistance = Math.abs(endX - x);
                // With handle size 20 a handle catches downs within 30 px of its line on either
                // side.
                float touchRadius = waveformModel.getHandleSize() * 1.5f;
                if (startDistance <= touchRadius && endDistance <= touchRadius) {
                    // Both handles are in reach: the upper half picks the start handle.
                    if (y <= waveformModel.getViewHeight() * 0.5f) {
                        newState = startTimeState;
                    } else {
                        newState = endTimeState;
                    }
                } else if (startDistance <= touchRadius) {
                    newState = startTimeState;
                } else if (endDistance <= touchRadius) {
                    newState = endTimeState;
                } else if (startX <= x && x <= endX) {
                    newState = playTimeState;
                } else {
                    newState = none;
                }
            }
            touchHandler.touchState = newState;
            waveformModel.setTouchState(newState);
            touchHandler.downX = x;
            touchHandler.lastX = x;
            // The anchor keeps the marker's time at the down so moves can add the finger's offset
            // to it.
            if (touchHandler.touchState == startTimeState) {
                touchHandler.anchorTime = waveformModel.getStartTime();
            } else if (touchHandler.touchState == endTimeState) {
                touchHandler.anchorTime = waveformModel.getEndTime();
            } else {
                touchHandler.anchorTime = 0L;
            }
            if (touchHandler.touchState != none) {
                waveformModel.onTouchStarted();
                TouchListener touchListener = touchHandler.touchListener;
                if (touchListener != null) {
                    touchListener.onTouchStart(touchHandler.touchState);
                }
            }
            TouchState touchedState = touchHandler.touchState;
            if (touchedState == playTimeState) {
                // Maps the down's x back to a time: x 500 on the waveform above gives 484 / 968 *
                // 600 = 300, which also becomes the anchor.
                long time = (long) ((x - touchHandler.getWaveformLeft()) / touchHandler.getWaveformWidth() * touchHandler.getDuration());
                touchHandler.anchorTime = time;
                TouchListener touchListener = touchHandler.touchListener;
                if (touchListener != null) {
                    touchListener.onSeek(time);
                }
            } else if (touchedState == startTimeState || touchedState == endTimeState) {
                // Only handle drags arm the hold timer, remembering where the finger was when it
                // was posted.
                handler.postDelayed(holdRunnable, holdDelay);
                touchHandler.holdPending = true;
                touchHandler.holdX = x;
            }
        } else if (actionMasked == MotionEvent.ACTION_MOVE) {
            float x = event.getX();
            event.getY();
            // While zoomed, time follows the drag since the zoom started plus any change in zoom
            // offset, scaled by 0.2: a 50 px drag with no offset change adds 10.
            if (waveformModel.isZoomed()) {
                float dragDistance = x - touchHandler.zoomStartX;
                Integer currentZoomOffset = waveformModel.getZoomOffset();
                long delta = (long) ((dragDistance + ((currentZoomOffset != null ? currentZoomOffset.intValue() : 0) - touchHandler.zoomStartOffset)) * 0.2f);
                long time = touchHandler.zoomStartTime + delta;
                touchHandler.updateTime(touchHandler.touchState, time);
                // Read before the direction changes, so the edge runnable is posted only on
                // entering an edge zone and not again on every move.
                boolean scrolling = touchHandler.edgeScrollDirection != 0;
                // The edge zones are the outer 10 percent of the waveform on each side; leaving
                // them removes the runnable and resets the direction to 0.
                float leftEdge = touchHandler.getWaveformWidth() * 0.1f + touchHandler.getWaveformLeft();
                EdgeScrollRunnable edgeScrollRunnable = touchHandler.edgeScrollRunnable;
                // Dragging near either edge keeps the zoomed waveform scrolling.
                if (x < leftEdge) {
                    if (!scrolling) {
                        handler.post(edgeScrollRunnable);
                    }
                    touchHandler.edgeScrollDirection = -1;
                } else if (x > touchHandler.getWaveformWidth() * 0.9f + touchHandler.getWaveformLeft()) {
                    if (!scrolling) {
                        handler.post(edgeScrollRunnable);
                    }
                    touchHandler.edgeScrollDirection = 1;
                } else {
                    handler.removeCallbacks(edgeScrollRunnable);
                    touchHandler.edgeScrollDirection = 0;
                }
            } else {
                // Unzoomed, the finger's offset from the down point is converted to time and added
                // to the anchor, so a drag of a quarter of the width moves the time by a quarter
                // of the duration.
                long delta = (long) ((x - touchHandler.downX) / touchHandler.getWaveformWidth() * touchHandler.getDuration());
                long time = touchHandler.anchorTime + delta;
                touchHandler.updateTime(touchHandler.touchState, time);
                // The hold timer restarts each time the finger moves at least touchSlop from where
                // it was last armed, so it fires only after the finger rests.
                boolean moved = Math.abs(x - touchHandler.holdX) >= touchHandler.touchSlop;
                if (touchHandler.holdPending && moved) {
                    handler.removeCallbacks(holdRunnable);
                    handler.postDelayed(holdRunnable, holdDelay);
                    touchHandler.holdX = x;
                }
            }
            touchHandler.lastX = x;
        } else if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
            touchHandler.edgeScrollDirection = 0;
            touchHandler.holdPending = false;
            // Passing null removes every pending callback and message on this handler, stopping
            // both the hold and the edge-scroll runnables.
            handler.removeCallbacksAndMessages(null);
            TouchListener touchListener = touchHandler.touchListener;
            if (touchListener != null) {
                touchListener.onTouchEnd(touchHandler.touchState);
            }
            touchHandler.touchState = none;
            waveformModel.setTouchState(none);
            // Ending a gesture always clears the zoom offset, so the next gesture starts without
            // one.
            waveformModel.setZoomOffset(null);
        }
        // Every event is consumed once the guard passes, so this view keeps getting the rest of
        // the gesture even after a down that picked None.
        return true;
    }

    /**
     * Each time setter redraws only on a real change; postInvalidate schedules the redraw on the
     * UI thread, so these may be called from other threads.
     */
    public final void setDurationDeciSec(long durationDeciSec) {
        if (this.durationDeciSec != durationDeciSec) {
            this.durationDeciSec = durationDeciSec;
            postInvalidate();
        }
    }

    public final void setEndTimeDeciSec(long endTime) {
        if (this.endTimeDeciSec != endTime) {
            this.endTimeDeciSec = endTime;
            postInvalidate();
        }
    }

    public final void setPlayTimeDeciSec(long playTime) {
        if (this.playTimeDeciSec != playTime) {
            this.playTimeDeciSec = playTime;
            postInvalidate();
        }
    }

    public final void setStartTimeDeciSec(long startTime) {
        if (this.startTimeDeciSec != startTime) {
            this.startTimeDeciSec = startTime;
            postInvalidate();
        }
    }

    /**
     * Stores the listener on the touch handler, creating it through its LazyValue if needed;
     * passing null stops all callbacks.
     */
    public final void setTouchListener(TouchListener touchListener) {
        getTouchHandler().touchListener = touchListener;
    }
}
