package torlatro.yongche.audio;

/**
 * 坐标变化回调接口
 * 
 */
interface CoordinateListener {
	/**
	 * 坐标变化
	 * 
	 * @param latitude
	 * @param longitude
	 */
	void onCoordinateChanged(double latitude, double longitude);
}
