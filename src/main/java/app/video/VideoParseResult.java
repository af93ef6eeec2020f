package app.video;

/** The outcome of parsing one short-video share page. */
public class VideoParseResult {
}
