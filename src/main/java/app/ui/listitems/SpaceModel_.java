package app.ui.listitems;

/** SpaceModel under the name Epoxy's processor gives it; setters keep the model's type. */
public class SpaceModel_ extends SpaceModel {
    @Override
    public SpaceModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public SpaceModel_ heightRes(int heightRes) {
        super.heightRes(heightRes);
        return this;
    }

    @Override
    public SpaceModel_ height(int heightRes) {
        super.heightRes(heightRes);
        return this;
    }
}
