/*
 * Contract for a paged list's owner: notices when a load starts and ends, plus reports of scroll
 * position.
 */
package torlatro.yongche.ui.comm;

public interface PagingScrollListener {

    public abstract void onLoadEnd();

    public abstract void onLoadStart();

    public abstract void onScrolled(int firstVisibleItem,
                                    int visibleItemCount,
                                    int totalItemCount,
                                    int scroll);
}
