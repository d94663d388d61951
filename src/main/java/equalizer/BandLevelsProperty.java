/*
 * Reads the bandLevels map out of an EqualizerState through the shared INSTANCE. get unwraps the
 * state's bandLevels holder with getValue.
 */
package equalizer;

import java.util.Map;

public final class BandLevelsProperty extends ob.r_2 {
   public static final BandLevelsProperty INSTANCE = new BandLevelsProperty(EqualizerState.class, "bandLevels", "getBandLevels()Ljava/util/Map;");

   @Override
   public final Object get(Object o) {
      return (Map) ((EqualizerState) o).bandLevels.getValue();
   }

   public BandLevelsProperty(Class c, String name, String signature) {
      super(c, name, signature);
   }
}
