/*
 * Sets up the web page fragment on top of WebViewFragment. On creation it reads the builder
 * arguments, enables the options menu if asked and creates the share helper; once the view exists
 * its notifier calls onViewChanged to find the WebView and run initWebView. The options menu is
 * inflated here, its share item is kept in shareMenuItem, and selecting that item calls
 * onShareClicked. rootView backs findViewById and is cleared when the view is destroyed, after
 * which lookups return null.
 */
package torlatro.yongche.ui.comm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import torlatro.yongche.util.ActiveHelper;

public final class WebViewFragment2 extends WebViewFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    private View rootView;
    private final org.androidannotations.api.view.OnViewChangedNotifier lifecycleHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    private void onInitFromCreate(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments();
        // Must follow readArguments so that the argument value, not the field's default, decides
        // whether the menu exists.
        setHasOptionsMenu(pendingLoad);
        // getActivity() is called during onCreate, when the fragment is already attached to its
        // activity.
        shareBridge = ActiveHelper.create(getActivity());
    }

    public static WebViewFragmentBuilder newBuilder() {
        return new WebViewFragmentBuilder();
    }

    private void readArguments() {
        Bundle arguments = getArguments();
        if(arguments != null){
            // Only keys that are present overwrite fields. The keys match those
            // WebViewFragmentBuilder writes. "hasMenu" is stored in pendingLoad, which decides
            // whether the fragment has its (share) menu.
            if(arguments.containsKey("hasMenu")) {
                this.pendingLoad = arguments.getBoolean("hasMenu");
            }
            if(arguments.containsKey("title")) {
                this.pageTitle = arguments.getString("title");
            }
            if(arguments.containsKey("url")) {
                this.url = arguments.getString("url");
            }
            if(arguments.containsKey("showShare")) {
                this.showShare = arguments.getBoolean("showShare");
            }
        }
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // initWebView runs right after the lookup because it depends on the webView field set
        // here.
        this.webView = (WebView)hasViews.findViewById(2131689870);
        this.initWebView();

    }

    @Override
    public View findViewById(int id) {
        return this.rootView == null? null:this.rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so the registration in onInitFromCreate lands on
        // lifecycleHelper, then restores the previous one after super.onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.lifecycleHelper);
        this.onInitFromCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The share item is looked up in the freshly inflated menu and kept in shareMenuItem
        // before the base class's menu handling runs.
        inflater.inflate(2131755021, menu);
        this.shareMenuItem = menu.findItem(2131690578);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if(this.rootView == null) {
            // Falls back to the fragment's own layout when the base class returns no view.
            this.rootView = inflater.inflate(2130903132, container, false);
        }

        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        this.rootView = null;
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // The base class gets the first chance; only an item it does not handle is compared
        // against the share item id.
        if(super.onOptionsItemSelected(item)) {
            handled = true;
        } else if(item.getItemId() == 2131690578) {
            this.onShareClicked();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged once the view exists, so the WebView lookup can succeed.
        this.lifecycleHelper.notifyViewChanged(this);
    }
}
