package app.ui.listitems;

/** SeparatorModel under the name Epoxy's processor gives it. */
public class SeparatorModel_ extends SeparatorModel {
    @Override
    public SeparatorModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }
}
