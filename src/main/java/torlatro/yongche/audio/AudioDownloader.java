/*
 * Downloads audio from HTTP links into a local cache directory and tells callbacks registered per
 * URL how each download ended. requestAudio puts a new URL in urlQueue, records an AudioUrlTask
 * holding its callback and starts the queue worker; a URL already queued only gains another
 * callback on its existing task. download streams the file to a path built from the URL, and
 * processResult notifies and drops the matching task. The queue, task list and downloading flag
 * are static, so every instance shares them.
 */
package torlatro.yongche.audio;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import torlatro.yongche.MyApplication;
import torlatro.yongche.util.CachePaths;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.util.Validator;

public class AudioDownloader {

	static AudioDownloader instance;

	private static final ThreadFactory threadFactory = new AsyncTaskThreadFactory2();

	/**
	 * Holds at most 50 URLs; add throws IllegalStateException once it is full.
	 */
	static LinkedBlockingQueue urlQueue = new LinkedBlockingQueue(50);

	/**
	 * Runs up to 5 threads while the 10-slot work queue has room and grows toward 128 once it is
	 * full. With both full, the task runs on the caller's thread. Idle extra threads stop after 1
	 * second.
	 */
	public ThreadPoolExecutor executor = new ThreadPoolExecutor(5,
			128, 1, TimeUnit.SECONDS, workQueue, threadFactory,
			rejectedHandler);

	Context context;

	/**
	 * One AudioUrlTask per queued URL, carrying the callbacks to notify when that URL finishes.
	 */
	static List requests = new ArrayList();

	public AudioDownloader() {
		initExecutor();
	}

	public static AudioDownloader getInstance() {
		if (instance == null) {
			instance = new AudioDownloader();
		}
		return instance;
	}

	/**
	 * Also caches the application context that downloadAudio needs to build the cache path.
	 */
	private void initExecutor() {
		context = MyApplication.getInstance().getApplicationContext();
		if (executor == null || executor.isShutdown()) {
			executor = new ThreadPoolExecutor(5,
					128, 1, TimeUnit.SECONDS, workQueue,
					threadFactory, rejectedHandler);
		}
	}

	private static final BlockingQueue workQueue = new LinkedBlockingQueue(
			10);

	private static final RejectedExecutionHandler rejectedHandler = new ThreadPoolExecutor.CallerRunsPolicy();

	public void execute(Runnable command) {
		if (command != null) {
			if (executor == null || executor.isShutdown()) {
				initExecutor();
			}
			executor.execute(command);
		}
	}

	static boolean downloading = false;

	public void downloadAudio(String url) {
		String dir = CachePaths.getAudioPath(context);
		download(dir, url);
	}

	private void download(String directory, String url) {

		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {

			try {
				URL mUrl = new URL(url);
				// 创建文件夹
				File folder = new File(directory);
				if (!folder.exists()) {
					folder.mkdirs();
				}

				String fileName = CachePaths.buildLocalPath(directory, url);

				// 判断文件是否存在
				File file = new File(fileName);
				// An existing file counts as downloaded: nothing is fetched and no callback is
				// notified, so its task stays in the list.
				if (!file.exists()) {
					// 打开远程连接
					URLConnection connect = mUrl.openConnection();
					// 设置超时时间
					connect.setReadTimeout(1000 * 5);

					// 建立输入流
					InputStream stream = connect.getInputStream();

					int start = 0;

					// 创建缓冲流
					byte[] buf = new byte[1024];

					OutputStream ouput = new FileOutputStream(fileName);

					// 读取网络流输出到文件流的输出流中
					while ((start = stream.read(buf)) != -1) {
						ouput.write(buf, 0, start);
					}
					processResult(url, true, "ok");

					// 关闭流
					ouput.close();
					stream.close();
				} else {
					DebugLog.debug("already exist");
				}
			} catch (MalformedURLException e) {
				e.printStackTrace();

			} catch (FileNotFoundException e) {
				e.printStackTrace();
				// The partial file is deleted so the exists check does not later treat it as
				// complete.
				new File(CachePaths.buildLocalPath(directory, url)).delete();
				processResult(url, false, "download failed");
			} catch (SocketTimeoutException e) {
				e.printStackTrace();
				new File(CachePaths.buildLocalPath(directory, url)).delete();
				processResult(url, false, "download failed");

			} catch (IOException e) {
				e.printStackTrace();
				new File(CachePaths.buildLocalPath(directory, url)).delete();
				processResult(url, false, "download failed");
			}
		} else {
			processResult(url, false, "no sdcard");
		}

	}

	/**
	 * Notifies each non-null callback of the first task whose URL matches, then removes that task;
	 * the break keeps the loop off the shrunk list. An unmatched URL is only logged.
	 */
	private void processResult(String url, boolean result, String msg) {
		DebugLog.debug("processResult success:" + result + " msg:" + msg);
		for (int i = 0; i < requests.size(); i++) {
			AudioUrlTask req = (AudioUrlTask) requests.get(i);
			if (TextUtils.equals(req.url, url)) {
				for (int j = 0; j < req.callbacks.size(); j++) {
					LoadCallback c = (LoadCallback) req.callbacks.get(j);
					if (c != null) {
						c.onResult(result, msg);
					}
				}
				requests.remove(req);
				break;
			}
		}
	}

	private void startQueue() {
		if (!downloading) {
			downloading = true;
			execute(new AudioUrlDownloader(this));
		}
	}

	/**
	 * Links that fail Validator.isHttpLink are ignored and get no callback. Example: two requests
	 * arrive for one URL. The first queues it and adds a task; the second finds it queued and
	 * appends its callback, so one download notifies both.
	 */
	public void requestAudio(String url, LoadCallback cb) {
		if (Validator.isHttpLink(url)) {
			if (!urlQueue.contains(url)) {
				urlQueue.add(url);
				if (!downloading) {
					startQueue();
				}
				addRequest(url, cb);
				
				DebugLog.debug("add "+url+" to sAudioUrlQueue");
			} else {
				appendCallback(url, cb);
				DebugLog.debug("sAudioUrlQueue already contants "+url);
			}
		}
	}

	/**
	 * Prefetches without a callback; processResult skips the null stored in the task.
	 */
	public void fetchAudio(String url) {
		requestAudio(url, null);
	}

	private void addRequest(String url, LoadCallback callback) {
		AudioUrlTask req = new AudioUrlTask(this);
		req.setUrl(url);
		req.addCallback(callback);
		requests.add(req);
	}

	/**
	 * The temporary task only carries the callback list onto the first existing task with the same
	 * URL; if none matches, the callback is dropped.
	 */
	private void appendCallback(String url, LoadCallback callback) {
		AudioUrlTask req = new AudioUrlTask(this);
		req.setUrl(url);
		req.addCallback(callback);

		for (int i = 0; i < requests.size(); i++) {
			AudioUrlTask tmp = (AudioUrlTask) requests.get(i);
			if (tmp.getUrl().equals(req.getUrl())) {

				tmp.addCallbacks(req.getCallbacks());
				break;
			}
		}
	}
}
