/*
 * Builds full or partial sphere meshes as flat arrays of positions and texture coordinates.
 * createSphere walks latitude bands and longitude columns, writes each band as alternating lower
 * and upper vertices, and wraps the arrays in one MeshBuffer inside a MeshBuffers. A SphereMesh
 * holds two MeshBuffers references and a frame mode, and drawMode is true only when both
 * references are the same object, as the two-argument constructor makes them.
 */
package unnamed;

/** A textured sphere spherical mesh. */
public final class SphereMesh {
  public final MeshBuffers mode;
  public final MeshBuffers shape;
  public final int frameMode;
  public final boolean drawMode;

  public SphereMesh(MeshBuffers buffers, int frameMode) {
    this(buffers, buffers, frameMode);
  }

  public static SphereMesh createSphere(float radius, int stacks, int slices, float stackRange, float sliceRange, int frameMode) {
    Assertions.checkArgument(radius > 0);
    Assertions.checkArgument(stacks >= 1);
    Assertions.checkArgument(slices >= 1);
    Assertions.checkArgument(stackRange > 0 && stackRange <= 180);
    Assertions.checkArgument(sliceRange > 0 && sliceRange <= 360);
    float stackRangeRad = (float) Math.toRadians(stackRange);
    float sliceRangeRad = (float) Math.toRadians(sliceRange);
    float stackAngle = stackRangeRad / stacks;
    float sliceAngle = sliceRangeRad / slices;
    // Each band has two vertices for each of the slices + 1 columns, plus one repeated vertex at
    // each end. With the default 36 stacks and 72 slices, that is 148 vertices per band and 5328
    // in all, which gives 15984 position floats and 10656 texture floats.
    int vertexCount = 2 * (slices + 1) + 2;
    int mesh = stacks * vertexCount;
    float[] vertices = new float[mesh * 3];
    float[] texCoords = new float[mesh * 2];
    int vertexIndex = 0;
    int texCoordIndex = 0;
    for (int stack = 0; stack < stacks; ++stack) {
      // Band edges run from -stackRange/2 to +stackRange/2 in latitude, so a 180 degree range goes
      // from pole to pole in 5 degree steps when there are 36 stacks.
      float stackPosition1 = ((stack * stackAngle) - (stackRangeRad / 2));
      float stackPosition2 = (((stack + 1) * stackAngle) - (stackRangeRad / 2));
      int slice=0;
      for (int j = (slices + 1); slice < j; ++slice) {
        for (int k = 0; k < 2; ++k) {
          float s = k == 0 ? stackPosition1 : stackPosition2;
          float longitudeNorm = slice * sliceAngle;
          // Longitude is centred on pi. A full 360 degree range runs from 0 to 2 pi, while a 180
          // degree range runs from pi/2 to 3 pi/2.
          double longitude = longitudeNorm + (float) Math.PI - (sliceRangeRad / 2);
          vertices[vertexIndex++] = -((float) (radius * Math.sin(longitude) * Math.cos(s)));
          vertices[vertexIndex++] = (float) (radius * Math.sin(s));
          vertices[vertexIndex++] = (float) (radius * Math.cos(longitude) * Math.cos(s));
          // Texture u is the column's share of the longitude range and v is the band edge's share
          // of the latitude range, so both run from 0 to 1.
          texCoords[texCoordIndex++] = longitudeNorm / sliceRangeRad;
          texCoords[texCoordIndex++] = (stack + k) * stackAngle / stackRangeRad;
          // The first vertex of each band and the last one are written twice, and these copies are
          // the +2 in the per-band count.
          if (slice == 0 && k == 0 || slice == slices && k == 1) {
            System.arraycopy(vertices, vertexIndex - 3, vertices, vertexIndex, 3);
            vertexIndex += 3;
            System.arraycopy(texCoords, texCoordIndex - 2, texCoords, texCoordIndex, 2);
            texCoordIndex += 2;
          }
        }
      }
    }
    MeshBuffer meshBuffer = new MeshBuffer(0, vertices, texCoords, 1);
    return new SphereMesh(new MeshBuffers(meshBuffer), frameMode);
  }

  public static SphereMesh createDefaultSphere(int frameMode) {
    return createSphere(50.0f, 36, 72, 180.0f, 360.0f, frameMode);
  }

  public SphereMesh(MeshBuffers mode, MeshBuffers shape, int frameMode) {
    this.mode = mode;
    this.shape = shape;
    this.frameMode = frameMode;
    this.drawMode = mode == shape;
  }
  /** Buffers for a mesh. */
  public static final class MeshBuffers {
    public final MeshBuffer[] buffers;

    public MeshBuffers(MeshBuffer... buffers) {
      this.buffers = buffers;
    }

    public MeshBuffer getBuffer(int index) {
      return buffers[index];
    }

    public int getBufferCount() {
      return buffers.length;
    }
  }

  /** Buffers for a mesh component. */
  public static final class MeshBuffer {
    public final int drawMode;

    /** The packed (x, y, z) vertex positions. */
    public final float[] vertices;

    /** The packed u and v texture coordinates. */
    public final float[] texCoords;
    public final int stride;

    public MeshBuffer(int drawMode, float[] vertices, float[] texCoords, int stride) {
      this.drawMode = drawMode;
      // Requires 3 position floats for every 2 texture floats, which means one (u, v) pair for
      // each (x, y, z) vertex.
      Assertions.checkArgument((vertices.length * 2L) == (texCoords.length * 3L));
      this.vertices = vertices;
      this.texCoords = texCoords;
      this.stride = stride;
    }

    /** Returns the number of vertices in the mesh component. */
    public int getVertexCount() {
      return vertices.length / 3;
    }
  }
}
