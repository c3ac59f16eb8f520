/*
 * Registers the BouncyCastle JCE provider once, when this class is first initialized.
 */
package com.callelor.gmsm.gmhelper;

import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class GMBaseUtil {
    static {
        Security.addProvider(new BouncyCastleProvider());
    }
}
