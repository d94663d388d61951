/*
 * Function0 whose result depends on kind, fixed at construction. Kind 0 yields a new
 * OnboardingStep1Fragment. Any other kind yields Pager's declared method u, made accessible, or
 * null if that fails.
 */
package app.onboarding;

import com.dranovel.nomadmusix.ui.onboarding.OnboardingActivity;
import com.dranovel.nomadmusix.ui.onboarding.OnboardingStep1Fragment;
import com.dranovel.nomadmusix.ui.player.albumcover.AlbumCoverViewPager;

import java.lang.reflect.Method;

import app.functions.Function0;
import app.widget.Pager;

public final class ReflectionStepFactory implements Function0 {

    public ReflectionStepFactory(int i) {
        this.kind = i;
    }

    public final int kind;

    @Override
    public final Object create() {
        switch (kind) {
            case 0:
                boolean z = OnboardingActivity.isActive;
                return new OnboardingStep1Fragment();
            default:
                Method method = null;

                int i = AlbumCoverViewPager.SCROLL_MODE;
                try {
                    // The signature sought is (int, boolean, int, boolean); slots 2 and 3 reuse
                    // the types in slots 0 and 1.
                    Class<? extends Object>[] s = new Class[4];
                    s[0] = Integer.TYPE;
                    s[1] = Boolean.TYPE;
                    s[2] = s[0];
                    s[3] = s[1];
                    // Looked up by name, so the method keeps its compiled name
                    method = Pager.class.getDeclaredMethod("u", s);
                    method.setAccessible(true);
                } catch (Throwable unused) {
                    // Any failure, including a missing method or refused access, is swallowed and
                    // yields null.
                    method = null;
                }
                return method;
        }
    }
}
