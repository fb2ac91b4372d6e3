// Stand-in for libpag's PAGComposition: a layer holding child layers in drawing order.
package org.libpag;

import java.util.ArrayList;
import java.util.List;

public class PAGComposition extends PAGLayer {

    private final List<PAGLayer> layers = new ArrayList<>();

    public int numChildren() {
        return layers.size();
    }

    public PAGLayer getLayerAt(int index) {
        return layers.get(index);
    }

    // Moves a child layer to the given position.
    public void setLayerIndex(PAGLayer layer, int index) {
        if (layers.remove(layer)) {
            layers.add(index, layer);
        }
    }
}
