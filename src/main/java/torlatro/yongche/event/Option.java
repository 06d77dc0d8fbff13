/*
 * Serializable triple of a label, a value and a numeric code with plain getters and setters; the
 * strings start null and the code 0 until set.
 */
package torlatro.yongche.event;

import java.io.Serializable;

public class Option implements Serializable {
    String label;
    String value;
    int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
