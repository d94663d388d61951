/*
 * The variant decides whether p builds a MusicPlayerPref from one value derived from the wrapped
 * Koin scope, or a GetLocalFolderUseCase from the FolderRepository requested by class.
 */
package app.di;

import com.dranovel.nomadmusix.musicplayer.MusicPlayerPref;
import app.localmedia.GetLocalFolderUseCase;
import app.mediadatabase.FolderRepository;

/**
 * Variant 0 is the singleton {@link MusicPlayerPref}; any other variant is a factory for
 * {@link GetLocalFolderUseCase}.
 */
public final class MusicPlayerPrefDefinition implements nb.p_2 {
    /**
     * Only 0 builds MusicPlayerPref; any other value, such as 1 or -1, builds
     * GetLocalFolderUseCase.
     */
    public final int variant;

    public MusicPlayerPrefDefinition(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object p(Object scopeObject, Object params) {
        Zb.e_2 scope = new Zb.e_2((org.koin.core.scope.Scope) scopeObject);
        switch (variant) {
            case 0:
                return new MusicPlayerPref(E0.d_2.a(scope));
            default:
                return new GetLocalFolderUseCase((FolderRepository) scope.a(
                        null, null, ob.z_2.a(FolderRepository.class)));
        }
    }
}
