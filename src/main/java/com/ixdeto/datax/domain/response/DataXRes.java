/*
 * Generic response envelope carrying an integer code, a payload and a message. The factory methods
 * take the code from DataXResultCode: the data variants default to SUCCESS and the fail variants
 * leave data null. isSuccess judges the outcome from the code alone.
 */
package com.ixdeto.datax.domain.response;

import java.io.Serializable;

public class DataXRes<T> implements Serializable {

    // 响应码
    private int code;
    // 响应数据
    private T data;
    // 响应信息
    private String message;

    /**
     * Leaves code at 0, which isSuccess treats as a failure until setCode is called.
     */
    public DataXRes() {
    }

    public DataXRes(int code, T data, String message) {
        this.code = code;
        this.data = data;
        this.message = message;
    }

    public DataXRes(DataXResultCode resultCode, T data, String message) {
        this(resultCode.getCode(), data, message);
    }

    /**
     * Takes the message from the result code, so data(x) yields code 200 with that constant's
     * message.
     */
    public DataXRes(DataXResultCode resultCode, T data) {
        this(resultCode.getCode(), data, resultCode.getMessage());
    }

    public static <T> DataXRes<T> data(T data) {
        return new DataXRes<>(DataXResultCode.SUCCESS, data);
    }
    public static <T> DataXRes<T> data(T data, String message) {
        return new DataXRes<>(DataXResultCode.SUCCESS, data, message);
    }
    public static <T> DataXRes<T> data(DataXResultCode resultCode, T data, String message) {
        return new DataXRes<>(resultCode, data, message);
    }


    /**
     * Sets code 400 and a null payload.
     */
    public static <T> DataXRes<T> fail(String msg) {
        return new DataXRes<>(DataXResultCode.FAILURE, null, msg);
    }
    public static <T> DataXRes<T> fail(DataXResultCode resultCode, String msg) {
        return new DataXRes<>(resultCode, null, msg);
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Only 200 counts as success; a code of 401 or 500, or any other value given through the int
     * constructor or setCode, reads as a failure.
     */
    public boolean isSuccess() {
        return this.code == DataXResultCode.SUCCESS.getCode();
    }

}
