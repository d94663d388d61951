package app.main;

import android.content.Context;
import android.util.SparseArray;

import app.ui.binding.ActivityMainBinding;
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
        // The value must be a non-null Boolean; null fails on unboxing.
        bottomNavBadgeUpdater.badgeVisible = (Boolean) value;
        return bottomNavBadgeUpdater;
    }

    @Override
    public final Object s(Object result) {
        Za.m_2.b(result);
        boolean visible = this.badgeVisible;
        ActivityMainBinding binding = this.activity.binding;
        B6.a_2 itemView = null;
        if (binding != null) {
            B6.d_2 menuView = binding.bottomNavigation.b;
            menuView.getClass();
            int[] states = B6.d_2.e0;
            SparseArray<l6.a_2> badges = menuView.P;
            // The badge is created on first use and cached by item id, so later calls reuse it.
            l6.a_2 badge = badges.get(2131296342);
            if (badge == null) {
                Context context = menuView.getContext();
                badge = new l6.a_2(context, null);
                badges.put(2131296342, badge);
            }
            B6.a_2[] itemViews = menuView.f;
            if (itemViews != null) {
                for (B6.a_2 candidate : itemViews) {
                    if (candidate.getId() == 2131296342) {
                        itemView = candidate;
                        break;
                    }
                }
            }
            // If no item view has the id, the badge is cached and updated but not attached here.
            if (itemView != null) {
                itemView.setBadge(badge);
            }
            l6.b_2 badgeState = badge.e;
            // The same visibility goes into both states before setVisible reads it back.
            badgeState.a.l = Boolean.valueOf(visible);
            badgeState.b.l = Boolean.valueOf(visible);
            badge.setVisible(badgeState.b.l, false);
            return Za.s_2.a;
        }
        // Fails here if binding is not set.
        ob.k_2.i("binding");
        throw null;
    }

    @Override
    public final Object p(Object value, Object continuation) {
        Boolean visible = (Boolean) value;
        return ((BottomNavBadgeUpdater) c((db.d_2) continuation, visible)).s(Za.s_2.a);
    }
}
