// Copycats+ stand-in.
package com.copycatsplus.copycats.foundation.copycat.model.assembly;

public interface AssemblyTransform {
  AssemblyTransform IDENTITY = t -> {};
  void apply(CopycatRenderContext.MutableVec3 t);
}
