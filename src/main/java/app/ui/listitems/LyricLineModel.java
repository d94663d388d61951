package app.ui.listitems;

import android.graphics.Typeface;
import android.view.View;

import com.airbnb.epoxy.StringAttributeData;
import com.dranovel.nomadmusix.R;

import java.util.Objects;

/**
 * A line of the player's lyrics panel (LyricsEpoxyControllerBuilder): its text, drawn bold while it
 * is the active line, at the alpha the builder gives (dimmed lines of synced lyrics); a tap runs
 * clickListener when clickable. topInset is the room the panel keeps above its lines.
 */
public class LyricLineModel extends ListItemModel<LyricLineView> {
    public final StringAttributeData textData = new StringAttributeData();
    public boolean highlighted;
    public float alpha = 1f;
    public Integer topInset;
    public boolean clickable;
    public View.OnClickListener clickListener;

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_lyric_line;
    }

    @Override
    public void bind(LyricLineView view) {
        view.setText(textData.toString(view.getContext()));
        view.setTypeface(null, highlighted ? Typeface.BOLD : Typeface.NORMAL);
        view.setAlpha(alpha);
        view.setOnClickListener(clickable ? clickListener : null);
        view.setClickable(clickable);
    }

    @Override
    public void unbind(LyricLineView view) {
        view.setOnClickListener(null);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LyricLineModel) || !super.equals(o)) return false;
        LyricLineModel other = (LyricLineModel) o;
        return textData.equals(other.textData) && highlighted == other.highlighted && alpha == other.alpha
                && Objects.equals(topInset, other.topInset) && clickable == other.clickable;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), textData, highlighted, alpha, topInset, clickable);
    }
}
