/*
 * Stand-in for the maker's AKS crypto library, which no registry serves: only the members the SDK
 * calls, doing the real work on BouncyCastle.
 */
package com.wangyin.aks.pdf.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Collections;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * The private key and certificate of a PFX (PKCS#12) file; the first key entry is taken.
 */
public class PKCS12Keystore {

    private final PrivateKey privateKey;
    private final X509Certificate certificate;

    private PKCS12Keystore(PrivateKey privateKey, X509Certificate certificate) {
        this.privateKey = privateKey;
        this.certificate = certificate;
    }

    public static PKCS12Keystore getInstance(byte[] pfx, String password) throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance("PKCS12", new BouncyCastleProvider());
        keyStore.load(new ByteArrayInputStream(pfx), password.toCharArray());
        for (String alias : Collections.list(keyStore.aliases())) {
            if (keyStore.isKeyEntry(alias)) {
                return new PKCS12Keystore((PrivateKey) keyStore.getKey(alias, password.toCharArray()),
                        (X509Certificate) keyStore.getCertificate(alias));
            }
        }
        throw new GeneralSecurityException("no key entry in the PFX");
    }

    public PrivateKey getPrivateKey() {
        return privateKey;
    }

    public X509Certificate getCertificate() {
        return certificate;
    }
}
