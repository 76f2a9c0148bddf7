// Stand-in for in.gov.uidai.authserver.protobuf.Auth (classes generated from UIDAI's auth.proto, not served): the
// PID block as protobuf (Pid{ts=1, ver=2, demo=3, bios=4}, Bios{bio=1}, Bio{type=1, posh=2, content=3}), with the
// called builder members; it writes the protobuf wire format. Demographic data (Demo) is not modelled.
package in.gov.uidai.authserver.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Auth {
    public enum BioType { FMR, FIR, IIR }

    public enum Position {
        LEFT_IRIS, RIGHT_IRIS, LEFT_INDEX, LEFT_LITTLE, LEFT_MIDDLE, LEFT_RING, LEFT_THUMB,
        RIGHT_INDEX, RIGHT_LITTLE, RIGHT_MIDDLE, RIGHT_RING, RIGHT_THUMB, UNKNOWN
    }

    private interface Writer { void write(CodedOutputStream out) throws IOException; }

    private static byte[] bytes(Writer writer) {
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(buffer);
            writer.write(out);
            out.flush();
            return buffer.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Demo {
        public byte[] toByteArray() { return new byte[0]; }
    }

    public static final class Bio {
        private final BioType type;
        private final Position posh;
        private final ByteString content;

        private Bio(Builder b) { type = b.type; posh = b.posh; content = b.content; }

        public static Builder newBuilder() { return new Builder(); }

        public BioType getType() { return type; }

        byte[] toByteArray() {
            return bytes(out -> {
                out.writeEnum(1, type.ordinal() + 1);
                out.writeEnum(2, posh.ordinal() + 1);
                out.writeBytes(3, content);
            });
        }

        public static final class Builder {
            private BioType type;
            private Position posh;
            private ByteString content;

            public Builder setType(BioType type) { this.type = type; return this; }

            public Builder setPosh(Position posh) { this.posh = posh; return this; }

            public Builder setContent(ByteString content) { this.content = content; return this; }

            public Bio build() { return new Bio(this); }
        }
    }

    public static final class Bios {
        private final List<Bio> bios;

        private Bios(List<Bio> bios) { this.bios = Collections.unmodifiableList(bios); }

        public static Builder newBuilder() { return new Builder(); }

        public int getBioCount() { return bios.size(); }

        public List<Bio> getBioList() { return bios; }

        public byte[] toByteArray() {
            return bytes(out -> { for (Bio bio : bios) out.writeBytes(1, ByteString.copyFrom(bio.toByteArray())); });
        }

        public static final class Builder {
            private final List<Bio> bios = new ArrayList<>();

            public Builder addAllBio(Iterable<? extends Bio> values) { for (Bio bio : values) bios.add(bio); return this; }

            public Bios build() { return new Bios(new ArrayList<>(bios)); }
        }
    }

    public static final class Pid {
        private final Builder b;

        private Pid(Builder b) { this.b = b; }

        public static Builder newBuilder() { return new Builder(); }

        public byte[] toByteArray() {
            return bytes(out -> {
                out.writeString(1, b.ts);
                out.writeString(2, b.ver);
                if (b.demo != null) out.writeBytes(3, ByteString.copyFrom(b.demo.toByteArray()));
                if (b.bios != null) out.writeBytes(4, ByteString.copyFrom(b.bios.toByteArray()));
            });
        }

        public static final class Builder {
            private String ts;
            private String ver;
            private Demo demo;
            private Bios bios;

            public Builder setTs(String ts) { this.ts = ts; return this; }

            public Builder setVer(String ver) { this.ver = ver; return this; }

            public Builder setDemo(Demo demo) { this.demo = demo; return this; }

            public Builder setBios(Bios bios) { this.bios = bios; return this; }

            public Pid build() { return new Pid(new Builder().setTs(ts).setVer(ver).setDemo(demo).setBios(bios)); }
        }
    }
}
