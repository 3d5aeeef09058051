package com.example.lucky_wheel_prototype.auth;

/**
 * 登录回调接口
 */
public interface LoginCallback {

    /**
     * 登录成功
     *
     * @param userInfo 用户信息
     */
    void onSuccess(UserInfo userInfo);

    /**
     * 登录失败
     *
     * @param errorMessage 错误消息
     */
    void onFailed(String errorMessage);
}
