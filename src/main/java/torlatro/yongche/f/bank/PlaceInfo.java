/*
 * Plain, non-serializable holder for a place's title, address, city name, sort order, score and a
 * raw list of items.
 */
package torlatro.yongche.f.bank;

import java.util.ArrayList;

public class PlaceInfo {
    String title;
    String address;
    String cityName;
    /**
     * A plain int; no sorting or comparison logic uses it here.
     */
    int sortOrder;
    float score;
    /**
     * Starts as an empty list. setItems replaces the reference, so a null passed in comes back
     * from getItems as null, and getItems returns the live list.
     */
    ArrayList items = new ArrayList();
    
    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setItems(ArrayList items) {
        this.items = items;
    }

    
    public int getSortOrder() {
        return this.sortOrder;
    }
    
    public void setAddress(String address) {
        this.address = address;
    }

    public String getTitle() {
        return title;
    }
    
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
    
    public String getAddress() {
        return this.address;
    }
    
    public String getCityName() {
        return this.cityName;
    }
    
    public ArrayList getItems() {
        return this.items;
    }
    
}
