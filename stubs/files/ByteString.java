// Stand-in for okio.ByteString.
package files;

import java.nio.charset.StandardCharsets;

public final class ByteString {
    private final byte[] data;

    public ByteString(byte[] data) {
        this.data = data;
    }

    public String utf8() {
        return new String(data, StandardCharsets.UTF_8);
    }
}
