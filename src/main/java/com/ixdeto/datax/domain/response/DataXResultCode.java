/*
 * Result codes that reuse HTTP status numbers, each with a default message that DataXRes uses when
 * the caller gives none.
 */
package com.ixdeto.datax.domain.response;

public enum DataXResultCode {

    /**
     * DataXRes.isSuccess compares against this code, 200.
     */
    SUCCESS(200, "操作成功"),
    FAILURE(400, "操作失败"),
    UN_AUTHORIZED(401, "请求未授权"),
    INTERNAL_SERVER_ERROR(500, "服务器异常");

    private final int code;
    private final String message;

    DataXResultCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
