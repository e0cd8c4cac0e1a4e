/*
 * Wraps JCE calls for RSA signatures, RSA encryption and decryption, and 3DES encryption,
 * translating the SDK's algorithm enums into JCE names. Public methods build keys from raw bytes
 * with KeyFactory and share private helpers. signAlgorithm, rsaTransformation and syTransformation
 * reject any enum value they do not map. salt builds the bytes that are signed, and
 * doFinalInBlocks splits data into RSA-sized pieces. Each call builds fresh Signature and Cipher
 * objects, so calls share no state.
 */
package com.obtetix.open.support.security;

import com.obtetix.open.support.constant.Constants;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

/**
 * RSA 签名及加解密, 3DES 加解密. Keys are the decoded bytes of Base64 PKCS#8 private and X.509
 * public RSA keys; signatures and cipher texts are Base64.
 */
public class SecurityUtils {

    private static final String RSA = "RSA";

    private static final String TRIPLE_DES = "DESede";

    private SecurityUtils() {
        // Thrown even if reflection reaches the private constructor, because the class has only
        // static members.
        throw new AssertionError();
    }

    /**
     * 签名. The salt is appended to the data for MD5_RSA only.
     */
    public static String sign(byte[] data, byte[] privateKey, byte[] salt,
            Constants.DigestAlgorithmType digestType) throws GeneralSecurityException {
        // Digest types other than MD5_RSA, SHA1withRSA and SHA256withRSA throw
        // IllegalArgumentException here, before any key is read.
        Signature signature = Signature.getInstance(signAlgorithm(digestType));
        signature.initSign(KeyFactory.getInstance(RSA).generatePrivate(new PKCS8EncodedKeySpec(privateKey)));
        // For MD5_RSA with a non-null salt, the signed bytes are the data followed by the salt, so
        // a verifier must append the same salt.
        signature.update(salt(data, salt, digestType));
        return Base64.encodeBase64String(signature.sign());
    }

    /**
     * 验签
     * @param sign the raw signature bytes
     */
    public static boolean verify(byte[] data, byte[] sign, byte[] publicKey, byte[] salt,
            Constants.DigestAlgorithmType digestType) throws GeneralSecurityException {
        Signature signature = Signature.getInstance(signAlgorithm(digestType));
        signature.initVerify(KeyFactory.getInstance(RSA).generatePublic(new X509EncodedKeySpec(publicKey)));
        signature.update(salt(data, salt, digestType));
        // A signature that is not well formed can throw SignatureException instead of returning
        // false.
        return signature.verify(sign);
    }

