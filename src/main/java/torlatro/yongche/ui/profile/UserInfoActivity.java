/*
 * Shows another user's profile: avatar, name and medals, credit, a passenger or driver fragment,
 * and a list of reviews. setupView runs from the subclass once views are bound; it sets the role,
 * attaches the fragment and queues the detail request. bindUserDetail fills each section from a
 * UserDetailSession in a fixed order. A pull from the bottom calls onLoadStart, which queues the
 * paged request for userId and page. The comments list is shared with the adapter, so each change
 * to it is followed by notifyDataSetChanged.
 */
package torlatro.yongche.ui.profile;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import torlatro.yongche.R;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.event.BoolHolder;
import torlatro.yongche.request.UserApi;
import torlatro.yongche.session.UserDetailSession;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.MedalNameView;
import torlatro.yongche.ui.comm.PagingScrollListener;
import torlatro.yongche.ui.comm.PullMode;
import torlatro.yongche.ui.comm.RefreshScrollView;
import torlatro.yongche.ui.comm.RefreshViewHeaderView;
import torlatro.yongche.ui.comm.listview.ListViewForScrollView;
import torlatro.yongche.ui.view.CreditView;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.util.FileUtils;
import torlatro.yongche.util.Validator;
import torlatro.yongche.i.net.VolleyManager;

public class UserInfoActivity extends BaseActivity implements PagingScrollListener {
	
    RefreshScrollView scrollView;
    RefreshViewHeaderView refreshHeader;

    ListViewForScrollView commentList;

    ImageView avatarView;
    MedalNameView medalName;
   
    TextView commentCountText;
    
    TextView emptyView;
    
    CreditView creditView;
    
    CommentAdapter adapter;

    Fragment contentFragment;
    /**
     * The adapter holds this list by reference, so clear and addAll here change what it shows once
     * notifyDataSetChanged runs.
     */
    List comments = new ArrayList();
    int userId;
    String userNick;
    int role;
    /**
     * volatile because the subclass writes it from a background task while other threads may read
     * it.
     */
    volatile Uri tempAvatarUri;
    /**
     * Set to 0 when UserInfoFragmentImpl is chosen and to 1 for DriverInfoFragmentImpl;
     * bindFragment picks its cast from it.
     */
    int fragmentType = 0;
    /**
     * Sent with the paged request; it starts at 1.
     */
    int page = 1;

    /**
     * Set to true before the validity check, so the fragment is chosen and committed at most once
     * for each activity.
     */
    private boolean fragmentAttached = false;
    
    /**
     * Role 2 switches to driver and role 1 to passenger. Any other role leaves the current role
     * unchanged. This can run again from onNewIntent, which builds a new adapter on the same
     * comments list.
     */
    void setupView() {
    	if (role == 2) {
    		AppConfig2.setDriverRole();
    		EventBus.getDefault().post(new BoolHolder(false));
    	}else if (role == 1) {
    		AppConfig2.setPassengerRole();
    		EventBus.getDefault().post(new BoolHolder(false));
    	}
    	
    	// Each run builds a new adapter over the same list, so comments already loaded stay
    	// visible.
    	adapter = new CommentAdapter(this, this, comments);
    	commentList.setAdapter(adapter);
    	
    	avatarView.setImageResource(2130838073);
        scrollView.smoothScrollTo(0, 0);
        scrollView.setOnScrollListener(this);
        scrollView.setMode(PullMode.Bottom);
        scrollView.setBottomHeader(refreshHeader);
        commentList.setEmptyView(emptyView); 
        // Runs after the role switch above, because the fragment kind depends on
        // AppConfig2.isPassenger().
        attachFragment();
        loadReviews();
    }
    
    private void loadAvatar(ImageView photoView, final String url) {
        VolleyManager.getImageLoader().get(url, new AvatarLoadListener(UserInfoActivity.this, photoView));
    }
    
    /**
     * True only for a non-null list with at least 30 items: 29 items gives false and 30 gives
     * true.
     */
    boolean isFullPage(List ints) {
        return ints != null && ints.size() >= 30;
    }

    private void bindTitle(UserDetailSession session) {
        if (session != null && session.getRequest() != null) {
            setTitle(session.getRequest().getDisplayName());
        }
    }
    
