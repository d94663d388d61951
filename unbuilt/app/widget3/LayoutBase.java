/*
 * A widget base that gives each instance a random UUID string, plus a Handler bound to the Looper
 * of the constructing thread. A listener field is left for callers to set.
 */
package app.widget3;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import java.util.UUID;

public class LayoutBase extends BaseWidget {
  public Handler handler;
  public WidgetListener listener;
  public final String uuid;

  public LayoutBase(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    String uuid = UUID.randomUUID().toString();
    this.uuid = uuid;
    this.handler = new Handler();
  }
}
