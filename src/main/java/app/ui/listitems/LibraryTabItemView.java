/*
 * bind copies a LibraryTabItemModel into the row: the checkbox's text, checked state and alpha,
 * the row's elevation, and two listeners that call the model's functions. unbind removes both
 * listeners so a recycled row never runs an old model's callbacks. The views are found in
 * onFinishInflate, so bind needs inflation done first.
 */
package app.ui.listitems;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.themed.view.LoadingStateUtils;

import com.dranovel.nomadmusix.R;

/**
 * A library tab's row in the tab settings (layout list_item_library_tab): a checkbox with the tab's
 * title, dimmed while the tab is hidden, and a drag handle.
 */
public class LibraryTabItemView extends FrameLayout {
    public CheckBox checkBox;
    public ImageView dragHandle;

    public LibraryTabItemView(Context context) {
        super(context);
    }

    public LibraryTabItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        checkBox = findViewById(R.id.library_tab_checkbox);
        dragHandle = findViewById(R.id.library_tab_drag_handle);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void bind(LibraryTabItemModel model) {
        checkBox.setText(LoadingStateUtils.title(model.tab));
        checkBox.setChecked(model.visible);
        checkBox.setAlpha(model.hidden ? 0.5f : 1f);
        setElevation(model.elevation);
        checkBox.setOnClickListener(v -> model.onToggleVisibility.invoke());
        dragHandle.setOnTouchListener((v, event) -> {
            // Only the down event starts a drag, so one touch calls onDragStart once. Returning
            // false leaves the event unconsumed for other handlers.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) model.onDragStart.invoke();
            return false;
        });
    }

    public void unbind() {
        checkBox.setOnClickListener(null);
        dragHandle.setOnTouchListener(null);
    }
}
