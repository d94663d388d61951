package app.library.glue;

import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.permissions.PermissionStateHolder;
import app.util.MediaPermissions;

import org.koin.core.context.GlobalContext;

import kotlin.jvm.internal.Reflection;

/**
 * A click listener of the library screen, merged by R8 under this name and told apart by kind.
 * Kind 0 is the button of a tab's permission placeholder: it reads the permission again (granted
 * meanwhile, the tab shows its list) and otherwise asks for it.
 */
public final class AlbumTagEditorState implements View.OnClickListener {
    /** Request code of the read-media permission asked for here (as onboarding asks it). */
    private static final int PERMISSION_REQUEST_CODE = 200;

    public final Object owner;
    public final int kind;

    public AlbumTagEditorState(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 0) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        Fragment fragment = (Fragment) owner;
        PermissionStateHolder holder = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(PermissionStateHolder.class), null, null);
        holder.refreshPermission();
        if (Boolean.TRUE.equals(holder.stateFlow.getValue())) {
            return;
        }
        FragmentActivity activity = fragment.requireActivity();
        ActivityCompat.requestPermissions(activity, new String[]{MediaPermissions.readMediaPermission},
                PERMISSION_REQUEST_CODE);
    }
}
