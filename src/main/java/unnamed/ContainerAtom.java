/*
 * Parses a tree of boxes, each with a four-byte type code and a four-byte length, into immutable
 * containers of known leaf boxes. parseContainer walks one level and recurses into nested
 * containers. Leaves go to type-specific parsers, and getChild picks a child by its class.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.common.collect.ImmutableList;

public final class ContainerAtom implements Atom {

    public final ImmutableList<Atom> children;
    private final int type;

    public ContainerAtom(int type, ImmutableList<Atom> children) {
        this.type = type;
        this.children = children;
    }

    @Nullable
    public static Atom createLeafAtom(int className, int videoTrackId, DataReader data) {
        // Maps a type code to its parser. Unknown codes yield null, and the caller then skips that
        // box.
        switch (className) {
            case 1718776947:
                return MetaBoxParser.parse(videoTrackId, data);
            case 1751742049:
                return SampleBoxParser.parse(data);
            case 1752331379:
                return TrackHeaderParser.parse(data);
            case 1852994675:
                return UserDataParser.parse(data);
            default:
                return null;
        }
    }


    public static ContainerAtom parseContainer(int type, DataReader data) {

        ImmutableList.Builder<Atom> builder = new ImmutableList.Builder<>();

        // Stays -2 until a track header is parsed at this level. Later meta boxes get the most
        // recent track id, so box order matters.
        int videoTrackId = -2;

        while (data.remaining() > 8) {

            int className = data.readInt();

            int length = data.readInt();

            // The length counts only the bytes after the header. A negative or oversized length
            // ends this level and keeps the children read so far.
            if (length < 0 || length > data.remaining()) {
                break;
            }

            int endOffset = data.getOffset() + length;
            int parentEnd = data.getOffset() + data.remaining();

            // Confines child parsers to this box. After the box, the position jumps to its end and
            // the parent's limit is restored.
            data.setEnd(endOffset);

            Atom leaf;

            // nested container: its own type follows the header
            if (className == 1414744396) {
                int mvhd_type = data.readInt();
                leaf = parseContainer(mvhd_type, data);
            } else {
                leaf = createLeafAtom(className, videoTrackId, data);
            }

            if (leaf != null) {
                if (leaf.getType() == 1752331379) {
                    videoTrackId = ((TrackHeaderParser) leaf).getTrackId();
                }
                builder.add(leaf);
            }

            data.setPosition(endOffset);
            data.setEnd(parentEnd);
        }
        return new ContainerAtom(type, builder.build());
    }

    @Nullable
    public <T extends Atom> T getChild(Class<T> atomType) {
        int childAtomsSize = this.children.size();
        for (int i = 0; i < childAtomsSize; i++) {
            Atom atom = (Atom) children.get(i);
            // Matches the exact class only, so subclasses are skipped.
            if (atom.getClass() == atomType) {
                //noinspection unchecked
                return (T) atom;
            }
        }
        return null;
    }

    @Override
    public int getType() {
        return type;
    }
}
