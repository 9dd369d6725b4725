/*
 * Maps the server's codes 1001 to 1005 to fixed messages. Any other code gives the generic failure
 * text with the code in brackets, so 42 gives 请求失败(42).
 */
package com.dravizo.qiaotalk.common;

/**
 * The API server's error codes as the user reads them.
 */
public final class ErrorMessages {
    public static String getMessage(int code) {
        switch (code) {
            case 1001:
                return "参数错误";
            case 1002:
                return "登录已失效，请重新登录";
            case 1003:
                return "用户不存在";
            case 1004:
                return "不能对自己进行此操作";
            case 1005:
                return "已经发送过好友请求了";
            default:
                return "请求失败(" + code + ")";
        }
    }
}
