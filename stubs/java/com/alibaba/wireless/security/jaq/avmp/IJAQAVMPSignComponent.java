// Stand-in for the Alibaba SecurityGuard AVMP signing component (com.alibaba.wireless.security.jaq.avmp), written from the app's calls.
package com.alibaba.wireless.security.jaq.avmp;

import com.alibaba.wireless.security.jaq.JAQException;

public interface IJAQAVMPSignComponent {
    boolean initialize() throws JAQException;

    byte[] avmpSign(int signType, byte[] input) throws JAQException;
}
