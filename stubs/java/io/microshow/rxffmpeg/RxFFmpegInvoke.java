/* Replacement for RxFFmpeg's RxFFmpegInvoke (io.microshow.rxffmpeg): hands each command
   ("ffmpeg" and its arguments) to the host's ffmpeg binary and reports progress read from its
   output (time= against the input's Duration), then finish, cancel or ffmpeg's error message. */
package io.microshow.rxffmpeg;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxFFmpegInvoke {
    public interface IFFmpegListener {
        void onFinish();

        void onProgress(int progress, long progressTime);

        void onCancel();

        void onError(String message);
    }

    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+\\.\\d+)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+\\.\\d+)");
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    private volatile Process process;
    private volatile boolean cancelled;

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    /** Runs the command to its end on the calling thread; returns ffmpeg's exit code. */
    public int runCommand(String[] command, IFFmpegListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList(command));
        if (!args.contains("-y")) {
            // The -y is put after the program name, so an existing output file is overwritten.
            // RxFFmpeg passes the arguments to ffmpeg unchanged.
            args.add(1, "-y");
        }
        cancelled = false;
        try {
            // RxFFmpeg runs ffmpeg inside the app through its native library. This stub starts a
            // separate ffmpeg process found on the host's path.
            process = new ProcessBuilder(args).redirectErrorStream(true).start();
            process.getOutputStream().close();
            Reader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            StringBuilder line = new StringBuilder();
            String lastLine = "";
            long durationUs = 0;
            for (int c; (c = out.read()) != -1; ) {
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                    continue;
                }
                String text = line.toString();
                line.setLength(0);
                if (text.trim().isEmpty()) {
                    continue;
                }
                lastLine = text;
                Matcher duration = DURATION.matcher(text);
                Matcher time = TIME.matcher(text);
                if (durationUs == 0 && duration.find()) {
                    durationUs = toUs(duration);
                } else if (time.find() && listener != null) {
                    long timeUs = toUs(time);
                    listener.onProgress(durationUs > 0 ? (int) (timeUs * 100 / durationUs) : 0, timeUs);
                }
            }
            int code = process.waitFor();
            if (listener != null) {
                if (cancelled) {
                    listener.onCancel();
                } else if (code == 0) {
                    listener.onFinish();
                } else {
                    listener.onError(line.length() > 0 ? line.toString() : lastLine);
                }
            }
            return code;
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(e.getMessage());
            }
            return -1;
        } finally {
            process = null;
        }
    }

    /** The same run on an io thread, delivered on the main thread; disposing stops ffmpeg. */
    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        return Flowable.<RxFFmpegProgress>create(emitter -> {
            emitter.setCancellable(this::exit);
            runCommand(command, new IFFmpegListener() {
                @Override
                public void onFinish() {
                    emitter.onComplete();
                }

                @Override
                public void onProgress(int progress, long progressTime) {
                    emitter.onNext(new RxFFmpegProgress(progress, progressTime));
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onError(String message) {
                    emitter.tryOnError(new RuntimeException(message));
                }
            });
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Stops the running command; its listener gets onCancel. */
    public void exit() {
        Process running = process;
        if (running != null) {
            cancelled = true;
            running.destroy();
        }
    }

    private static long toUs(Matcher m) {
        double seconds = Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60
                + Double.parseDouble(m.group(3));
        return (long) (seconds * 1000000);
    }
}
