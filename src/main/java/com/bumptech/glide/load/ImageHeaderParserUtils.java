package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Internal utility classes for interacting with {@link ImageHeaderParser}s.
 */
public final class ImageHeaderParserUtils {
  // 5MB.
  private static final int MARK_POSITION = 5 * 1024 * 1024;

  /**
   * Returns the orientation extracted from the given image header, or -1 if no parser finds one.
   *
   * @param parsers    A list of image header parsers.
   * @param is        An {@link InputStream} to read the image header from. The position of the
   *                  stream when passed to this method will be the same as when it returns.
   * @param byteArrayPool A byte array pool to read streams into buffers.
   */
  public static int getOrientation(List<ImageHeaderParser> parsers, InputStream is,
                                   ArrayPool byteArrayPool) throws IOException {
    // A null stream has no header to read, so callers get the same -1 as when no parser recognises
    // the data.
    if (is == null) {
      return -1;
    }

    // mark() and reset() below need a stream that supports marking. The wrapper adds that, with
    // its buffers taken from byteArrayPool.
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // Mark the current position before any reads because we re-use parsers, but only allow one
    // slot so that we only read up to 5MB before resetting.
    is.mark(MARK_POSITION);

    // 通过ImageHeaderParser拿到方向
    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int orientation;
      try {
        // Every parser reads from the marked position. The reset runs in finally, so a parser that
        // throws still leaves the stream rewound for the caller.
        orientation = parser.getOrientation(is, byteArrayPool);
      } finally {
        is.reset();
      }

      // 正常拿到自己的方向就返回
      if (orientation != -1) {
        // The first parser that reports an orientation wins, so the order of the list sets
        // priority and later parsers are never read.
        return orientation;
      }
    }

    return -1;
  }

  /**
   * Returns the type of the image extracted from the given image header.
   *
   * @param parsers    A list of image header parsers.
   * @param is        An {@link InputStream} to read the image header from. The position of the
   *                  stream when passed to this method will be the same as when it returns.
   * @param byteArrayPool A byte array pool to read streams into buffers.
   * @see #getOrientation(List, InputStream, ArrayPool)
   */
  public static ImageHeaderParser.ImageType getImageTypeFromStream(List<ImageHeaderParser> parsers,
                                                               InputStream is, ArrayPool byteArrayPool) throws IOException {
    // A null stream is reported as UNKNOWN rather than as an error.
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // Mark the current position before any reads because we re-use parsers, but only allow one
    // slot so that we only read up to 5MB before resetting.
    is.mark(MARK_POSITION);
    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageHeaderParser.ImageType type;
      try {
        type = parser.getType(is);
      } finally {
        // Rewinding after each parser, even on an exception, lets the next parser and the caller
        // see the header from its start.
        is.reset();
      }
      // The first recognised type ends the search, so the order of the list decides between
      // parsers that would both match.
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }

    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  /**
   * Returns the type of the image extracted from the given image header.
   *
   * @param parsers    A list of image header parsers.
   * @param buffer    A Buffer containing data from the image header and nothing else.
   * @see #getOrientation(List, InputStream, ArrayPool)
   */
  public static ImageHeaderParser.ImageType getImageTypeFromBuffer(List<ImageHeaderParser> parsers,
                                                                   ByteBuffer buffer) throws IOException {
    if (buffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      // Every parser gets the same buffer object and nothing is rewound here, so any position
      // change one parser makes is seen by the next.
      ImageHeaderParser.ImageType type = parser.getType(buffer);
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }

    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  private ImageHeaderParserUtils() {
    // Utility class.
  }
}
