/*
 * Round-trips encryption and signing between a merchant and the platform, with each AppInfo
 * holding its own private key and the other side's public key. The RSA pairs are made once per
 * class, 1024 bits for the merchant and 2048 for the platform; the GM cases read a PFX from the
 * test resources. The tests cover the types SecurityFactory.getSecurityService knows, the HAPI
 * client's output checked as the gateway would check it, the MD5 salt, the refusal of GM
 * algorithms under the default key types, and SM3withSM2 signing and verifying with a keystore and
 * its certificate.
 */
package com.obtetix.open.support.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obtetix.open.client.ClientSupport;
import com.obtetix.open.client.DefaultHapiJddClient;
import com.obtetix.open.support.app.AppInfo;
import com.obtetix.open.support.config.SdkConfigException;
import com.wangyin.aks.pdf.util.PKCS12Keystore;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

import org.apache.commons.codec.binary.Base64;
import org.junit.BeforeClass;
import org.junit.Test;

public class SecurityServiceTest {

    /**
     * Longer than one RSA block, with multi-byte characters.
     */
    private static final String TEXT = "{\"merchantOrderNo\":\"M-0001\",\"memo\":\"测试订单\",\"pad\":\""
            + new String(new char[150]).replace('\0', 'x') + "\"}";

    private static KeyPair merchant;
    private static KeyPair platform;

