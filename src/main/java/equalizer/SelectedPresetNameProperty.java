/*
 * Reads the selected preset name from an EqualizerState through the shared INSTANCE, calling
 * getValue on its holder.
 */
package equalizer;

public final class SelectedPresetNameProperty extends ob.r_2 {
   public static final SelectedPresetNameProperty INSTANCE = new SelectedPresetNameProperty(EqualizerState.class, "selectedPresetName", "getSelectedPresetName()Ljava/lang/String;");

   @Override
   public final Object get(Object o) {
      return (String) ((EqualizerState) o).selectedPresetName.getValue();
   }

   public SelectedPresetNameProperty(Class c, String name, String signature) {
      super(c, name, signature);
   }
}
