// Stand-in for SVGAPlayer's SVGAVideoEntity (not served by any registry this build reaches): a
// parsed animation reduced to its frame rate and frame count (the stand-in reads no .svga file).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    /** What the stand-in SVGAImageView plays: 40 frames at 20 fps (2 seconds). */
    public static final int DEFAULT_FPS = 20;
    public static final int DEFAULT_FRAMES = 40;

    private final int fps;
    private final int frames;

    public SVGAVideoEntity() {
        this(DEFAULT_FPS, DEFAULT_FRAMES);
    }

    public SVGAVideoEntity(int fps, int frames) {
        this.fps = fps;
        this.frames = frames;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }
}
