/*
 * Wraps a byte array as a Glide Resource sized by its length; recycle does nothing.
 */
package data.bytes;

import java.util.Arrays;

import com.bumptech.glide.load.engine.Resource;

public class ByteArrayResource implements Resource<byte[]> {
    private final byte[] data;

    public ByteArrayResource(byte[] data) {
        // The copy keeps later writes by the caller out, and get returns this copy itself.
        this.data = Arrays.copyOf(data, data.length);
    }

    @Override
    public byte[] get() {
        return data;
    }

    @Override
    public void recycle() {

    }

    @Override
    public int getSize() {
        return data.length;
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }
}
