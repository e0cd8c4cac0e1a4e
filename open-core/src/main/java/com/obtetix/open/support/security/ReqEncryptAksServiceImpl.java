/*
 * Encrypts request data through a CryptoClientService, choosing the public key by secret mode and
 * the algorithm by type string. RSA and SM2 use direct public-key encryption with Base64 output.
 * 3DES_RSA and SM4_SM2 build the envelope inside the library, so the second array element is
 * always empty.
 */
package com.obtetix.open.support.security;

import com.obtetix.open.support.app.AppInfo;
import com.obtetix.open.support.constant.Constants;
import com.obtetix.open.support.util.StringUtils;
import com.wangyin.aks.security.api.CryptoClientService;
import com.wangyin.aks.security.api.CryptoClientServiceImpl;

import org.apache.commons.codec.binary.Base64;

public class ReqEncryptAksServiceImpl implements ReqEncryptService {

    /**
     * Each service object creates its own client when it is constructed.
     */
    private CryptoClientService cryptoClientService = new CryptoClientServiceImpl();


    @Override
    public String[] encrypt(AppInfo appInfo, String srcData, String encryptType) throws Exception {
        final String encryptSecret;
        // DUAL mode uses a separate encryption public key; otherwise the single open public key
        // serves both signing and encryption.
        if (appInfo.getSecretMode() == AppInfo.SecretModeEnum.DUAL) {
            encryptSecret = appInfo.getEncrpOpenPublicKey();
        } else {
            encryptSecret = appInfo.getOpenPublicKey();
        }

        // Types are compared with getType(), so "ENV_RSA" is not accepted here and reaches the
        // exception, while "3DES_RSA" builds an envelope.
        if (Constants.EncryptAlgorithmType.RSA.getType().equals(encryptType) || Constants.EncryptAlgorithmType.SM2.getType().equals(encryptType)) {
            if (StringUtils.isBlank(srcData) && StringUtils.isBlank(appInfo.getOpenPublicKey())) {
                throw new IllegalArgumentException("srcData and openPublicKey are both null.");
            }

            String encrypt = Base64.encodeBase64String(cryptoClientService.publicCertEncrypt(encryptSecret,
                    srcData.getBytes(Constants.ENCODING_CHAR)));

            return new String[]{encrypt, ""};
        } else if (Constants.EncryptAlgorithmType.DES_RSA.getType().equals(encryptType)) {
            return new String[]{cryptoClientService.encryptEnvelop(encryptSecret, srcData.getBytes(Constants.ENCODING_CHAR)), ""};

        } else if (Constants.EncryptAlgorithmType.SM4_SM2.getType().equals(encryptType)){
            return new String[]{cryptoClientService.encryptEnvelopGMT(encryptSecret, srcData.getBytes(Constants.ENCODING_CHAR)), ""};

        } else if (Constants.EncryptAlgorithmType.NONE.getType().equals(encryptType)) {
            return new String[]{srcData, ""};

        } else  {
            throw  new IllegalArgumentException("not support encryptAlgorithm encryptType: " + encryptType) ;
        }
    }


}
