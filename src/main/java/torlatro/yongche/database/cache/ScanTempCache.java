/*
 * File-backed cache of OrderTrace entries, kept in scan.temp in the app's files directory.
 */
package torlatro.yongche.database.cache;

import torlatro.yongche.session.OrderTrace;

public class ScanTempCache extends FileCache {
    public ScanTempCache() {
        super(OrderTrace.class);
    }

    @Override
    protected String getFileName() {
        return "scan.temp";
    }
}
