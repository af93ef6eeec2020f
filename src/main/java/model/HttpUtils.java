package model;

/** One banner page (BannerAdapter): picture, caption and the address it opens. */
public class HttpUtils {
    private String imagePath;
    private String title;
    private String url;

    public String getImagePath() {
        return imagePath;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
