/*
 * Reads the equalizerEnabled flag from an EqualizerState through the shared INSTANCE, unwrapping
 * its holder with getValue. Its get does the same as EnabledStateProperty's.
 */
package equalizer;

public final class EnabledSettingProperty extends ob.r_2 {
   public static final EnabledSettingProperty INSTANCE = new EnabledSettingProperty(EqualizerState.class, "equalizerEnabled", "getEqualizerEnabled()Z");

   @Override
   public final Object get(Object o) {
      Boolean value = (Boolean) ((EqualizerState) o).equalizerEnabled.getValue();
      return value;
   }

   public EnabledSettingProperty(Class c, String name, String signature) {
      super(c, name, signature);
   }
}
