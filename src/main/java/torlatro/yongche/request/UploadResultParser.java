/*
 * ResponseParser used by UserRequests.uploadAvatar through RequestDispatcher; it passes the upload
 * response to UserParser.parseUploadImage and lets its exceptions propagate.
 */
package torlatro.yongche.request;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.parser.UserParser;

final class UploadResultParser implements ResponseParser {

	@Override
	public Object parse(String respone) throws ApiException, AppException {
		return UserParser.parseUploadImage(respone);
	}

}
