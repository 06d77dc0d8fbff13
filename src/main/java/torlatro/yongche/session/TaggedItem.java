/*
 * Tags a payload with an int type and a string key, optionally linked to a Reminder source.
 */
package torlatro.yongche.session;

import torlatro.yongche.model.Reminder;

public class TaggedItem {
	private int type;
	private String key;
	private Object payload;

	private Reminder source;

	public Reminder getSource() {
		return source;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setPayload(Object payload) {
		this.payload = payload;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setSource(Reminder source) {
		this.source = source;
	}

	public Object getPayload() {
		return payload;
	}

	public int getType() {
		return type;
	}
	
	@Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TaggedItem)) return false;
        final TaggedItem other = (TaggedItem) o;
        // Identity is type plus key only: items with equal type and key are equal whatever their
        // payload or source, and a null key matches only a null key.
        return this.type == other.type && (this.key != null ? this.key.equals(other.key) : other.key == null);
    }
	
    @Override
    public int hashCode() {
        // Uses the same two fields as equals: type 2 with key "a" gives 2*31 + 97 = 159.
        int result = (int) (type * 31);
        return result + (key != null ? key.hashCode() : 0);
    }
}
