/*
 * A coroutine body that merges four values, the edit flag, the item count, the selected paths and
 * the hidden paths, into a FoldersEditableViewState and hands it to the collector. e receives the
 * four values plus a continuation and copies them into a fresh instance. It then runs s on that
 * instance, which builds the snapshot and takes the selected count from the size of the selected
 * set.
 */
package app.folders;

import app.editable.EditableViewStateCollector;

import java.io.Serializable;
import java.util.Set;

@fb.e_2(c = "com.dranovel.nomadmusix.ui.folders.FoldersViewModel$subscribeToViewState$5", f = "FoldersViewModel.kt", l = {}, m = "invokeSuspend")
public final class FoldersViewStateCombiner extends fb.i_2 implements
        nb.s_2<Boolean, Integer, Set<? extends String>, Set<? extends String>, db.d_2<? super Za.s_2>, Object> {

    public boolean isEditMode;
    public int realItemCount;
    public Set selectedFolderPaths;
    public Set hiddenFolderPaths;
    public final EditableViewStateCollector collector;

    public FoldersViewStateCombiner(EditableViewStateCollector collector, db.d_2 completion) {
        super(5, completion);
        this.collector = collector;
    }

    @Override
    public final Object e(final Object p1, final Object p2, final Object p3, final Object p4, final Serializable p5) {
        boolean var1 = (Boolean) p1;
        int var2 = ((Number) p2).intValue();
        Set var3 = (Set) p3;
        Set var4 = (Set) p4;
        db.d_2 var5 = (db.d_2) p5;
        // A new instance per call keeps repeated invocations from overwriting one another's stored
        // arguments.
        FoldersViewStateCombiner var8 = new FoldersViewStateCombiner(this.collector, var5);
        var8.isEditMode = var1;
        var8.realItemCount = var2;
        var8.selectedFolderPaths = var3;
        var8.hiddenFolderPaths = var4;
        return var8.s(Za.s_2.a);
    }

    @Override
    public final Object s(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons var2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Za.m_2.b($result);
        boolean var4 = this.isEditMode;
        int var5 = this.realItemCount;
        Set var6 = this.selectedFolderPaths;
        Set var7 = this.hiddenFolderPaths;
        // The selected count is derived from the set, so selected {A, B, C} gives a
        // realSelectedItemCount of 3.
        FoldersEditableViewState var8 = new FoldersEditableViewState(var4, var5, var6.size(),
                var6, var7);
        collector.collect(var8);
        return Za.s_2.a;
    }
}
