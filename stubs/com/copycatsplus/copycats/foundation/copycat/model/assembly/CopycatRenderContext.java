// Copycats+ stand-in, handed in by its renderer, not rebuilt here.
package com.copycatsplus.copycats.foundation.copycat.model.assembly;

public interface CopycatRenderContext {
  void assemblePiece(AssemblyTransform transform, Object offset, MutableAABB box, Object cull);
  static Object vec3(double x, double y, double z) { return null; }
  static MutableAABB aabb(double sizeX, double sizeY, double sizeZ) { return new MutableAABB(sizeX, sizeY, sizeZ); }
  static Object cull(int mask) { return null; }
  class MutableVec3 {
    public MutableVec3 rotateX(int degrees) { return this; }
    public MutableVec3 rotateY(int degrees) { return this; }
  }
  record MutableAABB(double sizeX, double sizeY, double sizeZ) {
    /**
     * Here move returns the box unshifted; in Copycats+ it shifts the box.
     */
    public MutableAABB move(double x, double y, double z) { return this; }
  }
}
