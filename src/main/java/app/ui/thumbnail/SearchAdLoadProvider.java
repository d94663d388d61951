/*
 * Holds two actions chosen by kind: kind 0 returns a new PaletteCache, and any other kind sends a
 * SearchScreen view event tagged "ad" and returns Unit.
 */
package app.ui.thumbnail;

import app.widget.PaletteCache;

import analytics.Screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import com.dranovel.nomadmusix.ui.search.result.SearchAllResultFragment;

public final class SearchAdLoadProvider implements Function0 {
    public final int kind;

    @Override
    public final Object invoke() {
        // Only 0 is special; for example, kind 1 and kind -5 both reach the analytics branch.
        switch (this.kind) {
            case 0:
                return new PaletteCache();
            default:
                KProperty<Object>[] delegatedProperties = SearchAllResultFragment.$$delegatedProperties;
                Screens.SearchScreen.INSTANCE.view("ad").send();
                return Unit.INSTANCE;
        }
    }

    public SearchAdLoadProvider(int i) {
        this.kind = i;
    }
}
