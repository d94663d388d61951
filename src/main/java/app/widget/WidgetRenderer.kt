package app.widget;

import android.net.Uri;
import android.view.View;

/**
 * render takes the artwork by Uri and file path plus a continuation.
 */
public interface WidgetRenderer {
    void destroy();

    int getLayoutRes();

    Object render(View view, BackgroundType backgroundType, Uri uri, String filePath, long updatedAt, fb.c_2 continuation);
}
