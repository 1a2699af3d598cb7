/* Replacement for RxFFmpeg's RxFFmpegProgress (io.microshow.rxffmpeg): one progress report of a
   command run through RxFFmpegInvoke.runCommandRxJava. */
package io.microshow.rxffmpeg;

public class RxFFmpegProgress {
    public final int progress;
    public final long progressTime;

    public RxFFmpegProgress(int progress, long progressTime) {
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
