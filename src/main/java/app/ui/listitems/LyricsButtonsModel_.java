package app.ui.listitems;

/** LyricsButtonsModel under the name Epoxy's processor gives it; id setters keep the model's type. */
public class LyricsButtonsModel_ extends LyricsButtonsModel {
    @Override
    public LyricsButtonsModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }
}
