/*
 * Signs request data with the keystore held in AppInfo through CryptoClientService. Only
 * SM3withSM2 is supported, and the signature is returned Base64 encoded.
 */
package com.obtetix.open.support.security;

import com.obtetix.open.support.app.AppInfo;
import com.obtetix.open.support.constant.Constants;
import com.wangyin.aks.security.api.CryptoClientService;
import com.wangyin.aks.security.api.CryptoClientServiceImpl;

import org.apache.commons.codec.binary.Base64;

public class ReqSignCerServiceImpl implements ReqSignService {

    private CryptoClientService cryptoClientService = new CryptoClientServiceImpl();



    @Override
    public String sign(AppInfo appInfo, String srcData, String signType) throws Exception {

        // The type is compared with the enum name, so "SHA256withRSA" or any other value throws
        // IllegalArgumentException.
        if (Constants.DigestAlgorithmType.SM3withSM2.name().equals(signType)) {

            return Base64.encodeBase64String(cryptoClientService.p1Sign(appInfo.getKeystore(),
                    srcData.getBytes(Constants.ENCODING_CHAR)));

        } else {
            throw  new IllegalArgumentException("not support sign type is " + signType);
        }

    }
}
