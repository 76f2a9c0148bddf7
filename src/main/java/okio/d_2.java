/*
 * Declares a byte-writing interface that extends p_2 and WritableByteChannel. Eleven of its
 * fourteen methods return d_2 itself so calls can be chained, z takes a q_2 and returns a long,
 * and all but f declare IOException.
 */
package okio;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface d_2 extends p_2, WritableByteChannel {
    d_2 M(long value) throws IOException;

    c_2 f();

    @Override
    void flush() throws IOException;

    d_2 j() throws IOException;

    d_2 j0(long value) throws IOException;

    d_2 n() throws IOException;

    d_2 q0(ByteString byteString) throws IOException;

    d_2 u(String string) throws IOException;

    d_2 write(byte[] bytes) throws IOException;

    d_2 write(byte[] bytes, int offset, int count) throws IOException;

    d_2 writeByte(int value) throws IOException;

    d_2 writeInt(int value) throws IOException;

    d_2 writeShort(int value) throws IOException;

    long z(q_2 source) throws IOException;
}
