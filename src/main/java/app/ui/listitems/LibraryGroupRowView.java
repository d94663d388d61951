package app.ui.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranovel.nomadmusix.R;

/** A row of a library group (an album, artist, folder or genre): its name and what it holds. */
public final class LibraryGroupRowView extends LinearLayout {
    public TextView titleText;
    public TextView subtitleText;

    public LibraryGroupRowView(Context context) {
        super(context);
    }

    public LibraryGroupRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleText = findViewById(R.id.group_title);
        subtitleText = findViewById(R.id.group_subtitle);
    }
}
