/*
 * Handles the onboarding start button: it logs the click, refreshes the stored permission state,
 * and then either finishes onboarding at once when the media permission is already held or asks
 * for it. The request goes through EasyPermissions with the read-media permission and request code
 * 200. Its rationale, confirm and cancel texts come from app resources.
 */
package app.onboarding;

import android.view.View;

import app.collections2.Intrinsics;
import app.flow.FlowKt;
import com.dranovel.nomadmusix.R;
import kotlin.Lazy;
import app.permissions.PermissionStateHolder;
import app.util.MediaPermissions;
import analytics.ScreenEvents;
import analytics.Screens;
import permissions.PermissionsHelper;
import permissions.requests.PermissionRequest;
import permissions.EasyPermissions;

import com.dranovel.nomadmusix.ui.onboarding.OnboardingActivity;

public final class PermissionClickListener implements View.OnClickListener {

    public final OnboardingActivity activity;

    public PermissionClickListener(OnboardingActivity onboardingActivity) {
        this.activity = onboardingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean z = OnboardingActivity.isActive;
        OnboardingActivity onboardingActivity = this.activity;
        onboardingActivity.getClass();
        ScreenEvents screenEvents = Screens.OnboardingScreen.INSTANCE;
        screenEvents.click("start").log();
        // Refreshing first makes the check below read the current grant state rather than an
        // earlier one; the Lazy creates the holder on its first getValue.
        Object permissionStateHolder = onboardingActivity.permissionStateHolder;
        ((PermissionStateHolder) ((Lazy) permissionStateHolder).getValue()).refreshPermission();
        // Only an exact Boolean.TRUE counts as granted; false or null leads to the permission
        // request.
        if (Intrinsics.areEqual(FlowKt.asStateFlow(((PermissionStateHolder) ((Lazy) permissionStateHolder).getValue()).stateFlow).flow.getValue(), Boolean.TRUE)) {
            onboardingActivity.completeOnboarding(false);
            return;
        }
        screenEvents.start("permission").log();
        String[] permissions = {MediaPermissions.readMediaPermission};
        PermissionsHelper helper = PermissionsHelper.create(onboardingActivity);
        String negativeText = helper.getContext().getString(R.string.cancel);
        String positiveText = helper.getContext().getString(R.string.continue_action);
        String rationaleText = helper.getContext().getString(R.string.onboarding_permission_rationale);
        // Each text falls back to a default resource only when its lookup yields null.
        String rationale = rationaleText == null ? helper.getContext().getString(R.string.permission_rationale_default) : rationaleText;
        String positive = positiveText == null ? helper.getContext().getString(android.R.string.ok) : positiveText;
        String negative = negativeText == null ? helper.getContext().getString(android.R.string.cancel) : negativeText;
        EasyPermissions.requestPermissions(new PermissionRequest(helper, permissions, 200, rationale, positive, negative));
    }
}
