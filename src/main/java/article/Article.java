/*
 * Serializable holder for a text with its source link and author, exposed through plain getters
 * and setters so it can be passed in an Intent or Bundle.
 */
package article;

import java.io.Serializable;

public class Article implements Serializable {

    public String content; //内容
    public String origin; //原文链接
    public String author; //作者

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
}
