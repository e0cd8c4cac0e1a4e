/*
 * Signs request data with the algorithm named by signType and returns the signature as a string.
 */
package com.obtetix.open.support.security;

import com.obtetix.open.support.app.AppInfo;

/**
 * 请求签名接口
 */
public interface ReqSignService {

    String sign(AppInfo appInfo, String srcData, String signType) throws Exception;
}
