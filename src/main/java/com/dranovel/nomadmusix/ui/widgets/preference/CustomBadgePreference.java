package com.dranovel.nomadmusix.ui.widgets.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.dranovel.nomadmusix.R;

/** A preference row with a badge dot at its end, shown while showBadge is set (the More screen's premium row). */
public class CustomBadgePreference extends Preference {
    public boolean showBadge;

    public CustomBadgePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWidgetLayoutResource(R.layout.preference_badge);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        View badge = holder.findViewById(R.id.preference_badge);
        if (badge != null) badge.setVisibility(showBadge ? View.VISIBLE : View.GONE);
    }

    /** Redraws the row (the badge collector calls it when showBadge changes). */
    @Override
    public void notifyChanged() {
        super.notifyChanged();
    }
}
