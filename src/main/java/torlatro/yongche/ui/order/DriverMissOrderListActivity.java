/*
 * Paged list of missed orders. Each paginator gets its own MissOrderLoadThread, and the handler
 * and adapter are built around this activity. A received session opens its order detail through
 * OrderActionHelper.openMulti with argument 4. onCreate also sets the divider height and styles
 * the empty view.
 */
package torlatro.yongche.ui.order;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;
import android.widget.RelativeLayout;

import torlatro.yongche.R;
import torlatro.yongche.session.OrderSession;
import torlatro.yongche.session.Paginator;
import torlatro.yongche.ui.comm.PagingListViewActivity;
import torlatro.yongche.util.DataListAdapter;
import torlatro.yongche.util.ScreenUtil;

public class DriverMissOrderListActivity extends PagingListViewActivity {
    Handler handler = new MissOrderHandler(this);

    /**
     * Places the icon above the empty text, 20 dp from it, and lays the view out at full width and
     * wrap height, centered, 120 dp from the top.
     */
    private void styleEmptyView() {
        emptyView.setCompoundDrawablePadding(ScreenUtil.getInstance(this).dpToPx(20.0F));
        Drawable drawable = getResources().getDrawable(R.drawable.missed_empty_icon);
        if (drawable!=null){
            // setCompoundDrawables uses the drawable's bounds as given, so they are set to its
            // minimum size first; a missing drawable leaves no top icon.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        }
        emptyView.setCompoundDrawables(null,drawable,null,null);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and gravity 17 is Gravity.CENTER.
        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(-1,-2);
        emptyView.setGravity(17);
        layoutParams.setMargins(0, ScreenUtil.getInstance(this).dpToPx(120.0F), 0, 0);
        emptyView.setLayoutParams(layoutParams);
    }

    @Override
    public void onDataReceived(Object s) {
        openOrderDetail((OrderSession) s);
    }

    public void openOrderDetail(OrderSession s) {
        OrderActionHelper.openMulti(this, s, 4);
    }

    @Override
    public void bindSession(Paginator paginator) {
        // A new load thread is started for each paginator passed in.
        new MissOrderLoadThread(this, paginator).start();
    }

    @Override
    protected DataListAdapter createAdapter() {
        return new MissOrderAdapter(this, this);
    }

    @Override
    public String getEmptyText() {
        return "您最近没有错过的用车请求";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, since listView and emptyView are used here.
        int dimensionPixelOffset = getResources().getDimensionPixelOffset(R.dimen.divider_length);
        ((ListView) listView.getRefreshableView()).setDividerHeight(dimensionPixelOffset);
        styleEmptyView();
    }

    @Override
    public void reload() {
        super.reload();
    }
}
