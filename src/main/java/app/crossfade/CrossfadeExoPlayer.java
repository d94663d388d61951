package app.crossfade;

import android.os.SystemClock;

import app.logging.LogRoot;
import app.logging.forest.ForestTreeKt;
import app.logging.forest.TaggedForestTree;
import app.text.StatusFormatter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import s4.J0_2;
import s4.W_2;

import kotlinx.coroutines.Job;

/**
 * Any running crossfade is cleared on A(), B(), w() and h(false). B() also destroys the audio
 * effects for good.
 */
public final class CrossfadeExoPlayer extends J0_2 {
    public final CoroutineScope coroutineScope;

    public final TaggedForestTree logger;

    public final Lazy effectHolder = LazyKt.lazy(new EffectsFactory());

    public Long lastSeekRealtime;

    public Job crossfadeJob;

    public CrossfadeExoPlayer(J0_2.a_2 builder, CoroutineScope coroutineScope) {
        super(builder.a);
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        this.coroutineScope = coroutineScope;
        this.logger = ForestTreeKt.tagged(LogRoot.root, "CrossfadeExoPlayer");
        // Audio disable releases the effect, and audio enable reattaches it to the current session
        // id.
        t4.b_2 listener = new t4.b_2() {
            @Override
            public final void b(t4.b_2.a_2 eventTime, w4.e_2 counters) {
                Intrinsics.checkNotNullParameter(counters, "counters");
                CrossfadeExoPlayer player = CrossfadeExoPlayer.this;
                player.logger.debug(StatusFormatter.format(player.z(), "onAudioDisabled: audioSessionId: "));
                player.getAudioEffect().release();
            }

            @Override
            public final void h(t4.b_2.a_2 eventTime, w4.e_2 counters) {
                CrossfadeExoPlayer player = CrossfadeExoPlayer.this;
                player.logger.debug(StatusFormatter.format(player.z(), "onAudioEnabled: audioSessionId: "));
                player.getAudioEffect().setSessionId(player.z());
            }
        };
        y();

        W_2 impl = b;
        impl.getClass();
        impl.r.w(listener);
        // Attaches the effect to the present session at once instead of waiting for the first
        // enable callback.
        this.getAudioEffect().setSessionId(this.z());
    }

    @Override
    public final void A() {
        lastSeekRealtime = null;
        clearCrossfade();
        super.A();
    }

    @Override
    public final void B() {
        lastSeekRealtime = null;
        // After destroy(), later session or settings calls on this controller return early.
        getAudioEffect().destroy();
        clearCrossfade();
        super.B();
    }

    public final void clearCrossfade() {
        // Only acts when a job exists, so F(1.0F) runs once per cleared job.
        if (crossfadeJob != null) {
            logger.info("clearCrossfade");
            Job job = crossfadeJob;
            if (job != null) {
                job.cancel(null);
            }
            crossfadeJob = null;
            F(1.0F);
        }
    }

    public final AudioEffectController getAudioEffect() {
        return (AudioEffectController) effectHolder.getValue();
    }

    public final void stopCrossfade() {
        clearCrossfade();
        h(false);
    }

    @Override
    public final void h(boolean playWhenReady) {
        // The superclass is updated first. Only a pause clears the crossfade.
        super.h(playWhenReady);
        if (!playWhenReady) {
            clearCrossfade();
        }
    }

    @Override
    public final void w(int mediaItemIndex, long positionMs) {
        // Uses elapsedRealtime, which wall-clock changes do not affect.
        lastSeekRealtime = SystemClock.elapsedRealtime();
        clearCrossfade();
        super.w(mediaItemIndex, positionMs);
    }
}
