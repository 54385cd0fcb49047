/*
 * Maps a network or parsing Throwable to a short Chinese message for the user by testing its type
 * in turn; only the first matching branch applies.
 */
package com.torlavan.alpha.utils;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 网络异常转为友好的提示信息
 */
public class NetExceptionUtil {

    public static String exceptionHandler(Throwable e) {
        if (e instanceof UnknownHostException) {
            return "网络不可用，请检查网络连接";
        } else if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后再试";
        } else if (e instanceof ConnectException) {
            return "无法连接服务器，请稍后再试";
        } else if (e instanceof HttpException) {
            return "服务器错误：" + ((HttpException) e).code();
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            return "数据解析错误";
        }
        // Any other type falls through to here; a null message shows as the text "null" after the
        // prefix.
        return "未知错误：" + e.getMessage();
    }
}
