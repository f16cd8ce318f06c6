/*
 * Parses a byte array into one or two mesh models for a SphereMesh, returning null whenever the
 * data fails a check. decode uses hasSignature to choose between two entry points. findBoxes walks
 * size-prefixed entries until it meets one of two accepted types and hands that entry to
 * readBoxes. readBoxes requires a zero leading value, accepts either a raw payload or one passed
 * through a nowrap Inflater, and then readEntries parses every mesh-type entry through readModel.
 * readModel reads a float table, then delta and ZigZag coded indices whose bit widths come from
 * the table sizes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.zip.Inflater;

public final class ModelDecoder {

    /**
     * Returns null when parsing fails or when the number of models is not one or two; for example,
     * data holding three mesh entries yields null.
     */
    public static SphereMesh decode(byte[] data, int projectionType) {
        ParsableByteArray buffer = new ParsableByteArray(data);
        ArrayList<SphereMesh.MeshBuffers> models;

        try {
            if (hasSignature(buffer)) {
                models = findBoxes(buffer);
            } else {
                models = readBoxes(buffer);
            }
        } catch (ArrayIndexOutOfBoundsException exception) {
            models = null;
        }

        if (models == null) {
            return null;
        }

        switch (models.size()) {
            case 1:
                return new SphereMesh(models.get(0), projectionType);
            case 2:
                return new SphereMesh(models.get(0), models.get(1), projectionType);
            default:
                return null;
        }
    }

    /**
     * True only when the int read after the call with 4 equals the constant; decode relies on this
     * to pick findBoxes over readBoxes.
     */
    public static boolean hasSignature(ParsableByteArray buffer) {
        buffer.Q(4);
        int type = buffer.n();
        buffer.P(0);
        return type == 0x70726F6A;
    }

    /**
     * Returns null on any count or index outside its bound, so callers need only a null check.
     * Each of the five-index records later supplies three position floats and two uv floats to the
     * meshes.
     */
    public static SphereMesh.MeshBuffers readModel(ParsableByteArray buffer) {
        int vertexCount = buffer.n();
        if (vertexCount < 0 || vertexCount > 10000) {
            return null;
        }
        float[] vertexes = new float[vertexCount];
        for (int i = 0; i < vertexCount; ++i) {
            vertexes[i] = buffer.m();
        }
        int uvShortCoordinatesCount = buffer.n();
        if (uvShortCoordinatesCount < 0 || uvShortCoordinatesCount > 32000) {
            return null;
        }
        // The width is ceil(log2(2 * vertexCount)), doubled to fit ZigZag's sign; for 100
        // vertexes, log2(200) is about 7.64, so 8 bits.
        int uvShortCoordinatesBitLength = (int) Math.ceil(Math.log(2 * vertexCount) / Math.log(2));
        ParsableBitArray bdata = new ParsableBitArray(buffer.d());
        bdata.p(buffer.e() * 8);
        float[] uvFullCoordinates = new float[5 * uvShortCoordinatesCount];
        int uvFullCoordinatesIndex = 0;
        // Holds the previous value for each of the five columns, since each decoded value is a
        // delta on it; column 0 holding 4 plus a delta of -1 gives 3.
        int[] uvShortCoordinates = new int[5];
        for (int i = 0; i < uvShortCoordinatesCount; i++) {
            for (int j = 0; j < 5; j++) {
                int uv = uvShortCoordinates[j]
                    + zigZagDecode(bdata.h(uvShortCoordinatesBitLength));
                if (uv >= vertexCount || uv < 0) {
                    return null;
                }
                uvFullCoordinates[uvFullCoordinatesIndex++] = vertexes[uv];
                uvShortCoordinates[j] = uv;
            }
        }

        // Rounds up to the next multiple of 8, so 13 becomes 20 & ~7 = 16, before the 32-bit mesh
        // count is read.
        bdata.p((bdata.e() + 7) & ~7);

        int meshCount = bdata.h(32);
        // Each mesh entry holds at least 48 bits (8 + 8 + 32), so the count cannot exceed what remains.
        if (meshCount < 0 || meshCount > (buffer.d().length * 8L - bdata.e()) / 48) {
            return null;
        }
        SphereMesh.MeshBuffer[] meshes = new SphereMesh.MeshBuffer[meshCount];
        for (int i = 0; i < meshCount; i++) {
            int type = bdata.h(8);
            int modelMode = bdata.h(8);
            int coordinatesCount = bdata.h(32);
            if (coordinatesCount < 0 || coordinatesCount > 128000) {
                return null;
            }
            // Same formula over the record count; 5 records give ceil(log2 10) = 4 bits.
            int coordinateIndexBitLength = (int) Math.ceil(Math.log(2 * uvShortCoordinatesCount) / Math.log(2));
            int coordinateIndex = 0;
            float[] vertexPositionBuffer = new float[3 * coordinatesCount];
            float[] uvCoordinatesBuffer = new float[2 * coordinatesCount];
            for (int j = 0; j < coordinatesCount; j++) {
                // The index is a running sum across the whole mesh, so one bad delta pushes every
                // later index off and the range check then rejects the mesh.
                coordinateIndex += zigZagDecode(bdata.h(coordinateIndexBitLength));
                if (coordinateIndex < 0 || coordinateIndex >= uvShortCoordinatesCount) {
                    return null;
                }
                // The first three floats of the record go to the positions at 3 * j, and the last
                // two go to the uvs at 2 * j.
                System.arraycopy(
                    uvFullCoordinates,
                    5 * coordinateIndex,
                    vertexPositionBuffer,
                    3 * j,
                    3);
                System.arraycopy(
                    uvFullCoordinates,
                    5 * coordinateIndex + 3,
                    uvCoordinatesBuffer,
                    2 * j,
                    2);
            }
            meshes[i] = new SphereMesh.MeshBuffer(type,
                                              vertexPositionBuffer,
                                              uvCoordinatesBuffer,
                                              modelMode);
        }
        return new SphereMesh.MeshBuffers(meshes);
    }

    /**
     * Any leading value other than zero, or any compression type other than the two constants,
     * gives null.
     */
    public static ArrayList<SphereMesh.MeshBuffers>  readBoxes(ParsableByteArray buffer) {
        int count = buffer.D();
        if (count != 0) {
            return null;
        }
        buffer.Q(7);
        int compressionType = buffer.n();
        if (compressionType == 0x64666C38) {
            ParsableByteArray dataBuffer = new ParsableByteArray();
            // With nowrap set, the Inflater expects raw deflate data with no zlib header. end() in
            // the finally block frees its native memory even when inflateInto fails or throws.
            Inflater inflater = new Inflater(true);
            try {
                if (!AndroidVersion.inflateInto(buffer, dataBuffer, inflater)) {
                    return null;
                }
            } finally {
                inflater.end();
            }
            buffer = dataBuffer;
        } else if (compressionType != 0x72617720) {
            return null;
        }
        return readEntries(buffer);
    }

    /**
     * Entries of other types are passed over. Only the first accepted entry is parsed, and a scan
     * that finds none returns null.
     */
    public static ArrayList<SphereMesh.MeshBuffers>  findBoxes(ParsableByteArray buffer) {
        buffer.Q(8);

        for (int offset = buffer.e(), limit = buffer.f(), bSize;
             offset < limit;
             offset += bSize) {
            bSize = buffer.n();
            // also rejects sizes whose end overflows
            if (offset + bSize <= offset || offset + bSize > limit) {
                return null;
            }
            int type = buffer.n();

            if (type != 0x79746D70 && type != 0x6D736870) {
                buffer.P(offset + bSize);
                continue;
            }

            buffer.O(offset + bSize);
            return readBoxes(buffer);
        }
        return null;
    }

    /**
     * Entries that are not meshes are skipped, and one failed mesh fails the whole list. Input
     * with no entries gives an empty list, which decode turns into null.
     */
    public static ArrayList<SphereMesh.MeshBuffers> readEntries(ParsableByteArray buffer) {
        ArrayList<SphereMesh.MeshBuffers> models = new ArrayList<>();
        for (int offset = buffer.e(), limit = buffer.f(), bSize;
             offset < limit;
             offset += bSize) {
            bSize = buffer.n();
            if (offset + bSize <= offset || offset + bSize > limit) {
                return null;
            }

            int type = buffer.n();
            if (type == 0x6d657368) {
                SphereMesh.MeshBuffers parsedModel = readModel(buffer);
                if (parsedModel == null) {
                    return null;
                }
                models.add(parsedModel);
            }
            buffer.P(offset + bSize);
        }
        return models;
    }

    // Decodes a ZigZag-encoded integer.
    public static int zigZagDecode(int n) {
        // For example, 3 gives 1 ^ -1 = -2 and 4 gives 2 ^ 0 = 2, so small unsigned codes map to
        // small signed deltas.
        return (n >> 1) ^ (-(n & 1));
    }
}
