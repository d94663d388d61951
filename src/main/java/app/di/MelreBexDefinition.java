/*
 * Supplies two Koin definition bodies chosen by id. Id 0 picks a backup storage implementation
 * according to the Android release. Any other id builds a TrackHistoryRepositoryImpl from the
 * Android application, three track DAOs and the MediaDatabase. Every dependency is looked up in
 * the receiving scope at the moment invoke runs, not when this object is constructed.
 */
package app.di;

import android.content.Context;
import android.os.Build;

import com.dranovel.nomadmusix.melrebex.MelreBexPref;

import app.data.dao.TrackDao;
import app.data.dao.TrackHistoryDao;
import app.data.dao.TrackPlayCountDao;
import app.mediadatabase.MediaDatabase;
import app.mediadatabase.TrackHistoryRepositoryImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import melrebex.DocumentTreeMelreBexStorage;
import melrebex.FileMelreBexStorage;

public final class MelreBexDefinition implements Function2 {
    /**
     * Fixed at construction and read on each invoke: 0 selects the storage, and any other value
     * selects the history repository.
     */
    public final int id;

    public MelreBexDefinition(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        int i = this.id;
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // API level 30 (Android 11) and newer get the document-tree storage; older
                // releases get the file-based storage. Each branch requests its own Context and
                // MelreBexPref, so a constructor change must be made in both.
                return Build.VERSION.SDK_INT >= 30 ? new DocumentTreeMelreBexStorage((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (MelreBexPref) scope.get(Reflection.getOrCreateKotlinClass(MelreBexPref.class), null, null)) : new FileMelreBexStorage((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (MelreBexPref) scope.get(Reflection.getOrCreateKotlinClass(MelreBexPref.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // The constructor order is application, TrackHistoryDao, TrackPlayCountDao,
                // TrackDao, MediaDatabase; the lookups run in that order, and the first missing
                // one aborts construction.
                return new TrackHistoryRepositoryImpl(ModuleExtKt.androidApplication(scope), (TrackHistoryDao) scope.get(Reflection.getOrCreateKotlinClass(TrackHistoryDao.class), null, null), (TrackPlayCountDao) scope.get(Reflection.getOrCreateKotlinClass(TrackPlayCountDao.class), null, null), (TrackDao) scope.get(Reflection.getOrCreateKotlinClass(TrackDao.class), null, null), (MediaDatabase) scope.get(Reflection.getOrCreateKotlinClass(MediaDatabase.class), null, null));
        }
    }
}
