/*
 * Represents one cached advertisement. fromJson fills its id, three image URLs, a colour and a
 * display window, and the cache layer matches entries by id through sameKeyAs. preload turns
 * cached image files into drawables; where a file is missing or will not decode, it asks
 * WorkService_ to download it, so that image appears only on a later preload. getStateDrawable
 * combines the two button images into a pressed/normal selector, and onRemoved deletes all three
 * files.
 */
package torlatro.yongche.session;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import org.json.JSONException;
import org.json.JSONObject;

import torlatro.yongche.MyApplication;
import torlatro.yongche.database.cache.CacheItem;
import torlatro.yongche.service.WorkService_;
import torlatro.yongche.database.AdCache;

public class AdBanner implements CacheItem{
	
	private BitmapDrawable linkDrawable;

	private BitmapDrawable activeDrawable;

	private Bitmap bgBitmap;
	//广告id
	private int id;

	private String activeUrl;

	private String linkUrl;
	//炸开背景色
	private int boomColor;
	//背景图片
	private String bgUrl;
	//开始时间
	private long startTime;
	//失效时间
	private long expireTime;

	private long timestamp;
	private StateListDrawable pressedDrawable;
	
	/**
	 * Captured from the application instance when the object is created; every file lookup and
	 * WorkService_ request goes through it.
	 */
	private Context context = MyApplication.getInstance();
	//String转drawable
	private BitmapDrawable loadDrawable(String url){
		// Returns null when the cached file is absent or does not decode, which preload takes as
		// the cue to request a download.
		Bitmap btm=null;
		BitmapDrawable bd=null;
		btm = BitmapFactory.decodeFile(AdCache.getImageFile(context, url).getPath());
		if(btm!=null){
			bd = new BitmapDrawable(context.getResources(), btm);
		}
		return bd;
	}
	//当删除该广告图片，连同缓存一起删除
	@Override
	public void onRemoved(){
		// Each URL maps to its own cache file through AdCache, so removal clears all three images;
		// File.delete just returns false for a file never downloaded.
		AdCache.getImageFile(context, linkUrl).delete();
		AdCache.getImageFile(context, activeUrl).delete();
		AdCache.getImageFile(context, bgUrl).delete();
	}

	/**
	 * Every key is required and throws JSONException if missing. boom_color must be a string
	 * Color.parseColor accepts, such as #FF0000, or it throws IllegalArgumentException. Start and
	 * expire seconds become milliseconds.
	 */
	@Override
	public void fromJson(JSONObject json) throws JSONException {
		id = json.getInt("id");
		JSONObject img = json.getJSONObject("img");
		linkUrl = img.getString("link");
		activeUrl = img.getString("active");
		bgUrl = json.getString("bg");
		boomColor = Color.parseColor(json.getString("boom_color"));
		startTime = json.getLong("start_timestamp")*1000;
		expireTime = json.getLong("expire_timestamp")*1000;
		timestamp = json.getLong("timestamp");
	}

	@Override
	public boolean sameKeyAs(CacheItem another) {
		if(another instanceof AdBanner){
			return id == ((AdBanner)another).id;
		}
		return false;
	}
	//启用位图加载
	public void preload(){
		// Only images still null are retried, so once all three are loaded a call does nothing.
		// Until then, each call sends one download request per image that failed to load.
		if(linkDrawable == null){
			linkDrawable = loadDrawable(linkUrl);
			if(linkDrawable == null){
				WorkService_.builder(context).requestLoadImage(linkUrl).start();
			}
		}
		if(activeDrawable == null){
			activeDrawable = loadDrawable(activeUrl);
			if(activeDrawable == null){
				WorkService_.builder(context).requestLoadImage(activeUrl).start();
			}
		}
		if(bgBitmap == null){
			bgBitmap = BitmapFactory.decodeFile(AdCache.getImageFile(context, bgUrl).getPath());
			if(bgBitmap == null){
				WorkService_.builder(context).requestLoadImage(bgUrl).start();
			}
		}
	}

	public Bitmap getBgBitmap() {
		return bgBitmap;
	}
	//根据状态drawable
	public Drawable getStateDrawable(){
		// Returns null until preload has loaded both the link and the active image; the first call
		// after that builds the selector, and later calls return the same one.
		if(pressedDrawable == null){
			if(linkDrawable!=null && activeDrawable!=null){
				pressedDrawable = new StateListDrawable();
				// The pressed entry must be added before the empty state set, because
				// StateListDrawable uses the first matching entry and an empty set matches every
				// state.
				pressedDrawable.addState(new int[]{android.R.attr.state_pressed}, activeDrawable);
				pressedDrawable.addState(new int[]{}, linkDrawable);
			}
		}
		
		return pressedDrawable;
	}

	public int getBoomColor() {
		return boomColor;
	}

	public String getBgUrl() {
		return bgUrl;
	}

	public String getActiveUrl() {
		return activeUrl;
	}

	public String getLinkUrl() {
		return linkUrl;
	}
	public long getTimestamp(){
		return timestamp;
	}
	public long getExpireTime() {
		return expireTime;
	}

	public long getStartTime() {
		return startTime;
	}
	
	//判断广告是否有效
	public boolean isActive(){
		// Active from startTime inclusive to expireTime exclusive, both in milliseconds once
		// fromJson has run.
		long now = System.currentTimeMillis();
		if(now>=startTime){
			if(now<this.expireTime){
				return true;
			}
		}
		return false;
	}
}
