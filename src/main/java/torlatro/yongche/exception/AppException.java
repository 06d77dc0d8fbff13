/*
 * Checked exception that can be built from a message, from a wrapped cause, or with neither.
 */
package torlatro.yongche.exception;

public class AppException extends Exception {

    public AppException(String message) {
        super(message);
    }

    public AppException(Throwable cause) {
        super(cause);
    }


    public AppException() {
    }
}
