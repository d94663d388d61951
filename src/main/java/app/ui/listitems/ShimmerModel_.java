package app.ui.listitems;

/** ShimmerModel under the name Epoxy's processor gives it. */
public class ShimmerModel_ extends ShimmerModel {
    @Override
    public ShimmerModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }
}
