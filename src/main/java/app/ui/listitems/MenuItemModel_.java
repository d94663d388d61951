package app.ui.listitems;

/** MenuItemModel under the name Epoxy's processor gives it; id setters keep the model's type. */
public class MenuItemModel_ extends MenuItemModel {
    @Override
    public MenuItemModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public MenuItemModel_ id(long id) {
        super.id(id);
        return this;
    }
}
