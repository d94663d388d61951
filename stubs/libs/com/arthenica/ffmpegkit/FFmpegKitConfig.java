/*
 * Stand-in for FFmpegKit (com.arthenica:ffmpeg-kit-*), whose FFmpeg and FFprobe are native code
 * that the registry does not serve: its config's native bridge (nativeFFmpegExecute,
 * nativeFFprobeExecute, messagesInTransmit, a the arguments as text, i the log redirection) runs the
 * commands the app gives on a small engine in Java for the audio the app meets here, PCM WAV files:
 * FFprobe's format duration; FFmpeg's cut (-ss, -to, -t), afade in and out, -ac, -ar, and output
 * as WAV or raw s16le (-b:a is taken and, as FFmpeg does for PCM, has no effect). Any other input,
 * option, filter or output format fails with return code 1 and FFmpeg's kind of message in the
 * session's logs.
 */
package com.arthenica.ffmpegkit;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FFmpegKitConfig {
    /** The global log redirection strategy new sessions take. */
    public static int i = 0;

    private static final Map<Long, d3.a_2> sessions = new ConcurrentHashMap<>();

    private FFmpegKitConfig() {
    }

    public static void register(d3.a_2 session) {
        sessions.put(session.a, session);
    }

    /** argumentsToString. */
    public static String a(String[] arguments) {
        return arguments == null ? "null" : String.join(" ", arguments);
    }

    /** Log messages of the session still on their way from the native side: none here. */
    public static int messagesInTransmit(long sessionId) {
        return 0;
    }

    public static int nativeFFprobeExecute(long sessionId, String[] arguments) {
        d3.a_2 session = sessions.remove(sessionId);
        // Only the last argument is read, and it is taken as the input; every other argument, such
        // as what -show_entries or -of ask for, is ignored, and the duration is printed either
        // way, unlike FFprobe.
        String input = arguments[arguments.length - 1];
        try {
            Pcm pcm = Pcm.read(new File(input), 0, -1);
            log(session, String.format(Locale.US, "%.6f\n", (double) pcm.frames() / pcm.rate));
            return 0;
        } catch (IOException e) {
            log(session, input + ": " + e.getMessage() + "\n");
            return 1;
        }
    }

    public static int nativeFFmpegExecute(long sessionId, String[] arguments) {
        d3.a_2 session = sessions.remove(sessionId);
        double start = 0;
        double end = -1;
        double length = -1;
        String input = null;
        String filters = null;
        String format = null;
        String output = null;
        int channels = 0;
        int rate = 0;
        boolean overwrite = false;
        for (int k = 0; k < arguments.length; k++) {
            String arg = arguments[k];
            boolean last = k == arguments.length - 1;
            if (!arg.startsWith("-") && last) {
                output = arg;
            } else if (arg.equals("-y")) {
                overwrite = true;
            } else if (arg.equals("-vn") || arg.equals("-hide_banner")) {
                continue;
            } else if (last) {
                log(session, "Trailing option(s) found in the command: may be ignored.\n");
                return 1;
            } else {
                String value = arguments[++k];
                switch (arg) {
                    // A -c:a or -acodec value is dropped, so the output is always 16-bit PCM
                    // whatever codec is named, where FFmpeg would encode with that codec.
                    case "-v": case "-loglevel": case "-b:a": case "-c:a": case "-acodec": case "-map":
                        break;
                    case "-ss": start = seconds(value); break;
                    // Here -to is always measured from the start of the input; in FFmpeg, -ss
                    // before -i with -to after it counts from the seek point, so -ss 10 -i x -to
                    // 20 gives 20 seconds there but 10 here.
                    case "-to": end = seconds(value); break;
                    case "-t": length = seconds(value); break;
                    // A later -i replaces an earlier one, so only one input is read, where FFmpeg
                    // opens each -i as a separate input.
                    case "-i": input = value; break;
                    case "-af": case "-filter:a": filters = value; break;
                    case "-ac": channels = Integer.parseInt(value); break;
                    case "-ar": rate = Integer.parseInt(value); break;
                    case "-f": format = value; break;
                    default:
                        log(session, "Unrecognized option '" + arg.substring(1) + "'.\n");
                        return 1;
                }
            }
        }
        if (input == null || output == null) {
            log(session, "At least one output file must be specified\n");
            return 1;
        }
        if (length >= 0) {
            end = start + length;
        }
        File out = new File(output);
        if (out.exists() && !overwrite) {
            log(session, "File '" + output + "' already exists. Exiting.\n");
            return 1;
        }
        if (format == null) {
            format = output.toLowerCase(Locale.US).endsWith(".wav") ? "wav" : null;
        }
        if (!"wav".equals(format) && !"s16le".equals(format)) {
            log(session, "Unable to find a suitable output format for '" + output + "'\n");
            return 1;
        }
        try {
            Pcm pcm = Pcm.read(new File(input), start, end);
            if (filters != null) {
                for (String filter : filters.split(",")) {
                    if (!pcm.fade(filter.trim())) {
                        log(session, "No such filter: '" + filter + "'\n");
                        return 1;
                    }
                }
            }
            if (channels > 0) {
                pcm = pcm.withChannels(channels);
            }
            if (rate > 0) {
                pcm = pcm.withRate(rate);
            }
            pcm.write(out, "wav".equals(format));
            return 0;
        } catch (IOException e) {
            log(session, input + ": " + e.getMessage() + "\n");
            return 1;
        }
    }

    private static void log(d3.a_2 session, String message) {
        if (session != null) {
            session.addLog(message);
        }
    }

    /** A time as FFmpeg takes it: seconds ("12.5") or [HH:]MM:SS[.m]. */
    private static double seconds(String value) {
        double total = 0;
        for (String part : value.split(":")) {
            total = total * 60 + Double.parseDouble(part);
        }
        return total;
    }

    /** Decoded audio: interleaved samples in -1..1. */
    private static final class Pcm {
        float[] samples;
        int channels;
        int rate;

        Pcm(float[] samples, int channels, int rate) {
            this.samples = samples;
            this.channels = channels;
            this.rate = rate;
        }

        int frames() {
            return samples.length / channels;
        }

        /** The PCM WAV file's frames from start to end seconds (end below 0: to its end). */
        static Pcm read(File file, double start, double end) throws IOException {
            if (!file.isFile()) {
                throw new IOException("No such file or directory");
            }
            try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
                byte[] head = new byte[12];
                if (in.length() < 12) {
                    throw new IOException("Invalid data found when processing input");
                }
                in.readFully(head);
                if (!new String(head, 0, 4, StandardCharsets.US_ASCII).equals("RIFF")
                        || !new String(head, 8, 4, StandardCharsets.US_ASCII).equals("WAVE")) {
                    throw new IOException("Invalid data found when processing input");
                }
                int codec = 0;
                int channels = 0;
                int rate = 0;
                int bits = 0;
                while (in.getFilePointer() + 8 <= in.length()) {
                    byte[] chunk = new byte[8];
                    in.readFully(chunk);
                    String id = new String(chunk, 0, 4, StandardCharsets.US_ASCII);
                    long size = ByteBuffer.wrap(chunk, 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt() & 0xffffffffL;
                    long next = in.getFilePointer() + size + (size & 1);
                    if (id.equals("fmt ")) {
                        byte[] fmt = new byte[16];
                        in.readFully(fmt);
                        ByteBuffer b = ByteBuffer.wrap(fmt).order(ByteOrder.LITTLE_ENDIAN);
                        codec = b.getShort(0) & 0xffff;
                        channels = b.getShort(2);
                        rate = b.getInt(4);
                        bits = b.getShort(14);
                    } else if (id.equals("data")) {
                        boolean pcm = (codec == 1 || codec == 0xfffe) && (bits == 8 || bits == 16 || bits == 24 || bits == 32);
                        boolean floats = codec == 3 && bits == 32;
                        if ((!pcm && !floats) || channels <= 0 || rate <= 0) {
                            throw new IOException("Decoder not found for this WAV encoding");
                        }
                        int frameBytes = bits / 8 * channels;
                        long frames = Math.min(size, in.length() - in.getFilePointer()) / frameBytes;
                        long from = Math.max(0, Math.min(frames, Math.round(start * rate)));
                        long to = end < 0 ? frames : Math.max(from, Math.min(frames, Math.round(end * rate)));
                        byte[] bytes = new byte[(int) ((to - from) * frameBytes)];
                        in.seek(in.getFilePointer() + from * frameBytes);
                        in.readFully(bytes);
                        ByteBuffer data = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
                        float[] samples = new float[bytes.length / (bits / 8)];
                        for (int n = 0; n < samples.length; n++) {
                            if (floats) {
                                samples[n] = data.getFloat();
                            } else if (bits == 8) {
                                samples[n] = ((data.get() & 0xff) - 128) / 128f;
                            } else if (bits == 16) {
                                samples[n] = data.getShort() / 32768f;
                            } else if (bits == 24) {
                                int v = (data.get() & 0xff) | (data.get() & 0xff) << 8 | data.get() << 16;
                                samples[n] = v / 8388608f;
                            } else {
                                samples[n] = data.getInt() / 2147483648f;
                            }
                        }
                        return new Pcm(samples, channels, rate);
                    }
                    in.seek(next);
                }
                throw new IOException("Invalid data found when processing input");
            }
        }

        /** afade=t=in|out:st=seconds:d=seconds (linear, FFmpeg's default curve); false for another filter. */
        boolean fade(String filter) {
            if (!filter.startsWith("afade=")) {
                return false;
            }
            boolean in = true;
            double st = 0;
            // With no d the fade lasts one second here; FFmpeg's afade then lasts its default of
            // 44100 samples, which is one second only at 44100 Hz and two seconds at 22050 Hz.
            double d = 1;
            // Only t, st and d and their long names are taken; any other option, such as curve,
            // fails here as no such filter although FFmpeg's afade accepts it, and an option
            // without a name always sets the type instead of the next option in order.
            for (String option : filter.substring(6).split(":")) {
                String[] kv = option.split("=", 2);
                String key = kv.length == 2 ? kv[0] : "t";
                String value = kv[kv.length - 1];
                switch (key) {
                    case "t": case "type": in = value.equals("in"); break;
                    case "st": case "start_time": st = seconds(value); break;
                    case "d": case "duration": d = seconds(value); break;
                    default: return false;
                }
            }
            int frames = frames();
            for (int f = 0; f < frames; f++) {
                double t = (double) f / rate;
                double gain = d <= 0 ? (in ? 1 : 0) : Math.max(0, Math.min(1, (t - st) / d));
                if (!in) {
                    gain = 1 - gain;
                }
                for (int c = 0; c < channels; c++) {
                    samples[f * channels + c] *= (float) gain;
                }
            }
            return true;
        }

        /** Mixed down (or copied up) to count channels. */
        Pcm withChannels(int count) {
            int frames = frames();
            float[] out = new float[frames * count];
            for (int f = 0; f < frames; f++) {
                float sum = 0;
                // Every channel gets equal weight, so stereo to mono is (L + R) / 2 and each added
                // channel gets that same mix; FFmpeg's mixing follows the channel layouts instead.
                for (int c = 0; c < channels; c++) {
                    sum += samples[f * channels + c];
                }
                for (int c = 0; c < count; c++) {
                    out[f * count + c] = count == channels ? samples[f * channels + c] : sum / channels;
                }
            }
            return new Pcm(out, count, rate);
        }

        /** Resampled to newRate by linear interpolation. */
        Pcm withRate(int newRate) {
            if (newRate == rate) {
                return this;
            }
            int frames = frames();
            // Linear interpolation gives different sample values from FFmpeg's default resampler,
            // which uses a windowed sinc filter; only the frame count follows the same ratio.
            int count = (int) ((long) frames * newRate / rate);
            float[] out = new float[count * channels];
            for (int f = 0; f < count; f++) {
                double pos = (double) f * rate / newRate;
                int i0 = Math.min(frames - 1, (int) pos);
                int i1 = Math.min(frames - 1, i0 + 1);
                float w = (float) (pos - i0);
                for (int c = 0; c < channels; c++) {
                    out[f * channels + c] = samples[i0 * channels + c] * (1 - w) + samples[i1 * channels + c] * w;
                }
            }
            return new Pcm(out, channels, newRate);
        }

        /** 16-bit little-endian PCM, in a WAV file or raw. */
        void write(File file, boolean wav) throws IOException {
            int dataSize = samples.length * 2;
            try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
                if (wav) {
                    ByteBuffer h = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
                    h.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + dataSize).put("WAVE".getBytes(StandardCharsets.US_ASCII));
                    h.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) channels)
                            .putInt(rate).putInt(rate * channels * 2).putShort((short) (channels * 2)).putShort((short) 16);
                    h.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataSize);
                    out.write(h.array());
                }
                ByteBuffer data = ByteBuffer.allocate(dataSize).order(ByteOrder.LITTLE_ENDIAN);
                for (float s : samples) {
                    data.putShort((short) Math.round(Math.max(-1f, Math.min(1f, s)) * 32767f));
                }
                out.write(data.array());
            }
        }
    }
}
