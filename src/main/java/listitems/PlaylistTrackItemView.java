/*
 * Builds a playlist track row in code: a drag handle, a title and artist block that takes the
 * spare width, and a borderless more button. The model sets the texts and visibilities, then calls
 * setEventListener, which attaches closures that pass the item's id and track to one listener;
 * calling it with null detaches them all. setIsDragging lifts and fades the row while it is
 * dragged.
 */
package listitems;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.mediadatabase.Track;

import com.dranovel.nomadmusix.R;

/**
 * A playlist's track row: the drag handle (shown in edit mode), title and artist, and the more
 * button. Its events carry the playlist item's id (sectionId) and the track.
 */
public class PlaylistTrackItemView extends FrameLayout {
    /** What the playlist screen does with a row's touches. */
    public interface EventListener {
        /**
         * Fired when a finger goes down on the handle, not when it is released.
         */
        void onDragHandleTouch(long sectionId, Track track);

        void onLongClick(long sectionId, Track track);

        void onClick(long sectionId, Track track);

        void onMoreClick(long sectionId, Track track);
    }

    public final ImageView dragHandle;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageButton moreButton;

    public PlaylistTrackItemView(Context context) {
        this(context, null);
    }

    public PlaylistTrackItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        dragHandle = new ImageView(context);
        dragHandle.setId(R.id.dragHandle);
        dragHandle.setImageResource(R.drawable.ix_drag_handle);
        row.addView(dragHandle, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(padding, 0, padding, 0);
        titleText = new TextView(context);
        titleText.setSingleLine(true);
        subtitleText = new TextView(context);
        subtitleText.setSingleLine(true);
        texts.addView(titleText);
        texts.addView(subtitleText);
        // Width 0 with weight 1 gives the texts all the width the handle and the button leave, so
        // a long title is cut to one line instead of pushing the more button out of the row.
        row.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        moreButton = new ImageButton(context);
        moreButton.setImageResource(R.drawable.ic_nav_more);
        moreButton.setBackground(null);
        row.addView(moreButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** A dragged row is lifted over the others. */
    public void setIsDragging(boolean isDragging) {
        // At density 2.0 a dragged row rises 16 px in z and is drawn at 90% opacity; on release it
        // returns to 0 and full opacity.
        setTranslationZ(isDragging ? 8 * getResources().getDisplayMetrics().density : 0f);
        setAlpha(isDragging ? 0.9f : 1f);
    }

    /** Binds the row's touches to listener for the item sectionId. */
    @SuppressLint("ClickableViewAccessibility")
    public void setEventListener(EventListener listener, long sectionId, Track track) {
        // A null listener removes every handler. unbind uses this, so a recycled row reports
        // nothing for its old item.
        if (listener == null) {
            setOnClickListener(null);
            setOnLongClickListener(null);
            moreButton.setOnClickListener(null);
            dragHandle.setOnTouchListener(null);
            return;
        }
        // The closures capture sectionId and track, so each bind must call this again for the new
        // item.
        setOnClickListener(v -> listener.onClick(sectionId, track));
        setOnLongClickListener(v -> {
            listener.onLongClick(sectionId, track);
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
        moreButton.setOnClickListener(v -> listener.onMoreClick(sectionId, track));
        dragHandle.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                listener.onDragHandleTouch(sectionId, track);
            }
            // Returning false leaves the touch unconsumed, so the handle's own touch handling
            // still receives the gesture after the drag is reported.
            return false;
        });
    }
}
