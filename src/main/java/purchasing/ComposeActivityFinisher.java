/*
 * Closes the compose purchasing screen. When openMainActivity is true it first starts
 * MainActivity, then always finishes the activity.
 */
package purchasing;

import android.content.Intent;

import com.dranovel.nomadmusix.ui.main.MainActivity;
import com.dranovel.nomadmusix.ui.purchasing.PurchasingComposeActivity;

public final class ComposeActivityFinisher implements nb.a_2 {
    public final PurchasingComposeActivity activity;
    public final boolean openMainActivity;

    public ComposeActivityFinisher(PurchasingComposeActivity purchasingComposeActivity, boolean z) {
        this.activity = purchasingComposeActivity;
        this.openMainActivity = z;
    }

    @Override
    public final Object d() {
        if (this.openMainActivity) {
            // Starting MainActivity before finish() keeps the app from closing when this screen is
            // the last one.
            this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        }
        this.activity.finish();
        return Za.s_2.a;
    }
}
