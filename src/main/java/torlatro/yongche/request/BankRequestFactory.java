/*
 * Builds, without sending, the Volley requests for the bank-card endpoints: each method joins
 * AppConfig.apiBase with a Pay/ path, appends its arguments as query parameters through
 * BaseRequest.buildUrlWithArgs, and wraps the URL in a request whose parser shapes the reply.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import java.util.List;

import torlatro.yongche.config.AppConfig;

public class BankRequestFactory extends RequestUtils {

    public static BaseRequest getHeadBanks(List headBanks, Response.Listener listener, ApiErrorHandler errorListener) {
        String path = "Pay/headbanks";
        String url = BaseRequest.buildUrlWithArgs(AppConfig.apiBase + path);
        // The caller's headBanks list is handed to the request, which appends each accepted bank
        // to it while parsing.
        HeadBanksRequest request = new HeadBanksRequest("util/headbanks", 0, url, listener, errorListener, headBanks);
        return request;
    }

    // 请求网络获取银行分行列表
    public static BaseRequest getBranchBanks(int cityId, int headBankId, Response.Listener listener, ApiErrorHandler errorListener) {

        String path = "Pay/branchbanks";
        // Arguments alternate name and value, so cityId 10 and headBankId 3 give
        // Pay/branchbanks?cityid=10&headbankid=3 after apiBase.
        String url = BaseRequest.buildUrlWithArgs(AppConfig.apiBase + path, "cityid", cityId, "headbankid", headBankId);
        BranchBanksRequest request = new BranchBanksRequest("util/branchbanks", 0, url, listener, errorListener);
        return request;
    }

    public static BaseRequest getAreaCities(Response.Listener listener, ApiErrorHandler errorListener) {

        String path = "Pay/areacities";

        String url = BaseRequest.buildUrlWithArgs(AppConfig.apiBase + path);
        AreaCitiesRequest request = new AreaCitiesRequest("util/areacities", 0, url, listener, errorListener);
        return request;

    }

    // 获取用户输入的银行卡号信息
    // 格式：[GET]Pay/cardsinfo
    public static BaseRequest getCardsInfo(String card, Response.Listener listener, ApiErrorHandler errorListener) {

        String path = "Pay/cardsinfo";

        String url = BaseRequest.buildUrlWithArgs(AppConfig.apiBase + path, "bank_card", card);
        // Unlike the other methods, the request's first argument here is the endpoint path itself
        // rather than a util/ name.
        ItemListRequest request = new ItemListRequest(path, 0, url, listener, errorListener);
        return request;
    }

}
