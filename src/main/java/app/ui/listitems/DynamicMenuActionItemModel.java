package app.ui.listitems;

/** The folder menu's name for a menu sheet row (MenuItemModel). */
public class DynamicMenuActionItemModel extends MenuItemModel {
}
