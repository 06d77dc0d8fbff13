/*
 * Base for list screens that show one of five states by hiding the views of the others: the
 * recycler view, an empty message, an error message, a retry message with its button, or a
 * progress view. Subclasses supply the adapter and loadData, and may supply a different layout.
 * onCreateView inflates and finds the views, and hands scrolling to the parent fragment if that
 * fragment implements the scroll callbacks. onActivityCreated then attaches a linear layout
 * manager and the adapter from createAdapter. The city and session hooks are empty here, so
 * overriding them is optional.
 */
package torlatro.yongche.ui.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.Scrollable;

import torlatro.yongche.R;
import torlatro.yongche.f.bank.SearchFilter;
import torlatro.yongche.session.OrderSession;
import torlatro.yongche.util.FontUtils;

public abstract class ListFragment extends Fragment {

	protected ObservableRecyclerView recyclerView;

	private int dividerHeight;

	protected TextView emptyView;

	protected TextView errorView;

	protected TextView retryView;

	protected Button retryButton;

	protected View progressView;

	protected LinearLayoutManager layoutManager;

	/**
	 * An overriding layout must still contain every view id looked up in onCreateView, or the
	 * casts and show methods will fail.
	 */
	protected int getLayoutId() {
		return R.layout.fragment_plain_list;
	}

	public abstract void loadData();

	/**
	 * Called once, from onActivityCreated, after onCreateView has set recyclerView.
	 */
	protected abstract RecyclerView.Adapter createAdapter();

	public void refreshIfDetached() {
		if(recyclerView!=null && !isFragmentActive()){

		}
	}

	public void onCityEvent(SearchFilter searchFilter) {
	}

	public void onCityEventRemoved(SearchFilter searchFilter) {
	}

	public void onSessionEvent(OrderSession event) {
	}

	public boolean isFragmentActive() {
		// Every show method except showEmptyView checks this, so calls made after detaching, or
		// before the views exist (the pager adds its pages before their views are made), change
		// nothing.
		return getActivity() != null && !isDetached() && isAdded() && recyclerView != null;
	}

	/**
	 * Each show method sets the visibility of all six views, so only one state is visible whatever
	 * order the methods are called in.
	 */
	public void showContent() {
		if (isFragmentActive()) {
			recyclerView.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
			errorView.setVisibility(View.GONE);
			retryView.setVisibility(View.GONE);
			retryButton.setVisibility(View.GONE);
			progressView.setVisibility(View.GONE);
		}
	}

	public void showEmpty(String empty) {
		if (isFragmentActive()) {
			recyclerView.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
			errorView.setVisibility(View.GONE);
			retryView.setVisibility(View.GONE);
			retryButton.setVisibility(View.GONE);
			progressView.setVisibility(View.GONE);
			// The text goes through FontUtils styling before being shown.
			emptyView.setText(FontUtils.styleText(empty));
		}
	}

	/**
	 * Returns the empty view so the caller can set its own text. With no isFragmentActive check,
	 * it needs the views to exist already.
	 */
	public TextView showEmptyView() {
		recyclerView.setVisibility(View.GONE);
		emptyView.setVisibility(View.VISIBLE);
		errorView.setVisibility(View.GONE);
		retryView.setVisibility(View.GONE);
		retryButton.setVisibility(View.GONE);
		progressView.setVisibility(View.GONE);

		return emptyView;
	}

	public void showError(String error) {
		if (isFragmentActive()) {
			recyclerView.setVisibility(View.GONE);
			emptyView.setVisibility(View.GONE);
			errorView.setVisibility(View.VISIBLE);
			retryView.setVisibility(View.GONE);
			retryButton.setVisibility(View.GONE);
			progressView.setVisibility(View.GONE);
			errorView.setText(FontUtils.styleText(error));
		}
	}

	public void showRetry(String msg) {
		if (isFragmentActive()) {
			recyclerView.setVisibility(View.GONE);
			emptyView.setVisibility(View.GONE);
			errorView.setVisibility(View.GONE);
			retryView.setVisibility(View.VISIBLE);
			retryButton.setVisibility(View.VISIBLE);
			progressView.setVisibility(View.GONE);
			retryView.setText(FontUtils.styleText(msg));
			// The font is applied to the retry button each time the retry state is shown.
			FontUtils.applyViewFont(retryButton);
		}
	}

	public void showProgress() {
		if (isFragmentActive()) {
			recyclerView.setVisibility(View.GONE);
			emptyView.setVisibility(View.GONE);
			errorView.setVisibility(View.GONE);
			retryView.setVisibility(View.GONE);
			retryButton.setVisibility(View.GONE);
			progressView.setVisibility(View.VISIBLE);
		}
	}

	public Scrollable getRecyclerView() {
		return recyclerView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Built with the recycler view's context, which exists because onCreateView has already
		// run.
		layoutManager = new LinearLayoutManager(recyclerView.getContext());
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(createAdapter());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		dividerHeight = getResources().getDimensionPixelSize(R.dimen.height_divider);

		View view = inflater.inflate(getLayoutId(), container, false);
		recyclerView = (ObservableRecyclerView) view.findViewById(R.id.reclyer_view);
		// The parent fragment becomes the scroll host only when it implements the callbacks. Its
		// view must already exist and contain R.id.container.
		Fragment parentFragment = getParentFragment();
		if (parentFragment != null && parentFragment instanceof ObservableScrollViewCallbacks) {
			recyclerView.setTouchInterceptionViewGroup((ViewGroup) parentFragment.getView().findViewById(R.id.container));
			recyclerView.setScrollViewCallbacks((ObservableScrollViewCallbacks) parentFragment);
		}


		emptyView = (TextView) view.findViewById(R.id.empty_view);
		errorView = (TextView) view.findViewById(R.id.error_view);
		retryView = (TextView) view.findViewById(R.id.retry_text_view);

		retryButton = (Button) view.findViewById(R.id.retry_button);
		progressView = view.findViewById(R.id.progress_layout);

		// Retry clicks go to a ListFragmentClickListener that holds this fragment.
		retryButton.setOnClickListener(new ListFragmentClickListener(this));
		return view;
	}


}