    @BeforeClass
    public static void generateKeys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        merchant = generator.generateKeyPair();
        generator.initialize(2048);
        platform = generator.generateKeyPair();
    }

    /**
     * An AppInfo holding its own private key and its peer's public key.
     */
    private static AppInfo appInfo(KeyPair own, KeyPair peer, String encryptType, String signType) {
        AppInfo appInfo = new AppInfo();
        appInfo.setAppId("app-1");
        appInfo.setAppIdType("0");
        appInfo.setAppPrivateKey(Base64.encodeBase64String(own.getPrivate().getEncoded()));
        appInfo.setOpenPublicKey(Base64.encodeBase64String(peer.getPublic().getEncoded()));
        appInfo.setEncryptType(encryptType);
        appInfo.setSignType(signType);
        return appInfo;
    }

    @Test
    public void olderServicesEncryptDecryptSignAndVerify() throws Exception {
        for (String type : new String[] {"RSA", "ENV_RSA", "NONE"}) {
            AppInfo sender = appInfo(merchant, platform, type, null);
            sender.setMd5Salt("salt");
            AppInfo receiver = appInfo(platform, merchant, type, null);
            receiver.setMd5Salt("salt");
            SecurityService service = SecurityFactory.getSecurityService(type);

            // encrypt gives the ciphertext plus a second element that decrypt takes as its last
            // argument. TEXT is 209 UTF-8 bytes (each Chinese character takes 3), more than the
            // 117 bytes one 1024-bit PKCS#1 block holds.
            String[] encrypted = service.encrypt(TEXT, sender);
            assertEquals(type, TEXT, service.decrypt(encrypted[0], receiver, encrypted[1]));

            // The receiver verifies with the sender's public key; a single trailing space added to
            // the text must make verification fail.
            String sign = service.sign(TEXT, sender);
            assertTrue(type, service.verify(sign, TEXT, receiver));
            assertFalse(type, service.verify(sign, TEXT + " ", receiver));
        }
    }

    @Test
    public void hapiOutputDecryptsAndVerifiesWithTheGatewayKeys() throws Exception {
        // This time is signed along with the payload, so the gateway side below must rebuild the
        // sign string with this same value.
        String requestTime = "20261212101010123";
        String[] out = new DefaultHapiJddClient(appInfo(merchant, platform, "ENV_RSA", "SHA256withRSA"))
                .gainEncryptAndSign(TEXT, requestTime);

        AppInfo gateway = appInfo(platform, merchant, "ENV_RSA", "SHA256withRSA");
        // The output is ciphertext, signature and env key, in that order; the gateway opens it
        // with the platform's private key.
        String plain = SecurityFactory.getRespDecryptService(gateway.getAppKeyType())
                .decrypt(gateway, out[0], "ENV_RSA", out[2]);
        assertEquals(TEXT, plain);
        // The gateway rebuilds the request sign string from the plaintext, the request time and
        // the env key.
        String signed = ClientSupport.join4SignString(gateway, plain, requestTime, out[2]);
        assertTrue(SecurityFactory.getRespVerifyService(gateway.getJddKeyType())
                .verify(gateway, out[1], signed, "SHA256withRSA"));
    }

    @Test
    public void saltCountsForMd5RsaOnly() throws Exception {
        AppInfo signer = appInfo(merchant, platform, "RSA", null);
        signer.setMd5Salt("salt");
        AppInfo verifier = appInfo(platform, merchant, "RSA", null);
        ReqSignService signService = SecurityFactory.getReqSignService(AppInfo.AppKeyTypeEnum.PAIR);
        RespVerifyService verifyService = SecurityFactory.getRespVerifyService(AppInfo.JddKeyTypeEnum.DEFAULT);

        // SHA1withRSA ignores the salt: the verifier has no salt and still accepts the signature.
        String sha = signService.sign(signer, TEXT, "SHA1withRSA");
        assertTrue(verifyService.verify(verifier, sha, TEXT, "SHA1withRSA"));

        String md5 = signService.sign(signer, TEXT, "MD5_RSA");
        // The salt counts in MD5_RSA, so the unsalted verifier rejects the signature until it
        // holds the same salt.
        assertFalse(verifyService.verify(verifier, md5, TEXT, "MD5_RSA"));
        verifier.setMd5Salt("salt");
        assertTrue(verifyService.verify(verifier, md5, TEXT, "MD5_RSA"));
    }

    @Test
    public void unsupportedTypesAreRejected() throws Exception {
        AppInfo appInfo = appInfo(merchant, platform, "SM2", "SM3withSM2");
        // SM2 has no SecurityService; the lookup gives null rather than throwing an exception.
        assertNull(SecurityFactory.getSecurityService("SM2"));
        try {
            // The default key types must refuse GM algorithms with IllegalArgumentException.
            SecurityFactory.getReqEncryptService(appInfo.getJddKeyType()).encrypt(appInfo, TEXT, "SM2");
            fail("SM2 needs the AKS key type");
        } catch (IllegalArgumentException expected) {
        }
        try {
            SecurityFactory.getReqSignService(appInfo.getAppKeyType()).sign(appInfo, TEXT, "SM3withSM2");
            fail("SM3withSM2 needs the CER key type");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void gmKeystoreSignsWhatItsCertificateVerifies() throws Exception {
        // A file path and a class-path name both reach the same PFX, so both kinds of lookup are
        // tested.
        PKCS12Keystore fromFile = GMKeyStore.getKeystore("src/test/resources/gm/merchant.pfx", "123456");
        PKCS12Keystore fromClassPath = GMKeyStore.getKeystore("gm/merchant.pfx", "123456");

        AppInfo signer = new AppInfo();
        signer.setAppKeyType(AppInfo.AppKeyTypeEnum.CER);
        signer.setKeystore(fromFile);
        String sign = SecurityFactory.getReqSignService(signer.getAppKeyType()).sign(signer, TEXT, "SM3withSM2");

        AppInfo verifier = new AppInfo();
        verifier.setJddKeyType(AppInfo.JddKeyTypeEnum.AKS);
        // For AKS the verifier gets the whole Base64 certificate as openPublicKey, not a bare
        // public key.
        verifier.setOpenPublicKey(Base64.encodeBase64String(fromClassPath.getCertificate().getEncoded()));
        RespVerifyService verifyService = SecurityFactory.getRespVerifyService(verifier.getJddKeyType());
        assertTrue(verifyService.verify(verifier, sign, TEXT, "SM3withSM2"));
        assertFalse(verifyService.verify(verifier, sign, TEXT + " ", "SM3withSM2"));
    }

    /**
     * SdkConfigException must be unchecked, since this method declares no exceptions.
     */
    @Test(expected = SdkConfigException.class)
    public void missingKeystoreThrows() {
        GMKeyStore.getKeystore("gm/missing.pfx", "123456");
    }
}
