package torlatro.yongche.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.extras.pinnedheaderlistview.PinnedHeaderListView;

import torlatro.yongche.R;
import torlatro.yongche.ui.comm.listview.AlphabetScrollBar;
import torlatro.yongche.util.SharedLocationFetcher;

/**
 * Binds the views, injects the shared location fetcher, and then runs initViews once the layout is
 * set.
 */
public final class FirstChooseCityActivity_
    extends FirstChooseCityActivity
    implements m.a.a.b.a_2, m.a.a.b.b_2
{


    public static ChooseCityIntentBuilder createIntentBuilder(Context context) {
        return new ChooseCityIntentBuilder(context);
    }

    private void initInjections(Bundle bundle) {
        m.a.a.b.c_2.a((m.a.a.b.b_2) this);
        locationHelper = SharedLocationFetcher.getInstance(this);
    }

    @Override
    public void a(m.a.a.b.a_2 viewFinder) {
        letterScrollBar = ((AlphabetScrollBar) viewFinder.findViewById(R.id.abscrollbar));
        cityListView = ((PinnedHeaderListView) viewFinder.findViewById(R.id.city_list_view));
        initViews();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The previous binding helper is swapped out for this one during injection and
        // super.onCreate, then restored afterwards.
        m.a.a.b.c_2 previous = m.a.a.b.c_2.a(bindingHelper);
        initInjections(bundle);
        super.onCreate(bundle);
        m.a.a.b.c_2.a(previous);
        // setContentView triggers bindingHelper.a(this), which binds the views and calls
        // initViews. By then locationHelper has already been set in initInjections.
        setContentView(R.layout.activity_first_city_chooser);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 is KEYCODE_BACK. Only the first press is forwarded, because a repeat count
        // above 0 is ignored.
        if ((m.a.a.e_2.a() < 5)&&(i == 4)&&(keyEvent.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        bindingHelper.a((m.a.a.b.a_2) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindingHelper.a((m.a.a.b.a_2) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        bindingHelper.a((m.a.a.b.a_2) this);
    }

    private final m.a.a.b.c_2 bindingHelper = new m.a.a.b.c_2();
}
