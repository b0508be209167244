/*
 * Derives a PDF file encryption key from an /Encrypt dictionary, the file ID and candidate
 * passwords, then decrypts object data with it. The constructor reads the entries, picks stream
 * and string methods through getCryptFilterMethod, and then checks version 5+ hashes from
 * computeHash or runs authenticateUserKey on user, owner-recovered and empty passwords. fileKey
 * stays null when nothing matches, and applyObjectCipher then returns data unchanged.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class PdfEncryption {
    /**
     * Fills passwords shorter than 32 bytes and is the RC4 input of the user-key checks.
     */
    public static final byte[] passwordPadding = {
            (byte) 0x28, (byte) 0xBF, (byte) 0x4E, (byte) 0x5E, (byte) 0x4E, (byte) 0x75,
            (byte) 0x8A, (byte) 0x41, (byte) 0x64, (byte) 0x00, (byte) 0x4E, (byte) 0x56,
            (byte) 0xFF, (byte) 0xFA, (byte) 0x01, (byte) 0x08, (byte) 0x2E, (byte) 0x2E,
            (byte) 0x00, (byte) 0xB6, (byte) 0xD0, (byte) 0x68, (byte) 0x3E, (byte) 0x80,
            (byte) 0x2F, (byte) 0x0C, (byte) 0xA9, (byte) 0xFE, (byte) 0x64, (byte) 0x53,
            (byte) 0x69, (byte) 0x7A
    };

    public final byte[] fileKey;
    public final int version;
    public final int revision;
    public final int keyLength;
    /**
     * Raw /O and /U strings; version 5+ reads bytes 0-31 as the hash, 32-39 as the validation salt
     * and 40-47 as the key salt.
     */
    public final byte[] ownerKey;
    public final byte[] userKey;
    /**
     * Defaults to -1 (all bits set) and is hashed as 4 little-endian bytes.
     */
    public final int permissions;
    public final boolean encryptMetadata;
    public final EncryptionMethod stmFilter;
    public final EncryptionMethod strFilter;

    /**
     * Reads each entry with a default where one is allowed; /O and /U have none, and a missing one
     * goes to ParseErrors.raise.
     */
    public PdfEncryption(ReadOnlyObjectMap encryptDict, byte[] fileId, byte[] userPassword, byte[] ownerPassword) {
        Long valVal = encryptDict.getLongValue("V");
        this.version = valVal != null ? (int) valVal.longValue() : 1;

        Long valR = encryptDict.getLongValue("R");
        this.revision = valR != null ? (int) valR.longValue() : 2;

        Long valLen = encryptDict.getLongValue("Length");
        // Length is in bits; when absent it is 128 for version 4, 256 for version 5 and 40
        // otherwise, so keyLength / 8 later gives 16, 32 or 5 key bytes.
        this.keyLength = valLen != null ? (int) valLen.longValue() : (version != 1 ? (version == 4 ? 128 : (version == 5 ? 256 : 40)) : 40);

        Object valO = encryptDict.get("O");
        PdfString oStr = valO instanceof PdfString ? (PdfString) valO : null;
        byte[] O = oStr != null ? oStr.bytes : null;
        if (O == null) {
            ParseErrors.raise("/Encrypt missing /O");
            throw null;
        }
        this.ownerKey = O;

        Object valU = encryptDict.get("U");
        PdfString uStr = valU instanceof PdfString ? (PdfString) valU : null;
        byte[] U = uStr != null ? uStr.bytes : null;
        if (U == null) {
            ParseErrors.raise("/Encrypt missing /U");
            throw null;
        }
        this.userKey = U;

        Long valP = encryptDict.getLongValue("P");
        this.permissions = valP != null ? (int) valP.longValue() : -1;

        Object valEncMeta = encryptDict.get("EncryptMetadata");
        BooleanValue encMetaObj = valEncMeta instanceof BooleanValue ? (BooleanValue) valEncMeta : null;
        this.encryptMetadata = encMetaObj != null ? encMetaObj.value : true;

        Object valUE = encryptDict.get("UE");
        PdfString ueStr = valUE instanceof PdfString ? (PdfString) valUE : null;
        // Absent /UE or /OE become empty arrays, which fail the 32-byte length checks below.
        byte[] UE = ueStr != null && ueStr.bytes != null ? ueStr.bytes : new byte[0];

        Object valOE = encryptDict.get("OE");
        PdfString oeStr = valOE instanceof PdfString ? (PdfString) valOE : null;
        byte[] OE = oeStr != null && oeStr.bytes != null ? oeStr.bytes : new byte[0];

        // Must run after version is assigned, since getCryptFilterMethod branches on it.
        this.stmFilter = getCryptFilterMethod(encryptDict, "StmF");
        this.strFilter = getCryptFilterMethod(encryptDict, "StrF");

        byte[] calculatedFileKey = null;

        // Version 5+ needs /U and /O of at least 48 bytes; shorter ones skip every check and leave
        // fileKey null.
        if (this.version >= 5) {
            if (this.userKey.length >= 48 && this.ownerKey.length >= 48) {
                // Tries the owner password, then the user password, then an empty password
                Iterator pwdCandidates = CharTest.listOf(
                        new byte[][]{ownerPassword, userPassword, new byte[0]}).iterator();

                while (pwdCandidates.hasNext()) {
                    byte[] pwdCurrent = (byte[]) pwdCandidates.next();
                    // Passwords are capped at 127 bytes, so a 200-byte password hashes only its
                    // first 127.
                    byte[] pwd = pwdCurrent.length > 127 ? Arrays.copyOf(pwdCurrent, 127) : pwdCurrent;

                    byte[] UVS = ArrayUtils.copyOfRange(this.userKey, 32, 40);
                    byte[] UKS = ArrayUtils.copyOfRange(this.userKey, 40, 48);
                    // User check: computeHash of the password and U[32..40] must equal U[0..32].
                    // On a match, the hash with U[40..48] decrypts /UE, placed after 16 zero
                    // bytes, into the file key.
                    byte[] UH = computeHash(pwd, UVS, new byte[0]);
                    if (Arrays.equals(UH, ArrayUtils.copyOfRange(this.userKey, 0, 32)) && UE.length >= 32) {
                        byte[] intermediateKey = computeHash(pwd, UKS, new byte[0]);
                        calculatedFileKey = AesCipher.decryptCbc(intermediateKey, CodecUtils.concatBytes(new byte[16], UE), false);
                        this.fileKey = calculatedFileKey;
                        return;
                    }

                    byte[] OVS = ArrayUtils.copyOfRange(this.ownerKey, 32, 40);
                    byte[] OKS = ArrayUtils.copyOfRange(this.ownerKey, 40, 48);
                    byte[] origUKey = ArrayUtils.copyOfRange(this.userKey, 0, 48);
                    // Owner check: same scheme with the /O salts, plus U[0..48] in the hash input;
                    // a mismatch or an /OE under 32 bytes moves on to the next candidate.
                    byte[] OH = computeHash(pwd, OVS, origUKey);
                    if (!Arrays.equals(OH, ArrayUtils.copyOfRange(this.ownerKey, 0, 32)) || OE.length < 32) continue;

                    byte[] intermediateKey = computeHash(pwd, OKS, origUKey);
                    calculatedFileKey = AesCipher.decryptCbc(intermediateKey, CodecUtils.concatBytes(new byte[16], OE), false);
                    this.fileKey = calculatedFileKey;
                    return;
                }
            }
        } else {
            calculatedFileKey = authenticateUserKey(userPassword, fileId);
            if (calculatedFileKey == null) {
                // Recover the user password from /O with the owner password
                byte[] pwdBytes = new byte[32];
                // Padded like a user password: e.g. a 10-byte owner password is followed by the
                // first 22 bytes of passwordPadding.
                int len = Math.min(32, ownerPassword.length);
                ArrayUtils.copyRangeInto(0, 0, len, ownerPassword, pwdBytes);
                ArrayUtils.copyRangeInto(len, 0, 32 - len, passwordPadding, pwdBytes);

                byte[] hash = Digests.md5(pwdBytes);
                // 40 bits gives 5 bytes and 128 gives 16; a 256-bit length makes Arrays.copyOf
                // zero-fill the 16-byte MD5 to 32.
                int keyBytesProcessed = keyLength / 8;
                if (this.revision >= 3) {
                    for (int i = 0; i < 50; i++) {
                        hash = Digests.md5(hash);
                    }
                }
                byte[] User = this.ownerKey;
                byte[] paddedHash = Arrays.copyOf(hash, keyBytesProcessed);

                // Revision 2 runs one RC4 pass over /O; later revisions run 20 passes with the key
                // XORed by 19 down to 0.
                if (this.revision == 2) {
                    User = Rc4.crypt(paddedHash, User);
                } else {
                    for (int i = 19; -1 < i; i--) {
                        byte[] derived = new byte[paddedHash.length];
                        for (int b = 0; b < paddedHash.length; b++) {
                            derived[b] = (byte) (paddedHash[b] ^ i);
                        }
                        User = Rc4.crypt(derived, User);
                    }
                }
                // The decrypted /O serves as the user password; if it fails, an empty password is
                // tried, and a null result leaves fileKey null.
                calculatedFileKey = authenticateUserKey(User, fileId);
                if (calculatedFileKey == null) {
                    byte[] emptyPwdBytes = new byte[0];
                    calculatedFileKey = authenticateUserKey(emptyPwdBytes, fileId);
                }
            }
        }
        this.fileKey = calculatedFileKey;
    }

    /**
     * Only version 4 reads crypt filters; versions 1 and 2 get RC4 and every other version gets
     * NONE. For version 4, the name under filterKey selects a /CF entry whose /CFM maps V2 to RC4,
     * AESV2 to AESV2 and None to NONE. Identity gives NONE, and a missing name, /CF, entry or
     * /CFM, or any other value, falls back to RC4.
     */
    public final EncryptionMethod getCryptFilterMethod(ReadOnlyObjectMap dict, String filterKey) {
        if (this.version != 4) {
            if (this.version == 1 || this.version == 2) return EncryptionMethod.RC4;
            return EncryptionMethod.NONE;
        }

        Object methodObj = dict.get(filterKey);
        PdfName namedMethod = methodObj instanceof PdfName ? (PdfName) methodObj : null;

        if (namedMethod != null) {
            String method = namedMethod.value;
            if (method.equals("Identity")) {
                return EncryptionMethod.NONE;
            }

            ReadOnlyObjectMap cfDict = dict.getMapValue("CF", null);
            if (cfDict == null) return EncryptionMethod.RC4;

            Object stmCryptObj = cfDict.map.get(method);
            ReadOnlyObjectMap stmCryptDict = stmCryptObj instanceof ReadOnlyObjectMap ? (ReadOnlyObjectMap) stmCryptObj : null;
            if (stmCryptDict == null) return EncryptionMethod.RC4;

            String cfm = stmCryptDict.getStringValue("CFM");
            if (cfm != null) {
                switch (cfm) {
                    case "V2":
                        return EncryptionMethod.RC4;
                    case "AESV2":
                        return EncryptionMethod.AESV2;
                    case "None":
                        return EncryptionMethod.NONE;
                }
            }
        }
        return EncryptionMethod.RC4;
    }

    /**
     * Returns the 32-byte SHA-256 of password, salt and dataBlock for every revision except 6.
     * Revision 6 refines it in rounds: AES-128-CBC over 64 copies of password, hash and dataBlock,
     * keyed by hash bytes 0-15 with 16-31 as IV, then a SHA-256, -384 or -512 rehash. The result
     * is cut to 32 bytes.
     */
    public final byte[] computeHash(byte[] password, byte[] salt, byte[] dataBlock) {
        boolean flag = (this.revision == 6);
        byte[] hash = ReaderUtils.sha256Digest(CodecUtils.concatBytes(CodecUtils.concatBytes(password, salt), dataBlock));
        if (!flag) return hash;

        int i = 0;
        byte lastByteValue = 0;
        // At least 64 rounds run; afterwards the loop continues while the unsigned last ciphertext
        // byte exceeds i - 32. At i = 64 a byte of 40 forces another round, and at i = 65 a byte
        // of 20 stops.
        while (i < 64 || (lastByteValue & 255) > i - 32) {
            byte[] blockOne = CodecUtils.concatBytes(CodecUtils.concatBytes(password, hash), dataBlock);
            // Sixty-four copies make the length a multiple of 16 for any block size, e.g. a 5-byte
            // password, 32-byte hash and no dataBlock give 37 × 64 = 2368 bytes.
            byte[] blockOneExact = new byte[64 * blockOne.length];
            for (int j = 0; j < 64; j++) {
                ArrayUtils.copyIntoWithDefaults(blockOne, blockOneExact, j * blockOne.length, 0, 0, 12);
            }
            // Every digest is at least 32 bytes, so key and IV stay 16 bytes each even after
            // SHA-384 or SHA-512.
            byte[] keyExpanded = ArrayUtils.copyOfRange(hash, 0, 16);
            byte[] state = ArrayUtils.copyOfRange(hash, 16, 32);
            if (keyExpanded.length == 16 || keyExpanded.length == 32) {
                if (state.length == 16) {
                    if (blockOneExact.length % 16 == 0) {
                        int[][] roundKeys = AesCipher.expandKey(keyExpanded);
                        byte[] encryptedTemp = new byte[blockOneExact.length];
                        for (int offset = 0; offset < blockOneExact.length; offset += 16) {
                            // CBC: XOR the block with the IV or the previous ciphertext block
                            byte[] blockState = new byte[16];
                            for (int c = 0; c < 16; c++) {
                                blockState[c] = (byte) (blockOneExact[offset + c] ^ state[c]);
                            }

                            // AES encryption of a single block
                            int[] nState = new int[16];
                            for(int k=0; k<16; k++) nState[k] = blockState[k] & 255;

                            // Rounds apply SubBytes, ShiftRows, a MixColumns built from the
                            // MUL2/MUL3 tables and a round key; the final round omits MixColumns.
                            // totalRounds is one less than the number of round keys.
                            int totalRounds = roundKeys.length - 1;
                            AesCipher.addRoundKey(nState, roundKeys[0]);

                            for (int r = 1; r < totalRounds; r++) {
                                for(int k=0; k<16; k++) nState[k] = AesCipher.SBOX[nState[k]] & 255;
                                AesCipher.shiftRows(nState);
                                for (int col = 0; col < 4; col++) {
                                    int j = col * 4;
                                    int u0 = nState[j]; int u1 = nState[j+1]; int u2 = nState[j+2]; int u3 = nState[j+3];
                                    nState[j] = (AesCipher.MUL2[u0] ^ AesCipher.MUL3[u1] ^ u2 ^ u3) & 255;
                                    nState[j+1] = (u0 ^ AesCipher.MUL2[u1] ^ AesCipher.MUL3[u2] ^ u3) & 255;
                                    nState[j+2] = (u0 ^ u1 ^ AesCipher.MUL2[u2] ^ AesCipher.MUL3[u3]) & 255;
                                    nState[j+3] = (AesCipher.MUL3[u0] ^ u1 ^ u2 ^ AesCipher.MUL2[u3]) & 255;
                                }
                                AesCipher.addRoundKey(nState, roundKeys[r]);
                            }

                            for(int k=0; k<16; k++) nState[k] = AesCipher.SBOX[nState[k]] & 255;
                            AesCipher.shiftRows(nState);
                            AesCipher.addRoundKey(nState, roundKeys[totalRounds]);

                            // The ciphertext block becomes the next chaining value and is stored
                            // at the same offset in encryptedTemp.
                            state = new byte[16];
                            for(int k=0; k<16; k++) state[k] = (byte) nState[k];
                            ArrayUtils.copyIntoWithDefaults(state, encryptedTemp, offset, 0, 0, 12);
                        }

                        // The unsigned sum of the first 16 ciphertext bytes picks the next digest;
                        // e.g. a sum of 100 leaves remainder 1 and yields a 48-byte SHA-384.
                        int sm = 0;
                        for (int k = 0; k < 16; k++) sm += encryptedTemp[k] & 255;
                        switch (sm % 3) {
                            case 0:
                                hash = ReaderUtils.sha256Digest(encryptedTemp);
                                break;
                            case 1:
                                hash = CharTest.sha2Digest(encryptedTemp, CharTest.SHA384_INIT, 48);
                                break;
                            default:
                                hash = CharTest.sha2Digest(encryptedTemp, CharTest.SHA512_INIT, 64);
                                break;
                        }
                        lastByteValue = encryptedTemp[encryptedTemp.length - 1];
                        i++;
                    } else {
                        Errors.failFormatted(HashCombiner.wrapNumber(blockOneExact.length, "data must be a multiple of 16 bytes (got ", ")"));
                        return null;
                    }
                } else {
                    Errors.fail("AES IV must be 16 bytes");
                    return null;
                }
            } else {
                Errors.fail("AES key must be 16 or 32 bytes");
                return null;
            }
        }
        return Arrays.copyOf(hash, 32);
    }

    /**
     * Returns the RC4-era file key for a password only if it reproduces /U, else null. MD5 input
     * is the padded password, /O, permissions, file ID and, for revision 4+ without metadata
     * encryption, four 0xFF bytes. A 32-byte /O and 16-byte ID give 32 + 32 + 4 + 16 = 84 bytes.
     */
    public final byte[] authenticateUserKey(byte[] password, byte[] fileId) {
        byte[] pwdBytes = new byte[32];
        int len = Math.min(32, password.length);
        ArrayUtils.copyRangeInto(0, 0, len, password, pwdBytes);
        ArrayUtils.copyRangeInto(len, 0, 32 - len, passwordPadding, pwdBytes);

        byte[] data = new byte[32 + this.ownerKey.length + 4 + fileId.length + (this.revision >= 4 && !this.encryptMetadata ? 4 : 0)];
        ArrayUtils.copyIntoWithDefaults(pwdBytes, data, 0, 0, 0, 12);
        ArrayUtils.copyIntoWithDefaults(this.ownerKey, data, 32, 0, 0, 12);
        // Little-endian, so -1 gives FF FF FF FF and -4 gives FC FF FF FF.
        data[32 + this.ownerKey.length] = (byte) this.permissions;
        data[33 + this.ownerKey.length] = (byte) (this.permissions >>> 8);
        data[34 + this.ownerKey.length] = (byte) (this.permissions >>> 16);
        data[35 + this.ownerKey.length] = (byte) (this.permissions >>> 24);
        int offset = 36 + this.ownerKey.length;
        ArrayUtils.copyIntoWithDefaults(fileId, data, offset, 0, 0, 12);
        offset += fileId.length;
        if (this.revision >= 4 && !this.encryptMetadata) {
            for (int i = 0; i < 4; i++) data[offset + i] = (byte) 255;
        }
        byte[] hash = Digests.md5(data);
        int n = keyLength / 8;
        // Revision 3+ re-hashes only the first n bytes, n = keyLength / 8, fifty more times.
        if (this.revision >= 3) {
            for (int i = 0; i < 50; i++) {
                hash = Digests.md5(Arrays.copyOf(hash, n));
            }
        }
        byte[] key = Arrays.copyOf(hash, n);

        byte[] tmp;
        if (this.revision == 2) {
            tmp = Rc4.crypt(key, passwordPadding);
        } else {
            // Revision 3+ encrypts MD5 of passwordPadding and the file ID, then applies 19 more
            // passes with the key XORed by 1 to 19. Only 16 bytes are kept, zero-filled to 32.
            byte[] tmp2 = new byte[fileId.length + passwordPadding.length];
            ArrayUtils.copyIntoWithDefaults(passwordPadding, tmp2, 0, 0, 0, 12);
            ArrayUtils.copyIntoWithDefaults(fileId, tmp2, passwordPadding.length, 0, 0, 12);
            byte[] tmp3 = Digests.md5(tmp2);
            tmp = Rc4.crypt(key, tmp3);
            for (int i = 1; i < 20; i++) {
                byte[] derived = new byte[key.length];
                for (int b = 0; b < key.length; b++) {
                    derived[b] = (byte) (key[b] ^ i);
                }
                tmp = Rc4.crypt(derived, tmp);
            }

            byte[] fullTmp = new byte[passwordPadding.length];
            int tLen = Math.min(16, tmp.length);
            ArrayUtils.copyRangeInto(0, 0, tLen, tmp, fullTmp);
            tmp = fullTmp;
        }

        boolean ok = false;
        if (this.revision == 2) {
            ok = Arrays.equals(tmp, this.userKey);
        } else {
            // Revision 3 and later compare only the first 16 bytes
            int tSlice = 16;
            Collection slicedRegion = ArrayUtils.take(tSlice, tmp);
            byte[] slicedInBytes = new byte[slicedRegion.size()];
            int cnt = 0;
            for (Object o : slicedRegion) {
                slicedInBytes[cnt++] = ((Number) o).byteValue();
            }
            ok = Arrays.equals(slicedInBytes, Arrays.copyOf(this.userKey, 16));
        }

        return ok ? key : null;
    }

    /**
     * Decrypts one object's string or stream bytes. With no file key the input comes back
     * unchanged, and version 5+ decrypts AES-CBC directly with the file key. Otherwise a NONE
     * method returns the input, and RC4 or AESV2 use a per-object key.
     */
    public final byte[] applyObjectCipher(long objectNumber, int generation, byte[] activeBlock, boolean isString) {
        EncryptionMethod method;
        byte[] digest;
        byte[] objKey;
        if (this.fileKey == null) {
            return activeBlock;
        }

        if (this.version >= 5) {
            return AesCipher.decryptCbc(fileKey, activeBlock, true);
        }

        method = isString ? this.strFilter : this.stmFilter;
        if (method == EncryptionMethod.NONE) return activeBlock;

        byte[] salt = method == EncryptionMethod.AESV2 ?
                "sAlT".getBytes(TextCharsets.DEFAULT) : new byte[0];
        // Key material is the file key, the low 3 bytes of the object number and the low 2 bytes
        // of the generation, both little-endian, plus "sAlT" for AESV2. Object 0x012345
        // contributes 45 23 01.
        byte[] cipherData = new byte[this.fileKey.length + 5 + salt.length];
        ArrayUtils.copyIntoWithDefaults(fileKey, cipherData, 0, 0, 0, 12);
        cipherData[this.fileKey.length] = (byte) (objectNumber & 255);
        cipherData[this.fileKey.length + 1] = (byte) (objectNumber >>> 8 & 255);
        cipherData[this.fileKey.length + 2] = (byte) (objectNumber >>> 16 & 255);
        cipherData[this.fileKey.length + 3] = (byte) (generation & 255);
        cipherData[this.fileKey.length + 4] = (byte) (generation >>> 8 & 255);
        ArrayUtils.copyIntoWithDefaults(salt, cipherData, this.fileKey.length + 5, 0, 0, 12);

        digest = Digests.md5(cipherData);
        // MD5 cut to fileKey length + 5, capped at 16: a 5-byte file key gives 10 bytes and a
        // 16-byte one gives 16.
        objKey = Arrays.copyOf(digest, Math.min(fileKey.length + 5, 16));
        return method == EncryptionMethod.AESV2 ? AesCipher.decryptCbc(objKey, activeBlock, true) : Rc4.crypt(objKey, activeBlock);
    }
}
