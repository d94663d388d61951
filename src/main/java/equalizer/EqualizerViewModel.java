/*
 * Holds equalizer screen state and saves its settings part through SetEqualizerSettingsUseCase.
 * Factory builds the first state from the stored settings and reads the engine configuration once,
 * then passes both, with the saving use case, to the constructor. Listeners change state by
 * passing state functions to Z. The constructor passes SettingsProperty.INSTANCE and a
 * SettingsSaver to V, and SettingsSaver writes out a changed settings value and caches it in
 * settings.
 */
package equalizer;

import com.airbnb.mvrx.ViewModelContext;
import com.airbnb.mvrx.MavericksViewModelFactory;
import model.EqualizerConfig;
import app.equalizer.EqualizerSettings;
import usecase.GetEqualizerConfigUseCase;
import usecase.GetEqualizerSettingsUseCase;
import usecase.SetEqualizerSettingsUseCase;
import app.viewmodel.BaseViewModel;

public final class EqualizerViewModel extends BaseViewModel<EqualizerState> {
   /**
    * May be null. The band, bass boost, virtualizer and preset listeners check it before sending
    * anything.
    */
   public final EqualizerConfig config;
   public static final EqualizerViewModel.Factory factory = new EqualizerViewModel.Factory(null);
   public final SetEqualizerSettingsUseCase setSettingsUseCase;
   /**
    * Holds the last settings loaded or saved. SettingsSaver compares each emitted value against
    * it, so matching settings are not written again.
    */
   public EqualizerSettings settings;

   public EqualizerViewModel(EqualizerState initialState, EqualizerConfig config, SetEqualizerSettingsUseCase setEqualizerSettingsUseCase) {
      super(initialState);
      ob.k_2.e(initialState, "initialState");
      ob.k_2.e(setEqualizerSettingsUseCase, "setEqualizerSettingsUseCase");
      this.config = config;
      this.setSettingsUseCase = setEqualizerSettingsUseCase;
      this.settings = initialState.settings;
      // Persists the settings whenever they change.
      V(SettingsProperty.INSTANCE, new SettingsSaver(null));
   }

   public static EqualizerViewModel create(ViewModelContext viewModelContext, EqualizerState state) {
      return factory.create(viewModelContext, state);
   }

   public static final class Factory implements MavericksViewModelFactory<EqualizerViewModel, EqualizerState> {
      private Factory() {
      }

      public Factory(ob.g_2 marker) {
         this();
      }

      public EqualizerViewModel create(ViewModelContext viewModelContext, EqualizerState state) {
         ob.k_2.e(viewModelContext, "viewModelContext");
         ob.k_2.e(state, "state");
         androidx.activity.ComponentActivity activity = viewModelContext.getActivity();
         // Each provider is handed to Za.g_2.d in SYNCHRONIZED mode and read through getValue. All
         // three providers look up the same EqualizerEngine class from the activity.
         Za.h_2 mode = Za.h_2.SYNCHRONIZED;
         Za.f_2 configUseCase = Za.g_2.d(mode, new ConfigUseCaseProvider(activity));
         Za.f_2 settingsUseCase = Za.g_2.d(mode, new SettingsUseCaseProvider(activity));
         Za.f_2 setSettingsUseCase = Za.g_2.d(mode, new SetSettingsUseCaseProvider(activity));
         // The first state is built from the current stored settings. The state argument is not
         // used beyond the ob.k_2.e call.
         EqualizerState initialState = EqualizerState.create((EqualizerSettings) ((GetEqualizerSettingsUseCase) settingsUseCase.getValue()).repository.getSettings().getValue());
         EqualizerConfig config = ((GetEqualizerConfigUseCase) configUseCase.getValue()).repository.getConfiguration();
         kc.a_2.a.a("equalizerConfiguration: " + config);
         return new EqualizerViewModel(initialState, config, (SetEqualizerSettingsUseCase) setSettingsUseCase.getValue());
      }

      public EqualizerState initialState(ViewModelContext viewModelContext) {
         return null;
      }
   }

   /**
    * Selects the plain settings field of EqualizerState for the constructor's V call. Unlike the
    * other property classes, it has no holder to unwrap.
    */
   public static final class SettingsProperty extends ob.r_2 {
      public static final EqualizerViewModel.SettingsProperty INSTANCE = new EqualizerViewModel.SettingsProperty(EqualizerState.class, "settings",
            "getSettings()Lcom/dranovel/nomadmusix/equalizer/EqualizerSettings;");

      @Override
      public final Object get(Object o) {
         return ((EqualizerState) o).settings;
      }

      public SettingsProperty(Class c, String name, String signature) {
         super(c, name, signature);
      }
   }

   /**
    * The constructor creates this with a null completion. p stores each emitted settings object in
    * a fresh copy from c and runs s, which reaches the outer view model through
    * EqualizerViewModel.this.
    */
   @fb.e_2(
      c = "com.dranovel.nomadmusix.ui.equalizer.EqualizerViewModel$2",
      f = "EqualizerViewModel.kt",
      l = {},
      m = "invokeSuspend"
   )
   final class SettingsSaver extends fb.i_2 implements nb.p_2 {
      public Object L$0;

      SettingsSaver(db.d_2<? super SettingsSaver> completion) {
         super(2, (db.d_2) completion);
      }

      @Override
      public final db.d_2 c(db.d_2 completion, Object value) {
         EqualizerViewModel.SettingsSaver saver = new EqualizerViewModel.SettingsSaver(completion);
         saver.L$0 = value;
         return saver;
      }

      @Override
      public final Object p(Object o, Object o1) {
         EqualizerSettings settings = (EqualizerSettings) o;
         return ((EqualizerViewModel.SettingsSaver) this.c((db.d_2) o1, settings)).s(Za.s_2.a);
      }

      @Override
      public final Object s(Object result) {
         kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         Za.m_2.b(result);
         EqualizerSettings settings = (EqualizerSettings) this.L$0;
         EqualizerViewModel viewModel = EqualizerViewModel.this;
         // Saves through the repository only when ob.k_2.a does not match the emitted settings to
         // the cached value. It then updates the cache, so the next comparison uses what was just
         // saved.
         if (!ob.k_2.a(viewModel.settings, settings)) {
            SetEqualizerSettingsUseCase useCase = viewModel.setSettingsUseCase;
            ob.k_2.e(settings, "settings");
            useCase.repository.saveSettings(settings);
            viewModel.settings = settings;
         }

         return Za.s_2.a;
      }
   }
}
