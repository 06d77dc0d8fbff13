/*
 * Checked exception that carries a numeric code alongside its message; callers read the code
 * through the public code field.
 */
package torlatro.yongche.exception;

public class ApiException extends Exception {

    public int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public ApiException() {
    }

}
