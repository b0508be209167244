/*
 * Builds PDF files as bytes inside each test and reads them back through the engine's entry
 * points. pdf() lays out numbered objects with a classic cross-reference table. open() chains the
 * reader's steps in the order they depend on each other: xref and trailer first, then the
 * decryptor made from trailer and password, then a PageTreeLoader over all three, whose lazy
 * values the tests read. The encryption helpers compute /O, the file key, /U and per-object keys
 * in that order, since each later value hashes an earlier one. PLAIN is shared by three tests, and
 * its order fixes its object numbers.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.Deflater;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;

/**
 * Opens small PDF files built here as bytes with the app's PDF engine (G1, C2): cross-reference
 * tables and streams, object streams, the repair scan of a broken file, Info, page count, page
 * boxes with inheritance, page labels, outline, and RC4 / AES encrypted files (the encryption
 * dictionary is made with the algorithms of PDF 32000-1, 7.6.3).
 */
public class PdfDocumentEngineTest {
    /**
     * The engine's password padding; padded() fills short passwords with it, and userEntry hashes
     * it whole.
     */
    private static final byte[] PAD = PdfEncryption.passwordPadding;

    /** Builds "%PDF-1.7", the objects (number i+1 = objects[i], null skips), a classic xref and the trailer. */
    private static byte[] pdf(String[] objects, String trailer) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A header comment with two bytes above 127 follows the version line; being ISO-8859-1,
        // each character becomes exactly one byte.
        write(out, "%PDF-1.7\n%\u00e2\u00e3\n");
        // Indexed by object number; slot 0 and skipped objects keep offset 0.
        int[] offsets = new int[objects.length + 1];
        for (int i = 0; i < objects.length; i++) {
            if (objects[i] == null) {
                continue;
            }
            // The offset is the byte position of the object number, taken before writing; it is
            // valid because write() emits one byte per character.
            offsets[i + 1] = out.size();
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int xref = out.size();
        // One subsection from object 0 with objects.length + 1 rows; row 0 is the free-list head
        // with generation 65535.
        StringBuilder sb = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 1; i <= objects.length; i++) {
            // Each row is exactly 20 bytes: a 10-digit offset, a 5-digit generation and n or f,
            // then space and newline, e.g. offset 15 gives "0000000015 00000 n \n"; null slots
            // become free rows.
            sb.append(String.format("%010d 00000 %s \n", offsets[i], objects[i - 1] == null ? "f" : "n"));
        }
        // startxref carries the byte position of the "xref" keyword, measured before the table was
        // written.
        sb.append("trailer\n").append(trailer).append("\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, sb.toString());
        return out.toByteArray();
    }

    /**
     * ISO-8859-1 maps each char 0–255 to a single byte, so string positions found with indexOf in
     * the tests equal byte offsets in the file.
     */
    private static void write(ByteArrayOutputStream out, String text) {
        byte[] b = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }

