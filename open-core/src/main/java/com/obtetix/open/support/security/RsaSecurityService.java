package com.obtetix.open.support.security;

import com.obtetix.open.support.app.AppInfo;
import com.obtetix.open.support.constant.Constants;
import com.obtetix.open.support.util.StringUtils;

import org.apache.commons.codec.binary.Base64;

/**
 * Default security service impl. RSA.
 */
public class RsaSecurityService extends AbstractSecurityService {

    /**
     * Encrypt
     * 1.based on business data JSON byte [UTF-8] with public key encryption
     * 2.encoded cipher text using Base64
     *
     * @param bizContent business data
     * @param appInfo
     * @return
     * @throws Exception
     */
    @Override
    public String[] encrypt(String bizContent, AppInfo appInfo) throws Exception {
        // Both values must be blank to throw here; if only one is blank, the failure comes later
        // from getBytes or key decoding.
        if (StringUtils.isBlank(bizContent) && StringUtils.isBlank(appInfo.getOpenPublicKey())) {
            throw new IllegalArgumentException("bizContent and openPublicKey are both null.");
        }
        String encrypt = SecurityUtils.encryptByPublicKey(
                bizContent.getBytes(Constants.ENCODING_CHAR),
                Base64.decodeBase64(appInfo.getOpenPublicKey()),
                Constants.EncryptAlgorithmType.RSA);
        // The second slot is always empty because plain RSA has no envelope key; callers read
        // index 0 for the cipher text.
        return new String[]{encrypt, ""};
    }

    /**
     * Resp decrypt
     * 1.Resp decrypt api will return JSON string base64 encoded cipher, a reverse step is required
     * 2.use base64 decode cipher text
     * 3.then use appPrivateKey decrypt cipher text
     *
     * @param encrypt
     * @param appInfo
     * @param envelopKey
     * @return
     * @throws Exception
     */
    @Override
    public String decrypt(String encrypt, AppInfo appInfo, String envelopKey) throws Exception {
        // Throws only when both are blank; a single blank value reaches the decode and decrypt
        // step.
        if (StringUtils.isBlank(encrypt) && StringUtils.isBlank(appInfo.getAppPrivateKey())) {
            throw new IllegalArgumentException("encrypt and appPrivateKey are both null.");
        }
        // The cipher text is Base64 text, so it is decoded to bytes before the private key
        // decrypts it.
        return SecurityUtils.decryptByPrivateKey(
                Base64.decodeBase64(encrypt),
                Base64.decodeBase64(appInfo.getAppPrivateKey()),
                Constants.EncryptAlgorithmType.RSA);
    }
}
