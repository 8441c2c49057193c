package app.common.model;

/**
 * The envelope of every API answer: code 0 is success, 1 an expired session, any other a
 * business error described by msg.
 */
public class ApiResponse<T> {

    /**
     * Only code 0 marks data as a result; any other code comes with msg.
     */
    public int code;
    public String msg;
    public T data;
}
