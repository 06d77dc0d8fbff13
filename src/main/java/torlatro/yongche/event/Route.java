/*
 * Mutable description of a route with an id, an index, a name, a tags array and a type. The
 * constructor sets index to -1, so getIndex returns -1 rather than 0 until setIndex runs. The tags
 * array is stored and returned as the same reference.
 */
package torlatro.yongche.event;

public class Route {
    private int id;
    private int index;
    private String name;
    private String[] tags;
    private int type;

    public Route() {
        this.index = -1;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    public int getIndex() {
        return index;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String[] getTags() {
        return tags;
    }
}
