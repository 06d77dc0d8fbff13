/*
 * Serializable holder for an advert's title, visibility flag, image, target and click URLs, and
 * description, with plain getters and setters.
 */
package torlatro.yongche.model;

import java.io.Serializable;

public class Advert implements Serializable {
    private String title;
    /**
     * Defaults to false, so isVisible returns false until setVisible(true) is called.
     */
    private boolean visible;
    private String imageUrl;
    private String targetUrl;
    private String clickUrl;
    private String description;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    public String toString() {
        // Returns Object's default text, made of the class name and hash code, and shows no field
        // values.
        return super.toString();
    }
}
