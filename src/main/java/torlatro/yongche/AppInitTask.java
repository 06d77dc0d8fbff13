/*
 * Runnable that empties a new ScanTempCache when run, queued serially by MyApplication after a
 * restart.
 */
package torlatro.yongche;

import torlatro.yongche.database.cache.ScanTempCache;

class AppInitTask implements Runnable {

    final MyApplication application;

    AppInitTask(MyApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        new ScanTempCache().clear();
    }
}