    /**
     * Prefers the thumbnail when it is an http URL and falls back to the original. For example, an
     * invalid thumbnail with a valid original loads the original. The tap to view the full image
     * is attached whenever the original is an http URL, whichever image was loaded.
     */
    private void bindAvatar(UserDetailSession session) {
        if (session != null && session.getRequest() != null) {
    		String smallAvatar = session.getRequest().getAvatarThumbnail();
    		String originalAvatar = session.getRequest().getAvatar();
            if (Validator.isHttpUrl(smallAvatar)) {
            	loadAvatar(avatarView, smallAvatar);
            } else if (Validator.isHttpUrl(originalAvatar)) {
            	loadAvatar(avatarView, originalAvatar);
            }
            if (Validator.isHttpUrl(originalAvatar)) {
            	avatarView.setOnClickListener(new ImageClickListener(this, originalAvatar));
            }
        }
    }

    /**
     * The passenger role gets UserInfoFragmentImpl, any other role DriverInfoFragmentImpl. Once a
     * fragment is attached, a role change from onNewIntent does not replace it.
     */
    private void attachFragment() {
    	if (!fragmentAttached) {
    		fragmentAttached = true;
    		if (AppConfig2.isPassenger()) {
    			contentFragment = UserInfoFragmentImpl.builder().build();
    			fragmentType = 0;
    		} else {
    			contentFragment = DriverInfoFragmentImpl.builder().build();
    			fragmentType = 1;
    		}
    		if (FileUtils.isActivityValid(this)) {
    			// When FileUtils.isActivityValid fails, the commit is skipped but contentFragment
    			// stays set.
    			getFragmentManager().beginTransaction().replace(R.id.content, contentFragment).commit();
    		}
    	}
    }

    private void loadUserDetail() {
        // Tagged with this activity so onDestroy cancels it.
        VolleyManager.addRequestWithTag(UserApi.othersInfoPageRequest(userId, page, new TripListCallback(this), new ProfileRequestCallback(this, this)), this);
    }

    final void finishRefresh() {
        scrollView.resetHeaders();
    }

    /**
     * Replaces avatar.temp in the cache directory with a JPEG at quality 100. tempAvatarUri points
     * at the file only when compress succeeds; a failed compress or any exception leaves it null.
     */
    void saveTempAvatar(Bitmap theBitmap) {
    	try {
    		File tempFile = new File(getCacheDir(), "avatar.temp");
    		if (tempFile.exists()) {
    			tempFile.delete();
    		}
    		FileOutputStream out = new FileOutputStream(tempFile);
    		if (theBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
    			tempAvatarUri = Uri.fromFile(tempFile);
    		} else {
    			tempAvatarUri = null;
    		}
    		out.close();
    	}catch(Exception e) {
    		DebugLog.error(e.getMessage());
    		tempAvatarUri = null;
    	}
    }
    
    void showCommentCount(String close, int commentSize) {
    	// For example, the label 车主评价 with a count of 5 gives 车主评价(5); a zero or negative count
    	// hides the text.
    	if (commentSize > 0) {
    		commentCountText.setVisibility(View.VISIBLE);
    		commentCountText.setText(close+"("+commentSize+")");
    	} else {
    		commentCountText.setVisibility(View.GONE);
    	}
    }
    
    void appendComments(List interactions) {
    	// Needs the adapter built by setupView; the subclass posts this to the main thread.
    	comments.addAll(interactions);
    	adapter.notifyDataSetChanged();
    }
    
    void bindUserDetail(UserDetailSession session) {
        // Skipped for a null session or when FileUtils.isActivityValid fails; otherwise the
        // sections are filled in the order below.
        if (session != null) {
	        if (FileUtils.isActivityValid(this)) {
	            bindTitle(session);
	            bindAvatar(session);
	            bindNameAndMedal(session);
	            bindCredit(session);
	            bindReviews(session);
	            bindFragment(session);
	        }
        }
    }
    
    void bindCredit(UserDetailSession session) {
    	boolean isPassenger = AppConfig2.isPassenger();
    	// The second argument is true when the current user is not a passenger.
    	if (session != null && session.getRequest() != null) {
    		creditView.setCredit(session.getRequest().getCredit(), !isPassenger);
    	}
    }
    
