package com.cynerex.zhangshangyouyu;

/**
 * The API's envelope: code 1 is success with data; otherwise msg tells what went wrong.
 */
public class Result<T> {
    public int code;
    public String msg;
    public T data;

    public Result(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return code == 1;
    }
}
