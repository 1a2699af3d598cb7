/* Replacement for RxFFmpeg's RxFFmpegSubscriber (io.microshow.rxffmpeg): subscribes to
   runCommandRxJava (progress, then onFinish or onError with ffmpeg's message) and also serves
   as the listener runCommand takes; dispose stops the running command. */
package io.microshow.rxffmpeg;

import io.reactivex.rxjava3.subscribers.ResourceSubscriber;

public abstract class RxFFmpegSubscriber extends ResourceSubscriber<RxFFmpegProgress>
        implements RxFFmpegInvoke.IFFmpegListener {

    @Override
    public void onNext(RxFFmpegProgress progress) {
        onProgress(progress.progress, progress.progressTime);
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    @Override
    public void onError(Throwable t) {
        onError(t.getMessage());
    }
}
