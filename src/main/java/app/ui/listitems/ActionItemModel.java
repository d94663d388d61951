package app.ui.listitems;

/** The player menu's name for a menu sheet row (MenuItemModel). */
public class ActionItemModel extends MenuItemModel {
}
