/*
 * Reads timestamp extra fields of a zip entry into three shared ObjectRef holders. The constructor
 * overload picks the parsing mode. Kind 0 parses the extended timestamp field, reading up to three
 * 32-bit values chosen by a flags byte. Kind 1 reads one NTFS attribute that holds three 64-bit
 * values. invoke receives a header id or attribute tag with its data size, reads from source only
 * for the one tag its mode knows, and returns Unit.INSTANCE for any other tag; a malformed field
 * goes to Failures.ioFailure instead.
 */
package unnamed;

public final class ZipTimestampExtra implements Function2 {
    public final int kind;
    public final ObjectRef modifiedAt;
    public final ByteSource source;
    public final ObjectRef accessedAt;
    public final ObjectRef createdAt;

    /**
     * Same parameter types as the other constructor in a different order; only the order selects
     * kind 0.
     */
    public ZipTimestampExtra(ByteSource source, ObjectRef modifiedAt, ObjectRef accessedAt, ObjectRef createdAt) {
        this.kind = 0;
        this.source = source;
        this.modifiedAt = modifiedAt;
        this.accessedAt = accessedAt;
        this.createdAt = createdAt;
    }

    /**
     * Putting modifiedAt first selects kind 1, the NTFS attribute mode.
     */
    public ZipTimestampExtra(ObjectRef modifiedAt, ByteSource source, ObjectRef accessedAt, ObjectRef createdAt) {
        this.kind = 1;
        this.modifiedAt = modifiedAt;
        this.source = source;
        this.accessedAt = accessedAt;
        this.createdAt = createdAt;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                int headerId = (Integer) p1;
                long dataSize = (Long) p2;
                // 0x5455: extended timestamp extra field
                if (headerId == 21589) {
                    // required counts the bytes needed: 1 for flags, plus 4 for each timestamp
                    // present; e.g. flags 0b101 need 1 + 4 + 4 = 9 bytes.
                    long required = 1L;
                    // Below one byte even the flags byte is missing, so nothing is read.
                    if (dataSize >= 1L) {
                        byte flags = this.source.readByte();
                        boolean hasModified = (flags & 1) == 1;
                        boolean hasAccessed = (flags & 2) == 2;
                        boolean hasCreated = (flags & 4) == 4;
                        // Assigning 5 instead of adding 4 keeps the flags byte counted exactly
                        // once.
                        if (hasModified) {
                            required = 5L;
                        }
                        if (hasAccessed) {
                            required += 4L;
                        }
                        // The values are read, in the order modified, accessed, created, only when
                        // the size covers every flagged one; otherwise nothing beyond the flags
                        // byte is read.
                        if (dataSize >= (hasCreated ? required + 4L : required)) {
                            if (hasModified) {
                                this.modifiedAt.element = this.source.readInt();
                            }
                            if (hasAccessed) {
                                this.accessedAt.element = this.source.readInt();
                            }
                            if (hasCreated) {
                                this.createdAt.element = this.source.readInt();
                            }
                            return Unit.INSTANCE;
                        }
                        // A field too short for its flagged values is reported here, and null is
                        // returned instead of Unit.
                        Failures.ioFailure("bad zip: extended timestamp extra too short");
                    } else {
                        Failures.ioFailure("bad zip: extended timestamp extra too short");
                    }
                    return null;
                }
                // Any other header id reads nothing from source.
                return Unit.INSTANCE;
            }
            default: {
                int attributeTag = (Integer) p1;
                long attributeSize = (Long) p2;
                // Tag 1 must be exactly 24 bytes, holding three 8-byte values read in the order
                // modified, accessed, created.
                if (attributeTag == 1) {
                    // A non-null modifiedAt is treated as an earlier tag 1, so a second one fails
                    // as repeated.
                    if (this.modifiedAt.element == null) {
                        if (attributeSize == 24L) {
                            this.modifiedAt.element = this.source.readLong();
                            this.accessedAt.element = this.source.readLong();
                            this.createdAt.element = this.source.readLong();
                            return Unit.INSTANCE;
                        }
                        Failures.ioFailure("bad zip: NTFS extra attribute tag 0x0001 size != 24");
                    } else {
                        Failures.ioFailure("bad zip: NTFS extra attribute tag 0x0001 repeated");
                    }
                    return null;
                }
                // Any other attribute tag reads nothing from source.
                return Unit.INSTANCE;
            }
        }
    }
}
