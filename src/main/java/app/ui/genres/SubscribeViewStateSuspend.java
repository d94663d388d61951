/*
 * A coroutine body that takes an enabled flag, a count and a limit and forwards them to an
 * EditToolbarUpdater as a DefaultEditableViewState. The generic entry l unboxes its arguments and
 * calls invoke. invoke builds a fresh instance holding the three values and runs s on it at once.
 * s never suspends and returns s_2.a after a single update.
 */
package app.ui.genres;

import Za.s_2;

import app.editable.DefaultEditableViewState;
import app.editable.EditToolbarUpdater;

import nb.r_2;

@fb.e_2(c = "com.dranovel.nomadmusix.ui.genres.GenresViewModel$subscribeToViewState$4", f = "GenresViewModel.kt", l = {}, m = "invokeSuspend")
public final class SubscribeViewStateSuspend extends fb.i_2 implements r_2 {
  public int count;
  public boolean enabled;
  public int limit;
  public final EditToolbarUpdater viewModel;

  public SubscribeViewStateSuspend(EditToolbarUpdater editToolbarUpdater, db.d_2 continuation) {
    super(4, continuation);
    this.viewModel = editToolbarUpdater;
  }

  public final Object invoke(boolean enabled, int count, int limit, db.d_2 continuation) {
    // A new instance per call keeps the values of one invocation from being seen by another.
    SubscribeViewStateSuspend subscribeViewStateSuspend = new SubscribeViewStateSuspend(this.viewModel, continuation);
    subscribeViewStateSuspend.enabled = enabled;
    subscribeViewStateSuspend.count = count;
    subscribeViewStateSuspend.limit = limit;
    return subscribeViewStateSuspend.s(s_2.a);
  }

  @Override
  public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
    // The count and the limit may arrive as any Number and are narrowed with intValue.
    return invoke(((Boolean) obj).booleanValue(), ((Number) obj2).intValue(), ((Number) obj3).intValue(), (db.d_2) obj4);
  }

  @Override
  public final Object s(Object obj) {
    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    Za.m_2.b(obj);
    boolean z = this.enabled;
    this.viewModel.invoke(new DefaultEditableViewState(z, this.count, this.limit));
    return s_2.a;
  }
}
