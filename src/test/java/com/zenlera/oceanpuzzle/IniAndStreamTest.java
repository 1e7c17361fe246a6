/*
 * Unit tests for the game's file helpers. They cover INI parsing (BOM, comments, repeated and
 * missing sections), UTF-8 conversion in c_DataBuffer at its edges, and c_FileStream writing,
 * appending and reading back. Each test works in a fresh JUnit temp folder.
 */
package com.zenlera.oceanpuzzle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The INI reader, c_DataBuffer's UTF-8 and c_Stream over c_FileStream. */
class IniAndStreamTest {
    @TempDir
    Path dir;

    @BeforeEach
    void init() {
        bb_main.bbInit(); // c_Stream.m__tmp
    }

    @Test
    void iniMissingSectionsAndKeysGiveEmptyAndZero() throws Exception {
        Path file = dir.resolve("t.ini");
        // The file has a BOM, mixed CRLF and LF line ends, ';' and '#' comment lines, a key before
        // any header, a line without '=', a repeated section and an empty value.
        Files.writeString(file, "\ufefftop = 1\r\n; note\n# note=2\n[Puzzle-1]\nTile1 = 10, 20\nsilhouetteOffsetX=-7\n"
                + "noEquals\n[Puzzle-1]\nTile2=30,40\n[footer]\nimage=\n", StandardCharsets.UTF_8);
        c_IniReader ini = c_IniReader.m_Load(file.toString());
        // Keys before the first header are looked up with an empty section name, and the BOM does
        // not become part of the key.
        assertEquals("1", ini.p_GetValue2("", "top"));
        assertEquals("10, 20", ini.p_GetValue2("Puzzle-1", "Tile1"));
        assertEquals("30,40", ini.p_GetValue2("Puzzle-1", "Tile2")); // from the repeated section
        assertEquals("", ini.p_GetValue2("Puzzle-1", "Tile3")); // where the level's tile list ends
        assertEquals("", ini.p_GetValue2("Puzzle-2", "Tile1"));
        assertEquals("", ini.p_GetValue2("puzzle-1", "Tile1")); // names are case-sensitive
        // The '# note=2' line is a comment, so no 'note' key exists.
        assertEquals("", ini.p_GetValue2("", "note"));
        assertEquals("", ini.p_GetValue2("footer", "image"));
        // A leading minus sign is parsed; a key or section that is absent gives 0.
        assertEquals(-7, ini.p_GetValueAsInt("Puzzle-1", "silhouetteOffsetX"));
        assertEquals(0, ini.p_GetValueAsInt("Puzzle-1", "silhouetteOffsetY"));
        assertEquals(0, ini.p_GetValueAsInt("general", "cooldownInMinutes"));
        assertEquals(0.0f, ini.p_GetValueAsFloat("footer", "image"));
        assertNull(ini.p_GetSection("nothing"));
        // A missing file raises an error rather than giving an empty reader.
        assertThrows(bb_std_lang.MonkeyError.class, () -> c_IniReader.m_Load(dir.resolve("missing.ini").toString()));
    }

    @Test
    void dataBufferEncodesAndDecodesUtf8() {
        String text = "a\u00e9\u20ac\u00ff~";
        c_DataBuffer buf = new c_DataBuffer().m_DataBuffer_new(10, false);
        // Bytes per char: a 1, é 2, € 3, ÿ 2, ~ 1, so the total of 9 fits in 10.
        assertEquals(9, buf.p_PokeString(0, text, "utf8"));
        int[] bytes = buf.p_PeekBytes2(0, 9);
        byte[] expected = text.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < 9; i++) {
            assertEquals(expected[i], (byte) bytes[i], "byte " + i);
        }
        assertEquals(text, buf.p_PeekString(0, 9, "utf8"));
        // Offset 1 with length 2 covers exactly the two bytes of é.
        assertEquals("\u00e9", buf.p_PeekString(1, 2, "utf8"));
        // A sequence cut short or a stray continuation byte gives one char per byte, not partial text.
        assertEquals(2, buf.p_PeekString(2, 2, "utf8").length());
        // Here é's stray continuation byte plus the first two of €'s three bytes give three chars.
        assertEquals(3, buf.p_PeekString(2, 3, "utf8").length());
        assertEquals("a\u00c3", buf.p_PeekString(0, 2, "ascii"));
        // A clipped write still reports the encoded length; the bytes that fit are written.
        c_DataBuffer small = new c_DataBuffer().m_DataBuffer_new(2, false);
        assertEquals(4, small.p_PokeString(0, "\u20acx", "utf8"));
        // The first byte of €, 0xE2, lands at offset 0; masking with 255 undoes the sign
        // extension.
        assertEquals(0xe2, small.PeekByte(0) & 255);
        assertThrows(bb_std_lang.MonkeyError.class, () -> buf.p_PeekString(0, 1, "latin1"));
    }

    @Test
    void streamWritesAndReadsIntsAndStringsThroughFileStream() {
        String path = dir.resolve("save/state.bin").toString();
        c_FileStream out = c_FileStream.m_Open(path, "w");
        out.p_WriteInt(-2);
        out.p_WriteInt(0x12345678);
        out.p_WriteString("S\u00fc\u00df", "utf8");
        out.p_Close();
        out.p_Close(); // a second close does nothing

        // Mode "a" appends, so the 13 bytes already written are kept.
        c_FileStream app = c_FileStream.m_Open(path, "a");
        app.p_WriteInt(Integer.MIN_VALUE);
        app.p_Close();

        c_FileStream in = c_FileStream.m_Open(path, "r");
        // 4 + 4 + 5 UTF-8 bytes of the string + 4 = 17.
        assertEquals(17, in.m__stream.Length());
        assertEquals(-2, in.p_ReadInt());
        assertEquals(0x12345678, in.p_ReadInt());
        // The length is a byte count (5 bytes for three chars), not a char count.
        assertEquals("S\u00fc\u00df", in.p_ReadString(5, "utf8"));
        assertEquals(Integer.MIN_VALUE, in.p_ReadInt());
        // Reading past the end: a c_StreamReadError naming the stream.
        c_StreamReadError err = assertThrows(c_StreamReadError.class, in::p_ReadInt);
        assertSame(in, err.m__stream);
        in.p_Close();

        // m_Open returns null for a missing file, whereas the constructor throws.
        assertNull(c_FileStream.m_Open(dir.resolve("none.bin").toString(), "r"));
        assertThrows(bb_std_lang.MonkeyError.class, () -> new c_FileStream().m_FileStream_new(dir.resolve("none").toString(), "r"));
    }

    @Test
    void streamReadsAllOfALongFileAndAShortReadFails() throws Exception {
        byte[] data = new byte[10000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (i * 7);
        }
        Path file = dir.resolve("long.bin");
        Files.write(file, data);
        c_FileStream in = c_FileStream.m_Open(file.toString(), "r");
        c_DataBuffer all = in.p_ReadAll2();
        // Asking for 20000 bytes of a 10000-byte buffer returns only 10000, as the next check
        // shows.
        int[] got = all.p_PeekBytes2(0, 20000);
        assertEquals(10000, got.length);
        for (int i = 0; i < data.length; i++) {
            assertEquals(data[i], (byte) got[i], "byte " + i);
        }
        in.p_Close();
        c_FileStream shortIn = c_FileStream.m_Open(file.toString(), "r");
        // Asking for one byte more than the file holds fails rather than returning a short string.
        assertThrows(c_StreamReadError.class, () -> shortIn.p_ReadString(10001, "ascii"));
        shortIn.p_Close();
    }
}
