/*
 * Shows or hides the badge on the bottom navigation's action_more item, using a Boolean it
 * receives. p casts the incoming value, has c build a fresh instance that holds it in
 * badgeVisible, and runs s on that instance, so the receiving object is never changed.
 */
package app.main;

import android.content.Context;
import android.util.SparseArray;

import app.ui.binding.ActivityMainBinding;
import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.main.MainActivity;

@fb.e_2(c = "com.dranovel.nomadmusix.ui.main.MainActivity$setupBottomNav$4", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class BottomNavBadgeUpdater extends fb.i_2 implements nb.p_2 {
    public boolean badgeVisible;
    public final MainActivity activity;

    public BottomNavBadgeUpdater(MainActivity mainActivity, db.d_2<? super BottomNavBadgeUpdater> continuation) {
        super(2, (db.d_2) continuation);
        this.activity = mainActivity;
    }

    @Override
    public final db.d_2 c(db.d_2 completion, Object value) {
        BottomNavBadgeUpdater bottomNavBadgeUpdater = new BottomNavBadgeUpdater(this.activity, completion);
        // Unboxing means a null value throws NullPointerException here.
        bottomNavBadgeUpdater.badgeVisible = (Boolean) value;
        return bottomNavBadgeUpdater;
    }

    @Override
    public final Object s(Object result) {
        Za.m_2.b(result);
        boolean visible = this.badgeVisible;
        ActivityMainBinding binding = this.activity.binding;
        if (binding != null) {
            // getOrCreateBadge makes the badge on first use, so hiding it still leaves a badge
            // object attached to the item.
            binding.bottomNavigation.getOrCreateBadge(R.id.action_more).setVisible(visible);
            return Za.s_2.a;
        }
        // A null binding never returns normally: ob.k_2.i gets the field name, and null is thrown
        // after it.
        ob.k_2.i("binding");
        throw null;
    }

    @Override
    public final Object p(Object value, Object continuation) {
        Boolean visible = (Boolean) value;
        return ((BottomNavBadgeUpdater) c((db.d_2) continuation, visible)).s(Za.s_2.a);
    }
}
