/*
 * Publishes the client-side failure states that a callback's fail method can receive, grouped by
 * code: 11001 to 11012 for general client errors such as connection, login, item list and
 * initialization problems; 12001 to 12006 for Google payment problems; and 13001 for anything
 * else. Each message string is read from QuavevelStrings once, when this class initializes.
 */
package com.cyveria.base.userpayment;

import com.cyveria.base.util.QuavevelStrings;

/**
 * The fields are public, static and not final, and QuavevelState has setters, so every caller sees
 * one shared instance, and ribansetCode or ribansetMsg on it would change it everywhere. To add
 * detail, use ribanwithMsg, which returns a new state:
 * quavevelCLIENT_UNKNOW_EXCEPTION.ribanwithMsg("timeout") gives code 13001 with " timeout"
 * appended after the original message.
 */
public class QuavevelERROR_CODE {
    /**
     * Message text comes from QuavevelStrings, so the wording can change without the code changing.
     */
    public static QuavevelState quavevelCLIENT_CONNECTION_ERROR = new QuavevelState(11001, QuavevelStrings.client_connection_error);
    //服务端返回code不为success
    public static QuavevelState quavevelCLIENT_CODE_NOT_SUCCESS = new QuavevelState(11002, QuavevelStrings.client_code_not_success);
    //未登录
    public static QuavevelState quavevelCLIENT_HAS_NOT_LOGIN = new QuavevelState(11003, QuavevelStrings.client_has_not_login);
    //不能支持的登录类型
    public static QuavevelState quavevelCLIENT_NOT_SUPPORT_THIS_LOGINTYPE = new QuavevelState(11004, QuavevelStrings.client_not_support_this_logintype);
    //调用平台登录发生错误
    public static QuavevelState quavevelCLIENT_GET_LOGIN_PARAMS_FAIL = new QuavevelState(11005, QuavevelStrings.client_get_login_params_fail);
    //商品编号不存在
    public static QuavevelState quavevelCLIENT_NOT_FIND_ITEM = new QuavevelState(11006, QuavevelStrings.client_not_find_item);
    //商品列表为空
    public static QuavevelState quavevelCLIENT_ITEMS_IS_NULL = new QuavevelState(11007, QuavevelStrings.client_items_is_null);
    //sdk没有初始化
    public static QuavevelState quavevelCLIENT_SDK_NOT_INIT = new QuavevelState(11008, QuavevelStrings.client_sdk_not_init);
    //自动登录没有成功
    public static QuavevelState quavevelCLIENT_AUTO_LOGIN_FAIL = new QuavevelState(11009, QuavevelStrings.client_auto_login_fail);
    //已经成功登录
    public static QuavevelState quavevelCLIENT_HAS_LOGIN = new QuavevelState(11010, QuavevelStrings.client_has_login);
    //分享产生错误
    public static QuavevelState quavevelCLIENT_SHARE_FAIL = new QuavevelState(11011, QuavevelStrings.client_share_fail);
    //审查异常
    public static QuavevelState quavevelCLIENT_GOOGLE_REVIEW_FAIL = new QuavevelState(11012, QuavevelStrings.client_google_review_fail);


    //谷歌支付没有连接
    public static QuavevelState quavevelCLIENT_GOOGLE_PAY_NOT_CONNECT = new QuavevelState(12001, QuavevelStrings.client_google_pay_not_connect);
    //谷歌支付返回ResponseNotOK
    public static QuavevelState quavevelCLIENT_GOOGLE_PAY_RESPONSE_NOTOK = new QuavevelState(12002, QuavevelStrings.client_google_pay_response_notok);
    //谷歌支付查不到sku
    public static QuavevelState quavevelCLIENT_GOOGLE_PAY_SKU_NOT_FOUND = new QuavevelState(12003, QuavevelStrings.client_google_pay_sku_not_found);
    //谷歌支付没有成功
    public static QuavevelState quavevelCLIENT_GOOGLE_PAY_BUY_FAIL = new QuavevelState(12004, QuavevelStrings.client_google_pay_buy_fail);
    //谷歌支付查询错误
    public static QuavevelState quavevelCLIENT_GOOGLE_QUERY_FAIL = new QuavevelState(12005, QuavevelStrings.client_google_query_fail);
    //谷歌支付没有初始化
    public static QuavevelState quavevelCLIENT_GOOGLE_NOT_INIT = new QuavevelState(12006, QuavevelStrings.client_google_not_init);
    //其他异常
    public static QuavevelState quavevelCLIENT_UNKNOW_EXCEPTION = new QuavevelState(13001, QuavevelStrings.client_unknow_exception);
}
