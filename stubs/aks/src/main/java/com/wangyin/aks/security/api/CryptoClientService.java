/*
 * Stand-in for the maker's AKS crypto library, which no registry serves: only the members the SDK
 * calls, doing the real work on BouncyCastle.
 */
package com.wangyin.aks.security.api;

import com.wangyin.aks.pdf.util.PKCS12Keystore;

import java.security.GeneralSecurityException;

/**
 * Certificate based encryption and signing. A cert argument is a Base64 X.509 certificate; the
 * algorithm follows its key: SM2 keys give SM2, SM3withSM2 and an SM4 envelope, RSA keys give
 * PKCS#1, SHA256withRSA and a 3DES envelope.
 */
public interface CryptoClientService {

    byte[] publicCertEncrypt(String cert, byte[] data) throws GeneralSecurityException;

    byte[] privateDecrypt(PKCS12Keystore keystore, byte[] data) throws GeneralSecurityException;

    String encryptEnvelop(String cert, byte[] data) throws GeneralSecurityException;

    String encryptEnvelopGMT(String cert, byte[] data) throws GeneralSecurityException;

    /**
     * Opens an envelope sealed by encryptEnvelop or encryptEnvelopGMT.
     * @return the plaintext as Base64
     */
    String decryptEnvelop(PKCS12Keystore keystore, String envelop) throws GeneralSecurityException;

    byte[] p1Sign(PKCS12Keystore keystore, byte[] data) throws GeneralSecurityException;

    boolean p1Verify(String cert, byte[] data, byte[] sign) throws GeneralSecurityException;
}
