package data.bytes;

import util.ByteUtil;

import data.resource.Resource;

public class ByteArrayResource implements Resource<byte[]> {
    private final byte[] data;

    public ByteArrayResource(byte[] data) {
        this.data = ByteUtil.copyOf(data);
    }

    @Override
    public byte[] get() {
        // Returns the stored array itself, so a caller writing into it changes this resource.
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
