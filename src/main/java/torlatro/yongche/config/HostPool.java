/*
 * Keeps the rotation lists of API and IM server IPs. The constructor reads comma-separated lists
 * from the Umeng online parameters "api_ip" and "im_ip" and drops duplicates. HostConfig then
 * prepends its current hosts through addHosts, and nextApiIp and nextImIp step through the lists
 * in a cycle. The lists are static and shared through the single instance.
 */
package torlatro.yongche.config;

import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import torlatro.yongche.MyApplication;
import torlatro.yongche.util.DebugLog;

public class HostPool {
	private static HostPool instance;
	private static List apiIps = new ArrayList();
	private static List imIps = new ArrayList();

	private HostPool() {
		MyApplication application = MyApplication.getInstance();
		
		String _apiPool = MobclickAgent.getConfigParams(application,
				"api_ip");
		String _imPool = MobclickAgent.getConfigParams(application,
				"im_ip");

		// If either list is missing, this asks for an online-parameter refresh, and both values
		// are read again below.
		if (TextUtils.isEmpty(_apiPool) || TextUtils.isEmpty(_imPool)) {
			MobclickAgent.updateOnlineConfig(application);
		}
		_apiPool = MobclickAgent.getConfigParams(application, "api_ip");
		_imPool = MobclickAgent.getConfigParams(application, "im_ip");
		if (!TextUtils.isEmpty(_apiPool)) {
			String[] _apis = TextUtils.split(_apiPool, ",");
			Collections.addAll(apiIps, _apis);
		}
		// Keeps the first copy of each entry in order, so "a,b,a" becomes [a, b].
		apiIps = removeDuplicates(apiIps);
		if (!TextUtils.isEmpty(_imPool)) {
			String[] _ims = TextUtils.split(_imPool, ",");
			Collections.addAll(imIps, _ims);
		}
		imIps = removeDuplicates(imIps);
		
		DebugLog.info("apiIps:"+apiIps.toString());
		DebugLog.info("imIps:"+imIps.toString());
	}
	
	/**
	 * Returns null for a null list and a new list otherwise; the lookup through contains makes the
	 * cost quadratic, which is fine for short host lists.
	 */
	private List removeDuplicates(List srcList){
		List desList = null;
		if(srcList == null){
			return desList;
		}else{
			desList = new ArrayList();
			Iterator it = srcList.iterator();
			while(it.hasNext()){
				String str = (String)it.next();
				if(!desList.contains(str)){
					desList.add(str);
				}
			}
		}
		return desList;
	}

	public static HostPool getInstance() {
		if (instance == null) {
			synchronized (HostPool.class) {
				instance = new HostPool();
			}
		}
		return instance;
	}

	/**
	 * With fewer than two entries the old IP comes back unchanged. Otherwise the step goes to the
	 * entry after oldIp and wraps to the start: for [a, b, c], c gives a and b gives c. An unknown
	 * IP has indexOf -1, which the increment turns into 0, so it gives a.
	 */
	public String nextApiIp(String oldIp) {
		String apiIp = oldIp;
		if (apiIps != null && apiIps.size() > 1) {
			int idx = apiIps.indexOf(oldIp);
			if (idx >= apiIps.size() - 1)
				idx = 0;
			else
				idx++;
			if (idx < 0)
				idx = 0;
			apiIp = (String) apiIps.get(idx);
		}
		return apiIp;
	}

	/**
	 * Hosts are inserted at index 0 even if the list already holds them further on, and indexOf
	 * then finds this first copy; null or empty hosts are skipped.
	 */
	public void addHosts(String apiHost, String imHost) {
		if (!TextUtils.isEmpty(apiHost))
			apiIps.add(0, apiHost);
		if (!TextUtils.isEmpty(imHost))
			imIps.add(0, imHost);
	}

	/**
	 * Follows the same stepping and wrap-around rule as nextApiIp, applied to the IM list.
	 */
	public String nextImIp(String oldIp) {
		String imIp = oldIp;
		if (imIps != null && imIps.size() > 1) {
			int idx = imIps.indexOf(oldIp);
			if (idx >= imIps.size() - 1)
				idx = 0;
			else
				idx++;
			if (idx < 0)
				idx = 0;
			imIp = (String) imIps.get(idx);
		}
		return imIp;
	}
}
