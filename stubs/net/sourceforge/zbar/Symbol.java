// Stand-in for ZBar's Symbol (native, not served): one decoded code.
package net.sourceforge.zbar;

import java.nio.charset.StandardCharsets;

public class Symbol {
    private final String data;

    Symbol(String data) {
        this.data = data;
    }

    public byte[] getDataBytes() {
        return data.getBytes(StandardCharsets.UTF_8);
    }
}
