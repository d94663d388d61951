/*
 * Switches the app's night mode for a newly chosen theme and tells listeners when the seed color
 * changes but the night state does not. applyThemeChange maps both themes to ThemeSpec through
 * ThemeMapper. It derives a target night state and a mode number from the new spec's ThemeMode and
 * passes the mode to NightModeDelegate. It then sends Unit on the static themeChangeEvents channel
 * if that condition holds.
 */
package app.theme3;

import app.search.ChannelFactory;
import app.search.SearchRequestChannel;

import app.settings2.AppTheme;

import app.theme.ThemeMapper;

import kotlin.Unit;
import appearance.ThemeMode;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.internal.measurement.c0_2;

import mivazo.NightModeDelegate;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeUpdater {
  /**
   * Static, so every caller shares one event stream; it receives Unit each time applyThemeChange
   * announces a seed color change.
   */
  public static final SearchRequestChannel themeChangeEvents = ChannelFactory.create(16, 5, null);

  public static void applyThemeChange(Context context, AppTheme oldTheme, AppTheme newTheme) {
    // This is a reference comparison: picking the current theme again returns before any resources
    // are read or any mode is set.
    if (oldTheme == newTheme) return;

    ThemeSpec newSpec = ThemeMapper.themeResources(newTheme);
    Resources resources = context.getApplicationContext().getResources();
    // Both night flags are read before setDefaultNightMode below, so they describe the state
    // before the change: isNightMode starts from the application's resources, contextNightMode
    // from this context's.
    boolean isNightMode = c0_2.i(resources);
    Resources resources1 = context.getResources();
    boolean contextNightMode = c0_2.i(resources1);

    ThemeMode stateCallback = newSpec.theme;

    // Night mode the new theme will end up in; the third option follows the application's current one.
    int indexOf = stateCallback.ordinal();
    if (indexOf != 0) {
      if (indexOf != 1) {
        if (indexOf != 2) {
          // An ordinal past 2 has no branch here, so the method throws rather than pick a night
          // state.
          throw new NoWhenBranchMatchedException();
        }
      } else {
        isNightMode = true;
      }
    } else {
      isNightMode = false;
    }

    // Ordinal 1 keeps this default of 2, ordinal 0 gives 1 and ordinal 2 gives -1, so each
    // ThemeMode passes a distinct value to setDefaultNightMode.
    int mode = 2;
    int stateCallback2 = stateCallback.ordinal();
    if (stateCallback2 != 0) {
      if (stateCallback2 != 1) {
        if (stateCallback2 != 2) {
          throw new NoWhenBranchMatchedException();
        }
        mode = -1;
      }
    } else {
      mode = 1;
    }
    NightModeDelegate.setDefaultNightMode(mode);
    // areEqual is null-safe: two null seed colors count as equal, while a null and a set color
    // count as changed.
    boolean seedColorChanged = !Intrinsics.areEqual(
        ThemeMapper.themeResources(oldTheme).seedColor, newSpec.seedColor);

    // A seed color change is announced only when the night mode stays the same.
    if (contextNightMode == isNightMode && seedColorChanged) {
      themeChangeEvents.trySend(Unit.INSTANCE);
    }
  }
}
