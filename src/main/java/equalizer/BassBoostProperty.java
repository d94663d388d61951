/*
 * Reads the bass boost strength from an EqualizerState through the shared INSTANCE, unwrapping its
 * holder with getValue and returning it as an int.
 */
package equalizer;

public final class BassBoostProperty extends ob.r_2 {
   public static final BassBoostProperty INSTANCE = new BassBoostProperty(EqualizerState.class, "bassBoost", "getBassBoost()I");

   @Override
   public final Object get(Object o) {
      return ((Number) ((EqualizerState) o).bassBoost.getValue()).intValue();
   }

   public BassBoostProperty(Class c, String name, String signature) {
      super(c, name, signature);
   }
}
