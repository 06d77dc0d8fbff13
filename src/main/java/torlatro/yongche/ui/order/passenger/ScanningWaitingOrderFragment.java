/*
 * Waiting screen that binds WaitingOrderFragment's countdown text, ScanView and tip text from
 * fragment_scanning_waiting, and spreads the work across threads. loadSession runs the base lookup
 * on BackgroundExecutor. That lookup ends in updateScan, so updateScan reposts the base call to
 * the main looper before any ScanView access. onCreate registers this fragment on its own notifier
 * during superclass creation. onViewCreated fires the notifier, which binds the fields and calls
 * refreshDetail.
 */
package torlatro.yongche.ui.order.passenger;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import torlatro.yongche.R;
import torlatro.yongche.session.TracePoint;
import torlatro.yongche.ui.comm.ScanView;

public final class ScanningWaitingOrderFragment extends WaitingOrderFragment
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

  /**
   * Callers obtain instances through this factory, which passes along its arguments.
   */
  public static ScanningWaitingOrderFragmentFactory createFactory() {
    return new ScanningWaitingOrderFragmentFactory();
  }

  private View rootView;

  private final org.androidannotations.api.view.OnViewChangedNotifier viewInjector = new org.androidannotations.api.view.OnViewChangedNotifier();

  /**
   * Bound to the main looper, so posted work runs on the UI thread whichever thread calls
   * updateScan.
   */
  private Handler mainHandler = new Handler(Looper.getMainLooper());

  private void registerInjector(Bundle paramBundle) {
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
  }

  @Override
  public void updateScan(final long animStartTime, final TracePoint[] points) {
    // The Runnable captures the final arguments; the base update runs later on the UI thread,
    // after this call returns.
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        ScanningWaitingOrderFragment.super.updateScan(animStartTime,points);
      }
    });
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews viewFinder) {
    // Lookups search the kept root; an id missing from the layout leaves its field null.
    countdownView = (TextView) viewFinder.findViewById(R.id.order_scan_time);
    scanView = (ScanView) viewFinder.findViewById(R.id.order_scan_view);
    tipView = (TextView) viewFinder.findViewById(R.id.order_scan_tip);
    // Refresh runs last, once the countdown, scan and tip views exist.
    refreshDetail();
  }

  @Override
  public View findViewById(int paramInt) {
    // Returns null while no root view is kept.
    return (rootView == null) ? null : rootView.findViewById(paramInt);
  }

  @Override
  public void loadSession() {
    // The superclass load runs inside the task handed to BackgroundExecutor.execute, not directly on the calling
    // thread.
    org.androidannotations.api.BackgroundExecutor.execute(new org.androidannotations.api.BackgroundExecutor.Task("", 0, "") {
      @Override
      public void execute() {
        try {
          ScanningWaitingOrderFragment.super.loadSession();
        } catch (Throwable localThrowable) {
          // A failure in the base load goes to the default uncaught exception handler rather than
          // staying inside the executor.
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
              localThrowable);
        }
      }
    });
  }

  public void onCreate(Bundle paramBundle) {
    // The prior notifier is saved and restored after super.onCreate, limiting the swap to this
    // creation.
    org.androidannotations.api.view.OnViewChangedNotifier localViewInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewInjector);
    registerInjector(paramBundle);
    super.onCreate(paramBundle);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(localViewInjector);
  }

  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup,
      Bundle paramBundle) {
    rootView = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    // Inflates only when the superclass gives no view.
    if (rootView == null) {
      rootView = paramLayoutInflater.inflate(R.layout.fragment_scanning_waiting, paramViewGroup, false);
    }
    return rootView;
  }

  public void onDestroyView() {
    // Clearing the root makes later findViewById calls return null.
    rootView = null;
    super.onDestroyView();
  }

  public void onViewCreated(View paramView, Bundle paramBundle) {
    super.onViewCreated(paramView, paramBundle);
    viewInjector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

}