    void bindNameAndMedal(UserDetailSession session) {
        // The nick from the intent shows first; the session's display name and signature replace
        // it when they are present.
        if (!TextUtils.isEmpty(userNick)) {
        	medalName.setText(userNick);
        }
        if (session != null && session.getRequest() != null) {
        	medalName.setTitleAndMedals((CharSequence) session.getRequest().getDisplayName(), session.getRequest().getSignature());
        }
    }
    
    /**
     * Sets the title from the nick passed in the intent.
     */
    void showNickTitle() {
        if (!TextUtils.isEmpty(userNick)) {
            setTitle(userNick);
        }
    }

    void bindFragment(UserDetailSession session) {
    	// Does nothing before attachFragment has run; the cast follows fragmentType.
    	if (contentFragment != null) {
	    	if (fragmentType == 0) {
	    	    ((UserInfoFragment) contentFragment).setSession(session);
	    	} else {
	    	    ((DriverInfoFragment) contentFragment).setSession(session);
	    	}
    	}
    }
    
    void loadReviews() {
    	showProgressDialog("正在加载...");
    	// A signed-out user gets no request, and the dialog is dismissed at once.
    	if (!UserPreferences.isLoggedIn()) {
    		dismissProgress();
    	} else {
	    	// Tagged with this activity so onDestroy cancels it.
	    	VolleyManager.addRequestWithTag(UserApi.othersInfoRequest(userId, new UserDetailCallback(this), new DriverErrorCallback(this, this)), this);
    	}
    }

    void bindReviews(UserDetailSession session) {
		// The viewer's role picks the count. A passenger sees driverStarCount under the passenger
		// label; any other role sees passengerStarCount under the driver label. A missing session
		// or request counts as 0, which shows emptyView with that role's message.
		if (AppConfig2.isPassenger()) {
			int commentSize;
			if (session != null && session.getRequest() != null){
				commentSize = session.getRequest().getDriverStarCount();
			} else {
				commentSize = 0;
			}
			if (commentSize == 0) {
				emptyView.setVisibility(View.VISIBLE);
				emptyView.setText(getString(2131231057));
				commentList.setEmptyView(emptyView); 
			} else {
				emptyView.setVisibility(View.GONE);
			}
			showCommentCount("乘客评价", commentSize);
		} else {
			int commentSize;
			if (session != null && session.getRequest() != null){
				commentSize = session.getRequest().getPassengerStarCount();
			} else {
				commentSize = 0;
			}
			if (commentSize == 0) {
				emptyView.setVisibility(View.VISIBLE);
				emptyView.setText(getString(2131231058));
				commentList.setEmptyView(emptyView); 
			} else {
				emptyView.setVisibility(View.GONE);
			}
			showCommentCount("车主评价", commentSize);
		}
    	// The list is replaced only when the session brings at least one item; an empty or missing
    	// list keeps the comments already shown.
    	if (session != null && session.getItems() != null && session.getItems().size() > 0) {
    		comments.clear();
    		comments.addAll(session.getItems());
    		adapter.notifyDataSetChanged();
    	}
    }
    
    @Override
    public void onScrolled(int l, int t, int oldl, int oldt) {
        
    }

    @Override
    public void onLoadStart() {
        // A pull from the bottom queues the paged request for userId and page.
        loadUserDetail();
    }

    @Override
    public void onLoadEnd() {
        
    }

    /**
     * Stops further pull-to-load; the null check covers a call made before the views are bound.
     */
    void disableRefresh() {
        if (scrollView != null) {
            scrollView.setMode(PullMode.Disable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VolleyManager.cancelAll(this);
        // This id matches the one the subclass gives SavePhotoTask, so a pending avatar save is
        // cancelled and interrupted if it is running.
        org.androidannotations.api.BackgroundExecutor.cancelAll("CREATE_TEMP_THUMB_FILE", true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
    	super.onNewIntent(intent);
    	// Only the role extra is read from the new intent; userId and the nick keep their earlier
    	// values. A missing extra or a role of 0 leaves the screen as it is.
    	role = intent.getIntExtra("role", 0);
    	if (role != 0) {
    		setupView();
    	}
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
        // Scrolls back to the top each time the screen comes back to the foreground.
        scrollView.smoothScrollTo(0, 0);
    }
}
