/*
 * Task that only closes the activity's progress indicator when run.
 */
package torlatro.yongche.ui.near;

class RefreshRunnable implements Runnable
{
    final NearOrderMapPatternActivity activity;

    RefreshRunnable(NearOrderMapPatternActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
    	 this.activity.dismissProgress();
    }
}
