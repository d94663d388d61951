/*
 * Binds the add-music tip card: applyTitle and applyMessage pick its string resources,
 * onButtonClick sets the button's tap, and bind puts them on an AddMusicTipView.
 */
package app.ui.listitems;

import android.view.View;

import com.dranovel.nomadmusix.R;

/** The tracks list's tip on adding music to the device; its button dismisses it. */
public class AddMusicTipModel extends ListItemModel<AddMusicTipView> {
    public int titleRes;
    public int messageRes;
    public View.OnClickListener buttonClick;

    /** The tip's title. */
    public AddMusicTipModel applyTitle() {
        o();
        // The title is always this one resource, so the method takes no argument.
        titleRes = R.string.add_music_tip_title;
        return this;
    }

    /** The tip's message. */
    public AddMusicTipModel applyMessage() {
        o();
        messageRes = R.string.add_music_tip_message;
        return this;
    }

    public AddMusicTipModel onButtonClick(View.OnClickListener listener) {
        o();
        buttonClick = listener;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_add_music_tip;
    }

    @Override
    public void bind(AddMusicTipView view) {
        // TextView.setText(int) throws Resources.NotFoundException for id 0, so applyTitle and
        // applyMessage must run before bind.
        view.titleText.setText(titleRes);
        view.messageText.setText(messageRes);
        view.button.setOnClickListener(buttonClick);
    }

    @Override
    public void unbind(AddMusicTipView view) {
        // Clearing the listener stops a recycled view from keeping this tip's tap.
        view.button.setOnClickListener(null);
    }
}
