/*
 * Declares a MaterialCardView subclass that implements d_2, with getters and setters for reveal
 * info, a scrim colour and an overlay drawable, plus the methods a and b.
 */
package app.ui.card;

import android.graphics.drawable.Drawable;

import com.google.android.material.card.MaterialCardView;

import s6.d_2;

// 占位实现: 构造和所有成员调用都会抛出 NullPointerException.
public class CircularRevealCardView extends MaterialCardView implements d_2 {

  /**
   * Protected, so only subclasses and code in the app.ui.card package can call this constructor.
   */
  protected CircularRevealCardView() {
    super(null, null);
  }

  @Override
  public final void a() {
    throw null;
  }

  @Override
  public final void b() {
    throw null;
  }

  @Override
  public d_2.d_3 getRevealInfo() {
    throw null;
  }

  @Override
  public void setRevealInfo(d_2.d_3 revealInfo) {
    throw null;
  }

  @Override
  public int getCircularRevealScrimColor() {
    throw null;
  }

  @Override
  public void setCircularRevealScrimColor(int color) {
    throw null;
  }

  public Drawable getCircularRevealOverlayDrawable() {
    throw null;
  }

  @Override
  public void setCircularRevealOverlayDrawable(Drawable drawable) {
    throw null;
  }
}
