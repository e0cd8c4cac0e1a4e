/*
 * Loads a PKCS#12 keystore from a PFX path and password. It looks on the file system first and
 * then on the classpath.
 */
package com.obtetix.open.support.security;

import com.obtetix.open.support.config.SdkConfigException;
import com.obtetix.open.support.util.FileUtils;
import com.wangyin.aks.pdf.util.PKCS12Keystore;
import com.wangyin.aks.security.api.util.FileUtil;

import java.io.File;
import java.io.InputStream;

import org.apache.http.util.Asserts;

public class GMKeyStore {

    /**
     * Every failure, including a blank argument or a missing resource, surfaces as
     * SdkConfigException with the cause attached.
     */
    public static PKCS12Keystore getKeystore(String pfxPath, String password){
        try {
            Asserts.notBlank(pfxPath, "pfxPath no-empty");
            Asserts.notEmpty(password, "password no-empty");

            final byte[] bytes;
            // A path such as "certs/app.pfx" that does not exist relative to the working directory
            // is tried again as a classpath resource with the same name.
            if (new File(pfxPath).exists()) {
                bytes = FileUtil.readFile(pfxPath);
            } else {
                InputStream resourceStream = getResourceStream(pfxPath);
                if (resourceStream == null) {
                    throw new SdkConfigException("资源文件不存在："+ pfxPath);
                }
                bytes = FileUtils.readFile(resourceStream);
            }
            return PKCS12Keystore.getInstance(bytes, password);
        } catch (Exception ex){
            throw new SdkConfigException("加载国密PFX证书失败", ex);
        }
    }

    /**
     * ClassLoader lookups expect paths without a leading slash.
     */
    private static InputStream getResourceStream(String path) {
        return GMKeyStore.class.getClassLoader().getResourceAsStream(path);
    }


}
