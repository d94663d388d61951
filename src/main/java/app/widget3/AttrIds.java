/*
 * Holds the thirteen widget3 attribute resource ids in a fixed order, so an index into
 * attributeIds selects one attribute.
 */
package app.widget3;

import com.dranovel.nomadmusix.R;

public final class AttrIds {
  public static final int[] attributeIds = {R.attr.widget3Attr01, R.attr.widget3Attr02, R.attr.widget3Attr03, R.attr.widget3Attr04, R.attr.widget3Attr05, R.attr.widget3Attr06, R.attr.widget3Attr07,
      R.attr.widget3Attr08, R.attr.widget3Attr09, R.attr.widget3Attr10, R.attr.widget3Attr11, R.attr.widget3Attr12, R.attr.widget3Attr13};
}
