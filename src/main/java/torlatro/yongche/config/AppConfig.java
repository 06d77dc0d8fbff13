/*
 * Holds the app's server settings as static fields: the IM host and port, the API, pay and web
 * bases, and the web page URLs built from them. The host fields are read from HostConfig once,
 * when the class is initialised. refreshConfig can later move the three bases to another host. The
 * two WeChat and base URL setters just store a value for other code to read.
 */
package torlatro.yongche.config;

import torlatro.yongche.util.DebugLog;

public class AppConfig {
	
	/**
	 * Public, and also reachable through getBaseUrl and setBaseUrl. Nothing in this class reads it
	 * or sets it.
	 */
	public static String baseUrl;
	
	/**
	 * The WeChat app id of the last prepay answer; WeChatPayListener registers the app with it.
	 */
	private static String weChatAppId;

	public static String getWeChatAppId() {
		return weChatAppId;
	}

	public static void setWeChatAppId(String appId) {
		weChatAppId = appId;
	}

	public static String getBaseUrl() {
		return baseUrl;
	}

	public static void setBaseUrl(String newBaseUrl) {
		baseUrl = newBaseUrl;
	}

	/**
	 * Static initialisers run in textual order, so host, port and the three bases are set before
	 * any URL constant below reads webHost or payBase.
	 */
	public static String host = HostConfig.getInstance().getImHost();
    public static int port = HostConfig.getInstance().getImPort();

    public static String apiBase = HostConfig.getInstance()
            .getApiHostUrl();
    public static String payBase = HostConfig.getInstance()
            .getApiServerUrl();

    public static String webHost = HostConfig.getInstance().getApiServerAddress() ;

    /**
     * 司乘协议
     */
    public static final String userAgreementUrl = "http://" + webHost
            + "/Agree/user_agreement";

    /**
     * 申请协议
     */
    public static final String applyAgreementUrl = "http://" + webHost
            + "/Agree/apply_agreement";

    /**
     * 慢乘协议
     */
    public static final String preAgreementUrl = "http://" + webHost
            + "/Agree/pre_agreement";

    /**
     * APP帮助
     */
    public static final String appHelpUrl = "http://" + webHost
            + "/App/app_help";

    /**
     * 拼车指引
     */
    public static final String carpoolSuccessUrl = "http://" + webHost
            + "/App/carpool_success";

    /**
     * 计费规则
     */
    public static final String priceRuleUrl = "http://" + webHost
            + "/Rule/price_rule/city_id/";

    public static final String shareAppUrl = "http://" + webHost
            + "/App/share_app";
    
    public static final String readmeUrl = "http://" + webHost
            + "/Activity/readme";

    /**
     * 推广介绍
     */
    public static final String promotionDescUrl = "http://" + webHost
            + "/App/promotion_desc";
    /**
     * 信誉分说明
	 */
    public static final String creditUrl = "http://" + webHost
            + "/Activity/credit";
    
    /**
     * 投诉
	 */
    public static final String complaintsUrl = "http://" + webHost
            + "/App/complaints";

    

    /**
     * 消息屏蔽说明
	 */
    public static final String messageShieldUrl = "http://" + webHost
            + "/Activity/message_shield";
    public static final String shield2Url = "http://" + webHost
            + "/Activity/shield2";
    /**
     * 瓶颈车型优惠
	 */
    public static final String reduceCarTypeUrl = "http://" + webHost
            + "/Driver/reduceCarType";
    public static final String rechargeHelpUrl = "http://" + webHost
            + "/App/rechargehelp";
    public static final String myDiscountUrl = "http://" + webHost
            + "/App/my_discount";
    public static final String carTypeHelpUrl = "http://" + webHost
            + "/App/cartypehelp";
    public static final String walletHelpUrl = "http://" + webHost
            + "/App/wallethelp";
    public static final String newPerStuUrl = "http://" + webHost
            + "/App/new_per_stu";
    public static final String drivingRecordUrl = "http://" + webHost
            + "/App/drivingrcd";
    
    // 易宝充值通知
    public static final String yeepayNotifyUrl = AppConfig.payBase + "Notify/yeepay";
    // 易宝分账充值回调
    public static final String fyeepayCallbackUrl = AppConfig.payBase + "Notify/fyeepay_callback";

    /**
     * Re-reads the bases only when switchApiHost() reports true, then logs each new value. host
     * and port keep their original values.
     */
    public static void refreshConfig() {

        if (HostConfig.getInstance().switchApiHost()) {
            apiBase = HostConfig.getInstance().getApiHostUrl();
            payBase = HostConfig.getInstance()
                    .getApiServerUrl();
            webHost = HostConfig.getInstance().getApiServerAddress();
            DebugLog.info(apiBase);
            DebugLog.info(payBase);
            DebugLog.info(webHost);
        }

    }

}
