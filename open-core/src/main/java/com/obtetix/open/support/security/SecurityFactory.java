package com.obtetix.open.support.security;

import com.obtetix.open.support.app.AppInfo;
import com.obtetix.open.support.constant.Constants;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Static registries that pick a security, sign, encrypt, decrypt or verify service by key type;
 * each instance is shared by all callers.
 */
public class SecurityFactory {

    /**
     * Request sign services. key => type of signature key
     */
    private static Map<AppInfo.AppKeyTypeEnum, ReqSignService> REQ_SIGN_MAP = new ConcurrentHashMap<>();

    /**
     * Request encrypt services. key => type of request encryption key
     */
    private static Map<AppInfo.JddKeyTypeEnum, ReqEncryptService> REQ_ENCRYPT_MAP = new ConcurrentHashMap<>();

    /**
     * Response decrypt services. key => type of response encryption key
     */
    private static Map<AppInfo.AppKeyTypeEnum, RespDecryptService> RESP_DECRYPT_MAP = new ConcurrentHashMap<>();

    /**
     * Response verify services. key => type of signature verification key
     */
    private static Map<AppInfo.JddKeyTypeEnum, RespVerifyService> RESP_VERIFY_MAP = new ConcurrentHashMap<>();

    /**
     * Security services. eg. RSA, ENV_RSA, NONE.
     */
    private static Map<String, SecurityService> SECURITY_MAP = new ConcurrentHashMap<>();

    static {
        /**
         * Security services. eg. RSA, ENV_RSA, NONE.
         */
        SECURITY_MAP.put(Constants.EncryptAlgorithmType.RSA.name(), new RsaSecurityService());
        // Keys are enum names, so getSecurityService must be given the exact name string such as
        // "ENV_RSA".
        SECURITY_MAP.put(Constants.EncryptAlgorithmType.ENV_RSA.name(), new EnvRsaSecurityService());
        SECURITY_MAP.put(Constants.EncryptAlgorithmType.NONE.name(), new NoneSecurityService());

        /**
         * Request sign services. key => type of signature key
         */
        REQ_SIGN_MAP.put(AppInfo.AppKeyTypeEnum.PAIR, new ReqSignKeyPairServiceImpl());
        REQ_SIGN_MAP.put(AppInfo.AppKeyTypeEnum.CER, new ReqSignCerServiceImpl());

        /**
         * Request encrypt services. key => type of request encryption key
         */
        REQ_ENCRYPT_MAP.put(AppInfo.JddKeyTypeEnum.AKS, new ReqEncryptAksServiceImpl());
        // Request encryption and response verification are keyed by the gateway key type, while
        // signing and decryption are keyed by the app key type.
        REQ_ENCRYPT_MAP.put(AppInfo.JddKeyTypeEnum.DEFAULT, new ReqEncryptDefaultServiceImpl());

        /**
         * Response decrypt services. key => type of response encryption key
         */
        RESP_DECRYPT_MAP.put(AppInfo.AppKeyTypeEnum.PAIR, new RespDecryptKeyPairServiceImpl());
        RESP_DECRYPT_MAP.put(AppInfo.AppKeyTypeEnum.CER, new RespDecryptCerServiceImpl());

        /**
         * Response verify services. key => type of signature verification key.
         */
        RESP_VERIFY_MAP.put(AppInfo.JddKeyTypeEnum.DEFAULT, new RespVerifyDefaultServiceImpl());
        RESP_VERIFY_MAP.put(AppInfo.JddKeyTypeEnum.AKS, new RespVerifyAksServiceImpl());
    }

    /**
     * Returns null for an unknown type; callers must check before use.
     */
    public static SecurityService getSecurityService(String encryptType) {
        return SECURITY_MAP.get(encryptType);
    }

    public static ReqEncryptService getReqEncryptService(AppInfo.JddKeyTypeEnum jddKeyTypeEnum) {
        return REQ_ENCRYPT_MAP.get(jddKeyTypeEnum);
    }

    public static ReqSignService getReqSignService(AppInfo.AppKeyTypeEnum appKeyTypeEnum) {
        return REQ_SIGN_MAP.get(appKeyTypeEnum);
    }

    public static RespDecryptService getRespDecryptService(AppInfo.AppKeyTypeEnum appKeyTypeEnum) {
        return RESP_DECRYPT_MAP.get(appKeyTypeEnum);
    }

    /**
     * Null is returned for a key type that has no registered verifier.
     */
    public static RespVerifyService getRespVerifyService(AppInfo.JddKeyTypeEnum jddKeyTypeEnum) {
        return RESP_VERIFY_MAP.get(jddKeyTypeEnum);
    }

}
