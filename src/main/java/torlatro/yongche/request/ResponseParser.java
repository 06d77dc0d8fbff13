/*
 * Single-method contract that turns a raw response body into a result object, or fails with an
 * ApiException or AppException.
 */
package torlatro.yongche.request;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;

public interface ResponseParser {
    Object parse(String str) throws ApiException, AppException;
}
