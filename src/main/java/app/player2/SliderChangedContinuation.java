/*
 * Suspend lambda run with a slider position and a maximum, both in whole seconds, that updates the
 * seek slider and a text label. invoke copies the two ints into a new instance and runs
 * invokeSuspend at once; that body has no suspension point. The slider value is clamped to the
 * slider's own range, while the text shows the position clamped to the range zero to max,
 * converted to milliseconds and formatted by TimeFormatter.
 */
package app.player2;

import com.google.android.material.slider.Slider;
import com.dranovel.nomadmusix.ui.player.PlayerFragment;

import app.ui.binding.PlayerScreenBinding;
import app.util2.TimeFormatter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.math.MathUtils;
import app.viewbinding.Binding;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.player.PlayerFragment$setupSlider$7", f = "PlayerFragment.kt", l = {}, m = "invokeSuspend")
public final class SliderChangedContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
  // invoke sets both fields on the new instance before invokeSuspend reads them.
  public int sliderValue;
  public int sliderMax;
  public final PlayerFragment fragment;

  public SliderChangedContinuation(PlayerFragment fragment, Continuation<? super SliderChangedContinuation> continuation) {
    super(3, (Continuation) continuation);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    int intValue = ((Number) obj).intValue();
    int intValue2 = ((Number) obj2).intValue();
    Continuation continuation = (Continuation) obj3;
    
    SliderChangedContinuation next = new SliderChangedContinuation(fragment, continuation);
    next.sliderValue = intValue;
    next.sliderMax = intValue2;
    return next.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
        
    int sliderValue = this.sliderValue;
    int sliderMax = this.sliderMax;
     
    Slider slider = PlayerFragment.requireBinding(fragment).seekSlider;
    // Keeps setValue inside valueFrom to valueTo; for example, 250 on a slider ranging from 0 to
    // 200 becomes 200.
    float value = MathUtils.clamp(sliderValue, slider.getValueFrom(), slider.getValueTo());
    
    Binding binding = fragment.binding;
    // checkNotNull throws when the view binding is null, so this must run while the fragment's
    // view exists.
    Intrinsics.checkNotNull(binding);
    ((PlayerScreenBinding) binding).seekSlider.setValue(value);
    
    // Example: sliderValue 75 with sliderMax 60 clamps to 60 and gives 60000 ms; a negative
    // sliderValue gives 0.
    long positionMs = 1000L * ((long) MathUtils.clamp(sliderValue, 0, sliderMax));

    Binding positionBinding = fragment.binding;
    Intrinsics.checkNotNull(positionBinding);
        
    PlayerScreenBinding playerScreenBinding = (PlayerScreenBinding) positionBinding;    
        
    var formatter = TimeFormatter.lazyFormatter;
    String formatted = TimeFormatter.formatDuration(positionMs);
    playerScreenBinding.titleText.setText(formatted);
                
    return Unit.INSTANCE;
  }
}
