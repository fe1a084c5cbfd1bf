/*
 * Parses a mesh payload into a list of MotionTrack objects, each made of MotionChunk records with
 * per-index positions and texture coordinates. The payload is either raw or deflate-compressed. It
 * is then walked as length-prefixed boxes: only mesh boxes are decoded, and all others are skipped
 * by their length. Mesh data is a float coordinate table followed by bit-packed, zigzag-encoded
 * index deltas. Any failed bound or format check returns null rather than a partial list.
 */
package cameramotion;

import androidx.media3.common.util.I_2;
import androidx.media3.common.util.v_2;
import androidx.media3.common.util.x_2;

import java.util.ArrayList;
import java.util.zip.Inflater;

public abstract class MotionParser {
    public static final int UNSET;
    public static final double log2;

    static {
        UNSET = 0;
        // Natural log of 2, used to turn ln into log2 for the bit widths below.
        log2 = Math.log(2.0);
    }

    public static ArrayList parseTracks(x_2 data) {
        x_2 source = data;
        if (data.A() != 0) {
            return null;
        }
        data.O(7);
        int encoding = data.m();
        // "dfl8": deflate-compressed payload
        if (encoding == 1684433976) {
            source = new x_2();
            // true selects raw deflate with no zlib header. The end call in finally frees the
            // inflater's native memory whatever J returns.
            Inflater inflater = new Inflater(true);
            try {
                if (!I_2.J(data, source, inflater)) {
                    return null;
                }
            } finally {
                inflater.end();
            }
        } else if (encoding != 1918990112) {
            // neither "dfl8" nor "raw "
            return null;
        }
        ArrayList tracks = new ArrayList();
        int position = source.b;
        int limit = source.c;
        while (position < limit) {
            // Each box starts with its length, counted from position. A length of zero or less, or
            // one that runs past limit, rejects the whole payload, which also keeps the loop from
            // stalling.
            int next = source.m() + position;
            if (next <= position || next > limit) {
                return null;
            }
            // "mesh" box
            if (source.m() == 1835365224) {
                int coordinateCount = source.m();
                if (coordinateCount <= 0 || coordinateCount > 10000) {
                    return null;
                }
                float[] coordinates = new float[coordinateCount];
                for (int i = 0; i < coordinateCount; i++) {
                    coordinates[i] = Float.intBitsToFloat(source.m());
                }
                int vertexCount = source.m();
                if (vertexCount <= 0 || vertexCount > 32000) {
                    return null;
                }
                // Deltas can reach ±coordinateCount, so the zigzag codes need about
                // 2*coordinateCount values. With 3 coordinates, ln 6 / ln 2 ≈ 2.58, which gives 3
                // bits.
                int coordinateBits = (int) Math.ceil(Math.log(coordinateCount * 2.0) / log2);
                byte[] bytes = source.a;
                v_2 bits = new v_2(bytes, bytes.length);
                bits.m(source.b * 8);
                float[] vertices = new float[vertexCount * 5];
                int[] lastIndices = new int[5];
                int vertexOffset = 0;
                // Each vertex has 5 components. Each component keeps its own running index in
                // lastIndices, so a delta is relative to the same component of the previous
                // vertex.
                for (int vertex = 0; vertex < vertexCount; vertex++) {
                    for (int component = 0; component < 5; component++) {
                        int encoded = bits.g(coordinateBits);
                        // zigzag-encoded delta to the previous index of this component
                        int index = (encoded >> 1 ^ -(encoded & 1)) + lastIndices[component];
                        // Zigzag maps encoded 4 to +2 and encoded 5 to -3. An index that falls
                        // outside the coordinate table rejects the payload.
                        if (index >= coordinateCount || index < 0) {
                            return null;
                        }
                        vertices[vertexOffset] = coordinates[index];
                        lastIndices[component] = index;
                        vertexOffset++;
                    }
                }
                // Rounds bits.e() up to a multiple of 8 (13 becomes 16) before the chunk count is
                // read.
                bits.m(bits.e() + 7 & ~7);
                int chunkCount = bits.g(32);
                if (chunkCount <= 0) {
                    return null;
                }
                MotionChunk[] chunks = new MotionChunk[chunkCount];
                for (int chunk = 0; chunk < chunkCount; chunk++) {
                    int textureId = bits.g(8);
                    int mode = bits.g(8);
                    int indexCount = bits.g(32);
                    if (indexCount <= 0 || indexCount > 128000) {
                        return null;
                    }
                    int vertexBits = (int) Math.ceil(Math.log(vertexCount * 2.0) / log2);
                    float[] positions = new float[indexCount * 3];
                    float[] textureCoords = new float[indexCount * 2];
                    // The vertex index accumulates across the indices of one chunk and restarts at
                    // 0 for the next chunk.
                    int vertexIndex = 0;
                    for (int i = 0; i < indexCount; i++) {
                        int encoded = bits.g(vertexBits);
                        vertexIndex = (encoded >> 1 ^ -(encoded & 1)) + vertexIndex;
                        if (vertexIndex < 0 || vertexIndex >= vertexCount) {
                            return null;
                        }
                        // The first three floats of a vertex go to positions and the last two to
                        // textureCoords. They are copied once per index, so a vertex that several
                        // indices share is duplicated.
                        System.arraycopy(vertices, vertexIndex * 5, positions, i * 3, 3);
                        System.arraycopy(vertices, vertexIndex * 5 + 3, textureCoords, i * 2, 2);
                    }
                    chunks[chunk] = new MotionChunk(textureId, mode, positions, textureCoords);
                }
                tracks.add(new MotionTrack(chunks));
            }
            // Jumps to the next box by its declared length, regardless of how much the mesh
            // decoding consumed.
            source.N(next);
            position = next;
        }
        return tracks;
    }
}
