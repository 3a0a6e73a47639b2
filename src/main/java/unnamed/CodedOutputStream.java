/*
 * Encodes protocol-buffer-style fields into a caller-supplied byte array and writes that array to
 * an OutputStream whenever it fills. The static compute methods predict how many bytes a field
 * takes. writeMessage depends on this, because a nested message is prefixed with its
 * getSerializedSize() length before writeTo emits the body. All writes funnel through writeRawByte
 * or writeRawBytes, which share position and limit, and bytes left in the array reach the stream
 * only through flushBuffer.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class CodedOutputStream {
	public byte[] buffer = null;
	/**
	 * position is the next free index in buffer; limit is the array length, so the buffer is full
	 * when the two are equal.
	 */
	public int position;
	public int limit = 0;

	public OutputStream output = null;

	public CodedOutputStream(OutputStream output, byte[] buffer) {
		this.output = output;
		this.buffer = buffer;
		this.position = 0;
		this.limit = buffer.length;
	}

	public static int computeTagSize(int fieldNumber) {
		// A tag is the field number shifted left 3 bits with the wire type in the low bits. Wire
		// type 0 is used here, but the low bits never change the varint length, so the size also
		// holds for length-delimited tags.
		return computeRawVarint32Size((fieldNumber << 3) | 0);
	}

	public static int computeInt32Size(int fieldNumber, int value) {
		return computeTagSize(fieldNumber) + computeRawVarint32Size(value);
	}

	public static int computeInt64Size(int fieldNumber, long value) {
		return computeTagSize(fieldNumber) + computeRawVarint64Size(value);
	}

	public static int computeRawVarint32Size(int value) {
		// Each check asks whether any bit above the next 7-bit group is set. For example, 300
		// fails the first test and passes the second, so it takes 2 bytes; a negative int has its
		// top bit set and takes 5.
		if ((value & (0xffffffff << 7)) == 0)	    return 1;
		if ((value & (0xffffffff << 14)) == 0)	    return 2;
		if ((value & (0xffffffff << 21)) == 0)	    return 3;
		if ((value & (0xffffffff << 28)) == 0)	    return 4;
		return 5;
	}

	private static int computeRawVarint64Size(long value) {
		if ((value & (0xffffffffffffffffL << 7)) == 0L)	    return 1;
		if ((value & (0xffffffffffffffffL << 14)) == 0L)    return 2;
		if ((value & (0xffffffffffffffffL << 21)) == 0L)    return 3;
		if ((value & (0xffffffffffffffffL << 28)) == 0L)    return 4;
		if ((value & (0xffffffffffffffffL << 35)) == 0L)    return 5;
		if ((value & (0xffffffffffffffffL << 42)) == 0L)    return 6;
		if ((value & (0xffffffffffffffffL << 49)) == 0L)    return 7;
		if ((value & (0xffffffffffffffffL << 56)) == 0L)    return 8;
		if ((value & (0xffffffffffffffffL << 63)) == 0L)    return 9;

		return 10;
	}

  public static int computeStringSize(int fieldNumber, String value) throws Exception {
    int size = 0;
    if (value!=null) {
        size += computeTagSize(fieldNumber);
        byte[] bytes = value.getBytes("UTF-8");
        size += computeRawVarint32Size(bytes.length);
        size += bytes.length;
    }
    return size;
  }

  public static int computeMessageSize(int fieldNumber, ProtoMessage message) throws Exception {
    int size = 0;
    if (message != null) {
      size += computeTagSize(fieldNumber);

      int byteSize = message.getSerializedSize();
      // The body length comes from message.getSerializedSize(), plus the varint size of that length.
      size += computeRawVarint32Size(byteSize) + byteSize;
    }
    return size;
  }

	public void writeMessageNoTag(ProtoMessage message) throws Exception {
		writeRawVarint32(message.getSerializedSize());
		message.writeTo(this);
	}

  public void writeMessage(int fieldNumber, ProtoMessage message) throws Exception {
    if (null == message) {
      return;
    }

    int tag = (fieldNumber << 3) | 2;
    writeRawVarint32(tag);
    writeMessageNoTag(message);
  }

	public void writeInt32(int fieldNumber, int value) throws java.io.IOException {
		writeRawVarint32((fieldNumber << 3) | 0);
		if (value >= 0) {
			writeRawVarint32(value);
		} else {
			// Must sign-extend.
			writeRawVarint64(value);
		}
	}

  public void writeString(int fieldNumber, String v) throws IOException {
    if (v == null) {
      return;
    }
    writeRawVarint32((fieldNumber << 3) | 2);

    // The length prefix counts UTF-8 bytes, not chars: "é" is one char but writes a length of 2.
    if (v.length() > 0) {
      byte[] data = v.getBytes("UTF-8");
      writeRawVarint32(data.length);
      writeRawBytes(data);
    } else {
      writeRawVarint32(0);
    }
  }

	// =================================================================

	public final void writeRawBytes(byte[] value) throws IOException {
		int length = value.length;

		int bufferLength = limit;
		int remaining = bufferLength - position;

		// Example with limit 8 and position 6, writing 5 bytes: 2 bytes fill the array, the full
		// array is flushed, and the other 3 are copied to the start, leaving position at 3.
		if (remaining >= length) {
			// We have room in the current buffer.
			System.arraycopy(value, 0, buffer, position, length);
			position = position + length;
		} else {
			// Write extends past current buffer.  Fill the rest of this buffer and
			// flush.
			System.arraycopy(value, 0, buffer, position, remaining);
			int offset = remaining;
			length -= remaining;
			// Setting position to limit makes flushBuffer write out the whole array.
			position = limit;
			flushBuffer();

			// Now deal with the rest.
			// Since we have an output stream, this is our buffer
			// and buffer offset == 0
			if (length <= limit) {
				// Fits in new buffer.
				System.arraycopy(value, offset, buffer, 0, length);
				position = length;
			} else {
				// Write is very big.  Let's do it all at once.
				output.write(value, offset, length);
			}
		}

	}

	public void writeRawVarint64(long value) throws java.io.IOException {
		// Emits 7 bits per byte, low group first, with the high bit set while more groups follow,
		// so 300 becomes 0xAC then 0x02. The unsigned shift lets negative values terminate, after
		// 10 bytes here and 5 in writeRawVarint32.
		while (true) {
			if ((value & ~0x7FL) == 0) {
				writeRawByte((int) value);
				return;
			} else {
				writeRawByte(((int) value & 0x7F) | 0x80);
				value >>>= 7;
			}
		}
	}

	// Flushes the buffer to the output stream.
	public final void flushBuffer() throws IOException {
		// Without an OutputStream the array is the only destination, so running out of room in it
		// is an error.
		if (output == null) {
			// We're writing to a single buffer.
			throw new OutOfSpaceException();
		}

		// Since we have an output stream, this is our buffer
		// and buffer offset == 0
		output.write(buffer, 0, position);
		position = 0;
	}

	public final void writeRawByte(int value)
	throws IOException {
		if (position == limit) {
			flushBuffer();
		}
		buffer[position++] = (byte) value;
	}

	public final void writeRawVarint32(int value) throws IOException {
		while (true) {
			if ((value & ~0x7F) == 0) {
				writeRawByte(value);
				return;
			} else {
				writeRawByte((value & 0x7F) | 0x80);
				value >>>= 7;
			}
		}
	}

	/**
	 * Only closes the stream and ignores its exceptions; call flushBuffer first, or bytes still in
	 * buffer are never written.
	 */
	public void close() {
		try {
			if (output != null)
				output.close();
		} catch (Exception e) {
		}
	}

	public static class OutOfSpaceException extends IOException {
		public OutOfSpaceException() {
			super("CodedOutputStream was writing to a flat byte array and ran out of space.");
		}
	}

}