    /**
     * 公钥加密, in blocks of Constants.ONCE_RSA_SIZE bytes
     * @return Base64 cipher text
     */
    public static String encryptByPublicKey(byte[] data, byte[] publicKey,
            Constants.EncryptAlgorithmType encryptType) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(rsaTransformation(encryptType));
        cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance(RSA).generatePublic(new X509EncodedKeySpec(publicKey)));
        // Each plain block of at most ONCE_RSA_SIZE bytes becomes one full modulus-length cipher
        // block, so the cipher text grows with the number of blocks.
        return Base64.encodeBase64String(doFinalInBlocks(cipher, data, Constants.ONCE_RSA_SIZE));
    }

    /**
     * 私钥解密
     * @return the plaintext, UTF-8
     */
    public static String decryptByPrivateKey(byte[] data, byte[] privateKey,
            Constants.EncryptAlgorithmType encryptType) throws GeneralSecurityException, UnsupportedEncodingException {
        return new String(decrypt(data, privateKey, encryptType), Constants.ENCODING_CHAR);
    }

    /**
     * 私钥解密, for binary plaintext such as an envelope's 3DES key
     * @return the plaintext bytes as Base64
     */
    public static String decryptByPrivateKeyNoSub(byte[] data, byte[] privateKey,
            Constants.EncryptAlgorithmType encryptType) throws GeneralSecurityException {
        return Base64.encodeBase64String(decrypt(data, privateKey, encryptType));
    }

    /**
     * @return a new 3DES key, Base64
     */
    public static String generate3DesKey() throws GeneralSecurityException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance(TRIPLE_DES);
        // 168 is the effective 3DES key length in bits. The encoded key is 24 bytes, parity bits
        // included.
        keyGenerator.init(168);
        return Base64.encodeBase64String(keyGenerator.generateKey().getEncoded());
    }

    /**
     * 对称加密
     * @param key Base64 key
     * @return Base64 cipher text
     */
    public static String syEncrypt(String data, String key, Constants.EncryptAlgorithmType encryptType)
            throws GeneralSecurityException, UnsupportedEncodingException {
        Cipher cipher = Cipher.getInstance(syTransformation(encryptType));
        // key must Base64-decode to a valid DESede key length, or init throws InvalidKeyException.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Base64.decodeBase64(key), TRIPLE_DES));
        return Base64.encodeBase64String(cipher.doFinal(data.getBytes(Constants.ENCODING_CHAR)));
    }

    /**
     * 对称解密
     * @param key Base64 key
     * @return the plaintext, UTF-8
     */
    public static String syDecrypt(String data, String key, Constants.EncryptAlgorithmType encryptType)
            throws GeneralSecurityException, UnsupportedEncodingException {
        Cipher cipher = Cipher.getInstance(syTransformation(encryptType));
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Base64.decodeBase64(key), TRIPLE_DES));
        // Padding that does not check out, whether from a wrong key or from altered data, throws
        // BadPaddingException.
        return new String(cipher.doFinal(Base64.decodeBase64(data)), Constants.ENCODING_CHAR);
    }

    private static byte[] decrypt(byte[] data, byte[] privateKey, Constants.EncryptAlgorithmType encryptType)
            throws GeneralSecurityException {
        // The cast to RSAPrivateKey exposes the modulus, which sets the size of each decryption
        // block.
        RSAPrivateKey key = (RSAPrivateKey) KeyFactory.getInstance(RSA).generatePrivate(new PKCS8EncodedKeySpec(privateKey));
        Cipher cipher = Cipher.getInstance(rsaTransformation(encryptType));
        cipher.init(Cipher.DECRYPT_MODE, key);
        // The block size is the modulus length in bytes. A 2048-bit key gives (2048+7)/8 = 256, so
        // 512 bytes of cipher text are decrypted as two blocks.
        return doFinalInBlocks(cipher, data, (key.getModulus().bitLength() + 7) / 8);
    }

    private static byte[] doFinalInBlocks(Cipher cipher, byte[] data, int blockSize) throws GeneralSecurityException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(Constants.INIT_SIZE);
        // Each chunk is finished with its own doFinal, which resets the cipher for the next chunk.
        // With blockSize 100, 250 bytes go through as chunks of 100, 100 and 50. Empty data skips
        // the loop and yields an empty array.
        for (int offset = 0; offset < data.length; offset += blockSize) {
            byte[] block = cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset));
            out.write(block, 0, block.length);
        }
        return out.toByteArray();
    }

    private static byte[] salt(byte[] data, byte[] salt, Constants.DigestAlgorithmType digestType) {
        // Any other digest, or a null salt, returns the data array itself rather than a copy.
        if (digestType != Constants.DigestAlgorithmType.MD5_RSA || salt == null) {
            return data;
        }
        // Data of 3 bytes and a salt of 2 give a 5-byte array, with the data at indexes 0 to 2 and
        // the salt at 3 and 4.
        byte[] salted = new byte[data.length + salt.length];
        System.arraycopy(data, 0, salted, 0, data.length);
        System.arraycopy(salt, 0, salted, data.length, salt.length);
        return salted;
    }

    private static String signAlgorithm(Constants.DigestAlgorithmType digestType) {
        if (digestType == Constants.DigestAlgorithmType.MD5_RSA) {
            return "MD5withRSA";
        }
        if (digestType == Constants.DigestAlgorithmType.SHA1withRSA
                || digestType == Constants.DigestAlgorithmType.SHA256withRSA) {
            // These two enum names already match the JCE algorithm names, so they are used
            // directly.
            return digestType.name();
        }
        throw new IllegalArgumentException("not support sign type is " + digestType);
    }

    private static String rsaTransformation(Constants.EncryptAlgorithmType encryptType) {
        if (encryptType == Constants.EncryptAlgorithmType.RSA) {
            // Only RSA maps here. TRIPLE_DES throws, so the RSA methods cannot run with the
            // symmetric type.
            return "RSA/ECB/PKCS1Padding";
        }
        throw new IllegalArgumentException("not support encryptAlgorithm encryptType: " + encryptType);
    }

    private static String syTransformation(Constants.EncryptAlgorithmType encryptType) {
        if (encryptType == Constants.EncryptAlgorithmType.TRIPLE_DES) {
            // Only TRIPLE_DES maps here, so passing RSA to syEncrypt or syDecrypt throws
            // IllegalArgumentException.
            return "DESede/ECB/PKCS5Padding";
        }
        throw new IllegalArgumentException("not support encryptAlgorithm encryptType: " + encryptType);
    }
}
