/*
 * Presents a CastSeekBar to accessibility services as a standard SeekBar. Events report the bar's
 * progress as the current item index. Node info offers scroll forward and backward actions only
 * while the host view is enabled.
 */
package app.model;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

public final class SeekBarAccessibilityDelegate extends View.AccessibilityDelegate {

    public final CastSeekBar seekBar;

    public SeekBarAccessibilityDelegate(CastSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        // Reporting the SeekBar class name makes services treat the event as coming from a seek
        // bar rather than from the cast widget's own class.
        event.setClassName(SeekBar.class.getName());
        CastSeekBar cast_seek_bar = this.seekBar;
        event.setItemCount(cast_seek_bar.a.a);
        event.setCurrentItemIndex(cast_seek_bar.getProgress());
    }

    @Override
    @TargetApi(16)
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(SeekBar.class.getName());
        // Disabled hosts get no scroll actions, consistent with performAccessibilityAction
        // refusing every action on a disabled host.
        if (host.isEnabled()) {
            info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
            info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
        }
    }

    @Override
    @TargetApi(16)
    public final boolean performAccessibilityAction(View host, int action, Bundle arguments) {
        // Returns true only when the host is enabled and the superclass handles the action. Every
        // other path, scroll actions included, ends in false.
        if (host.isEnabled()) {
            if (!super.performAccessibilityAction(host, action, arguments)) {
                if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD
                        || action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
                    CastSeekBar cast_seek_bar = this.seekBar;
                    int i = CastSeekBar.k;
                    int itemCount = cast_seek_bar.a.a;
                    cast_seek_bar.getProgress();
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }
        return false;
    }
}
