package com.obtetix.open.support.security;

import com.obtetix.open.support.app.AppInfo;

/**
 * Resp verify service interface.
 */
public interface RespVerifyService {

    /**
     * Resp verify
     *
     * @param appInfo
     * @param gwSign
     * @param localSign
     * @param signType
     * @return
     * @throws Exception
     */
    boolean verify(AppInfo appInfo, String gwSign, String localSign, String signType) throws Exception;
}
