/*
 * Checks a response signature through CryptoClientService, picking the public key by secret mode
 * and accepting only SHA256withRSA or SM3withSM2.
 */
package com.obtetix.open.support.security;

import com.obtetix.open.support.app.AppInfo;
import com.obtetix.open.support.constant.Constants;
import com.wangyin.aks.security.api.CryptoClientService;
import com.wangyin.aks.security.api.CryptoClientServiceImpl;

import org.apache.commons.codec.binary.Base64;

public class RespVerifyAksServiceImpl implements RespVerifyService {

    private CryptoClientService cryptoClientService = new CryptoClientServiceImpl();

    @Override
    public boolean verify(AppInfo appInfo, String gwSign, String localSign, String verifyType)
            throws Exception {

        final String verifySecret;
        if (appInfo.getSecretMode() == AppInfo.SecretModeEnum.DUAL) {
            // DUAL mode verifies with the dedicated signing public key.
            verifySecret = appInfo.getSgnOpenPublicKey();
        } else {
            verifySecret = appInfo.getOpenPublicKey();
        }

        if (Constants.DigestAlgorithmType.SHA256withRSA.name().equals(verifyType) || Constants.DigestAlgorithmType.SM3withSM2.name().equals(verifyType)) {

            // localSign is passed as the signed data in UTF-8 and gwSign as the Base64-decoded
            // signature; both types go through the same p1Verify call.
            return cryptoClientService.p1Verify(verifySecret,
                    localSign.getBytes(Constants.ENCODING_CHAR), Base64.decodeBase64(gwSign));

        } else {
            throw  new IllegalArgumentException("not support verify type is "+verifyType);
        }
    }

}
