/*
 * Part of the stand-in for the app's HTTP backend (see StandInServer): the placeholder pictures it
 * serves for the image names in its data, each a small PNG of one colour taken from the name.
 */
package server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Png {
    private static final int SIZE = 32;

    private Png() { }

    static byte[] solid(String name) {
        int h = name.hashCode();
        // a mid-tone colour, distinct per name
        int r = 70 + (h & 0x7f), g = 70 + ((h >> 8) & 0x7f), b = 70 + ((h >> 16) & 0x7f);
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < SIZE; y++) {
                    z.write(0);                                   // filter: none
                    for (int x = 0; x < SIZE; x++) { z.write(r); z.write(g); z.write(b); }
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(png);
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(SIZE);
            d.writeInt(SIZE);
            d.write(new byte[]{8, 2, 0, 0, 0});                   // 8-bit RGB, no interlace
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeInt(data.length);
        out.write(t);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
