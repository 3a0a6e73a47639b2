/*
 * Adapts byte arrays for a generic array pool by reporting their length, allocating new arrays and
 * tagging them "ByteArrayPool". The element size of 1 makes byte sizes equal array lengths.
 */
package unnamed;

public final class ByteArrayPoolAdapter implements ArrayPoolAdapter<byte[]> {
    @Override
    public int getLength(byte[] array) {
        return array.length;
    }

    @Override
    public byte[] newArray(int length) {
        return new byte[length];
    }

    @Override
    public int getElementSize() {
        return 1;
    }

    @Override
    public String getTag() {
        return "ByteArrayPool";
    }
}
