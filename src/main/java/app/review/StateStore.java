/*
 * Holds review dialog state by passing the initial ReviewStep2DialogState up to BaseViewModel.
 */
package app.review;

import app.viewmodel.BaseViewModel;

public final class StateStore extends BaseViewModel<ReviewStep2DialogState> {
   public StateStore(ReviewStep2DialogState initialState) {
      super(initialState);
   }
}
