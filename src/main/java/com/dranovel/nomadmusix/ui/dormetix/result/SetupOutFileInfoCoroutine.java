/*
 * Fills the output file section of the result screen from three values: file name, size in bytes
 * and bitrate text. invoke casts and unboxes the arguments, copies them into a new instance along
 * with the continuation, and runs invokeSuspend at once. The name is shown as given, while size
 * and bitrate are joined into one info line. binding must already be set on the activity.
 */
package com.dranovel.nomadmusix.ui.dormetix.result;

import base.Lazy2;
import base.ResultHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutinesupport.DebugMetadata;
import coroutinesupport.SuspendLambda;
import databinding.AudioCutterResultBinding;
import app.util2.TimeFormatter;
import kotlin.jvm.functions.Function4;
import app.collections2.Intrinsics;
import text.StringUtils;

@DebugMetadata(c = "com.dranovel.nomadmusix.ui.dormetix.result.DormeTixResultActivity$setupOutFileInfo$5", f = "DormeTixResultActivity.kt", l = {}, m = "invokeSuspend")
public final class SetupOutFileInfoCoroutine extends SuspendLambda implements Function4 {
    public String fileName;
    public long size;
    public String bitrate;
    public final DormeTixResultActivity activity;

    public SetupOutFileInfoCoroutine(DormeTixResultActivity dormeTixResultActivity, Continuation<? super SetupOutFileInfoCoroutine> continuation) {
        super(4, (Continuation) continuation);
        this.activity = dormeTixResultActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String str = (String) obj;
        // Size may arrive as any Number and is unboxed to long. A null size throws here.
        long longValue = ((Number) obj2).longValue();
        String str2 = (String) obj3;
        Continuation continuation = (Continuation) obj4;
        SetupOutFileInfoCoroutine setupOutFileInfoCoroutine = new SetupOutFileInfoCoroutine(this.activity, continuation);
        setupOutFileInfoCoroutine.fileName = str;
        setupOutFileInfoCoroutine.size = longValue;
        setupOutFileInfoCoroutine.bitrate = str2;
        return setupOutFileInfoCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultHolder.throwOnFailure(obj);
        String str2 = this.fileName;
        long j = this.size;
        String str3 = this.bitrate;
        AudioCutterResultBinding binding = this.activity.binding;
        if (binding != null) {
            // The name text is set first. If binding were missing, neither view would change.
            binding.fileName.setText(str2);
            AudioCutterResultBinding binding2 = this.activity.binding;
            if (binding2 != null) {
                Lazy2 lazyDelegate = TimeFormatter.lazyDelegate;
                // The info line is the formatted size, a " | " separator, then the bitrate text
                // unchanged. Example: formatFileSize(2048) + " | " + bitrate.
                String info = StringUtils.concat(TimeFormatter.formatFileSize(j), " | ", str3);
                binding2.fileInfo.setText(info);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