    /**
     * The decryptor is built from the xref's entries and trailer; for a file without /Encrypt it
     * is null, as the first test asserts.
     */
    private static PageTreeLoader open(byte[] file, byte[] password) {
        XrefTable xref = PdfReader.readXref(new BinaryBuffer(file, 1, (byte) 0));
        PdfEncryption security = PdfReader.createDecryptor(xref.entries, xref.trailer, file, password);
        return new PageTreeLoader(file, xref.entries, xref.trailer, security);
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder("<");
        for (byte b : bytes) {
            // Masking gives the unsigned value, so byte -1 prints as FF.
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.append('>').toString();
    }

    /**
     * Objects 1–12: catalog with outline and page labels, a Pages node holding inherited MediaBox,
     * Rotate and Resources, three pages, a content stream whose length lives in object 7 (10
     * bytes, "BT ET q Q\n"), Info, and a four-item outline.
     */
    private static final String[] PLAIN = {
        "<< /Type /Catalog /Pages 2 0 R /Outlines 9 0 R /PageLabels << /Nums [0 << /S /r >> 2 << /S /D /P (A-) /St 5 >>] >> >>",
        "<< /Type /Pages /Kids [3 0 R 4 0 R 5 0 R] /Count 3 /MediaBox [0 0 612 792] /Rotate 90 /Resources << /Font << >> >> >>",
        "<< /Type /Page /Parent 2 0 R >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [300 400 0 0] /CropBox [10 10 290 390] /Rotate -90 >>",
        "<< /Type /Page /Parent 2 0 R /Contents 6 0 R >>",
        "<< /Length 7 0 R >>\nstream\nBT ET q Q\nendstream",
        "10",
        "<< /Title (Hello \\(world\\)) /Author <FEFF00C5006E006E0061> /CreationDate (D:20240102030405+01'30') /Trapped /True /Shelf (B2) /Pages 3 >>",
        "<< /Type /Outlines /First 10 0 R /Last 11 0 R /Count 2 >>",
        "<< /Title (Chapter 1) /Parent 9 0 R /Next 11 0 R /Dest [3 0 R /Fit] /First 12 0 R /Last 12 0 R >>",
        "<< /Title (Chapter 2) /Parent 9 0 R /Prev 10 0 R /Dest [5 0 R /Fit] >>",
        "<< /Title (Section 1.1) /Parent 10 0 R /Dest [4 0 R /XYZ 0 700 0] >>",
    };

    @Test
    public void opensPlainFileWithInfoPagesBoxesLabelsAndOutline() {
        // /Size 13 counts the twelve objects plus entry 0.
        byte[] file = pdf(PLAIN, "<< /Size 13 /Root 1 0 R /Info 8 0 R >>");
        assertEquals("1.7", PdfReader.readVersion(new BinaryBuffer(file, 1, (byte) 0)));
        PageTreeLoader document = open(file, new byte[0]);
        assertNull(document.securityHandler);

        PdfDocumentInfo info = (PdfDocumentInfo) document.info.getValue();
        assertEquals("Hello (world)", info.title);
        // The hex string starts with FEFF, so it is read as UTF-16BE; 00C5 gives the first letter
        // Å.
        assertEquals("\u00c5nna", info.author);
        assertEquals(TrappedState.True, info.trapped);
        // The time zone part +01'30' becomes sign '+', 1 hour and 30 minutes.
        assertEquals(new PdfDate(2024, 1, 2, 3, 4, 5, '+', 1, 30), info.creationDate);
        // Only custom keys with string values are kept.
        assertEquals("B2", info.custom.get("Shelf"));
        assertNull(info.custom.get("Pages"));

        List pages = (List) document.pages.getValue();
        assertEquals(3, pages.size());
        PdfPageGeometry first = (PdfPageGeometry) pages.get(0);
        PdfPageGeometry second = (PdfPageGeometry) pages.get(1);
        PdfPageGeometry third = (PdfPageGeometry) pages.get(2);
        // MediaBox and Rotate are inherited from the Pages node; a page's own values win.
        assertEquals(new Rectangle(0, 0, 612, 792), first.getBox());
        assertEquals(90, first.getRotation());
        // Page 4's MediaBox [300 400 0 0] has its corners swapped, and the result is ordered by
        // min and max.
        assertEquals(new Rectangle(0, 0, 300, 400), second.getBox());
        // Rotate -90 is brought into the 0–359 range, giving 270.
        assertEquals(270, second.getRotation());
        // The crop box falls back to the media box; the visible box is the media box clipped by it.
        assertEquals(new Rectangle(0, 0, 612, 792), ((LazyValue) first.visibleLazy).getValue());
        // The crop box [10 10 290 390] lies inside the 300×400 media box, so their intersection is
        // the crop box itself.
        assertEquals(new Rectangle(10, 10, 290, 390), ((LazyValue) second.visibleLazy).getValue());
        assertEquals(new Rectangle(10, 10, 290, 390), ((LazyValue) second.widthLazy).getValue());
        // Page 5 has no Resources of its own, so it inherits the Pages node's dictionary with its
        // Font entry.
        assertNotNull(third.getResources().get("Font"));

        ShapeRenderer labels = (ShapeRenderer) document.pageLabels.getValue();
        // Range 0 uses /S /r, lowercase roman counted from 1: page indices 0 and 1 give i and ii.
        assertEquals("i", labels.labelFor(0));
        assertEquals("ii", labels.labelFor(1));
        // Index 2 opens the second range: prefix "A-", decimal style, starting at 5, so it reads
        // A-5.
        assertEquals("A-5", labels.labelFor(2));

        List outline = (List) document.outline.getValue();
        assertEquals(2, outline.size());
        OutlineItem chapter1 = (OutlineItem) outline.get(0);
        assertEquals("Chapter 1", chapter1.title);
        // Chapter 1's /First points at object 12, which becomes its only child.
        assertEquals("Section 1.1", ((OutlineItem) chapter1.children.get(0)).title);
        assertEquals("Chapter 2", ((OutlineItem) outline.get(1)).title);
        assertEquals(new PdfReference(5, 0), ((PdfArray) ((OutlineItem) outline.get(1)).destination).get(0));

        // The content stream's indirect /Length is resolved while parsing.
        PdfStream contents = (PdfStream) document.resolve(new PdfReference(6, 0));
        // Object 7 holds 10, so the stream keeps exactly the ten bytes "BT ET q Q\n".
        assertEquals("BT ET q Q\n", new String(contents.rawData, StandardCharsets.ISO_8859_1).substring(0, 10));
    }

    @Test
    public void incrementalUpdateReplacesObjectsAndKeepsOlderTrailerKeys() {
        byte[] original = pdf(PLAIN, "<< /Size 13 /Root 1 0 R /Info 8 0 R /ID [<01> <02>] >>");
        String text = new String(original, StandardCharsets.ISO_8859_1);
        // Reads the old startxref value; 10 is the length of "startxref\n".
        int previous = Integer.parseInt(text.substring(text.lastIndexOf("startxref\n") + 10, text.lastIndexOf("\n%%EOF")).trim());
        // The appended object starts right at the end of the original bytes.
        int objectAt = original.length;
        String update = "8 0 obj\n<< /Title (Second edition) >>\nendobj\n";
        int xrefAt = objectAt + update.length();
        // The new section has two subsections, the free head and object 8 alone, and its trailer's
        // /Prev points at the old table so the reader follows the chain.
        String tail = update + "xref\n0 1\n0000000000 65535 f \n8 1\n" + String.format("%010d", objectAt) + " 00000 n \n"
            + "trailer\n<< /Size 13 /Root 1 0 R /Info 8 0 R /Prev " + previous + " >>\nstartxref\n" + xrefAt + "\n%%EOF\n";
        byte[] file = (text + tail).getBytes(StandardCharsets.ISO_8859_1);
        XrefTable xref = PdfReader.readXref(new BinaryBuffer(file, 1, (byte) 0));
        // The newer section wins for object 8, pointing it at the appended copy.
        assertEquals(Long.valueOf(objectAt), Long.valueOf(xref.entries.get(8L).position));
        // /ID comes from the older trailer; /Prev is not kept.
        assertNotNull(xref.trailer.get("ID"));
        assertNull(xref.trailer.get("Prev"));
        PageTreeLoader document = new PageTreeLoader(file, xref.entries, xref.trailer, null);
        assertEquals("Second edition", ((PdfDocumentInfo) document.info.getValue()).title);
        // Objects absent from the update still resolve through the older table.
        assertEquals(3, ((List) document.pages.getValue()).size());
    }

    @Test
    public void readsObjectStreamThroughCompressedXrefStream() throws Exception {
        // Objects 1-3 live in object stream 4; object 5 is the xref stream (no /Prev).
        String[] members = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 100] >>"};
        // The object stream header is "number offset" pairs, offsets counted from the start of the
        // body; e.g. the second member's offset is the first member's length plus its newline.
        StringBuilder header = new StringBuilder();
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < members.length; i++) {
            header.append(i + 1).append(' ').append(body.length()).append(' ');
            body.append(members[i]).append('\n');
        }
        byte[] objStm = (header + body.toString()).getBytes(StandardCharsets.ISO_8859_1);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, "%PDF-1.5\n");
        int objStmOffset = out.size();
        // /First is the header's length, so member offsets start right after it.
        write(out, "4 0 obj\n<< /Type /ObjStm /N 3 /First " + header.length() + " /Length " + objStm.length + " >>\nstream\n");
        out.write(objStm, 0, objStm.length);
        write(out, "\nendstream\nendobj\n");
        int xrefOffset = out.size();
        ByteArrayOutputStream rows = new ByteArrayOutputStream();
        // Rows follow /W [1 2 1]: a type byte, two bytes of offset or stream number, one byte of
        // generation or index; type 0 is free, 2 sits in stream 4 at index 0–2, and 1 is a plain
        // offset, here for objects 4 and 5.
        int[][] entries = {{0, 0, 255}, {2, 4, 0}, {2, 4, 1}, {2, 4, 2}, {1, objStmOffset, 0}, {1, xrefOffset, 0}};
        for (int[] e : entries) {
            rows.write(e[0]);
            // The two-byte field is written high byte first; write(int) keeps only the low 8 bits,
            // so offsets must stay below 65536.
            rows.write(e[1] >> 8);
            rows.write(e[1]);
            rows.write(e[2]);
        }
        Deflater deflater = new Deflater();
        deflater.setInput(rows.toByteArray());
        deflater.finish();
        // Six rows of 4 bytes, 24 bytes in all, deflate well within 256.
        byte[] packed = new byte[256];
        int length = deflater.deflate(packed);
        write(out, "5 0 obj\n<< /Type /XRef /Size 6 /W [1 2 1] /Root 1 0 R /Filter /FlateDecode /Length " + length + " >>\nstream\n");
        out.write(packed, 0, length);
        // startxref points at object 5, not an "xref" keyword, so the reader must recognise an
        // xref stream there.
        write(out, "\nendstream\nendobj\nstartxref\n" + xrefOffset + "\n%%EOF\n");
        byte[] file = out.toByteArray();

        XrefTable xref = PdfReader.readXref(new BinaryBuffer(file, 1, (byte) 0));
        assertTrue(xref.entries.get(2L) instanceof ObjectStreamEntry);
        assertTrue(xref.entries.get(0L) instanceof FreeEntry);
        PageTreeLoader document = open(file, new byte[0]);
        List pages = (List) document.pages.getValue();
        assertEquals(1, pages.size());
        assertEquals(new Rectangle(0, 0, 200, 100), ((PdfPageGeometry) pages.get(0)).getBox());
        // An object stream member that does not exist resolves to nothing.
        assertNull(document.resolve(new PdfReference(9, 0)));
        // The repair's object-stream reader lists (index, object number) of the members.
        List listed = PdfRepair.parseObjectStream(objStmOffset, file);
        // Given object 4's offset, the repair reader lists its three members.
        assertEquals(3, listed.size());
        // The second member pairs index 1 with object number 2.
        assertEquals(2L, ((Pair) listed.get(1)).second);
    }

    @Test
    public void brokenXrefIsRefusedAndTheRepairScanFindsTheObjects() {
        byte[] good = pdf(PLAIN, "<< /Size 13 /Root 1 0 R /Info 8 0 R >>");
        String text = new String(good, StandardCharsets.ISO_8859_1);
        // The startxref offset points into the middle of an object.
        int at = text.lastIndexOf("startxref\n") + "startxref\n".length();
        // Replaces the startxref digits with 17: the header is 13 bytes, so 17 lands on "obj" in
        // "1 0 obj".
        String broken = text.substring(0, at) + "17" + text.substring(text.indexOf('\n', at));
        byte[] file = broken.getBytes(StandardCharsets.ISO_8859_1);
        // readXref throws at the bad offset; any RuntimeException counts.
        try {
            PdfReader.readXref(new BinaryBuffer(file, 1, (byte) 0));
            fail("a startxref that points at no xref must not read");
        } catch (RuntimeException expected) {
            // the import falls back to the repair scan
        }
        // The scan the repair runs: each "obj" keyword, with "number generation" read backward.
        int objAt = PdfRepair.indexOf(file, PdfRepair.objKeyword, 0);
        // Walks back over whitespace from just before "obj" to read the generation, then back
        // again from its first digit to read the object number.
        NumberToken generation = PdfRepair.readNumberBackward(PdfRepair.skipWhitespaceBackward(objAt - 1, file), file);
        NumberToken number = PdfRepair.readNumberBackward(PdfRepair.skipWhitespaceBackward(generation.start - 1, file), file);
        assertEquals(0L, generation.value);
        assertEquals(1L, number.value);
        // Object 1's header starts at byte 13, right after the two header lines.
        assertEquals(text.indexOf("1 0 obj"), number.start);
        // "endobj" is not an object header.
        int next = PdfRepair.indexOf(file, PdfRepair.objKeyword, objAt + 3);
        // The search resumes three bytes past the first "obj"; the hit is four bytes into "2 0
        // obj".
        assertEquals(text.indexOf("2 0 obj") + 4, next);
        // The rebuilt table (in-use entries at the scanned offsets, a trailer with /Root) opens the file.
        java.util.HashMap<Long, XrefEntry> entries = new java.util.HashMap<>();
        for (int i = 1; i <= PLAIN.length; i++) {
            // The leading newline anchors each match to a line start, so "1 0 obj" cannot match
            // inside "11 0 obj"; adding 1 skips that newline.
            entries.put((long) i, new InUseEntry(0, text.indexOf("\n" + i + " 0 obj") + 1, i));
        }
        java.util.LinkedHashMap trailer = new java.util.LinkedHashMap();
        trailer.put("Root", new PdfReference(1, 0));
        trailer.put("Info", new PdfReference(8, 0));
        // The rebuilt table carries only /Root and /Info, and there is no security handler.
        PageTreeLoader document = new PageTreeLoader(file, entries, new PdfDictionary(trailer), null);
        assertEquals(3, ((List) document.pages.getValue()).size());
        assertEquals("Hello (world)", ((PdfDocumentInfo) document.info.getValue()).title);
    }

    // --- encryption (PDF 32000-1, 7.6.3.3 algorithms 2, 3, 5; 7.6.2 algorithm 1) ---

    private static byte[] md5(byte[]... parts) throws Exception {
        // Hashes the parts in order as one MD5 input, giving 16 bytes.
        MessageDigest md = MessageDigest.getInstance("MD5");
        for (byte[] p : parts) {
            md.update(p);
        }
        return md.digest();
    }

    /**
     * Truncates to 32 bytes and fills the rest with the start of PAD; e.g. "owner" keeps 5 bytes
     * plus 27 padding bytes, and an empty password is PAD alone.
     */
    private static byte[] padded(String password) {
        byte[] p = password.getBytes(StandardCharsets.ISO_8859_1);
        byte[] out = new byte[32];
        int n = Math.min(32, p.length);
        System.arraycopy(p, 0, out, 0, n);
        System.arraycopy(PAD, 0, out, n, 32 - n);
        return out;
    }

    /**
     * RC4 is symmetric, so this one call both encrypts and decrypts.
     */
    private static byte[] rc4(byte[] key, byte[] data) throws Exception {
        Cipher c = Cipher.getInstance("ARCFOUR");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "ARCFOUR"));
        return c.doFinal(data);
    }

    /**
     * XORs every key byte with the round number, making the distinct keys used for RC4 passes
     * 1–19.
     */
    private static byte[] xorKey(byte[] key, int i) {
        byte[] k = key.clone();
        for (int j = 0; j < k.length; j++) {
            k[j] ^= i;
        }
        return k;
    }

    /** /O (algorithm 3, revision 3+, n-byte key). */
    private static byte[] ownerEntry(String owner, String user, int n) throws Exception {
        // MD5 of the padded owner password, then 50 more rounds over the whole digest.
        byte[] h = md5(padded(owner));
        for (int i = 0; i < 50; i++) {
            h = md5(h);
        }
        byte[] key = Arrays.copyOf(h, n);
        // The padded user password is encrypted once with the key, then 19 more times with key XOR
        // i.
        byte[] o = rc4(key, padded(user));
        for (int i = 1; i <= 19; i++) {
            o = rc4(xorKey(key, i), o);
        }
        return o;
    }

    /** The n-byte file key (algorithm 2, revision 3+, metadata encrypted). */
    private static byte[] fileKey(String user, byte[] o, int p, byte[] id, int n) throws Exception {
        // P as four bytes, low byte first; -44 is 0xFFFFFFD4, giving D4 FF FF FF.
        byte[] pb = {(byte) p, (byte) (p >> 8), (byte) (p >> 16), (byte) (p >> 24)};
        byte[] h = md5(padded(user), o, pb, id);
        // Each of the 50 rounds hashes only the first n bytes of the previous digest.
        for (int i = 0; i < 50; i++) {
            h = md5(Arrays.copyOf(h, n));
        }
        return Arrays.copyOf(h, n);
    }

    /** /U (algorithm 5): 16 checked bytes and 16 arbitrary ones. */
    private static byte[] userEntry(byte[] key, byte[] id) throws Exception {
        // MD5 of PAD and the first ID element, encrypted 20 times like /O.
        byte[] u = rc4(key, md5(PAD, id));
        for (int i = 1; i <= 19; i++) {
            u = rc4(xorKey(key, i), u);
        }
        // copyOf fills bytes 16–31 with zeros.
        return Arrays.copyOf(u, 32);
    }

    private static byte[] objectKey(byte[] key, int number, boolean aes) throws Exception {
        // The low three bytes of the object number, then two generation bytes, always 0 here.
        byte[] extra = {(byte) number, (byte) (number >> 8), (byte) (number >> 16), 0, 0};
        byte[] h = aes ? md5(key, extra, "sAlT".getBytes(StandardCharsets.ISO_8859_1)) : md5(key, extra);
        // AES adds the four bytes "sAlT" to the hash; the key is n + 5 bytes capped at 16, so a
        // 16-byte file key gives 16 and a 5-byte key gives 10.
        return Arrays.copyOf(h, Math.min(key.length + 5, 16));
    }

    private static byte[] encryptString(byte[] key, int number, String text, boolean aes) throws Exception {
        byte[] plain = text.getBytes(StandardCharsets.ISO_8859_1);
        byte[] k = objectKey(key, number, aes);
        if (!aes) {
            return rc4(k, plain);
        }
        // A fixed IV; the reader takes the first 16 bytes of the string as IV.
        byte[] iv = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16};
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "AES"), new IvParameterSpec(iv));
        byte[] body = c.doFinal(plain);
        // The output is the IV followed by the CBC ciphertext with PKCS5 padding.
        byte[] out = Arrays.copyOf(iv, 16 + body.length);
        System.arraycopy(body, 0, out, 16, body.length);
        return out;
    }

    private static byte[] encryptedFile(String user, boolean aes) throws Exception {
        // A 16-byte key is 128 bits.
        return encryptedFile(user, aes, 16);
    }

    private static byte[] encryptedFile(String user, boolean aes, int keyBytes) throws Exception {
        // One 16-byte ID, used for both trailer ID elements and in the key hashes.
        byte[] id = "0123456789abcdef".getBytes(StandardCharsets.ISO_8859_1);
        int p = -44;
        // /O comes first because the file key hashes it, and /U comes last because it is encrypted
        // with that key.
        byte[] o = ownerEntry("owner", user, keyBytes);
        byte[] key = fileKey(user, o, p, id, keyBytes);
        byte[] u = userEntry(key, id);
        // AES uses version 4 with an AESV2 crypt filter and a 16-byte key; RC4 uses version 2,
        // revision 3, with /Length in bits.
        String encrypt = aes
            ? "<< /Filter /Standard /V 4 /R 4 /Length 128 /CF << /StdCF << /CFM /AESV2 /Length 16 >> >> /StmF /StdCF /StrF /StdCF"
            : "<< /Filter /Standard /V 2 /R 3 /Length " + keyBytes * 8;
        encrypt += " /O " + hex(o) + " /U " + hex(u) + " /P " + p + " >>";
        // Info is object 4, so its strings are encrypted with object 4's key; another number would
        // give a key the reader does not use.
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 100 100] >>",
            "<< /Title " + hex(encryptString(key, 4, "Secret Title", aes)) + " /Author " + hex(encryptString(key, 4, "Ann", aes)) + " >>",
            encrypt,
        };
        return pdf(objects, "<< /Size 6 /Root 1 0 R /Info 4 0 R /Encrypt 5 0 R /ID [" + hex(id) + " " + hex(id) + "] >>");
    }

    @Test
    public void rc4FileWithEmptyUserPasswordOpens() throws Exception {
        PageTreeLoader document = open(encryptedFile("", false), new byte[0]);
        // The empty password matched /U, so a key was derived.
        assertNotNull(document.securityHandler.fileKey);
        assertEquals(16, document.securityHandler.fileKey.length);
        PdfDocumentInfo info = (PdfDocumentInfo) document.info.getValue();
        assertEquals("Secret Title", info.title);
        assertEquals("Ann", info.author);
        assertEquals(1, ((List) document.pages.getValue()).size());
    }

    @Test
    public void aesFileWithEmptyUserPasswordOpens() throws Exception {
        PageTreeLoader document = open(encryptedFile("", true), new byte[0]);
        // The string filter comes from /StrF naming the StdCF crypt filter.
        assertEquals(EncryptionMethod.AESV2, document.securityHandler.strFilter);
        PdfDocumentInfo info = (PdfDocumentInfo) document.info.getValue();
        assertEquals("Secret Title", info.title);
        assertEquals("Ann", info.author);
    }

    @Test
    public void wrongPasswordDerivesNoKey() throws Exception {
        byte[] file = encryptedFile("secret", false);
        // The import's check: an encrypted file whose decryptor has no file key is refused.
        PageTreeLoader refused = open(file, new byte[0]);
        // With user password "secret", an empty password does not reproduce /U.
        assertNull(refused.securityHandler.fileKey);
        PageTreeLoader wrong = open(file, "guess".getBytes(StandardCharsets.ISO_8859_1));
        assertNull(wrong.securityHandler.fileKey);
        // The user password, and the owner password, both derive the key.
        assertNotNull(open(file, "secret".getBytes(StandardCharsets.ISO_8859_1)).securityHandler.fileKey);
        PageTreeLoader owner = open(file, "owner".getBytes(StandardCharsets.ISO_8859_1));
        // The owner password recovers the user password from /O and so derives the identical key.
        assertArrayEquals(open(file, "secret".getBytes(StandardCharsets.ISO_8859_1)).securityHandler.fileKey, owner.securityHandler.fileKey);
        assertEquals("Secret Title", ((PdfDocumentInfo) owner.info.getValue()).title);
    }

    @Test
    public void ownerPasswordOpensFileWithFortyBitKey() throws Exception {
        // keyBytes 5 writes /Length 40, and each object key is then 10 bytes.
        PageTreeLoader owner = open(encryptedFile("secret", false, 5), "owner".getBytes(StandardCharsets.ISO_8859_1));
        assertEquals("Secret Title", ((PdfDocumentInfo) owner.info.getValue()).title);
    }

    /** Algorithm 2.B (revision 6 hash), with the JDK's AES and SHA-2. */
    private static byte[] hash6(byte[] password, byte[] salt, byte[] udata) throws Exception {
        // The first K is SHA-256 over password, salt and user data.
        byte[] k = MessageDigest.getInstance("SHA-256").digest(concat(password, salt, udata));
        int round = 0;
        int last = 0;
        // At least 64 rounds run; after that, looping stops once the last byte of E is no greater
        // than round − 32.
        while (round < 64 || last > round - 32) {
            byte[] one = concat(password, k, udata);
            // K1 is 64 copies of password ‖ K ‖ user data, a multiple of 16 bytes since K is 32,
            // 48 or 64 bytes.
            byte[] k1 = new byte[one.length * 64];
            for (int i = 0; i < 64; i++) {
                System.arraycopy(one, 0, k1, i * one.length, one.length);
            }
            Cipher c = Cipher.getInstance("AES/CBC/NoPadding");
            // AES-128-CBC with the first 16 bytes of K as key and bytes 16–31 as IV.
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(k, 16), "AES"), new IvParameterSpec(Arrays.copyOfRange(k, 16, 32)));
            byte[] e = c.doFinal(k1);
            int sum = 0;
            // Since 256 ≡ 1 mod 3, the byte sum mod 3 equals the first 16 bytes read as a number
            // mod 3; 0, 1 and 2 pick SHA-256, SHA-384 and SHA-512.
            for (int i = 0; i < 16; i++) {
                sum += e[i] & 0xff;
            }
            String algorithm = sum % 3 == 0 ? "SHA-256" : sum % 3 == 1 ? "SHA-384" : "SHA-512";
            k = MessageDigest.getInstance(algorithm).digest(e);
            // The last byte of E, read unsigned, drives the stop condition.
            last = e[e.length - 1] & 0xff;
            round++;
        }
        // SHA-384 and SHA-512 give longer digests, so only 32 bytes are kept.
        return Arrays.copyOf(k, 32);
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.write(p, 0, p.length);
        }
        return out.toByteArray();
    }

    /**
     * A 32-byte key selects AES-256.
     */
    private static byte[] aes256(byte[] key, byte[] iv, byte[] data, String mode) throws Exception {
        Cipher c = Cipher.getInstance(mode);
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return c.doFinal(data);
    }

    @Test
    public void aes256RevisionSixFileWithEmptyUserPasswordOpens() throws Exception {
        byte[] fileKey = new byte[32];
        for (int i = 0; i < 32; i++) {
            // A known 32-byte key (3, 10, 17, …) lets the test compare what the reader recovers.
            fileKey[i] = (byte) (i * 7 + 3);
        }
        byte[] empty = new byte[0];
        byte[] owner = "owner".getBytes(StandardCharsets.ISO_8859_1);
        byte[] uValidation = "uvalsalt".getBytes(StandardCharsets.ISO_8859_1);
        byte[] uKey = "ukeysalt".getBytes(StandardCharsets.ISO_8859_1);
        byte[] oValidation = "ovalsalt".getBytes(StandardCharsets.ISO_8859_1);
        byte[] oKey = "okeysalt".getBytes(StandardCharsets.ISO_8859_1);
        // A zero IV and no padding, since the 32-byte file key is exactly two blocks.
        byte[] zero = new byte[16];
        // /U is the 32-byte hash plus the 8-byte validation salt and the 8-byte key salt: 48
        // bytes.
        byte[] u = concat(hash6(empty, uValidation, empty), uValidation, uKey);
        // /UE encrypts the file key under the hash made with the key salt.
        byte[] ue = aes256(hash6(empty, uKey, empty), zero, fileKey, "AES/CBC/NoPadding");
        // The owner hashes take the whole 48-byte /U as user data.
        byte[] o = concat(hash6(owner, oValidation, u), oValidation, oKey);
        byte[] oe = aes256(hash6(owner, oKey, u), zero, fileKey, "AES/CBC/NoPadding");
        byte[] iv = "initialvector123".getBytes(StandardCharsets.ISO_8859_1);
        // Encrypted under the file key itself, with no per-object key, and prefixed with its IV.
        byte[] title = concat(iv, aes256(fileKey, iv, "Secret Title".getBytes(StandardCharsets.ISO_8859_1), "AES/CBC/PKCS5Padding"));
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 100 100] >>",
            "<< /Title " + hex(title) + " >>",
            "<< /Filter /Standard /V 5 /R 6 /Length 256 /CF << /StdCF << /CFM /AESV3 /Length 32 >> >> /StmF /StdCF /StrF /StdCF"
                + " /O " + hex(o) + " /U " + hex(u) + " /OE " + hex(oe) + " /UE " + hex(ue) + " /P -4 >>",
        };
        // No /ID in the trailer; this revision's hashes do not use it.
        byte[] file = pdf(objects, "<< /Size 6 /Root 1 0 R /Info 4 0 R /Encrypt 5 0 R >>");
        PageTreeLoader document = open(file, empty);
        assertArrayEquals(fileKey, document.securityHandler.fileKey);
        assertEquals("Secret Title", ((PdfDocumentInfo) document.info.getValue()).title);
        // The owner password derives the same key through /O and /OE.
        assertArrayEquals(fileKey, open(file, owner).securityHandler.fileKey);
    }

    @Test
    public void parserReadsReferencesStreamsAndStopsAtBadSyntax() {
        // Covers a reference, integer, real, negative, literal and hex strings, an escaped name, a
        // boolean, null and a nested dictionary.
        byte[] data = "<< /A 12 0 R /B [1 2.5 -3 (x) <41> /N#20m true null] /C << /D 7 >> >> 5 0 obj".getBytes(StandardCharsets.ISO_8859_1);
        PdfParser parser = new PdfParser(new TaggedHolder(new BinaryBuffer(data, 1, (byte) 0)));
        PdfDictionary dictionary = (PdfDictionary) parser.parseObject();
        assertEquals(new PdfReference(12, 0), dictionary.get("A"));
        PdfArray array = dictionary.getArrayValue("B", null);
        assertEquals(new PdfInteger(1), array.get(0));
        assertEquals(2.5, ((PdfReal) array.get(1)).value, 0.0);
        assertEquals(-3L, ((PdfInteger) array.get(2)).value);
        assertEquals("x", ((PdfString) array.get(3)).getText());
        assertEquals("A", ((PdfString) array.get(4)).getText());
        // #20 is a hex escape inside a name, giving a space.
        assertEquals("N m", ((PdfName) array.get(5)).value);
        assertTrue(((BooleanValue) array.get(6)).value);
        assertEquals(PdfNull.INSTANCE, array.get(7));
        assertEquals(Long.valueOf(7), dictionary.getMapValue("C", null).getLong("D"));
        // "5 0 obj" after the dictionary is left for the next read: 5 is an integer, not a reference.
        assertEquals(new PdfInteger(5), parser.parseObject());

        // A stream whose /Length is wrong is cut at "endstream".
        byte[] stream = "<< /Length 99 >>\nstream\nabc\r\nendstream".getBytes(StandardCharsets.ISO_8859_1);
        // /Length 99 exceeds the data, so the stream is cut at "endstream" and the "\r\n" before
        // it is dropped.
        PdfStream s = (PdfStream) new PdfParser(new TaggedHolder(new BinaryBuffer(stream, 1, (byte) 0))).parseObject();
        assertEquals("abc", new String(s.rawData, StandardCharsets.ISO_8859_1));

        // Nesting deeper than 256 levels is refused rather than overflowing the stack.
        StringBuilder deep = new StringBuilder();
        // 300 open brackets, beyond the 256-level limit.
        for (int i = 0; i < 300; i++) {
            deep.append('[');
        }
        try {
            new PdfParser(new TaggedHolder(new BinaryBuffer(deep.toString().getBytes(StandardCharsets.ISO_8859_1), 1, (byte) 0))).parseObject();
            fail("nesting past 256 must fail");
        } catch (PdfParseException expected) {
            // The error message names the limit.
            assertTrue(expected.getMessage().contains("256"));
        }
        // A dictionary key that is not a name is a syntax error.
        try {
            // A number where a key name should be raises PdfSyntaxException.
            new PdfParser(new TaggedHolder(new BinaryBuffer("<< 1 2 >>".getBytes(StandardCharsets.ISO_8859_1), 1, (byte) 0))).parseObject();
            fail("a number key must fail");
        } catch (PdfSyntaxException expected) {
            // expected
        }
    }

    private static PdfStream stream(String dictionary, byte[] data) {
        // The dictionary text is parsed, then the raw bytes are attached unparsed.
        PdfDictionary d = (PdfDictionary) new PdfParser(new TaggedHolder(new BinaryBuffer(dictionary.getBytes(StandardCharsets.ISO_8859_1), 1, (byte) 0))).parseObject();
        return new PdfStream(d, data);
    }

    private static byte[] zlib(byte[] data, int level) {
        Deflater deflater = new Deflater(level);
        deflater.setInput(data);
        deflater.finish();
        // One deflate() call must hold all the output; level 0 stores the data with a few bytes of
        // overhead, so twice the input plus 64 is enough.
        byte[] buffer = new byte[data.length * 2 + 64];
        int n = deflater.deflate(buffer);
        return Arrays.copyOf(buffer, n);
    }

    @Test
    public void decodesFilterChainsAndFallsBackOnABadZlibChecksum() {
        // 45 bytes of sentence plus 400 digits, 445 bytes that compress at levels 1 and 9 and are
        // stored at level 0.
        byte[] text = ("The quick brown fox jumps over the lazy dog. " + "0123456789".repeat(40)).getBytes(StandardCharsets.ISO_8859_1);
        for (int level : new int[] {0, 1, 9}) {
            // A zlib stream ends with a 4-byte Adler-32, so the flip below lands in the checksum.
            byte[] packed = zlib(text, level);
            assertArrayEquals(text, StreamDecoder.decode(stream("<< /Filter /FlateDecode >>", packed)));
            // A wrong Adler-32 makes the platform inflater fail; the blocks are then decoded by hand.
            packed[packed.length - 1] ^= 0x55;
            assertArrayEquals(text, StreamDecoder.decode(stream("<< /Filter /FlateDecode >>", packed)));
        }
        byte[] short1 = "Hi".getBytes(StandardCharsets.ISO_8859_1);
        byte[] packed = zlib(short1, 9);
        // The second-to-last byte is also checksum; /Fl is the short name of FlateDecode.
        packed[packed.length - 2] ^= 1;
        assertArrayEquals(short1, StreamDecoder.decode(stream("<< /Filter /Fl >>", packed)));

        // Filters apply in array order: the hex text is decoded first, then inflated.
        StringBuilder hexText = new StringBuilder();
        // Hex digits separated by spaces, with ">" as the end marker.
        for (byte b : zlib(text, 6)) {
            hexText.append(String.format("%02x ", b & 0xff));
        }
        byte[] hexed = (hexText + ">").getBytes(StandardCharsets.ISO_8859_1);
        assertArrayEquals(text, StreamDecoder.decode(stream("<< /Filter [/ASCIIHexDecode /FlateDecode] >>", hexed)));

        // LZW example of PDF 32000-1, 7.4.4.2.
        byte[] lzw = {(byte) 0x80, 0x0B, 0x60, 0x50, 0x22, 0x0C, 0x0C, (byte) 0x85, 0x01};
        // The decoded bytes of that example are 45 45 45 45 45 65 45 45 45 66 in decimal, i.e. the
        // asserted string.
        assertEquals("-----A---B", new String(StreamDecoder.decode(stream("<< /Filter /LZWDecode >>", lzw)), StandardCharsets.ISO_8859_1));
        // /A85 is the short name of ASCII85Decode, and "~>" ends the data.
        assertEquals("Man ", new String(StreamDecoder.decode(stream("<< /Filter /A85 >>",
            "9jqo^~>".getBytes(StandardCharsets.ISO_8859_1))), StandardCharsets.ISO_8859_1));
        // Length byte 2 copies the next 3 bytes; 0xFD (253) repeats the next byte 257 − 253 = 4
        // times; 0x80 ends the data.
        byte[] rle = {2, 'a', 'b', 'c', (byte) 0xFD, 'z', (byte) 0x80};
        assertEquals("abczzzz", new String(StreamDecoder.decode(stream("<< /Filter /RunLengthDecode >>", rle)), StandardCharsets.ISO_8859_1));
        // Image filters leave the data as it is for the image decoders.
        assertArrayEquals(short1, StreamDecoder.decode(stream("<< /Filter /DCTDecode >>", short1)));
    }

    @Test
    public void readsViewerPreferencesOptionalContentAndNamedDestinations() {
        // Named destinations come from both the catalog's /Dests dictionary and the /Names tree,
        // whose root reaches its leaf through /Kids.
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R /ViewerPreferences << /Direction /R2L /HideToolbar true /PrintPageRange [1 3 5 2] /NumCopies 2"
                + " /ViewArea /CropBox >> /OCProperties << /OCGs [4 0 R 5 0 R] /D << /Name (Default) /OFF [5 0 R] >> >>"
                + " /Names << /Dests 6 0 R >> /Dests << /intro [3 0 R /Fit] >> >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 /MediaBox [0 0 10 10] >>",
            "<< /Type /Page /Parent 2 0 R >>",
            "<< /Type /OCG /Name (Shown) >>",
            "<< /Type /OCG /Name (Hidden) /Intent /View >>",
            "<< /Kids [7 0 R] >>",
            "<< /Limits [(a) (b)] /Names [(a) [3 0 R /XYZ 0 0 0] (b) 8 0 R] >>",
            "<< /D [3 0 R /FitH 5] >>",
        };
        PageTreeLoader document = open(pdf(objects, "<< /Size 9 /Root 1 0 R >>"), new byte[0]);
        ViewerPreferences preferences = (ViewerPreferences) document.viewerPreferences.getValue();
        assertEquals(ReadingDirection.RightToLeft, preferences.direction);
        assertTrue(preferences.hideToolbar);
        assertEquals(2, preferences.numCopies);
        assertEquals(PdfBoxType.CropBox, preferences.viewArea);
        // [5 2] is skipped because its first page comes after its last.
        assertEquals(1, preferences.printPageRange.size());

        // Groups 4 and 5 are referenced by /OCGs, and the default configuration turns 5 off.
        OptionalContentProperties oc = (OptionalContentProperties) document.lazyResources.getValue();
        assertEquals(2, oc.groups.size());
        assertEquals("Default", oc.configName);
        // Groups are keyed by object number as text; 4 is not in /OFF, so it is on.
        assertTrue(oc.offGroups.contains("5"));
        assertTrue(oc.onGroups.contains("4"));
        assertEquals("Hidden", ((CatalogReaderGroup) oc.groups.get(1)).name);

        Destinations destinations = (Destinations) document.destinations.getValue();
        assertTrue(destinations.get("intro") instanceof PdfArray);
        assertTrue(destinations.get("a") instanceof PdfArray);
        // Leaf value b is an indirect dictionary with /D, returned as the dictionary.
        assertTrue(destinations.get("b") instanceof PdfDictionary);
        assertNull(destinations.get("missing"));
    }

    @Test
    public void readsXmpMetadataFromTheCatalog() {
        // The three leading characters become the UTF-8 byte order mark bytes once written as
        // ISO-8859-1.
        String xmp = "\u00ef\u00bb\u00bf<x:xmpmeta xmlns:x=\"adobe:ns:meta/\"><rdf:RDF><rdf:Description rdf:about=\"\" pdf:Producer=\"Maker &amp; Co\">"
            + "<dc:title><rdf:Alt><rdf:li xml:lang=\"de\">Titel</rdf:li><rdf:li xml:lang=\"x-default\">Title</rdf:li></rdf:Alt></dc:title>"
            + "<dc:creator><rdf:Seq><rdf:li>Ann</rdf:li><rdf:li>Bob</rdf:li></rdf:Seq></dc:creator>"
            + "</rdf:Description></rdf:RDF></x:xmpmeta>";
        // xmp.length() equals the byte count because each character is one byte.
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R /Metadata 4 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 /MediaBox [0 0 10 10] >>",
            "<< /Type /Page /Parent 2 0 R >>",
            "<< /Type /Metadata /Subtype /XML /Length " + xmp.length() + " >>\nstream\n" + xmp + "\nendstream",
        };
        PageTreeLoader document = open(pdf(objects, "<< /Size 5 /Root 1 0 R >>"), new byte[0]);
        // The byte order mark is dropped from the metadata text.
        assertTrue(((String) document.count.getValue()).startsWith("<x:xmpmeta"));
        XmpMetadata metadata = (XmpMetadata) document.xmp.getValue();
        // The x-default entry of the Alt list is chosen over the language-tagged one.
        assertEquals("Title", metadata.title);
        assertEquals(Arrays.asList("Ann", "Bob"), metadata.creators);
        // The &amp; entity in the attribute is unescaped.
        assertEquals("Maker & Co", metadata.producer);
        // No dc:description element, so the field stays null.
        assertNull(metadata.description);
    }

    @Test
    public void readsPageLinksAndContents() {
        // The page's /Annots mixes a reference with an inline dictionary; object 4's Rect has its
        // corners swapped.
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 /MediaBox [0 0 200 200] >>",
            "<< /Type /Page /Parent 2 0 R /Contents [5 0 R 6 0 R] /Annots [4 0 R"
                + " << /Type /Annot /Subtype /Link /Rect [10 10 50 20] /Dest [3 0 R /Fit] /Border [0 0 2] >>] >>",
            "<< /Type /Annot /Subtype /Link /Rect [120 80 20 40] /A << /S /URI /URI (https://example.org/) >> /F 4 >>",
            "<< /Length 5 >>\nstream\nBT ET\nendstream",
            "<< /Length 3 >>\nstream\nq Q\nendstream",
        };
        PageTreeLoader document = open(pdf(objects, "<< /Size 7 /Root 1 0 R >>"), new byte[0]);
        PdfPageGeometry page = (PdfPageGeometry) ((List) document.pages.getValue()).get(0);
        List annotations = (List) ((LazyValue) page.colorLazy).getValue();
        assertEquals(2, annotations.size());
        Annotation web = (Annotation) annotations.get(0);
        assertEquals(AnnotationType.Link, web.type);
        // [120 80 20 40] is ordered into (20, 40, 120, 80).
        assertEquals(new Rectangle(20, 40, 120, 80), web.rect);
        assertEquals("https://example.org/", web.uri);
        assertTrue(web.action instanceof UriAction);
        assertEquals(4, web.flags);
        Annotation internal = (Annotation) annotations.get(1);
        assertNull(internal.uri);
        assertEquals(new PdfReference(3, 0), ((PdfArray) internal.dest).get(0));
        // The third number of /Border is the width.
        assertEquals(Double.valueOf(2.0), internal.borderWidth);
        // The reader's link layer: the web link by its URI, the other by the index of the page it names.
        ChartLines links = PdfTextLayer.pageLinks(page);
        // (60, 60) lies inside the URI link's rectangle.
        assertEquals("https://example.org/", links.linkAt(60, 60).uri);
        // (30, 15) is inside [10 10 50 20], whose destination is object 3, page index 0.
        assertEquals(0, links.linkAt(30, 15).pageIndex);
        // (100, 150) is outside both rectangles.
        assertNull(links.linkAt(100, 150));
        // The content streams of a /Contents array are joined with a newline.
        assertEquals("BT ET\nq Q", new String((byte[]) ((LazyValue) page.heightLazy).getValue(), StandardCharsets.ISO_8859_1));
    }

    @Test
    public void pageTreeCycleDoesNotLoop() {
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R 2 0 R 3 0 R] /Count 1 /MediaBox [0 0 10 10] >>",
            "<< /Type /Page /Parent 2 0 R >>",
        };
        // The Pages node's kids list object 2 itself and object 3 twice, while /Count says 1.
        PageTreeLoader document = open(pdf(objects, "<< /Size 4 /Root 1 0 R >>"), new byte[0]);
        // The Pages node listing itself and a page twice still gives the one page once.
        assertEquals(1, ((List) document.pages.getValue()).size());
    }
}
