/*
 * Keeps the label passed to the constructor in a final private field.
 */
package torlatro.yongche.event;

public class LabelHolder {
    private final String label;

    public LabelHolder(String label) {
        this.label = label;
    }
}
