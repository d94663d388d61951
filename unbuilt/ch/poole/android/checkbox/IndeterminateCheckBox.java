/*
 * Adds a third "indeterminate" state to a checkbox by keeping a boolean beside the inherited
 * checked flag. getState folds both into a Boolean, with null meaning indeterminate. setState
 * routes back to setChecked or setIndeterminate, and any setChecked call clears indeterminate.
 * While indeterminate, onCreateDrawableState adds an extra state so the tinted button drawable
 * shows the indeterminate color. The flag travels with the view's instance state through
 * SavedState.
 */
package ch.poole.android.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.view.ViewDebug;
import android.widget.Checkable;

import n1.CheckBoxStyleable;
import n1.SavedState;
import n1.ThemeColors;

import o.e_2;

/**
 * A checkbox with a third indeterminate state
 * 
 */
public class IndeterminateCheckBox extends e_2 implements Checkable {

	/**
	 * This value must match the second row of the state list in the constructor, so that the tint
	 * resolves to the indeterminate color.
	 */
	public static final int[]	INDETERMINATE_STATE_SET	= new int[] { 2130969670 };

	public interface OnStateChangedListener {

	}

	public boolean		indeterminate;

	public transient boolean restoringState;

	public IndeterminateCheckBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		// ColorStateList takes the first matching row, so the order sets priority: disabled, then
		// indeterminate, then checked, with the wildcard catching the rest. An enabled view that
		// is checked and indeterminate matches row two.
		int[][] states = new int[][] { new int[] { -android.R.attr.state_enabled }, new int[] { 2130969670 }, new int[] { android.R.attr.state_checked }, StateSet.WILD_CARD };
		int defaultColorControlDisabled = ThemeColors.getColorFromAttr(getContext(), 2130968905, Color.DKGRAY);
   		int defaultColorControlActivated = ThemeColors.getColorFromAttr(getContext(), 2130968902, Color.CYAN);
   		// When the attribute does not resolve, the indeterminate color falls back to the activated
   		// color.
   		int defaultColorControlIndeterminate = ThemeColors.getColorFromAttr(getContext(), 2130968904, defaultColorControlActivated);
   		TypedValue value = new TypedValue();
   		float alpha = 0.25f;
   		if (getContext().getTheme().resolveAttribute(android.R.attr.disabledAlpha, value, true)) {
   			alpha = value.getFloat();
   		}
		// The disabled color's alpha is scaled by the theme's disabledAlpha. For example, alpha
		// 255 times 0.25 is 63.75, which rounds to 64.
		int[] colors = new int[] { Color.argb(Math.round(alpha * (float) (Color.alpha(defaultColorControlDisabled))), Color.red(defaultColorControlDisabled), Color.green(defaultColorControlDisabled),
				Color.blue(defaultColorControlDisabled)), defaultColorControlIndeterminate, defaultColorControlActivated, defaultColorControlDisabled };
		ColorStateList csl = new ColorStateList(states, colors);
	
		Drawable buttonDrawable = M.a_2.g(I.a_2.a_3.b(getContext(), 2131230976));
		M.a_2.a_3.h(buttonDrawable, csl);
		setButtonDrawable(buttonDrawable);
		
		TypedArray a = context.obtainStyledAttributes(attrs, CheckBoxStyleable.ATTRS);
		try {
			if (a.getBoolean(1, false)) {
				setIndeterminate(true);
			}
		} finally {
			// Recycling in finally returns the TypedArray even if reading it throws.
			a.recycle();
		}
	}

	@Override
	public CharSequence getAccessibilityClassName() {
		return IndeterminateCheckBox.class.getName();
	}

	/**
	 * Returns the state of this Checkbox.
	 * 
	 * @return true for Checked, false for Unchecked, null for Indeterminate
	 */
	@ViewDebug.ExportedProperty
	public Boolean getState() {
		return (indeterminate) ? null : isChecked();
	}

	@Override
	public final int[] onCreateDrawableState(int extraSpace) {
		// One extra slot is reserved, because mergeDrawableStates writes the indeterminate state
		// into the array's free space.
		final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
		if (getState() == null) {
			mergeDrawableStates(drawableState, INDETERMINATE_STATE_SET);
		}
		return drawableState;
	}

	@Override
	public final void onRestoreInstanceState(Parcelable state) {
		SavedState myState = (SavedState) state;
		restoringState = true;
		super.onRestoreInstanceState(myState.getSuperState());
		restoringState = false;
		// The flag is assigned after the superclass restore, because that restore may go through
		// setChecked, which clears indeterminate. This way the saved value wins.
		indeterminate = myState.indeterminate;
		refreshDrawableState();
		if (!indeterminate && !isChecked()) {
			return;
		}
		if (restoringState) {
			return;
		}
	}

	@Override
	public final Parcelable onSaveInstanceState() {
		final SavedState savedState = new SavedState(super.onSaveInstanceState());
		savedState.indeterminate = indeterminate;
		return savedState;
	}

	/**
	 * Changes the checked state of this checkbox.
	 * 
	 * @param checked true to check the checkbox
	 */
	@Override
	public void setChecked(boolean checked) {
		// The change is measured before super.setChecked alters the checked value.
		final boolean changed = isChecked() != checked;
		super.setChecked(checked);
		boolean stateSet = indeterminate;
		if (indeterminate) {
			// An explicit check or uncheck always leaves indeterminate mode, even when the checked
			// value stays the same. The drawable state is refreshed to drop the extra state.
			indeterminate = false;
			refreshDrawableState();
		}
		if (!stateSet && !changed) {
			return;
		}

		if (restoringState) {
			return;
		}
	}

	public void setIndeterminate(boolean indeterminate) {
		// The drawable state is refreshed only on a real change.
		if (this.indeterminate != indeterminate) {
			this.indeterminate = indeterminate;
			refreshDrawableState();
			if (restoringState) {
				return;
			}
		}
	}

	public void setOnStateChangedListener(OnStateChangedListener listener) {
	}

	public void setState(Boolean state) {
		if (state != null) {
			setChecked(state.booleanValue());
		} else {
			setIndeterminate(true);
		}
	}

	@Override
	public final void toggle() {
		// Toggling out of indeterminate always lands on checked, whatever the underlying checked
		// value was.
		if (indeterminate) {
			this.setChecked(true);
		} else {
			super.toggle();
		}
	}

}
