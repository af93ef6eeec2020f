/*
 * Callback that receives the VideoParseResult of a finished video-page parse.
 */
package app.video;

public interface VideoParseCallback {
    void onParseResult(VideoParseResult result);
}
