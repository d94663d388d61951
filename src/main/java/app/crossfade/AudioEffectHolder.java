package app.crossfade;

import android.media.audiofx.AudioEffect;

import app.equalizer.EqualizerSettings;
import app.logging.LogRoot;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps at most one effect, bound to effectSessionId. Once destroyed is set, every entry point
 * returns early.
 */
public abstract class AudioEffectHolder<TAudioEffect extends AudioEffect> implements AudioEffectController {
    public boolean destroyed;

    public TAudioEffect effect;

    public EqualizerSettings settings = new EqualizerSettings(0);

    public Integer sessionId;

    public Integer effectSessionId;

    public final void applyEffect() {
        Integer sessionId = this.sessionId;
        boolean shouldEnable = shouldEnable(settings);

        // The effect is dropped when the session changed or the settings no longer call for it. A
        // session switch then recreates it below in the same call.
        if (effect != null && (!Intrinsics.areEqual(this.effectSessionId, sessionId) || !shouldEnable)) {
            TAudioEffect effect = this.effect;
            if (effect != null) {
                effect.release();
            }
            this.effect = null;
            this.effectSessionId = null;
            LogRoot.root.info("AudioEffect destroyed");
        }

        // If createEffect returns null, effectSessionId is still recorded, but the null effect
        // makes the next call try again.
        if (effect == null && sessionId != null && shouldEnable) {
            TAudioEffect effect = createEffect(sessionId);
            if (effect != null) {
                effect.setEnabled(true);
            }
            this.effect = effect;
            this.effectSessionId = sessionId;
            if (effect != null) {
                LogRoot.root.info("AudioEffect created");
            } else {
                LogRoot.root.warn("Failed to create AudioEffect");
            }
        }

        // Settings are pushed on every call, even when the effect already existed.
        TAudioEffect effect = this.effect;
        if (effect != null) {
            applySettings(effect, settings);
        }
    }

    public abstract void applySettings(TAudioEffect effect, EqualizerSettings settings);

    public abstract TAudioEffect createEffect(int sessionId);

    public abstract boolean shouldEnable(EqualizerSettings settings);

    @Override
    public final void destroy() {
        if (this.destroyed) {
            return;
        }
        TAudioEffect effect = this.effect;
        if (effect != null) {
            effect.release();
        }
        this.effect = null;
        this.sessionId = null;
        this.destroyed = true;
    }

    @Override
    public final void release() {
        if (this.destroyed) {
            return;
        }
        this.sessionId = null;
        applyEffect();
    }

    @Override
    public final void setSessionId(int sessionId) {
        if (this.destroyed) {
            return;
        }
        // A session id of 0 counts as no session, so the effect is released.
        this.sessionId = sessionId == 0 ? null : Integer.valueOf(sessionId);
        applyEffect();
    }

    @Override
    public final void setSettings(EqualizerSettings settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        if (this.destroyed) {
            return;
        }
        LogRoot.root.info("setSettings: " + settings);
        // Equal settings return here without touching the effect, though they are still logged.
        if (Intrinsics.areEqual(this.settings, settings)) {
            return;
        }
        this.settings = settings;
        applyEffect();
    }
}
