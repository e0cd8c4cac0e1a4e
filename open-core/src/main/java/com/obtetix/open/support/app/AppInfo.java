/*
 * Carries one caller's identity, algorithm names and keys to the code that signs, encrypts,
 * decrypts and verifies. Each field is a plain value with a getter and a setter and no validation.
 * Only md5Salt and the three enum fields have defaults: an empty salt, SINGLE, PAIR and DEFAULT. A
 * fresh instance therefore describes a single key pair setup whose key strings are still null. The
 * string fields hold text, while SecurityUtils takes decoded key bytes, so each key must be
 * Base64-decoded before it reaches those methods.
 */
package com.obtetix.open.support.app;

import com.wangyin.aks.pdf.util.PKCS12Keystore;

/**
 * 开放平台及应用信息: the caller's own keys and the platform's public keys, with the algorithms they
 * are used with.
 */
public class AppInfo {

    /**
     * 应用密钥类型: PAIR 为公私钥对, CER 为国密PFX证书
     */
    public enum AppKeyTypeEnum {
        /**
         * The default for appKeyType, chosen when nothing else is set.
         */
        PAIR,
        CER
    }

    /**
     * 开放平台密钥类型: DEFAULT 为公钥, AKS 为证书
     */
    public enum JddKeyTypeEnum {
        /**
         * The default for jddKeyType, chosen when nothing else is set.
         */
        DEFAULT,
        AKS
    }

    /**
     * 密钥模式: SINGLE 加密与签名共用一对密钥, DUAL 加密与签名各用一对
     */
    public enum SecretModeEnum {
        /**
         * The default for secretMode, so DUAL applies only after an explicit setSecretMode call.
         */
        SINGLE,
        DUAL
    }

    /**
     * 应用id
     */
    private String appId;

    /**
     * 应用id类型
     */
    private String appIdType;

    /**
     * 加密类型, 见 Constants.EncryptAlgorithmType
     */
    private String encryptType;

    /**
     * 签名类型, 见 Constants.DigestAlgorithmType
     */
    private String signType;

    /**
     * 应用私钥, Base64 PKCS#8
     */
    private String appPrivateKey;

    /**
     * 开放平台公钥, Base64 X.509; AKS 模式下为 Base64 证书
     */
    private String openPublicKey;

    /**
     * MD5_RSA 签名的盐
     */
    private String md5Salt = "";

    /**
     * 加密密钥id
     */
    private String encrpSecretKeyId;

    /**
     * 签名密钥id
     */
    private String sgnSecretKeyId;

    /**
     * DUAL 模式下开放平台加密公钥
     */
    private String encrpOpenPublicKey;

    /**
     * DUAL 模式下开放平台验签公钥
     */
    private String sgnOpenPublicKey;

    /**
     * DUAL 模式下应用解密私钥
     */
    private String encrpAppPrivateKey;

    /**
     * DUAL 模式下应用签名私钥
     */
    private String sgnAppPrivateKey;

    /**
     * 国密PFX证书, 见 GMKeyStore
     */
    private PKCS12Keystore keystore;

    /**
     * 密钥模式
     */
    private SecretModeEnum secretMode = SecretModeEnum.SINGLE;

    /**
     * 应用密钥类型: 签名及解密
     */
    private AppKeyTypeEnum appKeyType = AppKeyTypeEnum.PAIR;

    /**
     * 开放平台密钥类型: 加密及验签
     */
    private JddKeyTypeEnum jddKeyType = JddKeyTypeEnum.DEFAULT;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppIdType() {
        return appIdType;
    }

    public void setAppIdType(String appIdType) {
        this.appIdType = appIdType;
    }

    /**
     * Returns the algorithm name as a raw string. Matching it against
     * Constants.EncryptAlgorithmType happens outside this class, so a misspelt value passes
     * through here unchanged.
     */
    public String getEncryptType() {
        return encryptType;
    }

    public void setEncryptType(String encryptType) {
        this.encryptType = encryptType;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    /**
     * Returns the Base64 text as set. SecurityUtils.sign and the decrypt methods need its decoded
     * PKCS#8 bytes.
     */
    public String getAppPrivateKey() {
        return appPrivateKey;
    }

    public void setAppPrivateKey(String appPrivateKey) {
        this.appPrivateKey = appPrivateKey;
    }

    /**
     * Returns the Base64 text as set. SecurityUtils.verify and encryptByPublicKey need its decoded
     * X.509 bytes.
     */
    public String getOpenPublicKey() {
        return openPublicKey;
    }

    public void setOpenPublicKey(String openPublicKey) {
        this.openPublicKey = openPublicKey;
    }

    /**
     * Starts as an empty string rather than null. SecurityUtils appends salt bytes only for
     * MD5_RSA, and it skips a null salt.
     */
    public String getMd5Salt() {
        return md5Salt;
    }

    /**
     * Null is stored as given.
     */
    public void setMd5Salt(String md5Salt) {
        this.md5Salt = md5Salt;
    }

    public String getEncrpSecretKeyId() {
        return encrpSecretKeyId;
    }

    public void setEncrpSecretKeyId(String encrpSecretKeyId) {
        this.encrpSecretKeyId = encrpSecretKeyId;
    }

    public String getSgnSecretKeyId() {
        return sgnSecretKeyId;
    }

    public void setSgnSecretKeyId(String sgnSecretKeyId) {
        this.sgnSecretKeyId = sgnSecretKeyId;
    }

    /**
     * Kept apart from openPublicKey. Nothing here copies one into the other, so each must be set
     * on its own.
     */
    public String getEncrpOpenPublicKey() {
        return encrpOpenPublicKey;
    }

    public void setEncrpOpenPublicKey(String encrpOpenPublicKey) {
        this.encrpOpenPublicKey = encrpOpenPublicKey;
    }

    public String getSgnOpenPublicKey() {
        return sgnOpenPublicKey;
    }

    public void setSgnOpenPublicKey(String sgnOpenPublicKey) {
        this.sgnOpenPublicKey = sgnOpenPublicKey;
    }

    public String getEncrpAppPrivateKey() {
        return encrpAppPrivateKey;
    }

    public void setEncrpAppPrivateKey(String encrpAppPrivateKey) {
        this.encrpAppPrivateKey = encrpAppPrivateKey;
    }

    public String getSgnAppPrivateKey() {
        return sgnAppPrivateKey;
    }

    public void setSgnAppPrivateKey(String sgnAppPrivateKey) {
        this.sgnAppPrivateKey = sgnAppPrivateKey;
    }

    /**
     * Null unless set, and this class does not check it against appKeyType.
     */
    public PKCS12Keystore getKeystore() {
        return keystore;
    }

    public void setKeystore(PKCS12Keystore keystore) {
        this.keystore = keystore;
    }

    /**
     * Starts as SINGLE. setSecretMode accepts null and stores it.
     */
    public SecretModeEnum getSecretMode() {
        return secretMode;
    }

    public void setSecretMode(SecretModeEnum secretMode) {
        this.secretMode = secretMode;
    }

    public AppKeyTypeEnum getAppKeyType() {
        return appKeyType;
    }

    public void setAppKeyType(AppKeyTypeEnum appKeyType) {
        this.appKeyType = appKeyType;
    }

    public JddKeyTypeEnum getJddKeyType() {
        return jddKeyType;
    }

    public void setJddKeyType(JddKeyTypeEnum jddKeyType) {
        this.jddKeyType = jddKeyType;
    }
}
