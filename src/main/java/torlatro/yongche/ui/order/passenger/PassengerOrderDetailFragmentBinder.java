/*
 * Binding subclass of PassengerOrderDetailFragment2 that supplies the root view, looks up its
 * views by id, and runs loadOrder off the main thread. During onCreate it registers itself with
 * its own OnViewChangedNotifier. onViewCreated then fires that notifier, which calls onViewChanged
 * to fill the view fields, hook the receipt click to openComment and run the first refreshDetail.
 * Instances come from builder() and PassengerOrderDetailFragmentBuilder.
 */
package torlatro.yongche.ui.order.passenger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class PassengerOrderDetailFragmentBinder extends torlatro.yongche.ui.order.passenger.PassengerOrderDetailFragment2 implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    private final org.androidannotations.api.view.OnViewChangedNotifier injectionHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    private void m_registerInjection( Bundle savedInstanceState )
    {
        // The static register call adds this fragment to whichever notifier is current, so it must
        // run while injectionHelper has been swapped in.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener( (org.androidannotations.api.view.OnViewChangedListener) this );
    }

    // Runs the order loading on a background thread
    @Override
    public void loadOrder() 
    {
            // Every refreshDetail ends in loadOrder, so the cache pruning runs here rather than on
            // the UI thread.
            org.androidannotations.api.BackgroundExecutor.Task task = new org.androidannotations.api.BackgroundExecutor.Task( "" , 0 , "" )
            {
                @Override
                public void execute()
                {
                        try {
                            // Any throwable goes to the default uncaught exception handler instead
                            // of leaving execute().
                            PassengerOrderDetailFragmentBinder.super.loadOrder( );
                        } catch( Throwable e ) {
                            Thread.getDefaultUncaughtExceptionHandler().uncaughtException( Thread.currentThread() , e );
                        } 
                }

            };
            org.androidannotations.api.BackgroundExecutor.execute( task );
    }

    public static PassengerOrderDetailFragmentBuilder builder()
    {
        return new PassengerOrderDetailFragmentBuilder();
    }

    @Override
    public void onViewChanged( org.androidannotations.api.view.HasViews finder )
    {
        // The casts assume each id maps to a view of the stated type; an id not found in rootView
        // leaves its field null.
        driverInfoView = ( android.widget.TextView  ) finder.findViewById( 2131689663 );
        complaintHintView = ( android.widget.TextView  ) finder.findViewById( 2131689665 );
        receiptImage = ( com.android.volley.toolbox.NetworkImageView  ) finder.findViewById( 2131689667 );
        endAddressView = ( android.widget.TextView  ) finder.findViewById( 2131689623 );
        fareView = ( android.widget.TextView  ) finder.findViewById( 2131689626 );
        receiptContainer = ( android.view.View  ) finder.findViewById( 2131689666 );
        departTimeView = ( android.widget.TextView  ) finder.findViewById( 2131689621 );
        startAddressView = ( android.widget.TextView  ) finder.findViewById( 2131689622 );
        payView = ( android.widget.TextView  ) finder.findViewById( 2131689664 );
        userInfoLine = ( torlatro.yongche.ui.comm.UserInfoLine  ) finder.findViewById( 2131689662 );

        if(receiptContainer != null) {
            // The click hook is attached only when the container exists in the layout.
            receiptContainer.setOnClickListener(
                    new View.OnClickListener()
                    {
                        public void onClick(View view)
                        {
                            openComment();
                        }
                    }
                    );
        }

        // Runs last, because the show methods use every field bound above.
        refreshDetail();
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView has run and after onDestroyView, so lookups at those
        // times find nothing.
        return rootView == null ? null : rootView.findViewById( id );
    }

    //----------------------------------- Lifecycles ----------------------------------

    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The current notifier is swapped for this fragment's own and restored afterwards, so
        // registration reaches injectionHelper without changing the notifier used elsewhere.
        org.androidannotations.api.view.OnViewChangedNotifier previous = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier( injectionHelper );

        m_registerInjection( savedInstanceState );
        super.onCreate( savedInstanceState );

        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier( previous );
    }


    @Override
    public View onCreateView( LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState )
    {
        rootView = super.onCreateView( inflater , container , savedInstanceState );
        if ( rootView == null )
        {
            // When the base class supplies no view, this fragment inflates its own layout without
            // attaching it; the fragment manager attaches it.
            rootView = inflater.inflate( 2130903079, container , false );
        }

        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        // Dropping the reference makes later findViewById calls return null instead of looking in
        // a discarded view tree.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated( View view , Bundle savedInstanceState )
    {
        super.onViewCreated( view, savedInstanceState );
        // Triggers onViewChanged once the root view exists, binding the fields and running the
        // first refresh.
        injectionHelper.notifyViewChanged( (org.androidannotations.api.view.HasViews) this );
    }

}
