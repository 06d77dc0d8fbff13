/*
 * Passes the raw response body through unchanged, leaving any parsing to the caller.
 */
package torlatro.yongche.request;

final class AudioUploadParser implements ResponseParser {

    @Override
    public Object parse(String raw) {
        return raw;
    }

}
