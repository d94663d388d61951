/*
 * Reloads the activity's audio player from a local file whenever a new output path arrives. invoke
 * receives the path as its first argument, builds a fresh instance holding it through create, and
 * runs invokeSuspend at once without suspending. A null path, or one equal to the activity's
 * currentPath, does nothing. Otherwise the player is stopped, given one progressive source read
 * from the file, and prepared, and only after that is currentPath updated. The player must already
 * be assigned on the activity, or an uninitialized-property exception is thrown.
 */
package com.dranovel.nomadmusix.ui.dormetix.result;

import android.net.Uri;

import base.ResultHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutinesupport.DebugMetadata;
import coroutinesupport.SuspendLambda;
import datasource.DataSourceFactory;
import kotlin.jvm.functions.Function2;
import app.collections2.Intrinsics;
import mediasource.ProgressiveSource;
import playback.AudioPlayer;
import playback.MediaEntry;
import playback.PlayerCore;

import java.io.File;
import java.util.Collections;
import java.util.List;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.dormetix.result.DormeTixResultActivity$buildExoPlayer$3", f = "DormeTixResultActivity.kt", l = {}, m = "invokeSuspend")
public final class BuildExoPlayerCoroutine extends SuspendLambda implements Function2 {
    // Holds the path argument for this run. It is typed Object and cast to String in
    // invokeSuspend, so it may be null.
    public Object path;
    public final DormeTixResultActivity activity;

    public BuildExoPlayerCoroutine(DormeTixResultActivity dormeTixResultActivity, Continuation<? super BuildExoPlayerCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = dormeTixResultActivity;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        BuildExoPlayerCoroutine buildExoPlayerCoroutine = new BuildExoPlayerCoroutine(this.activity, continuation);
        buildExoPlayerCoroutine.path = obj;
        return buildExoPlayerCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        return ((BuildExoPlayerCoroutine) create((Continuation) obj2, str)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        // Rethrows if the resumed value is a failure. invoke passes Unit, so on that path the
        // check passes.
        ResultHolder.throwOnFailure(obj);
        String str = (String) this.path;
        if (str != null) {
            // Reload the player only when the output file path changed.
            String str2 = this.activity.currentPath;
            // Example: with currentPath "a.mp3" and path "a.mp3", z is false and nothing reloads.
            // With path "b.mp3", or with currentPath still null on the first emission, the player
            // reloads.
            if (str2 == null || !Intrinsics.areEqual(str2, str)) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                // The path is wrapped in a file Uri, so it must name a file on the local
                // filesystem.
                ProgressiveSource createMediaSource = new ProgressiveSource.Factory(new DataSourceFactory(this.activity)).createMediaSource(MediaEntry.fromUri(Uri.fromFile(new File(str))));
                AudioPlayer exoPlayer = this.activity.exoPlayer;
                if (exoPlayer != null) {
                    exoPlayer.stop();
                    PlayerCore core = exoPlayer.core;
                    core.verifyApplicationThread();
                    // The player is handed a one-element list holding only the newly built source.
                    List list = Collections.singletonList(createMediaSource);
                    core.verifyApplicationThread();
                    core.verifyApplicationThread();
                    core.setMediaSourcesInternal(list, true, -9223372036854775807L, -1);
                    AudioPlayer exoPlayer2 = this.activity.exoPlayer;
                    if (exoPlayer2 != null) {
                        exoPlayer2.prepare();
                        // currentPath is recorded only after prepare returns. If the player field
                        // is missing and the call throws, the path stays unrecorded and a later
                        // emission of the same path tries the reload again.
                        this.activity.currentPath = str;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
