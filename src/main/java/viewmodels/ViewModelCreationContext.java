package viewmodels;

import com.airbnb.mvrx.ViewModelContext;

import components.ComponentOwner;

/** Mavericks' ViewModelContext as a ViewModelFactory takes it: getOwner is the activity it serves. */
public final class ViewModelCreationContext {
    public final ViewModelContext context;

    public ViewModelCreationContext(ViewModelContext context) {
        this.context = context;
    }

    public ComponentOwner getOwner() {
        return new ComponentOwner(context.getActivity());
    }
}
