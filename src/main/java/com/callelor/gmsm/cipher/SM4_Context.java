/*
 * Mutable cipher state holding a mode number, a 32-slot key array and a padding flag.
 */
package com.callelor.gmsm.cipher;

public class SM4_Context {
    public int mode;
    public long[] sk;
    public boolean isPadding;

    public SM4_Context() {
        this.mode = 1;
        this.isPadding = true;
        this.sk = new long[32];
    }
}
