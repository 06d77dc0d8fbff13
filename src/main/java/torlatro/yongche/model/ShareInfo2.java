/*
 * Serializable holder for the title, description and URL to be shared; isIncomplete reports
 * whether any of the three is missing.
 */
package torlatro.yongche.model;

import java.io.Serializable;

/**
 * 将被分享页面的相关信息保存在这里
 */
public class ShareInfo2 implements Serializable {
    private String title;
    private String description;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String desciption) {
        this.description = desciption;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * A null counts the same as an empty string, but whitespace-only text has a length above 0 and
     * counts as present. For example, title "a", description null and url "u" give true.
     */
    public boolean isIncomplete() {
        // 如果title,description,url中的其中一项是空串
        // 返回true，否则返回false
        if ((title == null) || (title.length() == 0) ||
                (description == null) || (description.length() == 0) ||
                (url == null) || (url.length() == 0)) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        // The fields are joined by string concatenation, so a null field prints as null.
        return "name:" + title +
                ",desc:" + description +
                ",url:" + url;
    }
}
