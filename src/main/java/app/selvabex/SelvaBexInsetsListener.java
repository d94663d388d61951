package app.selvabex;

import android.view.View;

import com.dranovel.nomadmusix.ui.selvabex.SelvaBexActivity;

import androidx.core.view.WindowInsetsCompat;

/**
 * Shared callback: as an insets listener it captures the Activity and hides views while the IME is
 * visible; as a critical section it schedules every context loaded from the target's store.
 */
public final class SelvaBexInsetsListener implements w1.w_2, p4.a_2.a_3 {

    public final Object target;

    public SelvaBexInsetsListener(Object target) {
        this.target = target;
    }

    /**
     * Casts the target to n4.s_2, so this method works only on instances built around one; any
     * other target throws ClassCastException.
     */
    @Override
    public Object a() {
        n4.s_2 initializer = (n4.s_2) this.target;
        for (g4.s_2 context : initializer.b.E()) {
            initializer.c.b(context, 1);
        }
        return null;
    }

    /**
     * Casts the target to SelvaBexActivity, so only instances built around that Activity can
     * serve as insets listeners.
     */
    @Override
    public WindowInsetsCompat c(View view, WindowInsetsCompat insets) {
        var _this = (SelvaBexActivity) this.target;

        // 8 is the IME insets type
        boolean isImeVisible = insets.isVisible(8);
        _this.binding.bottomToolbar.setVisibility(isImeVisible ? View.GONE : View.VISIBLE);
        _this.binding.fileInfoText.setVisibility(isImeVisible ? View.GONE : View.VISIBLE);

        // The same insets object goes back unchanged.
        return insets;
    }
}
