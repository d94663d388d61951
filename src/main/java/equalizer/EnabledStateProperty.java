/*
 * Reads the equalizerEnabled flag from an EqualizerState through the shared INSTANCE by calling
 * getValue on its holder. Its get matches EnabledSettingProperty's line for line.
 */
package equalizer;

public final class EnabledStateProperty extends ob.r_2 {
   public static final EnabledStateProperty INSTANCE = new EnabledStateProperty(EqualizerState.class, "equalizerEnabled", "getEqualizerEnabled()Z");

   @Override
   public final Object get(Object o) {
      Boolean value = (Boolean) ((EqualizerState) o).equalizerEnabled.getValue();
      return value;
   }

   public EnabledStateProperty(Class c, String name, String signature) {
      super(c, name, signature);
   }
}
