/*
 * Reads a single "name" string from JSON; when the key is missing or null, name stays null.
 */
package torlatro.yongche.f.bank;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class NamedItem implements Serializable {
    String name;

    public NamedItem(JSONObject itemJson) throws JSONException {
        // Parsing of name
        if (!itemJson.isNull("name")) {
            this.name = itemJson.getString("name");
        }
    }

    public String getName() {
        return this.name;
    }
}
