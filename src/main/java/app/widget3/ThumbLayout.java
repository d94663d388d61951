/*
 * A RelativeLayout carrying two image views and current and maximum values.
 * ValueFormatter.calculateValue reads its left edge, its width and its Integer tag.
 */
package app.widget3;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class ThumbLayout extends RelativeLayout {
  public ImageView startImage;
  public ImageView endImage;
  public int currentValue;
  public int maxValue;

  public ThumbLayout(Context context) {
    super(context);
  }
}
