/*
 * Holds named long key identifiers, each computed once from an integer argument by k_2.a while the
 * class initializes, alongside many other k_2.a and i4_2.b calls made in the same pass.
 * KeyIdAccessor exposes the named values through static getters, and isSameKeyId compares two
 * identifiers. Every value is final and set in the static block, so any read, including one
 * through KeyIdAccessor, first runs the whole block in the order written.
 */
package app.input;

import com.google.android.gms.internal.cast.i4_2;
import com.google.gson.internal.k_2;

public final class KeyIdConstants {
   public static final int stability;
   public static final long back;
   public static final long directionUp;
   public static final long directionDown;
   public static final long directionLeft;
   public static final long directionRight;
   public static final long directionCenter;
   public static final long tab;
   public static final long spacebar;
   public static final long enter;
   public static final long escape;
   public static final long pageUp;
   public static final long pageDown;
   public static final long numPadEnter;

   static {
      // Runs once per class load. An exception from any call in this block fails class
      // initialization, so later uses of KeyIdConstants or its accessor throw instead of seeing
      // partly set values.
      stability = 0;
      k_2.a(0);
      k_2.a(1);
      k_2.a(2);
      k_2.a(3);
      back = k_2.a(4);
      i4_2.b(259, 260, 261, 262, 263);
      i4_2.b(280, 281, 282, 283, 5);
      k_2.a(6);
      // The five direction fields take k_2.a results for the consecutive arguments 19 to 23.
      directionUp = k_2.a(19);
      directionDown = k_2.a(20);
      directionLeft = k_2.a(21);
      directionRight = k_2.a(22);
      directionCenter = k_2.a(23);
      i4_2.b(268, 269, 270, 271, 24);
      i4_2.b(25, 26, 27, 28, 7);
      i4_2.b(8, 9, 10, 11, 12);
      i4_2.b(13, 14, 15, 16, 81);
      i4_2.b(69, 17, 70, 18, 29);
      i4_2.b(30, 31, 32, 33, 34);
      i4_2.b(35, 36, 37, 38, 39);
      i4_2.b(40, 41, 42, 43, 44);
      i4_2.b(45, 46, 47, 48, 49);
      i4_2.b(50, 51, 52, 53, 54);
      i4_2.b(55, 56, 57, 58, 59);
      k_2.a(60);
      tab = k_2.a(61);
      spacebar = k_2.a(62);
      k_2.a(63);
      k_2.a(64);
      k_2.a(65);
      enter = k_2.a(66);
      k_2.a(67);
      k_2.a(112);
      escape = k_2.a(111);
      i4_2.b(113, 114, 115, 116, 117);
      i4_2.b(118, 119, 120, 121, 122);
      i4_2.b(123, 124, 277, 278, 279);
      i4_2.b(68, 71, 72, 76, 73);
      i4_2.b(74, 75, 77, 78, 79);
      k_2.a(80);
      k_2.a(82);
      k_2.a(83);
      k_2.a(84);
      pageUp = k_2.a(92);
      pageDown = k_2.a(93);
      i4_2.b(94, 95, 96, 97, 98);
      i4_2.b(99, 100, 101, 102, 103);
      i4_2.b(104, 105, 106, 107, 108);
      i4_2.b(109, 110, 188, 189, 190);
      i4_2.b(191, 192, 193, 194, 195);
      i4_2.b(196, 197, 198, 199, 200);
      i4_2.b(201, 202, 203, 125, 131);
      i4_2.b(132, 133, 134, 135, 136);
      i4_2.b(137, 138, 139, 140, 141);
      i4_2.b(142, 143, 144, 145, 146);
      i4_2.b(147, 148, 149, 150, 151);
      i4_2.b(152, 153, 154, 155, 156);
      k_2.a(157);
      k_2.a(158);
      k_2.a(159);
      // numPadEnter and enter come from different arguments, 160 and 66, so isSameKeyId tells them
      // apart unless k_2.a returns the same long for both.
      numPadEnter = k_2.a(160);
      i4_2.b(161, 162, 163, 126, 127);
      i4_2.b(85, 86, 130, 87, 88);
      i4_2.b(89, 90, 128, 222, 129);
      i4_2.b(226, 272, 273, 274, 275);
      i4_2.b(91, 164, 165, 166, 167);
      i4_2.b(168, 169, 170, 171, 172);
      i4_2.b(173, 174, 175, 176, 177);
      i4_2.b(178, 179, 180, 181, 182);
      i4_2.b(183, 184, 185, 186, 187);
      i4_2.b(204, 205, 206, 207, 208);
      i4_2.b(209, 210, 211, 212, 213);
      i4_2.b(214, 215, 216, 217, 218);
      i4_2.b(219, 220, 221, 223, 224);
      i4_2.b(276, 225, 229, 230, 231);
      i4_2.b(232, 233, 234, 235, 236);
      i4_2.b(237, 238, 239, 240, 241);
      i4_2.b(242, 243, 244, 245, 246);
      i4_2.b(247, 248, 249, 250, 251);
      i4_2.b(252, 253, 254, 255, 256);
      i4_2.b(257, 258, 264, 265, 266);
      i4_2.b(267, 284, 285, 286, 287);
      k_2.a(288);
   }

   /**
    * Compares the raw long values with ==. For example, isSameKeyId(tab, tab) is true, and
    * isSameKeyId(tab, spacebar) is false unless k_2.a returned equal longs for 61 and 62.
    */
   public static final boolean isSameKeyId(long first, long second) {
      boolean same;
      if (first == second) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   /**
    * Each getter returns an outer field unchanged. These fields are set in a static block rather
    * than being compile-time constants, so the first call runs the outer static initializer if it
    * hasn't run yet.
    */
   public static final class KeyIdAccessor {
      public static long getBack() {
         return back;
      }

      public static long getDirectionCenter() {
         return directionCenter;
      }

      public static long getDirectionDown() {
         return directionDown;
      }

      public static long getDirectionLeft() {
         return directionLeft;
      }

      public static long getDirectionRight() {
         return directionRight;
      }

      public static long getDirectionUp() {
         return directionUp;
      }

      public static long getEnter() {
         return enter;
      }

      public static long getEscape() {
         return escape;
      }

      public static long getNumPadEnter() {
         return numPadEnter;
      }

      public static long getPageDown() {
         return pageDown;
      }

      public static long getPageUp() {
         return pageUp;
      }

      public static long getSpacebar() {
         return spacebar;
      }

      public static long getTab() {
         return tab;
      }
   }
}
