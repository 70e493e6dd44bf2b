/*
 * Bitmaps are encoded into a GIF stream in call order. start sets the output; the first addFrame
 * fixes the size and writes the header and palette; each addFrame maps pixels to palette indexes
 * and writes one LZW-compressed image; finish writes the trailer and closes the stream. setRepeat
 * counts only before the first frame, because the loop block is part of the header, while setDelay
 * applies to frames added after it.
 */
package com.test.quotegenerator.utils.gif;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Writes an animated GIF89a: one fixed 6x7x6 colour palette and LZW-compressed frames, all at the
 * size of the first frame (later frames are scaled to it).
 */
public class AnimatedGifEncoder {
    private OutputStream out;
    private int width, height;
    private int delay; // in 1/100 s
    private int repeat = -1; // -1 plays once, 0 loops forever
    private boolean started;

    public void start(OutputStream os) {
        out = os;
    }

    public void setDelay(int ms) {
        // Milliseconds become the GIF's hundredths of a second, rounded: 150 ms gives 15 and 4 ms
        // gives 0.
        delay = Math.round(ms / 10.0f);
    }

    public void setRepeat(int iter) {
        repeat = iter;
    }

    public void addFrame(Bitmap frame) throws IOException {
        if (!started) {
            width = frame.getWidth();
            height = frame.getHeight();
            writeHeader();
            started = true;
        }
        // Frames of another size are scaled to the first frame's size, since the header fixes the
        // screen size.
        if (frame.getWidth() != width || frame.getHeight() != height) {
            frame = Bitmap.createScaledBitmap(frame, width, height, true);
        }
        int[] argb = new int[width * height];
        frame.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] indexed = new byte[argb.length];
        for (int i = 0; i < argb.length; i++) {
            int c = argb[i];
            // Each channel is rounded to 6 red, 7 green and 6 blue levels; white gives r=5, g=6,
            // b=5 and index 5*42+6*6+5=251, whose palette entry is white again.
            int r = (((c >> 16) & 0xff) * 5 + 127) / 255, g = (((c >> 8) & 0xff) * 6 + 127) / 255, b = ((c & 0xff) * 5 + 127) / 255;
            indexed[i] = (byte) (r * 42 + g * 6 + b);
        }
        // graphic control extension: no transparency, frame delay
        out.write(new byte[]{0x21, (byte) 0xf9, 4, 0});
        writeShort(delay);
        out.write(new byte[]{0, 0});
        // image descriptor covering the whole screen, no local colour table
        out.write(0x2c);
        writeShort(0);
        writeShort(0);
        writeShort(width);
        writeShort(height);
        out.write(0);
        writeLzw(indexed);
    }

    public void finish() throws IOException {
        out.write(0x3b);
        out.flush();
        out.close();
    }

    private void writeHeader() throws IOException {
        out.write("GIF89a".getBytes());
        writeShort(width);
        writeShort(height);
        out.write(new byte[]{(byte) 0xf7, 0, 0}); // global colour table of 256 entries
        for (int i = 0; i < 256; i++) {
            // Entries 252 to 255 stay black and are never produced, since the highest index, 251,
            // is 5*42+6*6+5.
            boolean used = i < 252;
            out.write(used ? (i / 42) * 255 / 5 : 0);
            out.write(used ? (i / 6 % 7) * 255 / 6 : 0);
            out.write(used ? (i % 6) * 255 / 5 : 0);
        }
        if (repeat >= 0) {
            // This application extension sets the loop count; it is left out when repeat is -1.
            out.write(new byte[]{0x21, (byte) 0xff, 11});
            out.write("NETSCAPE2.0".getBytes());
            out.write(new byte[]{3, 1});
            writeShort(repeat);
            out.write(0);
        }
    }

    private void writeShort(int value) throws IOException {
        out.write(value & 0xff);
        out.write((value >> 8) & 0xff);
    }

    private ByteArrayOutputStream data;
    private int bitBuffer, bitCount;

    private void writeCode(int code, int size) {
        // Codes are packed least significant bit first, as GIF requires: clear code 256 at 9 bits
        // writes byte 0 and keeps one bit pending.
        bitBuffer |= code << bitCount;
        bitCount += size;
        while (bitCount >= 8) {
            data.write(bitBuffer & 0xff);
            bitBuffer >>>= 8;
            bitCount -= 8;
        }
    }

    private void writeLzw(byte[] pixels) throws IOException {
        final int clear = 256, end = 257;
        data = new ByteArrayOutputStream();
        bitBuffer = 0;
        bitCount = 0;
        // Each key packs a prefix code and the next pixel into one int, prefix << 8 | c, which
        // fits since codes stay below 4096.
        Map<Integer, Integer> table = new HashMap<>();
        int next = end + 1, size = 9;
        writeCode(clear, size);
        int prefix = pixels[0] & 0xff;
        for (int i = 1; i < pixels.length; i++) {
            int c = pixels[i] & 0xff;
            Integer code = table.get(prefix << 8 | c);
            if (code != null) {
                prefix = code;
                continue;
            }
            writeCode(prefix, size);
            // At 4096 codes the table is full, so a clear code is sent and both the table and the
            // code width start over.
            if (next < 4096) {
                table.put(prefix << 8 | c, next++);
                // The width grows by one bit once next passes 1 << size, and it reaches at most 12
                // because next stops at 4096.
                if (next > (1 << size)) size++;
            } else {
                writeCode(clear, size);
                table.clear();
                next = end + 1;
                size = 9;
            }
            prefix = c;
        }
        writeCode(prefix, size);
        // the decoder adds one more entry on reading the last code, and may widen its codes
        if (next == (1 << size) && size < 12) size++;
        writeCode(end, size);
        if (bitCount > 0) data.write(bitBuffer & 0xff);
        out.write(8); // minimum code size
        byte[] bytes = data.toByteArray();
        // Data goes out in sub-blocks of at most 255 bytes, each led by its length, and a
        // zero-length block ends the image.
        for (int off = 0; off < bytes.length; off += 255) {
            int len = Math.min(255, bytes.length - off);
            out.write(len);
            out.write(bytes, off, len);
        }
        out.write(0);
    }
}
