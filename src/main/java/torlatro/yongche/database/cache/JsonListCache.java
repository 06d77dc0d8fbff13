/*
 * Keeps a list of CacheItem entries as one JSON array string, and subclasses supply its storage
 * through readJson and writeJson. Entries are rebuilt by instantiating itemClass and calling
 * fromJson. find and removeMatching then test them with a CacheFilter, while save replaces them by
 * key. Every public method is synchronized on the instance, so the read-modify-write in save and
 * removeMatching does not interleave with other calls on the same cache; separate instances
 * sharing one storage get no such guarantee.
 */
package torlatro.yongche.database.cache;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import torlatro.yongche.util.DebugLog;

public abstract class JsonListCache {
    private final Class itemClass;

    public JsonListCache(Class itemClass) {
        this.itemClass = itemClass;
    }

    private static boolean isBlank(String text) {
        return text == null || "".equals(text.trim());
    }

    /**
     * Blank text counts as an array here, so save treats missing or empty storage as an empty list
     * instead of clearing it.
     */
    private boolean isJsonArray(String json) {
        if (!isBlank(json)) {
            try {
                new JSONArray(json);
            } catch (JSONException e) {
                return false;
            }
        }

        return true;

    }

    protected abstract String readJson();

    /**
     * Goes through loadAll and scans in stored order, returning the first match. It returns null
     * when storage is missing, unreadable or holds no match, and unreadable storage is also
     * cleared on the way.
     */
    public synchronized CacheItem find(CacheFilter filter) {
        List items = loadAll();
        if (items == null || items.isEmpty()) {
            return null;
        } else {
            for (Object item : items) {
                CacheItem cacheItem = (CacheItem) item;
                if (filter.test(cacheItem)) {
                    return cacheItem;
                }
            }

            return null;
        }
    }

    protected abstract void writeJson(String json);

    public synchronized void clear() {
        writeJson(null);
    }

    // Replaces the stored entry with the same key, or appends the new one.
    public synchronized void save(String item) {
        // Blank input is ignored and nothing is written.
        if (!isBlank(item)) {
            String allItems = readJson();
            // Storage that is not a JSON array is wiped, and the new item becomes the only entry.
            if (!isJsonArray(allItems)) {
                allItems = null;
                clear();
            }

            if (isBlank(allItems)) {
                // Wrapped as-is without passing through fromJson: item {"id":1} becomes
                // [{"id":1}].
                allItems = "[" + item + "]";
            } else {
                try {
                    CacheItem newItem = (CacheItem) itemClass.newInstance();
                    JSONObject newJson = new JSONObject(item);
                    newItem.fromJson(newJson);

                    JSONArray array = new JSONArray(allItems);
                    JSONArray newArray = new JSONArray();
                    boolean found = false;

                    int size = array.length();
                    for (int i = 0; i < size; i++) {
                        JSONObject json = array.getJSONObject(i);
                        CacheItem old = (CacheItem) itemClass.newInstance();
                        old.fromJson(json);

                        // Every stored entry with the same key takes the new JSON in its own
                        // position, so two stored matches both become copies of it; the other
                        // entries keep their order.
                        if (old.sameKeyAs(newItem)) {
                            newArray.put(newJson);
                            found = true;
                        } else {
                            newArray.put(json);
                        }
                    }

                    // With no match the new entry goes to the end: [a,b] plus c gives [a,b,c].
                    if (!found) {
                        newArray.put(newJson);
                    }

                    allItems = newArray.toString();
                } catch (Exception e) {
                    DebugLog.errorWithCause(e.getMessage(), e);
                }
            }

            writeJson(allItems);
        }
    }

    // Drops the entries matched by the filter and notifies each dropped entry.
    public synchronized void removeMatching(CacheFilter filter) {
        String json = readJson();
        // Null storage and an empty array both return without writing or notifying.
        if (json != null) {
            // Parse or instantiation errors are swallowed and leave storage untouched. An
            // exception from onRemoved also lands here after storage was already rewritten, and it
            // skips the remaining notifications.
            try {
                JSONArray array = new JSONArray(json);
                if (array.length() == 0) {
                    return;
                }

                List<String> items = new ArrayList<>();
                List<CacheItem> removedItems = new ArrayList<>();

                int size = array.length();
                for (int i = 0; i < size; i++) {
                    JSONObject obj = array.getJSONObject(i);
                    CacheItem item = (CacheItem) itemClass.newInstance();
                    item.fromJson(obj);

                    if (filter.test(item)) {
                        removedItems.add(item);
                    } else {
                        // Kept entries are re-serialised from their parsed JSON rather than from
                        // the CacheItem, so fields that fromJson ignores survive.
                        items.add(obj.toString());
                    }
                }

                // Storage is rewritten only when something matched. With [a,b,c] and b matching,
                // the builder holds "[a,c," and then drops the trailing comma to give [a,c].
                // Removing everything gives [].
                if (!removedItems.isEmpty()) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("[");
                    for (String item : items) {
                        builder.append(item).append(",");
                    }
                    if (!items.isEmpty()) {
                        builder.deleteCharAt(builder.length() - 1);
                    }
                    builder.append("]");

                    writeJson(builder.toString());

                    // Notifications run after the write and in stored order, so onRemoved sees
                    // storage that no longer holds the entry.
                    for (CacheItem removed : removedItems) {
                        removed.onRemoved();
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns null when storage is null, and an empty list for an empty array.
     */
    public synchronized List loadAll() {
        String json = readJson();
        if (json != null) {
            JSONArray array;
            try {
                array = new JSONArray(json);
            } catch (JSONException e) {
                // Unparseable storage is cleared, which includes the empty text of a freshly
                // created FileCache file, so the next save starts from an empty list.
                clear();
                return null;
            }

            List items = new ArrayList(array.length());
            int size = array.length();

            for (int i = 0; i < size; i++) {
                try {
                    CacheItem item = (CacheItem) this.itemClass.newInstance();
                    item.fromJson(array.getJSONObject(i));
                    items.add(item);
                } catch (Exception e) {
                    // A single bad entry clears the whole store and returns null rather than a
                    // partial list.
                    clear();
                    return null;
                }
            }

            return items;
        }

        return null;
    }
}
