// Stand-in for the GDT ad SDK's error: a code and a message. The stand-in ad never fails, so
// nothing here creates one.
package com.qq.e.comm.util;

public class AdError {
    private int errorCode;
    private String errorMsg;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
