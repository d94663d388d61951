/*
 * Holds the tip card's title, message and button views, found once the layout has been inflated,
 * so AddMusicTipModel can fill them in.
 */
package app.ui.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranovel.nomadmusix.R;

/** A tip card: a title, a message and a button. */
public final class AddMusicTipView extends LinearLayout {
    public TextView titleText;
    public TextView messageText;
    public Button button;

    public AddMusicTipView(Context context) {
        super(context);
    }

    public AddMusicTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        // The fields stay null until inflation finishes. A view built in code through a
        // constructor, with no layout, leaves them null.
        super.onFinishInflate();
        titleText = findViewById(R.id.tip_title);
        messageText = findViewById(R.id.tip_message);
        button = findViewById(R.id.tip_button);
    }
}
