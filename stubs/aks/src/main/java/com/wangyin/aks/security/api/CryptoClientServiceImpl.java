/*
 * Stand-in for the maker's AKS crypto library, which no registry serves: only the members the SDK
 * calls, doing the real work on BouncyCastle.
 */
package com.wangyin.aks.security.api;

import com.wangyin.aks.pdf.util.PKCS12Keystore;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.encoders.Base64;

/**
 * An envelope is Base64 of: the length of the sealed key (2 bytes), the symmetric key sealed with
 * the certificate's public key, then the data under that key.
 */
public class CryptoClientServiceImpl implements CryptoClientService {

    private static final Provider BC = new BouncyCastleProvider();

    @Override
    public byte[] publicCertEncrypt(String cert, byte[] data) throws GeneralSecurityException {
        return encrypt(publicKey(cert), data);
    }

    @Override
    public byte[] privateDecrypt(PKCS12Keystore keystore, byte[] data) throws GeneralSecurityException {
        PrivateKey key = keystore.getPrivateKey();
        Cipher cipher = Cipher.getInstance(asymmetric(key), BC);
        cipher.init(Cipher.DECRYPT_MODE, key);
        return cipher.doFinal(data);
    }

    @Override
    public String encryptEnvelop(String cert, byte[] data) throws GeneralSecurityException {
        PublicKey key = publicKey(cert);
        KeyGenerator generator = KeyGenerator.getInstance(symmetric(key), BC);
        SecretKey secretKey = generator.generateKey();
        byte[] sealedKey = encrypt(key, secretKey.getEncoded());
        Cipher cipher = Cipher.getInstance(symmetric(key) + "/ECB/PKCS5Padding", BC);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        byte[] encrypted = cipher.doFinal(data);
        ByteBuffer envelop = ByteBuffer.allocate(2 + sealedKey.length + encrypted.length);
        envelop.putShort((short) sealedKey.length).put(sealedKey).put(encrypted);
        return Base64.toBase64String(envelop.array());
    }

    @Override
    public String encryptEnvelopGMT(String cert, byte[] data) throws GeneralSecurityException {
        return encryptEnvelop(cert, data);
    }

    @Override
    public String decryptEnvelop(PKCS12Keystore keystore, String envelop) throws GeneralSecurityException {
        ByteBuffer buffer = ByteBuffer.wrap(Base64.decode(envelop));
        byte[] sealedKey = new byte[buffer.getShort()];
        buffer.get(sealedKey);
        byte[] encrypted = new byte[buffer.remaining()];
        buffer.get(encrypted);
        String algorithm = symmetric(keystore.getPrivateKey());
        Cipher cipher = Cipher.getInstance(algorithm + "/ECB/PKCS5Padding", BC);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(privateDecrypt(keystore, sealedKey), algorithm));
        return Base64.toBase64String(cipher.doFinal(encrypted));
    }

    @Override
    public byte[] p1Sign(PKCS12Keystore keystore, byte[] data) throws GeneralSecurityException {
        PrivateKey key = keystore.getPrivateKey();
        Signature signature = Signature.getInstance(digest(key), BC);
        signature.initSign(key);
        signature.update(data);
        return signature.sign();
    }

    @Override
    public boolean p1Verify(String cert, byte[] data, byte[] sign) throws GeneralSecurityException {
        PublicKey key = publicKey(cert);
        Signature signature = Signature.getInstance(digest(key), BC);
        signature.initVerify(key);
        signature.update(data);
        return signature.verify(sign);
    }

    private static PublicKey publicKey(String cert) throws GeneralSecurityException {
        return CertificateFactory.getInstance("X.509", BC)
                .generateCertificate(new ByteArrayInputStream(Base64.decode(cert))).getPublicKey();
    }

    private static byte[] encrypt(PublicKey key, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(asymmetric(key), BC);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(data);
    }

    private static boolean isRsa(Key key) {
        return "RSA".equals(key.getAlgorithm());
    }

    private static String asymmetric(Key key) {
        return isRsa(key) ? "RSA/ECB/PKCS1Padding" : "SM2";
    }

    private static String symmetric(Key key) {
        return isRsa(key) ? "DESede" : "SM4";
    }

    private static String digest(Key key) {
        return isRsa(key) ? "SHA256withRSA" : "SM3withSM2";
    }
}
