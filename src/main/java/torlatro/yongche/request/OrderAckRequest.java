/*
 * A Volley request whose response is checked for an API error but whose content is discarded. On
 * success the listener receives null.
 */
package torlatro.yongche.request;

import java.util.Map;

import com.android.volley.Response;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.parser.BaseParser;

/**
 * 需要解析错误但不需要解析内容的request
 * 
 */
final class OrderAckRequest extends BaseRequest {

    OrderAckRequest(int method, String url, Map params,Response.Listener listener, ApiErrorHandler errorHandler) {
        super(method, url,params, listener, errorHandler);
    }

    @Override
    protected Void parseResponse(String response) throws ApiException, AppException {
        return checkResponse(response);
    }

    /**
     * BaseParser.parseResponse raises ApiException or AppException for an error answer, tagging it
     * "Owner/order". Its parsed result is thrown away.
     */
    protected Void checkResponse(String response)  throws ApiException,
    AppException {
        BaseParser.parseResponse(response, "Owner/order");
        return null;
    }

}
