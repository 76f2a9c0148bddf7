/*
 * Declares a byte-reading interface that extends q_2 and ReadableByteChannel. Its named methods
 * read a byte, short, int or long, fill a byte array or skip a count, alongside short-named
 * methods that take counts, a charset, a c_2 buffer, a p_2 sink or a ByteString. y0 returns a
 * java.io.InputStream, and every method except f and y0 declares IOException.
 */
package okio;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface e_2 extends q_2, ReadableByteChannel {
    String B() throws IOException;

    byte[] F(long count) throws IOException;

    short H() throws IOException;

    void K(long count) throws IOException;

    long O(byte value) throws IOException;

    ByteString R(long count) throws IOException;

    byte[] V() throws IOException;

    boolean W() throws IOException;

    long Y() throws IOException;

    boolean b(long count) throws IOException;

    c_2 f();

    String g0(Charset charset) throws IOException;

    void m(c_2 buffer, long count) throws IOException;

    int n0() throws IOException;

    String q(long count) throws IOException;

    byte readByte() throws IOException;

    void readFully(byte[] bytes) throws IOException;

    int readInt() throws IOException;

    long readLong() throws IOException;

    short readShort() throws IOException;

    long s0(p_2 sink) throws IOException;

    void skip(long count) throws IOException;

    boolean v(long offset, ByteString byteString) throws IOException;

    long x0() throws IOException;

    InputStream y0();
}
