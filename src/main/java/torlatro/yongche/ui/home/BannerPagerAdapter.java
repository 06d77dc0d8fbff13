package torlatro.yongche.ui.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.NetworkImageView;

import java.util.List;

import torlatro.yongche.R;
import torlatro.yongche.model.Banner;
import torlatro.yongche.ui.comm.ListBaseAdapter;
import torlatro.yongche.i.net.VolleyManager;

public class BannerPagerAdapter extends ListBaseAdapter {

    private int itemLayoutRes = R.layout.item_home_banner;
    private int placeholderRes = 2130837575;

    OrderUpdateCallback listener;

    public BannerPagerAdapter(Context context, List data) {
        super(context, data);
    }

    public void setListener(OrderUpdateCallback listener) {
        this.listener = listener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The pages are the image views that instantiateItem returns, so this cast holds.
        container.removeView((NetworkImageView) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on a data change, so a cleared
        // and refilled list shows its new images.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        NetworkImageView child = (NetworkImageView) getInflater().inflate(
                itemLayoutRes, container, false);
        child.setDefaultImageResId(placeholderRes);
        String img = ((Banner) getItem(position)).getImg();

        if (img.startsWith("drawable://")) {

            String uri = img.substring("drawable://".length(),
                    img.length());
            int drawableId = getContext()
                    .getResources()
                    .getIdentifier(uri,
                            "drawable", "torlatro.yongche");
            child.setDefaultImageResId(drawableId);
            VolleyManager.loadImage(child, null);
        } else {
            VolleyManager.loadImage(child, img);
        }

        container.addView(child);
        child.setOnClickListener(itemClickListener);
        child.setTag(position);
        return child;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    View.OnClickListener itemClickListener = new BannerItemClickListener(this);

}
