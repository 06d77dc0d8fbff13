/*
 * Wraps an output stream and converts bytes passing through it either to Base64 text or back from
 * Base64 text, chosen by option bit 1 at construction. Each write goes byte by byte into a small
 * block buffer. When a block is full, Base64Codec converts it and the result goes straight to the
 * wrapped stream. finish must run, directly or through close, to flush a partial encoding block;
 * in decoding mode a leftover partial block is an error.
 */
package torlatro.im.codec;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 使用类似sun.misc.BASE64Encoder的流输出Base64数据。
 */
public class Base64OutputStream extends FilterOutputStream {

    /**
     * Number of bytes held in buffer; it is below bufferLength between calls because a full block
     * is flushed and reset to zero at once.
     */
    private int position;           // Current position in the buffer
    private byte[] buffer;          // Small buffer holding converted data
    private int bufferLength;       // Length of buffer (3 or 4)
    private int lineLength;         // Length of line just written so far
    private boolean breakLines;     // Break lines at 76 chars
    private boolean passThrough = false;
    private byte[] encodeBuffer = new byte[4]; // Scratch used in encoding
    private int options;            // Record options used to create the stream.
    private byte[] encodeTable;
    private byte[] decodeTable;
    private boolean padded = true;  // Encoding mode (option bit 1); otherwise decoding

    public Base64OutputStream(OutputStream out, int options) {
        super(out);
        // Line breaking is on unless option bit 8 is set; for example options 1 encodes with line
        // breaks, and options 9 encodes on one line.
        this.breakLines = (options & 8) != 8;
        this.padded = (options & 1) == 1;
        this.bufferLength = padded ? 3 : 4;  // 编码时缓冲区大小为3，解码时为4
        this.buffer = new byte[this.bufferLength];
        this.position = 0;
        this.lineLength = 0;
        this.passThrough = false;
        this.encodeBuffer = new byte[4];
        this.options = options;
        this.encodeTable = Base64Codec.getEncodeTable(options);
        this.decodeTable = Base64Codec.getDecodeTable(options);
    }


    /**
     * Writes the pads out to complete the encoding.
     * Base64OutputStream.close() will already call this
     * method, but you only need to call finish() if for some
     * reason you don't want the output stream closed at the end.
     */
    public void finish() throws IOException {
        if (position > 0) {
            if (padded) {
                // Passes the real tail length of 1 or 2 bytes so Base64Codec can complete the last
                // group.
                out.write(Base64Codec.encode3to4(encodeBuffer, buffer, position, this.options));
            } else {
                throw new IOException("Base64 input not properly padded.");
            }
            position = 0;
        }
    }


    /**
     * Closes the stream.  This will force the buffer to flush,
     * write data, and close the underlying output stream.
     */
    @Override
    public void close() throws IOException {
        finish();  // Write last bytes (with possibly padding)
        super.close();

        // With buffer and out dropped, any later write that is not passed through fails with
        // NullPointerException.
        this.buffer = null;
        this.out = null;
    }


    /**
     * Encodes or decodes one byte, writing the result once a full block is buffered.
     *
     * @throws java.io.IOException
     */
    @Override
    public void write(int theByte) throws IOException {

        // Encoding suspended?
        if (passThrough) {
            this.out.write(theByte);
            return;
        }

        if (this.padded) {
            // Encode
            this.buffer[this.position++] = (byte) theByte;
            if (this.position >= this.bufferLength)  // Enough to encode.
            {
                this.out.write(Base64Codec.encode3to4(this.encodeBuffer, this.buffer, this.bufferLength, this.options));

                // Each full block adds 4 characters, so the break at 76 comes after 19 blocks,
                // which is 57 input bytes.
                this.lineLength += 4;
                if (breakLines && this.lineLength >= 76) {
                    this.out.write('\n');
                    this.lineLength = 0;
                }   // end if: end of line

                this.position = 0;
            }   // end if: enough to output
        } else {
            // Meaning this is a decode stream, so write decoded bytes to given output stream.
            int b = decodeTable[theByte & 0x7f];
            // The 0x7f mask keeps the table index in 0..127 even for negative bytes coming from
            // write(byte[]). Table values above -5 are buffered as part of a 4-character group,
            // exactly -5 is dropped with no effect, and anything lower aborts with an IOException.
            if (b > -5) {
                this.buffer[this.position++] = (byte) theByte;
                if (this.position >= this.bufferLength) {
                    // decode4to3 reports how many bytes the group produced, and only that many
                    // bytes of the reused encodeBuffer are written.
                    int len = Base64Codec.decode4to3(this.buffer, 0, this.encodeBuffer, 0, this.options);
                    this.out.write(this.encodeBuffer, 0, len);
                    this.position = 0;
                }

            } else if (b != -5) {
                throw new IOException("Invalid character in Base64 data.");
            }

        }
    }

    /**
     * Calls {@link #write(int)} repeatedly until <var>len</var>
     * bytes are written.
     *
     * @param theBytes Array from which to read bytes
     * @param off      Offset for array
     * @param len      Max number of bytes to read into array
     */
    @Override
    public void write(byte[] theBytes, int off, int len)
            throws IOException {
        // Encoding suspended?
        if (this.passThrough) {
            this.out.write(theBytes, off, len);
            return;
        }

        // Each byte is widened to int and goes through write(int), so block state and line
        // counting behave the same whichever write method the caller uses.
        for (int i = 0; i < len; i++) {
            write(theBytes[off + i]);
        }   // end for: each byte written

    }
}
