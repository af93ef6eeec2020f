package app.video;

import app.error.ParseError;

/** The outcome of parsing one short-video share page: the video's address, or the error. */
public class VideoParseResult {
    public final String videoUrl;
    public final ParseError error;

    public VideoParseResult(String videoUrl, ParseError error) {
        this.videoUrl = videoUrl;
        this.error = error;
    }
}
