/*
 * Mutable holder for share content: a title, body text, an image url and a link url, each read and
 * set through its own accessor pair. Unlike the other model classes here, it does not implement
 * Serializable.
 */
package torlatro.yongche.model;

public class ShareInfo {

    private String title;
    private String content;
    private String imageUrl;
    private String linkUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
