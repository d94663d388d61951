package app.ui.listitems;

/** LyricLineModel under the name Epoxy's processor gives it; id setters keep the model's type. */
public class LyricLineModel_ extends LyricLineModel {
    @Override
    public LyricLineModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }
}
