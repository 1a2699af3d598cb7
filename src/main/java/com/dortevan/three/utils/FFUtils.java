package com.dortevan.three.utils;

import java.io.File;

public class FFUtils {

    /**
     * The ffmpeg command that turns imageDir/image0.jpg, image1.jpg, ... into outDir/name.mp4,
     * two seconds an image, each fitted into one 720x1280 frame.
     */
    public static String[] mergeAudio(String imageDir, String name, String outDir) {
        // One input image every two seconds, written out at 25 fps, and -y overwrites an existing
        // file. For example, a 1080x1080 image scales to 720x720 with 280 pixels of padding above
        // and below.
        return new String[]{"ffmpeg", "-y", "-framerate", "1/2",
                "-i", new File(imageDir, "image%d.jpg").getPath(),
                "-vf", "scale=720:1280:force_original_aspect_ratio=decrease,pad=720:1280:(ow-iw)/2:(oh-ih)/2,format=yuv420p",
                "-c:v", "libx264", "-r", "25",
                new File(outDir, name + ".mp4").getPath()};
    }
}
